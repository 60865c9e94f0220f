/*
 * Walks the app's screens as a chain: each activity is built from the intent its predecessor
 * started, drawn into a bitmap and saved, until one starts nothing further. Native graphics mode
 * makes the drawing produce real pixels.
 */
package com.lanrivio.cis

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs the app in Robolectric as Android would, against the stand-in
 * server, and writes a PNG of each screen reached to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : CisTestBase() {

    @Test
    fun start() {
        // The launcher intent names the first activity; the !! fails at once if the app declares
        // none.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val dir = File("target/screens").apply { mkdirs() }
        var step = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // An already-true condition makes waitFor idle the main looper exactly once.
            waitFor("the screen to settle") { true }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(dir, "${++step}-${type.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen $step: ${type.simpleName}")
            // Delayed posts up to two seconds ahead are run so a screen that moves on after a
            // pause has started its next activity.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
    }
}
