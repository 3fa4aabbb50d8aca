/*
 * Checks the split and dividend records that FhpxActivity shows for one position. A split row is
 * added by hand and reached through the position's popup. A cash dividend goes into the server's
 * seed data and is applied by StubServer, and its records are then opened directly by the
 * position's id.
 */
package trade

import activity.FhpxActivity
import activity.MainActivity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.row

@RunWith(RobolectricTestRunner::class)
class CorporateActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    @Test
    fun positionPopupOpensItsSplitRecords() {
        val t = Trader()
        val p = t.hold("00700", 200.0, 64000.0)
        // One split: 100 registered at 640 paid out as 200 at 320, scheme 1 into 2; splitsRecord
        // is set to 1 alongside it.
        @Suppress("UNCHECKED_CAST") (p["splits"] as MutableList<Any>) += row("type" to 1, "registerNum" to "100", "paymentNum" to "200",
            "registerPrice" to "640", "paymentPrice" to "320", "dealTime" to "${System.currentTimeMillis() / 1000}", "scheme" to "1 into 2")
        p["splitsRecord"] = 1
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        assertTrue(until { "Positions(1)" in texts(main.window.decorView) })
        main.findViewById<RecyclerView>(R.id.rv_cc).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.fhpx).performClick()
        val next = shadowOf(main).nextStartedActivity
        // The popup passes the position's id, the same extra used below to open the dividend's
        // records directly.
        assertEquals(p["id"], next.getIntExtra("id", 0))
        val a = Robolectric.buildActivity(FhpxActivity::class.java, next).setup().get()
        assertTrue(until { texts(a.window.decorView).containsAll(listOf("Split", "1 into 2", "100", "200", "640", "320")) })

        // A cash dividend keeps the holding's number and lowers its cost by the cash paid: 400 x HKD 0.50 on 24,920.
        val h = t.hold("00005", 400.0, 24920.0)
        // The seed list is changed under the server's lock; StubServer.await then waits until the
        // server has applied the dividend and set splitsRecord on the holding.
        @Suppress("UNCHECKED_CAST") synchronized(t.server) { (t.server.seedData["dividends"] as MutableList<Any>) +=
            mapOf("symbol" to "00005", "market" to "HKEX", "cash" to 0.5, "scheme" to "HKD 0.50 a share, test", "after" to 0) }
        assertTrue(StubServer.await { h["splitsRecord"] == 1 })
        val d = Robolectric.buildActivity(FhpxActivity::class.java, Intent(app, FhpxActivity::class.java).putExtra("id", h["id"] as Int)).setup().get()
        // Cost per share before is 24,920 / 400 = 62.3; after paying 400 x 0.50 = 200 it is 24,720
        // / 400 = 61.8.
        assertTrue(until { texts(d.window.decorView).containsAll(listOf("Other", "HKD 0.50 a share, test", "400", "62.3", "61.8")) })
        // 400 appears twice because the number of shares is the same before and after the
        // dividend.
        assertEquals(2, texts(d.window.decorView).count { it == "400" })
    }
}
