/*
 * On an alarm broadcast, starts the sound service as a foreground service. It then hands the
 * received intent, retargeted to the notification-clearing service, to a wakeful start that holds
 * a wake lock while that service starts.
 */
package com.lanrivio.cis.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {
	@Override

	public void onReceive(Context context, Intent intent) {
		// The intent passed to setComponent is the received one, so it keeps its action and extras
		// and is only redirected to AlarmNotificationService.
		ComponentName comp = new ComponentName(context.getPackageName(), AlarmNotificationService.class.getName());
		Intent soundIntent = new Intent(context, AlarmSoundService.class);
		ContextCompat.startForegroundService(context, soundIntent);
		WakefulBroadcastReceiver.startWakefulService(context, (intent.setComponent(comp)));
	}
}
