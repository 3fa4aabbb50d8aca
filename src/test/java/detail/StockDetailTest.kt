package detail

import activity.StockDetailsActivity
import android.content.Intent
import android.widget.TextView
import com.prinono.eurasian.R
import market.awaitLive
import market.openFromWatchlist
import market.inWindows
import activity.SdHqActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StockDetailTest {
    @Test
    fun headerShowsTheQuoteAndFollowsFrames() {
        val intent = openFromWatchlist("00700")
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, intent).setup().get()
        fun text(id: Int) = page.findViewById<TextView>(id)?.text?.toString()
        assertTrue(awaitLive { text(R.id.tv_symbol_name) == "Tencent  00700" })
        val first = text(R.id.tv_latest_price)
        assertTrue(text(R.id.tv_status_time)!!.startsWith("Trading"))
        assertTrue(awaitLive { text(R.id.tv_latest_price) != first })

        page.findViewById<android.view.View>(R.id.icon_layout).performClick()
        assertTrue(awaitLive { inWindows<TextView>(R.id.tv_lv) != null })
        assertEquals(page.getString(R.string.s_l1bzhq), inWindows<TextView>(R.id.tv_lv)!!.text.toString())
        inWindows<android.view.View>(R.id.lv_layout)!!.performClick()
        assertTrue(awaitLive { inWindows<TextView>(R.id.button) != null })
        inWindows<TextView>(R.id.button)!!.performClick()
        assertEquals(SdHqActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
