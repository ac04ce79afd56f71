package unnamed;

import android.content.*;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

/*
 * Runnable for checking if the user is logged in with a stored session.
 */

public class SplashLoginCheck implements Runnable {

	final SplashActivity activity;
	
	public SplashLoginCheck(SplashActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		// If the activity is not visible, nothing is read or started.
		if (this.activity.isVisible()) {

			final SharedPreferences userInfo = UdemyApplication.getInstance().getSharedPreferences(
					"UserInfo", Context.MODE_PRIVATE);
			// Only the key's presence is checked; whether the token is still valid is left to
			// BearerTokenCheckTask.
			if (userInfo.contains("com.udemy.android.sa.emailMarketingHowToB.user.bearer_token")) {

				// user seems to be logged in. Get Bearer token.
				UdemyAPIConstants.bearerToken = userInfo.getString("com.udemy.android.sa.emailMarketingHowToB.user.bearer_token", null);

				activity.udemyApplication.mLoggedUserEmail = userInfo.getString(
						"com.udemy.android.sa.emailMarketingHowToB.user.logged_in_user_email", null);

				// check if token is valid
				new BearerTokenCheckTask(this, activity).execute();

			} else {
				// no session found: clear any leftover tokens
				UdemyAPIConstants.bearerToken = null;
				activity.udemyApplication.mLoggedUserEmail = null;

				// Login is skipped only for a deep-link start, with the stored flag false or
				// absent and isUfbApp() false.
				if (this.activity.startedFromDeeplink
						&& !userInfo.getBoolean("deeplink_needs_logged_in_user", false)
						&& !activity.udemyApplication.isUfbApp()) {
					// started from a deep link that doesn't need a logged in user
					SplashActivity.continueWithoutLogin(activity);

				} else {
					// a logged in user is required
					SplashActivity.requireLogin(activity);
				}
			}
		}
		
	}


	
	
}
