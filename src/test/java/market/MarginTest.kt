/*
 * Covers the margin terms screen reached from a stock page. termsFromTheStockPage signs in with
 * 00700 on the watchlist, opens its detail page, waits for the header name, then opens the
 * icon_layout pop-up and taps the requested entry before building RzRqDetailsActivity. The first
 * test reads the rz rate, checks that the jy button starts FirmBargainActivity for 00700, and
 * checks that rzrq opens RzRqActivity's lists. The second test pairs each short-selling label with
 * its formatted value.
 */
package market

import activity.FirmBargainActivity
import activity.RzRqActivity
import activity.RzRqDetailsActivity
import android.view.View
import android.widget.TextView
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class MarginTest {
    /** Opens 00700's stock page from the watchlist, then its margin pop-up entry [entry] (Margin financing or Short selling). */
    private fun termsFromTheStockPage(entry: Int): RzRqDetailsActivity {
        val page = Robolectric.buildActivity(activity.StockDetailsActivity::class.java, openFromWatchlist("00700")).setup().get()
        // The header name is awaited so the pop-up is opened only once the stock's data has been
        // shown.
        assertTrue(awaitLive { page.findViewById<TextView>(R.id.tv_symbol_name)?.text?.isNotEmpty() == true })
        page.findViewById<View>(R.id.icon_layout).performClick()
        // The entry is looked up through inWindows because the pop-up has its own window outside
        // the page's decorView; waiting for VISIBLE keeps the click off a hidden view.
        assertTrue(awaitLive { inWindows<View>(entry)?.visibility == View.VISIBLE })
        inWindows<View>(entry)!!.performClick()
        return nextScreen(page, RzRqDetailsActivity::class.java)
    }

    @Test
    fun marginTermsFromTheDetailPageAndTheMarginLists() {
        val terms = termsFromTheStockPage(R.id.rz_layout)
        assertTrue(awaitLive { terms.findViewById<TextView>(R.id.right_tv1).text.toString() == "6.80%" })

        terms.findViewById<View>(R.id.jy).performClick()
        // This wait's result isn't asserted; if nothing starts, the next lines fail on the null
        // intent instead.
        awaitLive { shadowOf(terms).peekNextStartedActivity() != null }
        val order = shadowOf(terms).nextStartedActivity
        assertEquals(FirmBargainActivity::class.java.name, order.component!!.className)
        assertEquals("00700", order.getStringExtra("symbol"))

        terms.findViewById<View>(R.id.rzrq).performClick()
        val lists = nextScreen(terms, RzRqActivity::class.java).window.decorView
        assertTrue(awaitLive { column(lists, R.id.name).containsAll(listOf("Tencent", "Alibaba")) })
    }

    @Test
    fun shortSellingTermsOfAStockWithBothFlagsPairEachLabelWithItsValue() {
        val terms = termsFromTheStockPage(R.id.rq_layout)
        // Any non-empty value only shows that the terms have loaded; all four rows are compared at
        // once below.
        assertTrue(awaitLive { terms.findViewById<TextView>(R.id.right_tv1).text.isNotEmpty() })
        // The stand-in's terms: shortSellRate 0.08, shortSellKeepRate 0.35, shortSellFeeRate 0.0002, shortSellSurplus 100000.
        val rows = listOf(R.string.s_rqbzjl to "8.00%", R.string.s_rqwcbzjl to "35.00%", R.string.s_mkckll to "0.02%", R.string.s_mkcsy to "100K")
        // labels and values are indexed together: the k-th label id belongs to the k-th value id.
        // Note that the first label id is left_desc_tv1.
        val labels = listOf(R.id.left_desc_tv1, R.id.desc_tv2, R.id.desc_tv3, R.id.desc_tv4)
        val values = listOf(R.id.right_tv1, R.id.right_tv2, R.id.right_tv3, R.id.right_tv4)
        // Comparing label/value pairs, rather than two separate lists, shows which label got which
        // value when a row is shifted.
        assertEquals(rows.map { (label, value) -> terms.getString(label) to value },
            labels.indices.map { terms.findViewById<TextView>(labels[it]).text.toString() to terms.findViewById<TextView>(values[it]).text.toString() })
    }
}
