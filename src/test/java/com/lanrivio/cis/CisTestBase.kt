package com.lanrivio.cis

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import cisserver.CisServer
import com.lanrivio.cis.controller.SessionManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in CIS server and points the app's session at it, as a user's server choice would. */
@RunWith(RobolectricTestRunner::class)
abstract class CisTestBase {
    lateinit var server: CisServer
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new SessionManager on every read, so nothing is cached in this class between reads.
     */
    val session get() = SessionManager(app)

    @Before
    fun startServer() {
        server = CisServer.start()
        // Set before each test so every request the app makes goes to this server's URL.
        session.urlConfig = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** A signed-in session with a token the server issued, as sign-in leaves it. */
    fun signIn(nik: String = "10010001", password: String = "Budi@2024", project: String = "") {
        val token = server.issueToken(nik, password)
        session.setLogin(true, nik, token, "budi.santoso@corp.example", "Budi Santoso", password)
        // An empty project leaves kodeProyek and namaProyek as they were.
        if (project != "") {
            session.kodeProyek = project
            session.namaProyek = "Gedung Perkantoran Sudirman Tower"
        }
    }

    /** Installs the company app [pkg], signed with [signer]; this app is signed with "c15c". */
    fun install(pkg: String, signer: String = "c15c") {
        val pm = shadowOf(app.packageManager)
        // This app's own signature is set to "c15c" as well, so only a package with that signer
        // matches it.
        pm.getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("c15c"))
        pm.installPackage(PackageInfo().apply { packageName = pkg; signatures = arrayOf(Signature(signer)) })
    }

    /** Runs the main looper until [done] holds, while the app's background threads and the server work. */
    fun waitFor(what: String, done: () -> Boolean) {
        // A 15 s ceiling. Each round idles the main looper, then sleeps 20 ms so background
        // threads and the server can move on.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle, so work posted by the step that made done true also runs.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
