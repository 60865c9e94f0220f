/*
 * An IntentService whose onHandleIntent, run on the service's worker thread, only writes a debug
 * log line.
 */
package com.lanrivio.cis.service

import android.app.IntentService
import android.content.Intent
import android.util.Log

class NotificationIntentService : IntentService("NotificationIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        Log.d("CISLauncher", "I got this awesome intent and will now do stuff in the background!")
    }
}
