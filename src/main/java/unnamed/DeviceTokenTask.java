/*
 * Runnable that builds device parameters for the current user, adds the device token, stores that
 * token in the "UserInfo" preferences, and then registers the device under the given registration
 * source. A failure at any step is caught and logged, so the steps after it are skipped and no
 * exception leaves run().
 */
package unnamed;

import android.content.*;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenTask implements Runnable {

	final UdemyApplication application;
	final String           deviceToken;
	final String           registrationSource;


	public DeviceTokenTask(UdemyApplication application,
			String deviceToken,
			String registrationSource){
		this.application = application;
		this.deviceToken = deviceToken;
		this.registrationSource = registrationSource;
	}


	@Override
	public void run() {

		try {
			// The user id is passed as a string only when there is a current user with a non-null
			// id; otherwise null is passed. getCurrentUser is looked up as many as three times
			// here.
			JSONObject deviceParameters = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null ? UdemyApplication.getCurrentUser(application).getId().toString() : null);
			deviceParameters.put("deviceToken", deviceToken);
			
			
			// Save device token to shared preferences.
			final SharedPreferences userInfo = application.getSharedPreferences(
					"UserInfo", Context.MODE_PRIVATE);
			// The token is committed before registration is attempted, so it stays stored even if
			// registerDevice throws.
			userInfo.edit().putString(
					"com.udemy.android.sa.emailMarketingHowToB.device_token",
					deviceToken).commit();

			UdemyApplication.registerDevice(application, registrationSource, deviceParameters);
		}
		catch (Throwable t) {
			L.e(t);
		}
		
	}

}
