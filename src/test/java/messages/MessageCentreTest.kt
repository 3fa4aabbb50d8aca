package messages

import account.next
import account.open
import account.rowText
import account.signIn
import account.tap
import account.tapRow
import account.until
import activity.MessageRemindActivity
import activity.MineMessageActivity
import activity.PushSettingActivity
import activity.StockDetailsActivity
import activity.StockRemindActivity
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.inst
import server.notify
import storage.CacheStore

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun categoriesShowUnreadCountsAndOpenTheirMessages() {
        val user = signIn()
        notify(user, 1, "Tencent price alert", "Tencent (00700) rose to 330.00", StubServer.server.inst("00700"))
        notify(user, 1, "Tencent price alert", "Tencent (00700) rose to 340.00", StubServer.server.inst("00700"))
        val centre = open(MineMessageActivity::class.java)
        assertTrue(until { centre.rowText(R.id.rv, 0, R.id.title) == "Price alerts" })
        assertEquals("2", centre.rowText(R.id.rv, 0, R.id.tv_unread))
        assertEquals(null, centre.rowText(R.id.rv, 1, R.id.tv_unread))

        centre.tapRow(R.id.rv, 2)
        val system = next(centre, MessageRemindActivity::class.java)
        assertEquals(3, system.intent.getIntExtra("type", 0))
        assertTrue(until { system.rowText(R.id.rv, 0, R.id.desc)?.startsWith("Your account") == true })

        centre.tapRow(R.id.rv, 0)
        val alerts = next(centre, StockRemindActivity::class.java)
        assertTrue(until { alerts.rowText(R.id.rv, 0, R.id.content) == "Tencent (00700) rose to 340.00" })
        alerts.tapRow(R.id.rv, 0)
        alerts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<android.view.View>(R.id.name).performClick()
        assertEquals("00700", next(alerts, StockDetailsActivity::class.java).intent.getStringExtra("symbol"))

        val again = open(MineMessageActivity::class.java)
        assertTrue(until { again.rowText(R.id.rv, 0, R.id.title) == "Price alerts" })
        assertEquals(null, again.rowText(R.id.rv, 0, R.id.tv_unread))
        assertEquals(null, again.rowText(R.id.rv, 2, R.id.tv_unread))

        again.tap(R.id.setting)
        val settings = next(again, PushSettingActivity::class.java)
        settings.tapRow(R.id.push_rv, 0)
        settings.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.push_rv).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<android.view.View>(R.id.swith).performClick()
        assertEquals(0, CacheStore.getInt("PUSH_warn", 1))
    }
}
