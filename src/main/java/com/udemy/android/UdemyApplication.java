/*
 * Process-wide holder. On creation it stores itself in a static field, builds the Retrofit client
 * whose requests all pass through UdemyAPIRequestInterceptor, and starts the first visit fetch.
 * Other classes use mApi for the endpoints, mCurrentUser for the signed-in user and the "UserInfo"
 * preferences file that lecture screens and the login check also read.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.*;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.*;
import retrofit.client.Response;
import retrofit.http.*;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {

	/**
	 * Methods that return a value block and throw RetrofitError on failure; getVisit returns at
	 * once and reports to its Callback later.
	 */
	public interface Api {

		@GET("/users/me")
		User getCurrentUser();

		@GET("/visits/me")
		void getVisit(Callback<Visit> callback);

		@POST("/devices")
		Response registerDevice(@Query("source") String registrationSource, @Body TypedString parameters);
	}

	static UdemyApplication instance;

	public String mLoggedUserEmail;
	public User mCurrentUser;
	public Api mApi;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Must be built before SetupVisitJob runs, because its run reads mApi.
		mApi = new RestAdapter.Builder().setEndpoint(getString(R.string.api_endpoint))
				.setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(Api.class);
		new SetupVisitJob(this).run();
	}

	public static UdemyApplication getInstance() {
		return instance;
	}

	public boolean isUfbApp() {
		return getResources().getBoolean(R.bool.is_ufb_app);
	}

	public void addToSharedPref(String key, String value) {
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static User getCurrentUser(UdemyApplication app) {
		return app.mCurrentUser;
	}

	public static void registerDevice(UdemyApplication app, String registrationSource, JSONObject parameters) {
		// A blocking call, so callers must be off the main thread; the JSON goes as the raw body
		// and the response is dropped.
		app.mApi.registerDevice(registrationSource, new TypedString(parameters.toString()));
	}
}
