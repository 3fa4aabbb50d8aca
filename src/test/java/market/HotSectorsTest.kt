/*
 * Drives the HK market page's two hot lists through the UI. One menu entry opens MarkHotHYActivity
 * with the plate list, whose zdf header reverses the row order, and a plate row opens HYActivity
 * with that plate's stocks. A stock row then starts StockDetailsActivity. A second menu entry
 * reuses MarkHotHYActivity for a concept list with a single row. Each screen is built by
 * nextScreen from the intent the screen before it started, so the taps have to come in this order.
 */
package market

import activity.HYActivity
import activity.MarkHotHYActivity
import activity.StockDetailsActivity
import androidx.recyclerview.widget.RecyclerView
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
class HotSectorsTest {
    @Test
    fun hotSectorsListPlatesAndTheirStocks() {
        val main = openMarketPage()
        // The menu label is the two strings joined with no space, and tapText matches text
        // exactly, so the label has to be built by concatenation.
        tapText(fragmentOf<MarketHkFragment>(main)!!.requireView(), main.getString(R.string.s_hk) + main.getString(R.string.s_rmhy))
        val plates = nextScreen(main, MarkHotHYActivity::class.java)
        val root = plates.window.decorView
        assertTrue(awaitLive { column(root, R.id.name).toSet() == setOf("HK Internet", "HK Banks") })
        // The order is captured before the header tap, so the next check compares against the list
        // as it was first shown.
        val order = column(root, R.id.name)
        plates.findViewById<android.view.View>(R.id.zdf).performClick()
        // With two plates, an exactly reversed list shows that the header re-sorted the rows
        // rather than reloading them in the same order.
        assertTrue(awaitLive { column(root, R.id.name) == order.reversed() })

        // The row is found by name, not by position, because its position now depends on the sort.
        val row = column(root, R.id.name).indexOf("HK Internet")
        plates.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val plate = nextScreen(plates, HYActivity::class.java)
        assertTrue(awaitLive { column(plate.window.decorView, R.id.name).toSet() == setOf("Tencent", "Alibaba", "Meituan") })
        plate.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Only the started class is checked here; the detail screen itself is never built.
        assertEquals(StockDetailsActivity::class.java.name, shadowOf(plate).nextStartedActivity.component!!.className)

        // The second entry is tapped on the same main screen; its started intent is the next one
        // that nextScreen reads from main.
        tapText(fragmentOf<MarketHkFragment>(main)!!.requireView(), main.getString(R.string.s_hk) + main.getString(R.string.s_rmgn))
        val concepts = nextScreen(main, MarkHotHYActivity::class.java).window.decorView
        assertTrue(awaitLive { column(concepts, R.id.name) == listOf("HK Robotics & AI") })
    }
}
