/*
 * Fetches the current visit asynchronously and hands the result to VisitCallback; a shared
 * main-thread handler schedules the later fetches.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {

	static final Handler handler = new Handler(Looper.getMainLooper());

	public final UdemyApplication udemyApplication;

	public SetupVisitJob(UdemyApplication udemyApplication) {
		this.udemyApplication = udemyApplication;
	}

	@Override
	public void run() {
		udemyApplication.mApi.getVisit(new VisitCallback(this));
	}

	public static void updateVisitRefreshTimer(UdemyApplication app) {
		// Clears every pending job first, so repeated calls keep one refresh queued, due 30
		// minutes (30 × 60 × 1000 ms) after the latest call.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new SetupVisitJob(app), 30 * 60 * 1000);
	}
}
