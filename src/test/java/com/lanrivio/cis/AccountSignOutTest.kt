/*
 * Drives the signed-in home screen's Account tab to check the profile details, the btn_absensi
 * launch and both answers of the logout sheet. Each test opens the tab through openAccountTab,
 * which signs in with a project before the activity is built, so the session is in place when home
 * first reads it. The sign-out test reaches Room through its own handle on the app's database
 * name, so it can seed rows beforehand and then check that server, session and every listed table
 * end empty.
 */
package com.lanrivio.cis

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.room.Room
import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.data.NotificationEntPayload
import com.lanrivio.cis.data.ProjectEnt
import com.lanrivio.cis.data.source.local.cisDatabase
import com.lanrivio.cis.fragments.AccountFragment
import com.lanrivio.cis.ui.home.MainActivityModern
import com.lanrivio.cis.ui.login.LoginActivityModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AccountSignOutTest : CisTestBase() {

    /**
     * Runs every task already queued on the main looper, so handlers and fragment transactions
     * posted by a click have run before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home, signed in, with the Account tab shown. */
    private fun openAccountTab(): Pair<MainActivityModern, AccountFragment> {
        signIn(project = "JKT01")
        val main = Robolectric.buildActivity(MainActivityModern::class.java).setup().get()
        main.findViewById<View>(R.id.bottom_item_account).performClick()
        idle()
        // The cast fails the test if no fragment, or one of another type, holds the tag "2".
        val account = main.supportFragmentManager.findFragmentByTag("2") as AccountFragment
        assertTrue(account.isVisible)
        return main to account
    }

    private fun openLogoutSheet(account: AccountFragment): View {
        account.requireView().findViewById<Button>(R.id.btnLogooutModern).performClick()
        idle()
        // The sheet is looked up in the Account fragment's parent manager; the !! fails the test
        // if it was never shown there.
        val sheet = account.parentFragmentManager.findFragmentByTag("FragmentBottomSheetLogout")!!.requireView()
        assertEquals("Anda yakin ingin Logout?", sheet.findViewById<TextView>(R.id.titleLogout).text.toString())
        return sheet
    }

    /**
     * Counts rows straight through SQLite rather than a DAO, so any table can be checked by name;
     * use closes the cursor.
     */
    private fun rows(db: cisDatabase, table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun accountTabShowsUserVersionAndOffersAbsensiInstall() {
        val (main, account) = openAccountTab()
        val v = account.requireView()
        assertEquals("Budi Santoso", v.findViewById<TextView>(R.id.account_user_name).text.toString())
        assertEquals("budi.santoso@corp.example", v.findViewById<TextView>(R.id.account_email).text.toString())
        assertEquals("Version: 1.0", v.findViewById<TextView>(R.id.appVersionCodeTxt).text.toString())

        // Absensi is not installed: as on a device, starting it fails and "Install Now" opens the market.
        shadowOf(app).checkActivities(true)
        v.findViewById<View>(R.id.btn_absensi).performClick()
        idle()
        val bar = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Application Not Installed", bar.text.toString())
        val action = main.window.decorView.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Install Now", action.text.toString())
        // Turned off again so the market intent is recorded even though nothing can handle it.
        shadowOf(app).checkActivities(false)
        action.performClick()
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.lanrivio.absensi", market.dataString)

        // An Absensi signed by someone else is offered for install too, and gets no session.
        install("com.lanrivio.absensi", signer = "bad0")
        v.findViewById<View>(R.id.btn_absensi).performClick()
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("Application Not Installed", bar.text.toString())
        // The default signer matches the one install sets on this app, so this time the launch
        // goes ahead and carries the session token as the "token" extra.
        install("com.lanrivio.absensi")
        v.findViewById<View>(R.id.btn_absensi).performClick()
        val absensi = shadowOf(main).nextStartedActivity
        assertEquals("com.lanrivio.absensi", absensi.`package`)
        assertEquals(session.userToken, absensi.getStringExtra("token"))
    }

    @Test
    fun yesSignsOutOnServerSessionAndRoom() {
        val (main, account) = openAccountTab()
        val oldToken = session.userToken
        // Main-thread queries are allowed because the test calls the DAO and raw queries directly
        // on the test thread.
        val db = Room.databaseBuilder(app, cisDatabase::class.java, "cislauncher_db").allowMainThreadQueries().build()
        val dao = db.cisLauncherDao()
        dao.insertProjectEnt(ProjectEnt("JKT01", "Gedung Perkantoran Sudirman Tower"))
        dao.insertNotificationEnt(NotificationEnt("m", "t", "", "x", "5001", "JKT01", "2024-01-01", false, false, "", "", ""))
        dao.insertNotificationEntPayload(NotificationEntPayload("m", "t", "", "x", "5001", "JKT01", false, false, ""))
        // Waiting for catalogue rows means the app's own seeding has run, so the empty counts at
        // the end show that logout removed rows that existed.
        waitFor("catalogue seeded") { rows(db, "AppItemEnt") > 0 }

        val sheet = openLogoutSheet(account)
        sheet.findViewById<Button>(R.id.btnBottomYes).performClick()
        val button = account.requireView().findViewById<Button>(R.id.btnLogooutModern)
        // Checked right after the click, before any idle, to catch the button's in-progress state.
        assertEquals("Logging Out...", button.text.toString())
        assertFalse(button.isEnabled)

        // Both conditions are needed: the activity finishing alone would not show that the server
        // dropped the old token.
        waitFor("home closed and token destroyed") { main.isFinishing && !server.isTokenValid(oldToken) }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivityModern::class.java.name, next.component!!.className)
        assertEquals("logout", next.getStringExtra("actionLogout"))

        // Built from the very intent home started, so the login screen sees the actionLogout extra
        // that leads to the success message.
        val login = Robolectric.buildActivity(LoginActivityModern::class.java, next).setup().get()
        val message = login.findViewById<TextView>(R.id.error_login_text)
        waitFor("Log out success") { message.text.toString() == "Log out success" }
        assertTrue(login.findViewById<View>(R.id.nikSignInButton).isShown)
        assertEquals("", server.mobileKey("10010001"))
        assertFalse(session.isLoggedIn)
        assertEquals("", session.userNik)
        assertEquals("", session.userToken)
        // The server address outlives logout while the user's details, token and notification
        // total are cleared.
        assertEquals(server.url(), session.urlConfig)
        assertEquals(0, session.notificationTotal)
        for (table in listOf("ProjectEnt", "AppItemEnt", "NotificationEnt", "NotificationEntPayload"))
            assertEquals(table, 0, rows(db, table))
        db.close()
    }

    @Test
    fun noKeepsTheUserSignedIn() {
        val (main, account) = openAccountTab()
        val token = session.userToken
        openLogoutSheet(account).findViewById<Button>(R.id.btnBottomTidak).performClick()
        idle()
        // A null lookup shows the sheet was removed after No was tapped.
        assertNull(account.parentFragmentManager.findFragmentByTag("FragmentBottomSheetLogout"))
        assertTrue(session.isLoggedIn)
        assertTrue(server.isTokenValid(token))
        assertFalse(main.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
