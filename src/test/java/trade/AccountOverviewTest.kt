/*
 * Drives MainActivity's trade tab against StubServer with one held position and one open sell
 * order. It checks the asset, position and order figures, and that the eye checkbox masks the
 * total and records that choice in UserSession. It also checks that the menu rows either start
 * TradeRecordActivity or only show a toast.
 */
package trade

import activity.MainActivity
import activity.TradeRecordActivity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountOverviewTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun tradeTabShowsAssetsPositionsOrdersHidesAmountsAndOpensMenuRows() {
        // Seeds 300 shares of 00700 at a cost of 90,000 and a sell order for 100 of them at 400,
        // so the position and order lists each hold one row.
        val t = Trader()
        t.hold("00700", 300.0, 90000.0)
        t.order("00700", 2, 100, 400.0)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        val root = main.window.decorView
        // The figures come from server answers, so the check goes through until; 300 and 200 are
        // the holding and what its open sell of 100 leaves.
        assertTrue(until { texts(root).containsAll(listOf("Positions(1)", "Orders(1)", "00700", "300", "200", "1,000,000.00")) })
        val total = main.findViewById<TextView>(R.id.tv_total_assets)
        // Total assets add the held stock's value to the HKD 1,000,000 cash shown above, so they
        // end above it.
        assertTrue(total.text.toString().toDouble() > 1_000_000)
        // The US and other account rows hold those accounts' own assets: the seed's USD 100,000 and CNY 500,000, untouched.
        assertTrue(until { listOf(R.id.tv_kymj, R.id.tv_qtbz).map { main.findViewById<TextView>(it).text.toString() } == listOf("100,000.00", "500,000.00") })

        main.findViewById<CheckBox>(R.id.cb_eye).performClick()
        assertEquals("****", total.text.toString())
        assertFalse(UserSession.isAmountVisible())

        // A row is found by its label text, and the click goes to the label's parent.
        fun row(name: String) = views(root).first { it is TextView && it.text.toString() == name }.parent as View
        row("Trade records").performClick()
        val records = shadowOf(main).nextStartedActivity
        assertEquals(TradeRecordActivity::class.java.name, records.component!!.className)
        assertEquals(2, records.getIntExtra("type", 0))
        row("Daily/monthly statements").performClick()
        assertEquals("Waiting", toast())
    }
}
