package app

import activity.GuideActivity
import activity.LoginActivity
import activity.MainActivity
import activity.SplashActivity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import me.jessyan.autosize.AutoSize
import storage.CacheStore

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun firstLaunchCachesBrokersThenGuideLeadsToMain() {
        // The splash finishes in onCreate, so it is destroyed at once, as on a device, before the brokers arrive.
        val start = Robolectric.buildActivity(SplashActivity::class.java).create()
        val guideIntent = shadowOf(start.get()).nextStartedActivity
        start.destroy()
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)
        assertTrue(StubServer.await { CacheStore.get<Map<String, String?>>("brokerEn") != null })
        assertEquals("Harbour Securities", CacheStore.get<Map<String, String?>>("brokerEn")!!["1001"])

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.vp)
        pager.currentItem = pager.adapter!!.count - 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        guide.findViewById<TextView>(R.id.confirm).performClick()
        assertTrue(CacheStore.get("isGuide", false))
        val mainIntent = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        assertFalse(askedToLogIn()) // a visitor's watchlist is empty, not refused
        main.pause().resume() // back on the Quotes tab
        assertFalse(askedToLogIn())
    }

    /** Whether, within 3 s (the app's clock running too), the app opened the login screen for a refused session (code 401). */
    private fun askedToLogIn() = StubServer.await(60) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .any { it.component?.className == LoginActivity::class.java.name && it.getIntExtra("code", 0) == 401 }
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        CacheStore.put("isGuide", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        assertFalse(askedToLogIn())
    }

    /** Sizes are units of the 1080-wide design that BaseActivity sets: a tab label takes the theme's 42sp, and the
     *  app-wide design width that the web pages apply is the same 1080. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun screensUseTheDesignWidthOf1080() {
        CacheStore.put("isGuide", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val unit = main.resources.displayMetrics.widthPixels / 1080f
        assertEquals(42f * unit, main.findViewById<View>(R.id.tab1).findViewById<TextView>(R.id.text).textSize, 0.5f)
        AutoSize.autoConvertDensityOfGlobal(main)
        assertEquals(unit, main.resources.displayMetrics.density, 0.001f)
    }
}
