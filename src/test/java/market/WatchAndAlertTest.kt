/*
 * Opens StockDetailsActivity straight from an intent for 09988 on HKEX and toggles its
 * option_layout. The tv_option label switches between s_addzixun and s_ytj, while StubServer's
 * "watch" list gains and loses the symbol. warn_layout then starts AddWarnActivity. Saving with no
 * fields shows the s_zwsztj toast, and saving a high target and a day decline stores both in the
 * user's "warn" list and finishes the screen. A new AddWarnActivity built from the same intent
 * reloads both values.
 */
package market

import activity.AddWarnActivity
import activity.StockDetailsActivity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
class WatchAndAlertTest {
    @Test
    fun detailPageTogglesTheWatchlistAndSetsAnAlert() {
        val user = signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity::class.java)
            .putExtra("symbol", "09988").putExtra("market", "HKEX").putExtra("securityType", 1)
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, intent).setup().get()
        val option = { page.findViewById<TextView>(R.id.tv_option)?.text?.toString() }
        // The first label is awaited so that the tap toggles a known state; signIn() with no
        // symbols leaves the watchlist empty.
        assertTrue(awaitLive { option() == page.getString(R.string.s_addzixun) })
        page.findViewById<View>(R.id.option_layout).performClick()
        assertTrue(awaitLive { option() == page.getString(R.string.s_ytj) })
        // single() also proves that one tap added exactly one entry.
        assertEquals("09988", user.list("watch").single()["symbol"])
        page.findViewById<View>(R.id.option_layout).performClick()
        assertTrue(awaitLive { user.list("watch").isEmpty() && option() == page.getString(R.string.s_addzixun) })

        page.findViewById<View>(R.id.warn_layout).performClick()
        val warn = Robolectric.buildActivity(AddWarnActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(awaitLive { warn.findViewById<TextView>(R.id.name).text.toString() == "Alibaba" })
        warn.findViewById<View>(R.id.save).performClick()
        // This is checked without waiting, so the empty-form toast has to appear during the click
        // itself.
        assertEquals(warn.getString(R.string.s_zwsztj), toastText())
        warn.findViewById<EditText>(R.id.edit_up).setText("500")
        warn.findViewById<EditText>(R.id.edit_down_day).setText("3")
        warn.findViewById<View>(R.id.save).performClick()
        // The screen finishes only after a save succeeds.
        assertTrue(awaitLive { warn.isFinishing })
        // The stored values are numbers: "500" typed becomes 500.0.
        assertEquals(500.0, user.list("warn").single()["targetHigh"])
        assertEquals(3.0, user.list("warn").single()["dayDecline"])
        // A fresh screen from the same intent has to load the saved alert from the server.
        val again = Robolectric.buildActivity(AddWarnActivity::class.java, warn.intent).setup().get()
        // The two fields are formatted differently: the day decline 3 shows with two decimals as
        // "3.00", and the high target shows as "500.0".
        assertTrue(awaitLive { again.findViewById<EditText>(R.id.edit_down_day).text.toString() == "3.00" })
        assertEquals("500.0", again.findViewById<EditText>(R.id.edit_up).text.toString())
    }
}
