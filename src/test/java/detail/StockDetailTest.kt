/*
 * Opens StockDetailsActivity for 00700 with the watchlist intent and checks the header: name, a
 * price that changes with frames, and a high, low and open consistent with those moves. It then
 * goes from the quote-level icon through two popups to SdHqActivity. The second test drives
 * IndicatorView alone and checks that cutting the dots from three to one asks for a new layout.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.inst

@RunWith(RobolectricTestRunner::class)
class StockDetailTest {
    @Test
    fun headerShowsTheQuoteAndFollowsFrames() {
        val intent = openFromWatchlist("00700")
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, intent).setup().get()
        // Returns null while the view is missing, so awaitLive keeps polling instead of failing.
        fun text(id: Int) = page.findViewById<TextView>(id)?.text?.toString()
        assertTrue(awaitLive { text(R.id.tv_symbol_name) == "Tencent  00700" })
        val first = text(R.id.tv_latest_price)
        // High (v_zg), low (v_zd) and open (v_jk): the day's range only widens as frames move the price, the open stays the stand-in's.
        fun kv(id: Int) = page.findViewById<views.KeyValueView>(id)?.tvValue?.text?.toString()?.toDoubleOrNull()
        assertTrue(awaitLive { kv(R.id.v_zg) != null })
        // Values taken once the high is shown, used as the baseline for later frames.
        val (high, low, open) = listOf(R.id.v_zg, R.id.v_zd, R.id.v_jk).map { kv(it)!! }
        assertTrue(text(R.id.tv_status_time)!!.startsWith("Trading"))
        assertTrue(awaitLive { text(R.id.tv_latest_price) != first })
        val price = text(R.id.tv_latest_price)!!.toDouble()
        // For example, with a high of 500, a low of 490, an open of 495 and a new price of 502,
        // the high must now be at least 502 and the low at most 490.
        assertTrue(kv(R.id.v_zg)!! >= maxOf(high, price, open) && kv(R.id.v_zd)!! <= minOf(low, price, open))
        assertEquals(app.StubServer.server.inst("00700")!!.open, kv(R.id.v_jk)!!, 0.001)

        page.findViewById<android.view.View>(R.id.icon_layout).performClick()
        // The level row lives in a popup window, so it is looked up across windows rather than in
        // the page.
        assertTrue(awaitLive { inWindows<TextView>(R.id.tv_lv) != null })
        assertEquals(page.getString(R.string.s_l1bzhq), inWindows<TextView>(R.id.tv_lv)!!.text.toString())
        inWindows<android.view.View>(R.id.lv_layout)!!.performClick()
        assertTrue(awaitLive { inWindows<TextView>(R.id.button) != null })
        inWindows<TextView>(R.id.button)!!.performClick()
        assertEquals(SdHqActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** The picture viewer's dots: from three pictures down to one, the old dots are laid out and drawn away. */
    @Test
    fun pictureDotsGoWhenOnePictureIsLeft() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val dots = views.imagewatcher.IndicatorView(host)
        host.setContentView(dots)
        dots.updateIndicators(3, 0, R.drawable.indicator_normal, R.drawable.indicator_selected)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the looper is idled the first layout is done, so any later request can only come
        // from the update to one dot.
        assertFalse(dots.isLayoutRequested)
        dots.updateIndicators(1, 0, R.drawable.indicator_normal, R.drawable.indicator_selected)
        assertTrue(dots.isLayoutRequested)
    }
}
