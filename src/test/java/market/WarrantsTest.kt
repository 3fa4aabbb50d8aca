/*
 * Opens the HK market page, scrolls its menu grid to the s_lz entry and opens
 * WarrantsCentreActivity, which starts on an index as its underlying. Typing "Tenc" into the
 * search and picking the first result lists that underlying's single warrant along with its strike
 * columns. Tapping the warrant opens StockDetailsActivity with securityType 11 and a four-page
 * ViewPager, whose third page holds a WarrantsFragment listing the same warrant.
 */
package market

import activity.StockDetailsActivity
import activity.WarrantsCentreActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prinono.eurasian.R
import fragment.MarketHkFragment
import fragment.WarrantsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class WarrantsTest {
    @Test
    fun warrantCentreFindsAnUnderlyingsWarrantsAndTheWarrantPageListsThem() {
        val main = openMarketPage()
        val market = fragmentOf<MarketHkFragment>(main)!!.requireView()
        // The entry sits on the menu grid's second row, below the short test screen's page: scroll the grid to it.
        (market.findViewById<ViewPager>(R.id.vp_menu).getChildAt(0) as RecyclerView).scrollToPosition(4)
        // Waiting for the label confirms the scrolled cell has been bound before tapText searches
        // for it.
        assertTrue(awaitLive { main.getString(R.string.s_lz) in column(market, R.id.tv_name) })
        tapText(market, main.getString(R.string.s_lz))
        val centre = nextScreen(main, WarrantsCentreActivity::class.java)
        assertTrue(awaitLive { centre.findViewById<TextView>(R.id.name).text.toString() == "Hang Seng Index" })
        centre.findViewById<EditText>(R.id.edit).setText("Tenc")
        val found = centre.findViewById<RecyclerView>(R.id.search_rv)
        // The search answers asynchronously, so the first result's view holder is awaited before
        // the click.
        assertTrue(awaitLive { found.findViewHolderForAdapterPosition(0) != null })
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = centre.findViewById<android.view.View>(R.id.rv)
        assertTrue(awaitLive { column(list, R.id.name) == listOf("TENCENT UBS C2506A") })
        // Under "Lower strike" (shangxianjia) and "Upper strike" (xiaxianjia): the warrant's one strike, 350, bounds both sides.
        val (lower, upper) = listOf(R.id.shangxianjia, R.id.xiaxianjia).map { column(list, it).single().toDouble() }
        assertTrue(upper >= lower && lower == 350.0)
        tapText(list, "TENCENT UBS C2506A")

        val page = nextScreen(centre, StockDetailsActivity::class.java)
        assertEquals(11, page.intent.getIntExtra("securityType", 0))
        // The pages are awaited first, because ViewPager clamps currentItem to the pages it has,
        // so setting 2 earlier would not reach the third page.
        assertTrue(awaitLive { page.findViewById<ViewPager>(R.id.vp)?.adapter?.count == 4 })
        page.findViewById<ViewPager>(R.id.vp).currentItem = 2
        assertTrue(awaitLive { fragmentOf<WarrantsFragment>(page)?.view?.let { column(it, R.id.name) } == listOf("TENCENT UBS C2506A") })
    }
}
