/*
 * Checks the stored session by fetching the current user off the main thread and caching it in the
 * application, then sends the splash on. Only status 401 clears the stored bearer token and
 * requires login. Any other result continues to the lecture, including 0, which is returned for a
 * failure with no HTTP response.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class BearerTokenCheckTask extends AsyncTask<Void, Void, Integer> {

	final SplashActivity activity;

	public BearerTokenCheckTask(SplashLoginCheck check, SplashActivity activity){
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		try {
			activity.udemyApplication.mCurrentUser = activity.udemyApplication.mApi.getCurrentUser();
			return 200;
		}
		catch (RetrofitError error) {
			L.e(error);
			return error.getResponse() == null ? 0 : error.getResponse().getStatus();
		}
	}

	@Override
	protected void onPostExecute(Integer status) {
		if (status == 401) {
			activity.udemyApplication.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
					.remove("com.udemy.android.sa.emailMarketingHowToB.user.bearer_token").commit();
			SplashActivity.requireLogin(activity);
		}
		else {
			SplashActivity.continueWithoutLogin(activity);
		}
	}
}
