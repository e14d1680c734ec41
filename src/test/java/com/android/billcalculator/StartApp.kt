/*
 * Boots the real app inside Robolectric with native graphics and reports what a user would first
 * see. A local GarveRa server runs for the whole class, and the wslib server starts inside the
 * test. The launcher activity is then built and the main looper pumped in 50 ms steps, and any
 * activity the front one starts is built in turn. Once the screen settles, the test prints the
 * texts, draws a 1080x1920 screenshot with any showing popup on top, and prints the stored privacy
 * URL.
 */
package com.android.billcalculator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.weltetra.wslib.server.WslibServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.GarveRaServer
import java.io.File
import java.time.Duration

/**
 * The README start command (`mvn -o -q test -Dtest=StartApp`): does what the phone does when the
 * app icon is tapped. Starts the stand-in servers on 127.0.0.1, launches the LAUNCHER activity, runs
 * the main looper (and follows the activities the app starts) until the screen stays still, prints
 * the activity in front and its texts and saves a screenshot (target/start-app.png, or -Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private lateinit var garveRa: GarveRaServer

        /** Before the Application is created: MyApplication hands the server's URL to GarveRa in onCreate. */
        @BeforeClass @JvmStatic
        fun startServer() {
            garveRa = GarveRaServer.start(0).useForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() = garveRa.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        WslibServer.start(app)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolves the launcher activity declared for this package, as a home screen would. The !!
        // fails the test at once if none is declared.
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        // setup drives the activity through create, start, resume and visible. The launch intent
        // is passed so the activity sees the same action and category it would get from the home
        // screen.
        var front: Activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), launch).setup().get()
        var quiet = 0
        val end = System.currentTimeMillis() + 20_000
        // The loop stops after 40 quiet rounds in a row (2 s of looper time, a little over 2.2 s
        // of real time) or after 20 s of real time, whichever comes first.
        while (quiet < 40 && System.currentTimeMillis() < end) {
            // idleFor moves the paused looper's clock forward 50 ms and runs whatever became due.
            // The short sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            // Each newly started activity becomes the front one and resets the quiet count.
            val next = shadowOf(front).nextStartedActivity
            if (next != null) {
                front = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
                quiet = 0
            } else quiet++
        }

        // Only a popup that is still showing is kept; a dismissed one is ignored.
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
        println("Activity in front: ${front.javaClass.name}")
        println("Texts: " + texts(front.window.decorView) + (popup?.let { " | popup: " + texts(it.contentView) } ?: ""))

        val root = front.window.decorView
        // Measures and lays out at exactly 1080x1920, so the drawing does not depend on the
        // emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        popup?.contentView?.let { content ->
            // The popup is its own window over the activity, centred as the app shows it.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            content.layout(0, 0, 1080, content.measuredHeight)
            // Half-transparent black dims the activity underneath. The canvas then moves down by
            // half the spare height, so a 600 px popup starts at y 660.
            canvas.drawColor(0x80000000.toInt())
            canvas.translate(0f, (1920 - content.measuredHeight) / 2f)
            content.draw(canvas)
        }
        // The start.png system property overrides the default path. A relative path resolves
        // against the working directory.
        val png = File(System.getProperty("start.png", "target/start-app.png")).absoluteFile
        // PNG is lossless, so the quality argument of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
        println("Privacy URL from the maker's server: " + SPUtils.getInstance().getString("privacyService"))
    }

    /**
     * Collects non-blank texts depth-first in child order. A view that is not visible hides its
     * whole subtree, and an EditText counts because it is a TextView.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
