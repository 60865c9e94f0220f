package com.lanrivio.cis

import com.lanrivio.cis.ui.login.LoginActivityModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

        // Firebase's start-up work on its own threads can move Robolectric's clock (its event store
        // sleeps on it while its database is busy), so it is let finish before the timed second.
        Thread.sleep(1000)
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivityModern::class.java.name, next.component!!.className)
        assertEquals("10010001", next.getStringExtra("nik"))
        assertEquals("budi.santoso@corp.example", next.getStringExtra("email"))
        assertEquals(session.userToken, next.getStringExtra("token"))
        assertEquals("JKT01", next.getStringExtra("projectid"))
        assertTrue(splash.isFinishing)
    }
}
