package com.quanelin.android.qmshopassistant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import standin.pointApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): starts the backend stand-in, points the app at it, runs the app from its launcher, follows the activities it opens,
 * prints the screen it reached and writes PNGs of the launch screen (target/launch.png) and of the screen
 * reached (target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class AppStart {

    @Test
    fun start() {
        val backend = standin.Backend.start()
        backend.pointApp()
        println("Backend stand-in: ${backend.url()}")
        val screen = followFromLauncher { launch -> writePng(launch, File("target/launch.png")) }
        println("Screen reached: ${screen.javaClass.name}")
        println("Texts shown: " + texts(screen.window.decorView).filter { it.isNotBlank() })
        val png = File("target/screen.png")
        writePng(screen, png)
        println("Screenshot: ${png.absolutePath}")
        backend.stop()
    }

    companion object {
        /** Starts the launcher and each activity it hands on to, as the system would; [built] gets each screen's controller (to close it later). */
        fun followFromLauncher(maxHops: Int = 5, built: (ActivityController<*>) -> Unit = {}, onLaunch: (Activity) -> Unit = {}): Activity {
            var current: Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().also(built).get()
            onLaunch(current)
            repeat(maxHops) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                val next = shadowOf(current).nextStartedActivity ?: return current
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().also(built).get()
            }
            return current
        }

        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }

        fun writePng(activity: Activity, file: File) {
            val root = activity.window.decorView
            val w = if (root.width > 0) root.width else 1280
            val h = if (root.height > 0) root.height else 800
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
