/*
 * Drives the Firebase messaging service, the alarm receiver with its two services, the dismiss
 * receiver and the update receiver under Robolectric. It checks what each leaves in the
 * notification shade, the Room payload table, the session's unread count and the NotificationData
 * preferences. Deliveries and Room queries go through offMain, which blocks on a worker thread,
 * and the main looper is idled before the shade is read. The first test depends on its order of
 * steps: it makes the process cached and signs out part way through, and later deliveries run in
 * that state.
 */
package com.lanrivio.cis.service

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.lanrivio.cis.ApprovalWebviewActivity
import com.lanrivio.cis.CisTestBase
import com.lanrivio.cis.R
import com.lanrivio.cis.data.NotificationEntPayload
import com.lanrivio.cis.data.source.CisLauncherRepository
import com.lanrivio.cis.ui.home.MainActivityModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class PushAndAlarmTest : CisTestBase() {

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Room refuses the main thread; the app reaches it from Firebase's and IntentService's workers. */
    private fun <T> offMain(work: () -> T): T {
        // The worker's write to result is visible here because join() waits for the thread to end.
        // result!! throws if work returns null, so the helper only fits work that returns a value.
        var result: T? = null
        thread { result = work() }.join()
        return result!!
    }

    /**
     * Number of rows the repository returns for the notification id, e.g. 1 after the first 7001
     * delivery and still 1 after 7001 is delivered again.
     */
    private fun payloads(repository: CisLauncherRepository, id: String) =
        offMain { repository.getNotificationPayloadFromDB(id) }.size

    /**
     * Builds a data-only message in which only nikto and notifid vary; the assertions look up the
     * posted notification by the notifid value, e.g. 7001.
     */
    private fun message(nikTo: String, id: String) = RemoteMessage.Builder("x@fcm").setData(mapOf(
        "title" to "Persetujuan Purchase Order", "body" to "PO/JKT01/2024/0113 menunggu persetujuan Anda",
        "kodeproyek" to "JKT01", "url" to "com.lanrivio.materialrequest", "nikfrom" to "10010003",
        "notrans" to "PO/JKT01/2024/0113", "nikto" to nikTo, "notifid" to id)).build()

    @Test
    fun aMessageForTheSignedInNikIsStoredCountedAndNotifiedOnceOthersAreIgnored() {
        signIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Each delivery blocks until onMessageReceived has returned on a worker thread.
        val deliver = { m: RemoteMessage -> offMain { service.onMessageReceived(m) } }

        deliver(message("10010001", "7001"))
        // Idling lets any main-thread work left by the delivery run before the shade is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val posted = notifications.getNotification(7001)
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.channelId)
        assertEquals("Persetujuan Purchase Order", shadowOf(posted).contentTitle)
        assertEquals(ApprovalWebviewActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertEquals(1, payloads(service.repository, "7001"))
        assertEquals(1, session.notificationTotal)

        // Reports the app's own process as cached, so the next delivery is treated as arriving in
        // the background: its tap intent must open home with inbackground set to "1" instead of
        // the approval page.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            pkgList = arrayOf(app.packageName)
        }))
        deliver(message("10010001", "7002"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val inBackground = shadowOf(notifications.getNotification(7002).contentIntent).savedIntent
        assertEquals(MainActivityModern::class.java.name, inBackground.component!!.className)
        assertEquals("1", inBackground.getStringExtra("inbackground"))

        // Three deliveries that must not notify: 7001 again, a duplicate id; 7003, addressed to
        // another NIK; and 7004, sent after sign-out with an empty nikto. So the totals stay at
        // two notifications, one 7001 row and a count of 2.
        deliver(message("10010001", "7001"))
        deliver(message("10010002", "7003"))
        session.setLogin(false, "", "", "", "", "")
        deliver(message("", "7004"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(2, notifications.size())
        assertEquals(1, payloads(service.repository, "7001"))
        assertEquals(0, payloads(service.repository, "7003") + payloads(service.repository, "7004"))
        assertEquals(2, session.notificationTotal)

        // dismissing it runs CancelNotificationReceiver, which empties NotificationData
        val stored = app.getSharedPreferences("NotificationData", Context.MODE_PRIVATE)
        assertFalse(stored.all.isEmpty())
        // Runs the receiver with the exact intent stored as the first notification's delete
        // intent, so the test also checks that this intent is the one that clears the store.
        CancelNotificationReceiver().onReceive(app, shadowOf(posted.deleteIntent).savedIntent)
        assertTrue(stored.all.isEmpty())
    }

    @Test
    fun theAlarmEmptiesPayloadsAndCountAndStartsTheSoundServiceInTheForeground() {
        signIn()
        val repository = Robolectric.buildService(AlarmNotificationService::class.java).create().get().repository
        // Seeds one payload row and one unread count, so that emptying both after the alarm can be
        // seen.
        offMain { repository.insertNotificationPayload(NotificationEntPayload("m", "t", "", "10010003", "7001", "JKT01", false, false, "")) }
        session.setNotificationIncrement()

        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
        // The receiver must start the sound service first and the clearing service second;
        // nextStartedService returns them in that order, so swapping them fails the class-name
        // checks.
        val sound = shadowOf(app).nextStartedService
        val clear = shadowOf(app).nextStartedService
        assertEquals(AlarmSoundService::class.java.name, sound.component!!.className)
        assertEquals(AlarmNotificationService::class.java.name, clear.component!!.className)

        // startCommand runs onStartCommand with the intent the receiver built. Afterwards the
        // service must have a foreground notification and must not have left the foreground.
        val player = Robolectric.buildService(AlarmSoundService::class.java, sound).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(player).lastForegroundNotification)
        assertFalse(shadowOf(player).isForegroundStopped)

        Robolectric.buildService(AlarmNotificationService::class.java, clear).create().startCommand(0, 1)
        // The test does not assume the clearing is done when startCommand returns, so it polls
        // until both the 7001 payload and the count are gone.
        waitFor("payloads and count emptied") { payloads(repository, "7001") == 0 && session.notificationTotal == 0 }

        // Reads the manifest: exactly one receiver in this package answers MY_PACKAGE_REPLACED,
        // and it is UpdateReceiver.
        val updates = app.packageManager.queryBroadcastReceivers(
            Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName), 0)
        assertEquals(listOf(UpdateReceiver::class.java.name), updates.map { it.activityInfo.name })
        // Only the update itself wipes the user's data.
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        UpdateReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertFalse(am.isApplicationUserDataCleared)
        UpdateReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertTrue(am.isApplicationUserDataCleared)
    }
}
