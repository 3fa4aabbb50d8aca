/*
 * Walks the app from its first activity one screen at a time. Each screen's started intent is read
 * and the next screen is built from it. At the last screen the test prints the visible texts and
 * saves a drawing of the screen. It then stores a session token and follows the guide's confirm
 * button to one more screen, which it shows the same way. Native graphics mode and the fixed
 * device qualifiers give the drawn bitmap real pixels at a set size.
 */
package app

import activity.SplashActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: launches the launcher activity against the server stand-in and
 * follows the start to the first screen that starts no other (the guide on a first launch), prints
 * the texts it shows and writes target/screenshot.png; then, signed in as a user of the stand-in,
 * taps the guide's last button and does the same for the main screen (target/screenshot-main.png),
 * whose watchlist subscribes to live quotes. Run with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() {
        println("brokerage server stand-in at ${StubServer.start().url()}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            println("screen: ${activity.javaClass.simpleName}")
            // The loop stops at the first screen that starts nothing; each intent is removed as it
            // is read, so no screen is built twice.
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            activity = open(next)
        }
        show(activity, "target/screenshot.png")

        // A new server user's token is stored before confirm is clicked, so the next screen opens
        // signed in.
        UserSession.setToken(StubServer.newUserToken())
        // If the last screen has no confirm button or starts nothing, the ?. here and the early
        // return below end the test without a failure.
        activity.findViewById<View>(R.id.confirm)?.performClick()
        val main = shadowOf(activity).nextStartedActivity ?: return
        activity = open(main)
        println("screen: ${activity.javaClass.simpleName} (signed in)")
        show(activity, "target/screenshot-main.png")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity, file: String) {
        // The condition is never true, so this always runs all 200 rounds: about 10 s of real
        // sleeps and 30 s of looper time, for images and quotes to arrive.
        StubServer.await { false.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) } }
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        // maxOf with 1 keeps createBitmap from getting a zero size when the decor view has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    /**
     * Collects non-blank texts depth first; a view that is not visible is skipped together with
     * everything under it.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
