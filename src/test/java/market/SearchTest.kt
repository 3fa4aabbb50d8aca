/*
 * Follows the search screen opened from the market tabs' edit field. hot_rv fills first, and
 * typing "App" narrows search_rv to one result. Tapping that result starts StockDetailsActivity
 * for AAPL and records it in the user's "search" list on StubServer. lishi_rv shows that list once
 * the field is cleared, and its delete button empties both. A second SearchActivity, built with
 * "type" 3, turns a tapped result into a FirmBargainActivity order with "from" 1.
 */
package market

import activity.FirmBargainActivity
import activity.MainActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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
class SearchTest {
    @Test
    fun searchOpensTheResultKeepsHistoryAndQuickTradeOpensTheOrder() {
        // The user is kept so the server-side lists can be read directly.
        val user = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragmentOf<fragment.MarketTabsFragment>(main)!!.requireView().findViewById<View>(R.id.edit).performClick()
        val search = nextScreen(main, SearchActivity::class.java)
        assertTrue(awaitLive { column(search.findViewById(R.id.hot_rv), R.id.name).size > 3 })
        search.findViewById<EditText>(R.id.edit).setText("App")
        // Comparing with a one-item list also proves that the filter leaves out every other name.
        assertTrue(awaitLive { column(search.findViewById(R.id.search_rv), R.id.name) == listOf("Apple") })
        tapText(search.findViewById(R.id.search_rv), "Apple")
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("AAPL", detail.getStringExtra("symbol"))
        // Clearing the field switches the screen from results back to history.
        search.findViewById<EditText>(R.id.edit).setText("")
        val history = search.findViewById<RecyclerView>(R.id.lishi_rv)
        assertTrue(awaitLive { column(history, R.id.name) == listOf("Apple") })
        assertEquals("AAPL", user.list("search").single()["symbol"])
        history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        // The history list must be hidden once it is empty, not just show no rows.
        assertTrue(awaitLive { user.list("search").isEmpty() && !history.isShown })

        // setClass changes the detail intent in place, so the new screen also gets that intent's
        // symbol extras along with "type" 3.
        val quick = Robolectric.buildActivity(SearchActivity::class.java, detail.setClass(search, SearchActivity::class.java).putExtra("type", 3)).setup().get()
        quick.findViewById<EditText>(R.id.edit).setText("Tencent")
        assertTrue(awaitLive { column(quick.findViewById(R.id.search_rv), R.id.name).isNotEmpty() })
        tapText(quick.findViewById(R.id.search_rv), "Tencent")
        // The order screen is awaited because it may start after an asynchronous step that follows
        // the tap.
        assertTrue(awaitLive { shadowOf(quick).peekNextStartedActivity() != null })
        val order = shadowOf(quick).nextStartedActivity
        assertEquals(FirmBargainActivity::class.java.name, order.component!!.className)
        assertEquals(1, order.getIntExtra("from", 0))
    }
}
