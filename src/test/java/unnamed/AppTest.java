/*
 * Robolectric tests run against the local ApiServer, where token "good" maps to user 7 and any
 * other token gets 401. They cover the splash session check with push-token registration, the
 * visit refresh, and tapping each lecture type in landscape, all through the app's "UserInfo"
 * preferences under prefix P.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.res.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.*;
import com.udemy.android.lecture.*;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static final String P = "com.udemy.android.sa.emailMarketingHowToB.";
	UdemyApplication app = UdemyApplication.getInstance();
	SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

	@BeforeClass
	public static void startServer() throws Exception {
		ApiServer.start(18089);
		ApiServer.users.put("good", "7");
	}

	String pref(String key) {
		return prefs.getString(P + key, null);
	}

	/**
	 * Polls up to 500 times, sleeping 10 ms and running queued main-looper tasks, so about five
	 * seconds in all; on timeout it returns quietly and the next assertion fails.
	 */
	static void waitFor(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	Intent startSplash() throws Exception {
		// setupActivity runs through onResume, which posts the login check; the helper then waits
		// for whichever activity the check starts.
		SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void storedSessionIsCheckedAndPushTokenRegisteredForItsUser() throws Exception {
		prefs.edit().putString(P + "user.bearer_token", "good").putString(P + "user.logged_in_user_email", "a@b").commit();
		assertNotNull(startSplash().getComponent());
		assertEquals("a@b", app.mLoggedUserEmail);
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "tok"));
		waitFor(() -> ApiServer.devices.size() > 0);
		assertEquals("tok", pref("device_token"));
		assertTrue(ApiServer.devices.get(0).matches("source=gcm .*\"userId\":\"7\".*\"tok\"}"));
		prefs.edit().putString(P + "user.bearer_token", "refused").commit();
		// "refused" is not in users, so the server answers 401 and the splash opens the login URL
		// with an implicit intent.
		assertNull(startSplash().getComponent());
	}

	@Test
	public void visitIsKeptRefreshedAndSent() throws Exception {
		waitFor(() -> pref("visit") != null);
		String visitor = pref("visitor");
		// The server reports the JVM's default locale country, so this expects a US locale.
		assertEquals("US", pref("country"));
		prefs.edit().clear().commit();
		// Advancing 30 minutes fires the delayed refresh; the server echoes X-Visitor, so an
		// unchanged visitor shows the header was sent.
		ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
		waitFor(() -> pref("visit") != null);
		assertEquals(visitor, pref("visitor"));
	}

	@Test
	public void tapInLandscapeShowsTitleAndController() {
		prefs.edit().putInt(P + "user.lecture_orientation", Configuration.ORIENTATION_LANDSCAPE).commit();
		for (String type : new String[] {"article", "pdf", "video", "mashup"}) {
			LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent(null, Uri.parse("lecture://" + type + "?url=v")))
					.setup().get().getFragmentManager().findFragmentById(android.R.id.content);
			View content = ((ViewGroup) fragment.getView()).getChildAt(0);
			assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
			// The article view has no click listener, so performClick returns false and it gets an
			// ACTION_UP touch instead.
			if (!content.performClick()) {
				assertFalse(shadowOf(content).getOnTouchListener().onTouch(content, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
			}
			assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
			assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
		}
	}
}
