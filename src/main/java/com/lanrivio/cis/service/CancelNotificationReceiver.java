/*
 * Runs when a posted notification is dismissed and erases every entry in the NotificationData
 * preferences, where the messaging service adds each shown message body.
 */
package com.lanrivio.cis.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class CancelNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("RemoveStoragehere", "-");
        SharedPreferences preferences = context.getSharedPreferences("NotificationData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Every stored body is removed, not just the dismissed one. apply saves in the background
        // without blocking onReceive.
        editor.clear();
        editor.apply();
    }
}
