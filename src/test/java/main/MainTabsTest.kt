package main

import activity.LoginActivity
import activity.MainActivity
import android.content.Intent
import android.view.View
import app.StubServer
import bean.UserBean
import com.google.gson.Gson
import com.prinono.eurasian.R
import data.UserSession
import event.WebSocketEvent
import fragment.MineFragment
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
    fun tabsNeedLoginForTradeAndExtrasPickTheTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<android.view.ViewGroup>(R.id.tab4)).getChildAt(0).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val token = StubServer.newUserToken()
        val user = StubServer.server.users.first { it.token == token }
        UserSession.saveUser(Gson().fromJson(Gson().toJson(StubServer.server.userInfo(user)), UserBean::class.java))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("type", 3).putExtra("isskip", true).putExtra("tradeType", 0).putExtra("market", 0)
        val logged = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val trade = logged.supportFragmentManager.fragments.first { it is TradeFragment }
        assertTrue(trade.isVisible)
        val manager = WebSocketManager.getInstance("")
        assertTrue(StubServer.await { manager.state == CONNECT_SUCCESS })
        EventBus.getDefault().post(WebSocketEvent(false))
        assertTrue(StubServer.await { manager.state == CONNECT_DISCONNECT })
        (logged.findViewById<android.view.ViewGroup>(R.id.tab5)).getChildAt(0).performClick()
        assertTrue(StubServer.await { logged.findViewById<android.widget.TextView>(R.id.tv_nickname).text == user.nickname })
        assertTrue(StubServer.await { logged.findViewById<View>(R.id.message_dot).visibility == View.VISIBLE })
    }
}
