/*
 * Checks how MainActivity picks its tab and manages the socket. A guest tapping the trade tab is
 * sent to login and stays on the market tabs. Once signed in, the intent's type extra selects the
 * tab at launch and in later intents, and exactly one fragment is visible after any mix of taps
 * and intents. WebSocketEvent posts on the event bus close and reopen the shared socket, and the
 * message tabs show unread badges from the server.
 */
package main

import account.open
import account.signIn
import account.tab
import account.until
import activity.LoginActivity
import activity.MainActivity
import android.content.Intent
import android.view.View
import app.StubServer
import com.prinono.eurasian.R
import event.WebSocketEvent
import fragment.MarketTabsFragment
import fragment.TradeFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.WebSocketManager
import utils.WebSocketManager.ConnectState.CONNECT_DISCONNECT
import utils.WebSocketManager.ConnectState.CONNECT_SUCCESS

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun tradeTabNeedsLoginExtrasPickTheTabSocketFollowsEventsAndBadgesShowUnread() {
        val guest = open(MainActivity::class.java)
        guest.tab(R.id.tab4)
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
        assertTrue(guest.supportFragmentManager.fragments.single { it.isVisible } is MarketTabsFragment)

        signIn()
        // Drops the existing instance, so the socket checked below is the one made for this
        // signed-in screen.
        WebSocketManager.releaseInstance()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("type", 3).putExtra("isskip", true).putExtra("tradeType", 0).putExtra("market", 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        val shown = { main.supportFragmentManager.fragments.single { it.isVisible } }
        assertTrue(shown() is TradeFragment)
        // A new intent with type 0 moves the screen to the market tabs.
        controller.newIntent(Intent().putExtra("type", 0).putExtra("isskip", true))
        assertTrue(shown() is MarketTabsFragment)
        main.tab(R.id.tab4)
        assertTrue(shown() is TradeFragment)
        val socket = WebSocketManager.getInstance("")
        assertTrue(until { socket.state == CONNECT_SUCCESS })
        EventBus.getDefault().post(WebSocketEvent(false))
        // The manager marks the socket closing (no state) until the close arrives.
        assertTrue(until { socket.state == null || socket.state == CONNECT_DISCONNECT })
        EventBus.getDefault().post(WebSocketEvent(true))
        assertTrue(until { socket.state == CONNECT_SUCCESS })

        main.tab(R.id.tab2)
        // The unread dot appears once the server's messages are loaded, so it is polled.
        assertTrue(until { main.findViewById<View>(R.id.v_unread).visibility == View.VISIBLE })
        main.tab(R.id.tab5)
        assertTrue(until { main.findViewById<View>(R.id.message_dot).visibility == View.VISIBLE })
        // After taps, an intent still hides the tab shown: one fragment is visible.
        controller.newIntent(Intent().putExtra("type", 3).putExtra("isskip", true))
        assertTrue(shown() is TradeFragment)
        main.tab(R.id.tab5)
        controller.newIntent(Intent().putExtra("type", 0).putExtra("isskip", true))
        assertTrue(shown() is MarketTabsFragment)
        // Disconnected so the connection does not stay open after the test.
        socket.disconnect()
    }
}
