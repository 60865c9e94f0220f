/*
 * Handles incoming push messages only while a login flag is set. A message is recorded and shown
 * only when the user id stored in the TBPLoginCis preferences equals the message's nikto field.
 * The repository is queried by notification id so each id is stored and shown once, and the
 * session manager holds a timestamp that limits the alert sound and a counter that goes up for
 * each stored payload. Every shown message body is also written to NotificationData preferences,
 * which CancelNotificationReceiver clears when a notification is dismissed. Local broadcasts tell
 * in-app listeners to refresh counts and about new messages.
 */
package com.lanrivio.cis.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanrivio.cis.ApprovalWebviewActivity;
import com.lanrivio.cis.R;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.NotificationEntPayload;
import com.lanrivio.cis.data.source.CisLauncherRepository;
import com.lanrivio.cis.interfaces.NotificationServiceCallback;
import com.lanrivio.cis.ui.home.MainActivityModern;
import com.lanrivio.cis.utility.NotificationUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService implements HasAndroidInjector {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Keys in the TBPLoginCis preferences: the value under KEY_USER must equal a message's nikto
     * for the message to be stored.
     */
    private static final String KEY_USER = "user";
    private static final String KEY_IS_LOGGEDIN = "IsLoggedIn";
    private static final String KEY_KODE_PROYEK = "ProyekID";

    private final String GROUP_KEY = "GROUP_KEY_RANDOM_NAME";

    @Inject
    CisLauncherRepository repository;
    @Inject
    SessionManager sessionManager;
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Created with no argument, so it is bound to the looper of the thread that builds the
     * service. It delays display of each newly stored notification by one second.
     */
    final Handler handler = new Handler();

    private NotificationServiceCallback serviceCallbacks;

    private NotificationUtils notificationUtils;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before any message callback, so repository and
        // sessionManager are set when onMessageReceived uses them.
        AndroidInjection.inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("FirebaseToken", "token refreshed");
    }

    /**
     * If logged in, first broadcasts a count update, then reads the data map. When nikto matches
     * the stored user, builds a payload and passes it to getMessageFromRepository. Any exception
     * switches to a direct display with no storage. Logged-out users and messages with an empty
     * data map get nothing beyond logging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "TBPLoginCis", Context.MODE_PRIVATE);
        // Defaults to false when the key was never written, so messages are ignored until a login
        // has stored the flag.
        Boolean userLoggedIn = pref.getBoolean(KEY_IS_LOGGEDIN, false);

        Log.e(TAG, "Logged: " + userLoggedIn);

        if (userLoggedIn) {
            // Sent for every message to a logged-in user, including ones later dropped because
            // nikto differs or the id was already stored.
            Intent intent = new Intent("com.totabp.cis.onMessageReceived");
            intent.putExtra("type", "count");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Log.d("LogTesEzra", "test1");
                Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            }

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());


                try {
                    Map<String, String> data = remoteMessage.getData();
                    String title        = data.get("title");
                    String messages     = data.get("body");
                    String kodeProyek   = data.get("kodeproyek");
                    String urls         = data.get("url");
                    String nikFrom      = data.get("nikfrom");
                    String noTrans      = data.get("notrans");
                    String nikTo        = data.get("nikto");
                    // A missing notifid makes Integer.valueOf throw NumberFormatException; the
                    // catch then finds notifid null and shows nothing.
                    Integer notifId = Integer.valueOf(data.get("notifid"));


                    JSONObject json = new JSONObject(data);

                    // A missing nikto throws NullPointerException here. With notifid present, the
                    // catch then shows the message with no nikto check and no storage.
                    if (nikTo.equals(pref.getString(KEY_USER, ""))) {
                        // The notification id is kept as a String in the payload; the repository
                        // lookup and the later Integer.valueOf both use that text.
                        NotificationEntPayload notificationEnt = new NotificationEntPayload(messages, title,
                                urls, nikFrom, notifId.toString(), kodeProyek, false, false, noTrans);
                        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                        getMessageFromRepository(notificationEnt, notificationUtils, json);

                    }

                } catch (Exception e) {
                    // Fallback for any failure above: posts title and body directly, bypassing the
                    // id lookup, sound limit, storage and counter.
                    Map<String, String> data = remoteMessage.getData();

                    if (data.get("notifid") != null) {
                        showNotification(data.get("title"), data.get("body"), Integer.valueOf(Objects.requireNonNull(data.get("notifid"))), "default");
                    }
                    Log.e(TAG, "Exception: " + e.getMessage());
                }
            }
        }
    }


    /**
     * Looks up stored payloads with this notification id. Only when none exist does it apply the
     * sound limit, store the payload, increment the session counter and schedule display one
     * second later. A repeated id only logs how many rows already exist.
     */
    public void getMessageFromRepository(NotificationEntPayload notificationEnt, NotificationUtils notificationUtils, JSONObject json) {

        List<NotificationEntPayload> notificationEntPayloads = repository.getNotificationPayloadFromDB(notificationEnt.getNotifId());

        if (notificationEntPayloads.size() < 1) {
            // Sound limit: a stored value of 0 means no recent sound. Example: a message at
            // t=10,000 ms plays the sound and stores 10,000; one at 11,500 is silent and leaves
            // it; one at 13,000 (>= 10,000+3,000) is also silent but resets it to 0, so the next
            // new message plays.
            long now = Calendar.getInstance().getTime().getTime();
            if (sessionManager.getNotificationLimit() == 0L) {
                Log.d("notificationSound", "on" + now);
                sessionManager.setNotificationLimit(now);
                notificationUtils.playNotificationSound();
            } else {

                if (now >= (sessionManager.getNotificationLimit() + 3000)) {
                    sessionManager.setNotificationLimit(0L);
                    Log.d("notificationSound", "reset");

                }
            }


            // The payload is stored and the counter incremented once for each id not already in
            // the repository.
            repository.insertNotificationPayload(notificationEnt);
            sessionManager.setNotificationIncrement();

            // The Runnable captures the payload and runs 1000 ms later on the handler's looper.
            // The id parses again because the same text parsed earlier.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNotification(notificationEnt.getTitle(), notificationEnt.getMessages(), Integer.valueOf(notificationEnt.getNotifId()), "default");

                }
            }, 1000);
        } else {
            Log.d("jsonTest", String.valueOf(notificationEntPayloads.size()));
        }

    }

    /**
     * Posts a notification under notificationId, so a later post with the same id replaces it. The
     * tap target depends on foreground state: the approval web view when the app is in front,
     * otherwise the main screen with inbackground=1. Each call also broadcasts the body locally
     * and saves it in NotificationData.
     */
    private void showNotification(String title, String messageBody, Integer notificationId, String notificationGroup) {

        // Seconds since the epoch, taken modulo Integer.MAX_VALUE to fit an int, used as the tap
        // PendingIntent's request code. Notifications posted in different seconds get different
        // codes; two in the same second share one.
        final int requestCode = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);

//Create the notification manager
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Broadcast to receive when the notification is cleared
        final Intent deleteIntent = new Intent(MyFirebaseMessagingService.this.getApplicationContext(), CancelNotificationReceiver.class);
        // Request code 0 with an equal intent each time yields the same delete PendingIntent for
        // all notifications. Dismissing any of them clears every stored message.
        final PendingIntent cancelNotification = PendingIntent.getBroadcast(getApplicationContext(), 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE);
        mNotificationManager.getActiveNotifications();

//Create the notification channel object

        NotificationCompat.Builder notificationBuilder = null;
        // Both branches use this channel id; on Android 8 and later the channel has to exist
        // before notify, which the block below ensures.
        String CHANNEL_ID = getString(R.string.default_notification_channel_id);
        NotificationChannel mChannel = null;

        //Creating channel if API is greater than Android version O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Total CIS Notification";
            String description = "Notification from CIS Application";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            mNotificationManager.createNotificationChannel(mChannel);

        }

        // Broadcast the message to in-app listeners
        Intent mainIntent = new Intent("pushNotification");
        // Sent before building, in both foreground and background, to any in-app receiver
        // registered for pushNotification.
        mainIntent.putExtra("message", messageBody);
        LocalBroadcastManager.getInstance(this).sendBroadcast(mainIntent);

        //If app in foreground
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            Log.d("LogNotification", "s");
            // Foreground branch: adds high priority and DEFAULT_ALL sound, vibration and lights,
            // which the background branch leaves out.
            Intent intentPush = new Intent(getApplicationContext(), ApprovalWebviewActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intentPush, PendingIntent.FLAG_IMMUTABLE);
            // DEFAULT_ALL: default sound, vibration and lights.
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setChannelId(CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setStyle(getLongTextStyleForNotification(messageBody, title))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setGroup(notificationGroup)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setDeleteIntent(cancelNotification);
            SharedPreferences preferences = getSharedPreferences("NotificationData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Random does not override toString, so the key is the class name plus a hash code. A
            // new object each call usually gives a new key, and bodies pile up until the delete
            // receiver clears them.
            editor.putString(String.valueOf(new Random(100)), messageBody);
            editor.apply();

            mNotificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            // Background branch: the notification is marked as the summary of its group and, when
            // tapped, opens the main screen with inbackground=1.
            Intent inBackgroundIntent = new Intent(getApplicationContext(), MainActivityModern.class);
            inBackgroundIntent.putExtra("inbackground", "1");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, inBackgroundIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setChannelId(this.getString(R.string.default_notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setStyle(getLongTextStyleForNotification(messageBody, title))
                    .setAutoCancel(true)
                    .setGroupSummary(true)
                    .setGroup(notificationGroup)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(cancelNotification);
            SharedPreferences preferences = getSharedPreferences("NotificationData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(String.valueOf(new Random(100)), messageBody);
            editor.apply();

            mNotificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Builds an inbox style with the new message first, followed by every body stored in
     * NotificationData in HashMap order, which is unspecified. The cast assumes every stored value
     * is a String, so any other type throws ClassCastException.
     */
    private NotificationCompat.InboxStyle getStyleForNotification(String notificationMsg) {

        NotificationCompat.InboxStyle mStyle = new NotificationCompat.InboxStyle();

        SharedPreferences preferences = getSharedPreferences("NotificationData", Context.MODE_PRIVATE);
        Map<String, ?> mapping = preferences.getAll();
        Map<String, String> storedMessages = new HashMap<>();
        for (Map.Entry<String, ?> entry : mapping.entrySet()) {
            storedMessages.put(entry.getKey(), (String) entry.getValue());
        }
        mStyle.addLine(notificationMsg);

        for (Map.Entry<String, String> entry : storedMessages.entrySet()) {
            mStyle.addLine(entry.getValue());
        }

        mStyle.setBigContentTitle(getResources().getString(R.string.app_name))
                .setSummaryText("Tap to open");

        return mStyle;
    }

    /**
     * The expanded view shows the full body under the title; the collapsed view uses the content
     * text set on the builder.
     */
    private NotificationCompat.BigTextStyle getLongTextStyleForNotification(String messageBody, String title) {

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(messageBody);
        bigTextStyle.setBigContentTitle(title)
                .setSummaryText("Tap to open");

        return bigTextStyle;
    }

    /**
     * To handle push notif message
     */
    private void handleNotification(String message) {

        // In the background nothing is broadcast and the message is dropped here.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        }
    }

    /**
     * Parsing push notification message
     */
    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            // Milliseconds divided by 1111, so the request code changes about every 1.1 seconds;
            // it uses a different divisor from showNotification's.
            final int requestCode = (int) ((new Date().getTime() / 1111L) % Integer.MAX_VALUE);
            // getString and getBoolean throw JSONException when a key is absent, so all six keys
            // are required; a missing one ends in the first catch with nothing shown.
            String title = json.getString("title");
            String message = json.getString("message");
            boolean isBackground = json.getBoolean("is_background");
            String imageUrl = json.getString("image");
            String timestamp = json.getString("timestamp");
            String nikTo = json.getString("nik");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);
            Log.e("notif", nikTo);

            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            Intent mainIntent;
            // app is in foreground
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                //imediately show push notif when app in foreground
                mainIntent = new Intent(getApplicationContext(), ApprovalWebviewActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, mainIntent, PendingIntent.FLAG_IMMUTABLE);
                showNotificationMessage(getApplicationContext(), title, message, timestamp, pendingIntent);
            } else {
                mainIntent = new Intent(getApplicationContext(), MainActivityModern.class);
                mainIntent.putExtra("inbackground", "1");
                PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, mainIntent, PendingIntent.FLAG_IMMUTABLE);
                // A blank image URL falls back to the text-only notification.
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), title, message, timestamp, pendingIntent);
                } else {
                    // image is present, show notiifcation with image
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message, timestamp, pendingIntent, imageUrl);
                }

            }

        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    private void showNotificationMessage(Context context, String title, String message, String timeStamp, PendingIntent intent) {

        // Replaces the shared notificationUtils field on each call; the field keeps only the
        // latest instance.
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, PendingIntent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

}
