/*
 * Checks that a type-1 price-alert push for an instrument lights the message dot on the main
 * screen. It also checks that the push posts exactly one notification with the push title. Tapping
 * that notification must pass through Splash and Main to the stock reminder screen, after which
 * the stored push type is empty.
 */
package messages

import account.next
import account.open
import account.signIn
import account.tab
import account.until
import activity.MainActivity
import activity.SplashActivity
import activity.StockRemindActivity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.inst
import server.push
import storage.CacheStore

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun pushRaisesTheBadgeAndItsTapOpensItsNotices() {
        val app = RuntimeEnvironment.getApplication()
        val user = signIn()
        // Set before the main screen opens; the test then expects the dot to stay hidden until the
        // push arrives.
        user.seeded = true
        CacheStore.put("isGuide", true)
        val main = open(MainActivity::class.java)
        main.tab(R.id.tab5)
        val dot = main.findViewById<View>(R.id.message_dot)
        // Both conditions are awaited together: the channel is ready and the dot starts hidden, so
        // its later VISIBLE state comes from the push.
        assertTrue(until { StubServer.server.pushChannels.containsValue(UserSession.deviceToken) && dot.visibility == View.GONE })

        StubServer.server.push(user, 1, "Tencent price alert", "Tencent (00700) rose to 330.00", StubServer.server.inst("00700"))
        assertTrue(until { dot.visibility == View.VISIBLE })
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Tencent price alert", shadowOf(notification).contentTitle)

        notification.contentIntent.send()
        val splash = next(app, SplashActivity::class.java)
        next(next(splash, MainActivity::class.java), StockRemindActivity::class.java)
        // An empty pushType after the route shows that the stored push intent was consumed.
        assertEquals("", UserSession.getPushIntent().pushType)
    }
}
