/*
 * Checks the discover tab's today-hot entry. MainActivity is built from an intent with the
 * "isskip" and "type" extras, and DiscoverFragment's icon starts MarkHotStockActivity. That list
 * must show more than three rows, including three known HK names, with turnover descriptions and
 * ranked titles. Tapping the first row starts StockDetailsActivity, and its symbol extra is
 * matched against the StubServer instrument whose name the first row shows, so the row order and
 * the intent have to agree.
 */
package market

import activity.MainActivity
import activity.MarkHotStockActivity
import activity.StockDetailsActivity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class HotStocksTest {
    @Test
    fun discoverOpensTodaysHotStocks() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("isskip", true).putExtra("type", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fragmentOf<fragment.DiscoverFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.today_hot_icon).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MarkHotStockActivity::class.java.name, next.component!!.className)
        val hot = Robolectric.buildActivity(MarkHotStockActivity::class.java, next).setup().get()
        val root = hot.window.decorView
        // awaitLive polls until the list has been bound, because reading column earlier would see
        // an empty or partial list.
        assertTrue(awaitLive { column(root, R.id.name).size > 3 })
        assertTrue(column(root, R.id.name).containsAll(listOf("Tencent", "Alibaba", "Meituan")))
        assertTrue(column(root, R.id.desc)[0].startsWith("Turnover HKD"))
        // Each row's title says why it is listed, not its name again.
        assertEquals(listOf("No. 1 by turnover", "No. 2 by turnover"), column(hot.findViewById<RecyclerView>(R.id.rv), R.id.title).take(2))
        hot.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(hot).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        // first throws if no instrument has the name shown in row 0, which fails the test at this
        // line.
        val first = app.StubServer.server.instruments.first { it.name == column(root, R.id.name)[0] }
        assertEquals(first.symbol, detail.getStringExtra("symbol"))
    }
}
