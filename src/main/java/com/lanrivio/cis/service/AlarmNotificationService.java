/*
 * Clears the stored notification payloads through the repository and resets the session's
 * notification counter each time an intent arrives, whatever the intent contains. Both
 * dependencies are field-injected in onCreate, before onHandleIntent runs on the worker thread.
 */
package com.lanrivio.cis.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.source.CisLauncherRepository;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AlarmNotificationService extends IntentService {
	public static final int NOTIFICATION_ID = 1;

	@Inject
	CisLauncherRepository repository;
	@Inject
	SessionManager sessionManager;

	private NotificationManager alarmNotificationManager;

	public AlarmNotificationService() {
		super("AlarmNotificationService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Injection must happen here because clearStoredNotifications dereferences both injected
		// fields with no null check.
		AndroidInjection.inject(this);
	}

	@Override
	public void onHandleIntent(Intent intent) {
		// The intent's action and extras are ignored; every delivery does the same clearing.
		clearStoredNotifications();
	}

	private void clearStoredNotifications() {
		repository.nukeTableNotificationPayloadEntDirect();
		sessionManager.resetNotificationIncrement();
	}

}
