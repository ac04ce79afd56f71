/*
 * Entry screen that, on every resume, posts a SplashLoginCheck that runs later on the main thread.
 * It then leaves through one of two static exits: open LectureActivity with the incoming data URI,
 * or view the login URL outside the app. Both exits finish the splash, so it stays off the back
 * stack.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashLoginCheck;

public class SplashActivity extends Activity {

	public UdemyApplication udemyApplication = UdemyApplication.getInstance();
	public boolean startedFromDeeplink;
	boolean visible;

	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
		// True only when the launching intent carries a data URI, which continueWithoutLogin
		// forwards to the lecture screen.
		startedFromDeeplink = getIntent().getData() != null;
		getWindow().getDecorView().post(new SplashLoginCheck(this));
	}

	@Override
	protected void onPause() {
		visible = false;
		super.onPause();
	}

	public boolean isVisible() {
		return visible;
	}

	public static void continueWithoutLogin(SplashActivity activity) {
		activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
		activity.finish();
	}

	public static void requireLogin(SplashActivity activity) {
		// An implicit view intent with no component, unlike the explicit LectureActivity intent
		// above.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.login_url))));
		activity.finish();
	}
}
