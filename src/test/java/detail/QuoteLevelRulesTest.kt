/*
 * Signs in with HK level 0 and opens the stock page for 00700 on HKEX from an intent built here.
 * It checks that the empty_queue view shows while rv_layout stays hidden, and that pressing
 * icon_layout shows the s_l0jchq string in tv_lv.
 */
package detail

import activity.StockDetailsActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.prinono.eurasian.R
import market.awaitLive
import market.inWindows
import market.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Without an HK quote level the page says so and leaves out the broker queue. */
@RunWith(RobolectricTestRunner::class)
class QuoteLevelRulesTest {
    @Test
    fun withoutAnHkLevelTheQueueStaysEmpty() {
        signIn(hkLevel = 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity::class.java)
            .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1)
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, intent).setup().get()
        // Waits for empty_queue to show, then checks right away that rv_layout is not shown.
        assertTrue(awaitLive { page.findViewById<View>(R.id.empty_queue)?.isShown == true })
        assertTrue(!page.findViewById<View>(R.id.rv_layout).isShown)
        page.findViewById<View>(R.id.icon_layout).performClick()
        // tv_lv is looked up with inWindows because it is not searched for in the page's own view
        // tree.
        assertTrue(awaitLive { inWindows<TextView>(R.id.tv_lv) != null })
        assertEquals(page.getString(R.string.s_l0jchq), inWindows<TextView>(R.id.tv_lv)!!.text.toString())
    }
}
