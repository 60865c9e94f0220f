/*
 * Tests sign-in through the login screen and the token check on the home screen against the server
 * the base class starts. Helpers build the login activity with optional extras, fill and submit
 * its form, and read its error text. Each test checks both sides of the outcome: the server's
 * request count or token state, and what SessionManager and shared preferences hold afterwards.
 */
package com.lanrivio.cis

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.service.MyFirebaseInstanceIDService
import com.lanrivio.cis.ui.home.MainActivityModern
import com.lanrivio.cis.ui.login.LoginActivityModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SignInTest : CisTestBase() {

    /**
     * The extras lambda runs on the intent before the activity is built, so a test can pose as a
     * caller that passes nik and action.
     */
    private fun signInScreen(extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(LoginActivityModern::class.java, Intent(app, LoginActivityModern::class.java).apply(extras)).setup().get()

    /**
     * Both fields are set on each call, so text from an earlier submit never carries into the next
     * one.
     */
    private fun LoginActivityModern.submit(nik: String, password: String) {
        findViewById<EditText>(R.id.nik).setText(nik)
        findViewById<EditText>(R.id.password).setText(password)
        findViewById<Button>(R.id.nikSignInButton).performClick()
    }

    private fun LoginActivityModern.error() = findViewById<TextView>(R.id.error_login_text)

    @Test
    fun adAndNonAdUsersSignInAndReachHome() {
        for ((nik, password, email, name) in listOf(
            listOf("10010001", "Budi@2024", "budi.santoso@lanrivio.co.id", "Budi Santoso"),
            listOf("10010002", "Siti#2024", "", "Siti Rahmawati"))) {
            // Reset so the Firebase failure toast awaited later belongs to this round, not to the
            // previous user's sign-in.
            ShadowToast.reset()
            val login = signInScreen()
            login.submit(nik, password)
            // Only peeks, so the started intent is still there to be taken on the next line.
            waitFor("home for $nik") { shadowOf(login).peekNextStartedActivity() != null }
            val home = shadowOf(login).nextStartedActivity
            assertEquals(MainActivityModern::class.java.name, home.component!!.className)
            assertTrue(login.isFinishing)
            assertTrue(session.isLoggedIn)
            assertEquals(nik, session.userNik)
            assertTrue(server.isTokenValid(session.userToken))
            // The second account is given an empty expected email; for it the test only requires
            // that sign-in stored some non-empty value.
            if (email != "") assertEquals(email, session.userEmail) else assertTrue(session.userEmail.isNotEmpty())
            assertEquals(name, session.namaLengkap)
            // The session's details read back what sign-in stored, and the password is not kept.
            assertEquals(listOf(nik, session.userEmail, session.userToken),
                session.userDetails.let { listOf(it[SessionManager.KEY_NIK], it[SessionManager.KEY_EMAIL], it[SessionManager.KEY_TOKEN]) })
            // Read from the login preferences file directly, so a password stored under that key
            // by any path fails the test.
            assertFalse(app.getSharedPreferences("TBPLoginCis", 0).contains("password"))
            // requestFirebaseKey's failure path (no Play services) after sign-in.
            waitFor("the Firebase key failure") { ShadowToast.getTextOfLatestToast() == "getInstanceId failed" }
        }

        // Already signed in (the splash's extras): home opens without a request.
        val count = server.requestCount()
        val again = signInScreen { putExtra("nik", "10010002"); putExtra("action", "Daily Activity") }
        val home = shadowOf(again).nextStartedActivity
        assertEquals(MainActivityModern::class.java.name, home.component!!.className)
        assertEquals("Daily Activity", home.getStringExtra("action"))
        // Equal counts show the already-signed-in path reached home without contacting the server.
        assertEquals(count, server.requestCount())
    }

    @Test
    fun emptyFieldSendsNothingAndWrongPasswordIsRefused() {
        val login = signInScreen()
        val count = server.requestCount()
        login.submit("10010001", "")
        assertEquals(View.VISIBLE, login.error().visibility)
        // The unchanged count shows the empty password was refused before any request went out.
        assertEquals(count, server.requestCount())

        login.submit("10010001", "wrong")
        waitFor("the refusal") { login.error().text == "Login Failed The user name or password is incorrect" }
        assertEquals(View.VISIBLE, login.error().visibility)
        // The spinner must be gone once the refusal arrives, leaving the form usable again.
        assertEquals(View.GONE, login.findViewById<View>(R.id.login_progress).visibility)
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(session.isLoggedIn)

        // A NIK the server does not know is refused the same way.
        login.submit("99999999", "Budi@2024")
        waitFor("the answer for an unknown NIK") { login.error().visibility == View.VISIBLE }
        assertEquals("Login Failed The user name or password is incorrect", login.error().text)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun tokenCheckOnResumeKeepsAValidSessionAndSignsOutAnInvalidOne() {
        // The same steps run for an issued token and then for a made-up one, so both outcomes of
        // the check share one script.
        for (valid in listOf(true, false)) {
            if (valid) signIn() else session.setLogin(true, "10010001", "destroyed", "budi.santoso@lanrivio.co.id", "Budi Santoso", "Budi@2024")
            val home = Robolectric.buildActivity(MainActivityModern::class.java).setup().get()
            // Waits on the view model's LiveData, which is set only when the server has answered.
            waitFor("the token check") { home.loginViewModel.checkTokenResult.value != null }
            assertEquals(valid, home.loginViewModel.checkTokenResult.value!!.IsSucceed)
            // An invalid token: the server's message, then sign-out ends on the sign-in screen.
            assertEquals(!valid, ShadowToast.showedToast("Token isn't valid"))
            if (!valid) waitFor("sign-out") { home.isFinishing }
            // The ?. turns "nothing started" into false, which is the expected outcome for the
            // valid token.
            assertEquals(!valid, shadowOf(home).nextStartedActivity?.getStringExtra("actionLogout") == "logout")
        }
    }

    @Test
    fun newPushKeyReachesTheServer() {
        signIn(project = "JKT01")
        // Only create runs on the service before onNewToken is called by hand, and that is enough
        // for the key to reach the server for the signed-in NIK and the wr_firebase preferences.
        Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create().get().onNewToken("k")
        assertEquals("k", server.mobileKey("10010001"))
        assertEquals("k", app.getSharedPreferences("wr_firebase", 0).getString("regId", null))
    }
}
