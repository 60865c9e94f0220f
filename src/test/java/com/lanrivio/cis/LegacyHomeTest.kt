package com.lanrivio.cis

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrivio.cis.adapter.ProjectAdapter
import com.lanrivio.cis.fragments.GridAppFragment
import com.lanrivio.cis.model.NotificationEnt
import com.lanrivio.cis.ui.login.LoginActivityModern
import com.orm.SugarRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J15: the legacy home (MainActivity) and its project chooser, against the stand-in server. */
class LegacyHomeTest : CisTestBase() {

    private fun tiles(home: MainActivity): List<String> {
        // Empty until the grid fragment exists, so waitFor keeps polling instead of failing.
        val grid = (home.supportFragmentManager.findFragmentById(R.id.content_frame) as GridAppFragment?)
            ?.GVRecyclerView ?: return emptyList()
        // Reads only attached children; tiles scrolled out of view are not listed.
        return (0 until grid.childCount).map {
            grid.getChildAt(it).findViewById<TextView>(R.id.txtMaterialNameAllOrder).text.toString()
        }
    }

    /** The server's request count once no more requests arrive. */
    private fun settled(): Int {
        // Settled once two reads 300 ms apart agree, with the main looper idled between them.
        var count: Int
        do {
            count = server.requestCount()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
        } while (count != server.requestCount())
        return count
    }

    @Test
    fun notSignedInOpensTheSignInScreen() {
        // Android runs only onCreate for an activity that finishes there.
        val home = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivityModern::class.java.name, next.component!!.className)
        // Both flags exactly and nothing else, so the sign-in screen replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(home.isFinishing)
        // Nothing more runs for a signed-out user: no server calls, no second sign-in screen.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun menuGridShowsExactlyTheTilesOfTheUsersMenu() {
        signIn(project = "JKT01")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // GetMenuMobileUser answers MA.SPR.01, PC.02.13 and MA.DPC.01 for 10010001 on JKT01.
        waitFor("the user's tiles") { tiles(home) == listOf("Material Request", "Material Receive", "Daily Progress") }
        assertFalse(home.isFinishing)
    }

    @Test
    fun chooserListsFiltersAndReturnsTheProjectThatHomeStores() {
        signIn(project = "JKT01")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.project_name_txt).performClick()
        // Started for a result, so the chooser's answer can be handed back through receiveResult
        // below.
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(ProjectChooserActivity::class.java.name, request.intent.component!!.className)

        val chooser = Robolectric.buildActivity(ProjectChooserActivity::class.java, request.intent).setup().get()
        val list = chooser.findViewById<android.widget.ListView>(R.id.listViewProjectSearchOnType)
        waitFor("the user's projects") { list.adapter.count == 2 }
        // Pulling the list down asks the server again and stops the spinner when it answers. The
        // pull ends in the layout's refresh listener once its view animation is drawn, which
        // Robolectric does not do, so the listener is called as that animation's end does.
        val swipe = chooser.findViewById<SwipeRefreshLayout>(R.id.projectListSwipeRefreshLayout)
        val asked = server.requestCount()
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the reload") { server.requestCount() > asked && !swipe.isRefreshing }
        assertEquals(2, list.adapter.count)
        chooser.searchView.setQuery("semarang", false)
        waitFor("the filter") { list.adapter.count == 1 }
        // Submit asks the server again; its answer replaces the rows instead of adding to them.
        chooser.searchView.setQuery("SMG", true)
        // Waits on the progress bar, not the count, because the count is 1 before and after the
        // answer.
        waitFor("the server's answer") { chooser.progressBar.visibility != View.VISIBLE }
        chooser.searchView.setQuery("", false)
        // 1, not 2: after the submit only the server's answer for "SMG" is loaded.
        waitFor("the cleared filter") { list.adapter.count == 1 }
        // A null query, the usual way to clear a filter, shows every loaded row too.
        (list.adapter as ProjectAdapter).filter.filter(null)
        waitFor("the filter cleared by null") { list.adapter.count == 1 }

        // A freshly built row view is passed, as a real tap would pass the visible one.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertTrue(chooser.isFinishing)
        val result = shadowOf(chooser).resultIntent
        assertEquals("SMG02", result.getStringExtra("kodeProyek"))

        // Hands the chooser's result to home the way the framework does on return.
        shadowOf(home).receiveResult(request.intent, shadowOf(chooser).resultCode, result)
        assertEquals("SMG02", session.kodeProyek)
        assertEquals("Jalan Tol Semarang-Demak Seksi 2", session.namaProyek)
        assertEquals("Jalan Tol Semarang-Demak Seksi 2", home.findViewById<TextView>(R.id.project_name_txt).text)
        // Privileges and the menu follow the new project.
        waitFor("SMG02's tiles and privileges") {
            // canApprove "0" shows the privileges were reloaded for SMG02 along with the menu.
            tiles(home) == listOf("Material Request", "HSE Programs") && session.canApprove == "0"
        }
    }

    @Test
    fun notificationPopupMarksTheServersNotificationsRead() {
        signIn(project = "JKT01")
        // A push key stored before home starts.
        app.getSharedPreferences("wr_firebase", 0).edit().putString("regId", "push-key-1").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        // One more pause and resume, so home has resumed twice.
        controller.pause().resume().windowFocusChanged(true)
        waitFor("the notification count") { home.btnCount.text.toString() == "2" }

        // Resumed twice, home still reloads the list once per push.
        val before = settled()
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("pushNotification"))
        // Exactly one more request for the push, despite the two resumes.
        assertEquals(before + 1, settled())

        home.notificationCount.performClick()
        // Reads the local SugarRecord table that the popup writes the server's notifications into.
        val saved = SugarRecord.listAll(NotificationEnt::class.java)
        assertEquals(setOf("Persetujuan Material Request", "Pengumuman Rapat Koordinasi"), saved.map { it.title }.toSet())
        assertTrue(saved.all { it.read })
        assertEquals(View.INVISIBLE, home.btnCount.visibility)
    }

    @Test
    fun invalidTokenSignsOut() {
        signIn(project = "JKT01")
        // Replaces the issued token with one the server never gave out.
        session.setLogin(true, "10010001", "expired-token", "budi.santoso@corp.example", "Budi Santoso", "Budi@2024")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("sign-out") { home.isFinishing }
        assertEquals("Session expired, please relogin.", ShadowToast.getTextOfLatestToast())
        assertFalse(session.isLoggedIn)
        // The server choice is kept after a forced sign-out too.
        assertEquals(server.url(), session.urlConfig)
        assertEquals(LoginActivityModern::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
