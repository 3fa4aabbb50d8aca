/*
 * Walks the HK market page's ranking entries. The s_zfb text opens RankListActivity, whose zf
 * column must start out sorted high to low, and whose zxj_layout and zdf_layout headers re-sort
 * prices and gains. The more button opens ZBzfbActivity, and the s_qbgg entry opens
 * AllAStockActivity. page is the fragment view fetched once and reused for all three taps, and
 * nextScreen reads each started intent from main in turn.
 */
package market

import activity.AllAStockActivity
import activity.RankListActivity
import activity.ZBzfbActivity
import com.prinono.eurasian.R
import fragment.MarketHkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class RankingsTest {
    @Test
    fun marketPageOpensRankingsAndWholeLists() {
        val main = openMarketPage()
        val page = fragmentOf<MarketHkFragment>(main)!!.requireView()
        tapText(page, main.getString(R.string.s_zfb))
        val ranks = nextScreen(main, RankListActivity::class.java)
        val root = ranks.window.decorView
        // percents drops texts that don't parse, so size > 2 counts numeric gains only.
        assertTrue(awaitLive { percents(root, R.id.zf).size > 2 })
        // The starting order is checked before any header is tapped.
        assertEquals(percents(root, R.id.zf).sortedDescending(), percents(root, R.id.zf))
        assertTrue(column(root, R.id.name).containsAll(listOf("Tencent", "Alibaba")))
        // The sort headers: latest price from high to low, then gain from high to low and from low to high.
        val prices = { column(root, R.id.price).map { it.toDouble() } }
        ranks.findViewById<android.view.View>(R.id.zxj_layout).performClick()
        assertTrue(awaitLive { prices().size > 2 && prices() == prices().sortedDescending() })
        // As on the market list, the first zdf_layout tap sorts high to low and the second tap
        // sorts low to high.
        ranks.findViewById<android.view.View>(R.id.zdf_layout).performClick()
        assertTrue(awaitLive { percents(root, R.id.zf).let { it.size > 2 && it == it.sortedDescending() } })
        ranks.findViewById<android.view.View>(R.id.zdf_layout).performClick()
        assertTrue(awaitLive { percents(root, R.id.zf).let { it.size > 2 && it == it.sorted() } })

        page.findViewById<android.view.View>(R.id.more).performClick()
        val all = nextScreen(main, ZBzfbActivity::class.java).window.decorView
        assertTrue(awaitLive { column(all, R.id.name).size > 4 })

        tapText(page, main.getString(R.string.s_qbgg))
        val hk = nextScreen(main, AllAStockActivity::class.java).window.decorView
        assertTrue(awaitLive { column(hk, R.id.name).size > 4 })
        // A US instrument's name must be absent, which keeps this whole list to HK stocks.
        assertTrue("Apple" !in column(hk, R.id.name))
    }
}
