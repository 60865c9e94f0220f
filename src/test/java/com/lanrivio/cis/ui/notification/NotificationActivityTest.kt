/*
 * Follows the notification list from the home bell to its result. The list shows the server's
 * notifications for the signed-in NIK newest first, marks them read in Room, starts the app or
 * approval page behind each row, and hands a read count back so the home badge clears. The server
 * is then set down and the list reopened; it must show the same rows from Room, with an error
 * toast. The test opens the app's Room database by name and runs its queries on RxJava's io
 * scheduler.
 */
package com.lanrivio.cis.ui.notification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.lanrivio.cis.ApprovalWebviewActivity
import com.lanrivio.cis.CisTestBase
import com.lanrivio.cis.R
import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.data.source.local.cisDatabase
import com.lanrivio.cis.ui.home.MainActivityModern
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NotificationActivityTest : CisTestBase() {

    /** The bell on home starts the screen for a result. */
    private fun openFrom(home: Activity): Pair<Intent, Activity> {
        home.findViewById<View>(R.id.notification_bell).performClick()
        // The bell starts the screen for a result, so its intent is kept and later passed to
        // receiveResult.
        val started = shadowOf(home).nextStartedActivityForResult.intent
        return started to Robolectric.buildActivity(NotificationActivity::class.java, started).setup().get()
    }

    /** Title and time of each row the list shows, top to bottom. */
    private fun shown(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.notification_recycler_view)
        // Reads the laid-out child rows, so the order is the one on screen.
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.notification_name_textview).text.toString() + " @ " +
                row.findViewById<TextView>(R.id.notification_timestamp_textview).text
        }
    }

    @Test
    fun listsTheServersNotificationsNewestFirstMarksThemReadAndFallsBackToRoomOffline() {
        signIn(project = "JKT01")
        // Opens the database file the app uses, so the test can seed and inspect the same tables;
        // Room rejects main-thread queries, hence the io scheduler on each call.
        val dao = Room.databaseBuilder(app, cisDatabase::class.java, "cislauncher_db").build().cisLauncherDao()
        val expected = listOf("Pengumuman Rapat Koordinasi @ 2024-05-15 16:40",
            "Persetujuan Material Request @ 2024-05-14 09:15")

        // A notification the server no longer lists is dropped when the list is loaded again.
        Completable.fromAction { dao.insertNotificationEnt(NotificationEnt("m", "Old", "", "x", "4001", "JKT01", "2024-05-16T08:00:00", true, false, "", "", "")) }
            .subscribeOn(Schedulers.io()).blockingAwait()

        val home = Robolectric.buildActivity(MainActivityModern::class.java).setup().get()
        val badge = home.findViewById<TextView>(R.id.textview_badge_notification_count)
        waitFor("the unread badge") { badge.visibility == View.VISIBLE }
        assertEquals("2", badge.text.toString())
        val (bell, activity) = openFrom(home)
        waitFor("the server's two notifications") { shown(activity).size == 2 }
        assertEquals(expected, shown(activity))
        // Marking read is not assumed to be done when the rows show, so this polls Room until no
        // unread row is left.
        waitFor("both marked read in Room") {
            dao.queryUnreadNotificationEnt().subscribeOn(Schedulers.io()).blockingFirst().isEmpty()
        }
        val rows = activity.findViewById<RecyclerView>(R.id.notification_recycler_view)
        // The app named by Url gets the session only when it is signed like this one.
        install("com.lanrivio.materialrequest", signer = "bad0")
        // Drops intents recorded earlier, so the null check below sees only what this click
        // starts.
        shadowOf(activity).clearNextStartedActivities()
        // Row 1 is the older notification, whose target is the materialrequest package; under the
        // wrongly signed install it must start nothing.
        rows.getChildAt(1).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        install("com.lanrivio.materialrequest")
        rows.getChildAt(1).performClick()
        val other = shadowOf(activity).nextStartedActivity
        assertEquals("com.lanrivio.materialrequest.main_action", other.action)
        assertEquals("10010001", other.getStringExtra("nik"))
        assertEquals("JKT01", other.getStringExtra("projectid"))
        // Row 0 opens the approval page with SMG02 as its project, unlike the JKT01 the session
        // was signed in with.
        rows.getChildAt(0).performClick()
        val approval = shadowOf(activity).nextStartedActivity
        assertEquals(ApprovalWebviewActivity::class.java.name, approval.component!!.className)
        assertEquals(session.userToken, approval.getStringExtra("token"))
        assertEquals("SMG02", approval.getStringExtra("projectid"))

        activity.findViewById<View>(R.id.btn_nav_back_notif).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries readCount "0", and handing it to home must hide the badge.
        assertEquals("0", shadowOf(activity).resultIntent.getStringExtra("readCount"))
        // Hands the result to home together with the bell's original intent, so home matches it to
        // that request.
        shadowOf(home).receiveResult(bell, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        waitFor("the badge cleared") { badge.visibility == View.GONE }

        // With every request answered with 503, the list falls back to the rows Room kept, in the
        // same order, and shows the error toast.
        server.setDown(true)
        val offline = openFrom(home).second
        waitFor("the rows stored in Room") { shown(offline).size == 2 }
        assertEquals("Error occured, offline data will be used instead", ShadowToast.getTextOfLatestToast())
        assertEquals(expected, shown(offline))
    }
}
