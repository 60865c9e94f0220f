/*
 * Runs as a foreground service whose job is to sound the default alarm tone. onCreate posts the
 * foreground notification and starts playback, and onDestroy stops the tone, so it plays from when
 * the service is created until it is destroyed. It cannot be bound.
 */
package com.lanrivio.cis.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanrivio.cis.R;

/**
 * Foreground part of the daily alarm: shows notification AlarmNotificationService.NOTIFICATION_ID
 * and plays the default alarm sound until the service is stopped.
 */
public class AlarmSoundService extends Service {

    private Ringtone ringtone;

    @Override
    public void onCreate() {
        super.onCreate();
        String channelId = getString(R.string.default_notification_channel_id);
        // Channels exist only from Android O onward. Creating a channel whose id already exists
        // does not add a second one, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(channelId, "Total CIS Notification", NotificationManager.IMPORTANCE_HIGH));
        }
        // This uses the same id as AlarmNotificationService.NOTIFICATION_ID, so it replaces any
        // notification already posted under that id.
        startForeground(AlarmNotificationService.NOTIFICATION_ID, new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Alarm")
                .build());
        // null when the device has no playable alarm sound
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // ringtone stays null when no alarm sound was found, so the check is repeated here.
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }
}
