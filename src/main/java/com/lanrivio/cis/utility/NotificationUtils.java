/*
 * Builds and posts the app's notifications and reports whether the app is in the foreground.
 * showNotificationMessage makes sure the channel exists, assembles the notification, optionally
 * downloads an image to choose between picture and text styles, then posts it. Because of how the
 * id is chosen, a new text notification replaces the previous text one, and a new picture
 * notification replaces the previous picture one.
 */
package com.lanrivio.cis.utility;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lanrivio.cis.R;
import com.lanrivio.cis.config.Config;

import java.io.InputStream;
import java.net.URL;

/**
 * Posts push notifications on the app's default channel and plays the notification sound.
 */
public class NotificationUtils {

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, PendingIntent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * With an image URL the notification shows the picture (BigPicture style) under id
     * NOTIFICATION_ID_BIG_IMAGE; otherwise the text (BigText style) under NOTIFICATION_ID.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, PendingIntent intent, String imageUrl) {
        // From Android O onward the channel's settings decide the sound, so the setSound call in
        // this chain only has an effect on older versions.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timeStamp)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        int id = Config.NOTIFICATION_ID;
        // The download blocks the calling thread. Any failure yields null and falls back to the
        // text style, including the NetworkOnMainThreadException Android raises when this runs on
        // the main thread.
        Bitmap bitmap = imageUrl == null ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().setBigContentTitle(title).setSummaryText(message).bigPicture(bitmap));
            id = Config.NOTIFICATION_ID_BIG_IMAGE;
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }

    /**
     * The Ringtone is not kept, so playback cannot be stopped later from this class.
     */
    public void playNotificationSound() {
        // null when the device has no playable notification sound
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * True unless one of this app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only processes at foreground importance count, so an app that is visible but not in
        // focus is reported as in the background.
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // pkgList holds the packages running in that process, which is why this app's
                // package name is searched for there.
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private String channelId() {
        String channelId = mContext.getString(R.string.default_notification_channel_id);
        // Runs on every notification. Creating a channel whose id already exists does not make a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(channelId, "Total CIS Notification", NotificationManager.IMPORTANCE_HIGH));
        }
        return channelId;
    }

    private Bitmap getBitmapFromURL(String imageUrl) {
        // try-with-resources closes the stream whether decoding succeeds or throws. decodeStream
        // returns null for data that is not an image, which also leads to the text style.
        try (InputStream input = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }
}
