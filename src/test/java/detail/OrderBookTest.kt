/*
 * Checks that the order-book views on the stock detail page fill from live frames and keep
 * changing with them, and that the broker-queue screen shows broker names with two-decimal prices
 * that also move. The first test reads PanKouView, QueueView and MaiPanActivity columns while
 * awaitLive lets frames arrive. The second test builds a PanKouView alone in a bare activity,
 * seeds it with an HTTP book through setHttpData and then gives it one depth frame through
 * onDepthData. views flattens a view tree so views can be picked by type.
 */
package detail

import activity.MaiPanActivity
import android.app.Activity
import bean.WDBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import activity.StockDetailsActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinono.eurasian.R
import market.awaitLive
import market.column
import market.nextScreen
import market.openFromWatchlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import views.PanKouView
import views.QueueView

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class OrderBookTest {
    /**
     * Depth-first, with each parent before its children: a layout holding two TextViews yields
     * three entries.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun brokerQueueScreenShowsLevelsAndBrokersAndFollowsFrames() {
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, openFromWatchlist("00700")).setup().get()
        assertTrue(awaitLive { page.findViewById<TextView>(R.id.tv_symbol_name)?.text?.isNotEmpty() == true })
        // The page's own order book and the queue's level rows follow the order-book frames.
        val pankou = views(page.window.decorView).first { it is PanKouView }
        val levels = views(page.window.decorView).first { it is QueueView }
        assertTrue(awaitLive { column(pankou, R.id.tv2).isNotEmpty() })
        // A snapshot of the filled column; waiting for a different one shows that later frames
        // replace the first fill.
        val book = column(pankou, R.id.tv2)
        assertTrue(awaitLive { column(pankou, R.id.tv2) != book })
        // Excluding "0.00" requires every level row to carry a real price, not an empty level.
        assertTrue(awaitLive { column(levels, R.id.price).let { it.isNotEmpty() && "0.00" !in it } })
        page.findViewById<View>(R.id.jjdl_more).performClick()
        val queue = nextScreen(page, MaiPanActivity::class.java)
        val buy = queue.findViewById<View>(R.id.buy_jj_rv)
        assertTrue(awaitLive { column(buy, R.id.name).contains("Harbour Securities") })
        assertEquals("Tencent(00700)", queue.findViewById<TextView>(R.id.name).text.toString())
        val prices = column(buy, R.id.price)
        // The price is also the failure message. The pattern accepts values such as "512.50" and
        // rejects "512.5".
        assertTrue(prices[0], prices[0].matches(Regex("\\d+\\.\\d\\d")))
        assertTrue(awaitLive { column(buy, R.id.price) != prices })
    }

    /** A book with two bid levels and one ask level: a depth frame refills each side from its own level count. */
    @Test
    fun eachSideOfTheBookKeepsItsOwnLevelCount() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val book = PanKouView(host)
        host.setContentView(book, ViewGroup.LayoutParams(1080, 2000))
        // Builds one level with its depth number and price, volume 100 and one order.
        fun level(k: Int, p: Double) = WDBean.ItemBean().apply { depthNo = k; price = p; vol = 100.0; num = 1 }
        book.setHttpData(WDBean().apply { market = "HKEX"; bid = mutableListOf(level(1, 10.0), level(2, 9.9)); ask = mutableListOf(level(1, 10.1)) })
        // The frame has two bid levels and one ask level, with volumes 300, 200 and 50 replacing
        // the seeded 100s.
        book.onDepthData(WebSocketBean().apply { market = "HKEX"; bidVol1 = 300.0; askVol1 = 50.0 }, JSONObject(mapOf(
            "bidPrice1" to "10.0", "bidVol1" to "300", "bidNo1" to 3, "bidPrice2" to "9.9", "bidVol2" to "200", "bidNo2" to 2,
            "askPrice1" to "10.1", "askVol1" to "50", "askNo1" to 1)), 0)
        // The expected texts come from the same QuoteUtils formatter, so the comparison does not
        // depend on how it abbreviates.
        val vols = listOf(300.0, 200.0, 50.0).map { QuoteUtils.formatAbbrevAmountEn(host, it) }
        assertTrue(awaitLive { column(book, R.id.tv3).containsAll(vols) })
        // Exactly three cells, two bids and one ask, so neither side is padded to the other's
        // count.
        assertEquals(3, column(book, R.id.tv3).size)
    }
}
