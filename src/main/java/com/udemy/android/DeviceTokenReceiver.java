/*
 * Passes the broadcast's registration_id extra, the application and the source "gcm" to
 * DeviceTokenTask, run on a new thread so onReceive's main thread is not blocked.
 */
package com.udemy.android;

import android.content.*;

import unnamed.DeviceTokenTask;

public class DeviceTokenReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		new Thread(new DeviceTokenTask((UdemyApplication) context.getApplicationContext(),
				intent.getStringExtra("registration_id"), "gcm")).start();
	}
}
