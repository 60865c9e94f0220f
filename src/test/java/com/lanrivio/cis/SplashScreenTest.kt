/*
 * Checks that the launcher entry is the splash screen, and that it opens the modern sign-in screen
 * no earlier than one second after its creation and no later than 1010 ms after its timer was set,
 * passing the session's NIK, email, token and project before finishing.
 */
package com.lanrivio.cis

import android.os.SystemClock
import com.lanrivio.cis.ui.login.LoginActivityModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class SplashScreenTest : CisTestBase() {

    @Test
    fun launcherShowsSplashForASecondThenSignInWithTheSessionValues() {
        signIn(project = "JKT01")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launch.component!!.className)

        // The second counts from the splash's creation: animations that earlier tests left running
        // on the main thread can move Robolectric's clock while the rest of the set-up runs.
        val controller = Robolectric.buildActivity(SplashScreen::class.java, launch)
        val created = SystemClock.uptimeMillis()
        val splash = controller.create().get()
        // Taken right after create() returns, so the upper bound does not count clock time spent
        // inside create() against the 10 ms slack.
        val timerSet = SystemClock.uptimeMillis()
        controller.start().postCreate(null).resume().visible()
        // Advances the main looper 10 ms at a time until the splash starts an activity. It gives
        // up 2000 ms after timerSet, so a splash that never navigates fails the assertion below
        // instead of looping forever. The start can be seen up to one step late, which is why the
        // check allows 1010 ms.
        while (shadowOf(splash).peekNextStartedActivity() == null && SystemClock.uptimeMillis() < timerSet + 2000)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        val opened = SystemClock.uptimeMillis()
        assertTrue("sign-in opened after ${opened - created} ms", opened >= created + 1000 && opened <= timerSet + 1010)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivityModern::class.java.name, next.component!!.className)
        assertEquals("10010001", next.getStringExtra("nik"))
        assertEquals("budi.santoso@corp.example", next.getStringExtra("email"))
        assertEquals(session.userToken, next.getStringExtra("token"))
        assertEquals("JKT01", next.getStringExtra("projectid"))
        assertTrue(splash.isFinishing)
    }
}
