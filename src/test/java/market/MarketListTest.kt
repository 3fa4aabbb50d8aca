/*
 * Drives the market tab's stock list. With the main ViewPager on page 1, MarketListFragment's rows
 * must load. The zdf_layout header sorts the gain column descending on the first tap and ascending
 * on the second, and the top row starts StockDetailsActivity with its code as the symbol. Next,
 * MarketHkFragment's inner pager is switched between boards. Each board's MarketListFragment is
 * found by its "class" argument, and its code column is checked.
 */
package market

import activity.MainActivity
import activity.StockDetailsActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prinono.eurasian.R
import fragment.MarketHkFragment
import fragment.MarketListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class MarketListTest {
    @Test
    fun marketTabListsHkStocksAndSortsByGain() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        // Both lambdas look up the fragment and list again on every call, because the views may
        // not exist yet while the test waits.
        val page = { fragmentOf<MarketListFragment>(main)?.view }
        val rows = { page()?.findViewById<RecyclerView>(R.id.rv) }
        assertTrue(awaitLive { (rows()?.adapter?.itemCount ?: 0) > 3 })
        // Only bound rows count: mapNotNull skips positions with no view holder, so the result can
        // be shorter than itemCount. "+1.25%" parses to 1.25.
        fun gains() = (0 until rows()!!.adapter!!.itemCount).mapNotNull { k ->
            rows()!!.findViewHolderForAdapterPosition(k)?.itemView?.findViewById<TextView>(R.id.zdf)?.text?.toString()?.removeSuffix("%")?.toDouble() }
        page()!!.findViewById<View>(R.id.zdf_layout).performClick()
        // size > 1 is required because a list of zero or one gains counts as sorted trivially.
        assertTrue(awaitLive { gains().size > 1 && gains() == gains().sortedDescending() })
        var wait = 0
        // Each poll idles 50 ms of looper time, so the block first returns true on its 11th call,
        // after about 550 ms.
        awaitLive { ++wait > 10 } // the stand-in's default order is by gain too: let the sorted answer arrive
        page()!!.findViewById<View>(R.id.zdf_layout).performClick()
        assertTrue(awaitLive { gains().size > 1 && gains() == gains().sorted() })
        // The code column is what the intent must carry as its symbol extra.
        val name = rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.code).text.toString()
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(name, intent.getStringExtra("symbol"))

        // The Main board and GEM tabs list their own boards' stocks (GEM codes are 08xxx).
        val boards = fragmentOf<MarketHkFragment>(main)!!.requireView().findViewById<ViewPager>(R.id.viewpager)
        // board(k) gives null while the matching fragment has no view yet, which keeps awaitLive
        // polling.
        fun board(k: Int) = allFragments(main.supportFragmentManager).filterIsInstance<MarketListFragment>()
            .first { it.arguments?.getInt("class") == k }.view?.let { column(it, R.id.code) }
        boards.currentItem = 2
        // Board 2 must list exactly one code, 08168.
        assertTrue(awaitLive { board(2) == listOf("08168") })
        boards.currentItem = 1
        // Board 1 must be non-empty and must not contain 08168, so the two boards don't overlap on
        // that stock.
        assertTrue(awaitLive { board(1)?.let { it.isNotEmpty() && "08168" !in it } == true })
    }
}
