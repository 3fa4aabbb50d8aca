/*
 * Sends a type-3 system notice through the push channel the app registers once the fifth tab is
 * open, then taps the resulting notifications before and after sign-out. While signed in, a tap
 * goes through Splash and Main to the message list, with type 3 as an extra. After clearUserData,
 * a tap is expected to reach Splash and leave no pending push type.
 */
package messages

import account.next
import account.open
import account.signIn
import account.tab
import account.until
import activity.MainActivity
import activity.MessageRemindActivity
import activity.SplashActivity
import android.app.NotificationManager
import android.content.Context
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
import server.push
import storage.CacheStore

@RunWith(RobolectricTestRunner::class)
class PushRulesTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun systemNoticeOpensItsListButNotAfterLogout() {
        val app = RuntimeEnvironment.getApplication()
        val user = signIn()
        // Set before MainActivity opens, as in the other push test.
        CacheStore.put("isGuide", true)
        open(MainActivity::class.java).tab(R.id.tab5)
        // Waits until the server's channel map holds this device's token, because pushes are
        // delivered through that channel.
        assertTrue(until { StubServer.server.pushChannels.containsValue(UserSession.deviceToken) })
        StubServer.server.push(user, 3, "Maintenance", "Trading pauses at 22:00")
        StubServer.server.push(user, 3, "Maintenance", "Trading resumes at 23:00")
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(until { manager.allNotifications.size == 2 })

        manager.allNotifications[0].contentIntent.send()
        // Each next follows the activity the previous one started: the notification starts Splash,
        // Splash starts Main and Main starts the list.
        val list = next(next(next(app, SplashActivity::class.java), MainActivity::class.java), MessageRemindActivity::class.java)
        assertEquals(3, list.intent.getIntExtra("type", 0))

        UserSession.clearUserData()
        manager.allNotifications[1].contentIntent.send()
        val started = mutableListOf<String>()
        // Drains every queued start into started, because several activities may have been
        // started, and stops once Splash is among them.
        assertTrue(until { shadowOf(app).nextStartedActivity?.let { started += it.component!!.className }; SplashActivity::class.java.name in started })
        assertEquals("", UserSession.getPushIntent().pushType)
    }
}
