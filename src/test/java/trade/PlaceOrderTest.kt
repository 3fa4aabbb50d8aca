/*
 * Runs a whole buy from the locked order screen through the PIN, the type pickers, the fee detail
 * and the confirm sheet. It checks the server's order, position and cash, and the return to the
 * trade tab. A second user on a margin account then sees its financing limits and sells short, and
 * a double tap on the confirm sheet places only one order. openOrderScreen, shared with other
 * tests, opens FirmBargainActivity the way the quick-trade search does and waits for its quote.
 */
package trade

import activity.FirmBargainActivity
import activity.MainActivity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun unlockWithPinBuyFillsAndTradeTabShowsThePosition() {
        // With the lock on, the first tap on the button opens the PIN popup instead of a sheet.
        val t = Trader(pinChecked = false)
        val a = openOrderScreen("00700")
        val button = a.findViewById<TextView>(R.id.mr)
        assertEquals("Unlock trading", button.text.toString())
        a.findViewById<EditText>(R.id.edit_price).setText("330")
        a.findViewById<EditText>(R.id.edit_num).setText("100")
        button.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<EditText>(R.id.pinView).setText("123456")
        assertTrue(until { button.text.toString() == "Buy" })
        // Limit order and good till cancelled reach the order as priceType 1 and expireType 2, as
        // checked below.
        a.findViewById<View>(R.id.lx_layout).performClick(); tap("Limit order"); tap("OK")
        a.findViewById<View>(R.id.yxq_layout).performClick(); tap("Good till cancelled"); tap("OK")
        val detail = a.findViewById<View>(R.id.order_detail)
        detail.performClick()
        val fee = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.yj)
        // Opening the detail asks at once for the fees of the lot limits and of the order, and the view
        // shows the last answer to land: the detail is opened again until that is the order's.
        assertTrue(until { fee.text.toString() == "9.90" || false.also { detail.performClick() } })
        button.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("Tencent", "00700", "100 shares", "Buy", "Limit order", "Good till cancelled")))
        sheet.findViewById<TextView>(R.id.confirm_txt_enter).performClick()
        var next: Intent? = null
        // After the confirm, the screen starts MainActivity on the trade tab, type 3; until keeps
        // the intent once it appears.
        assertTrue(until { shadowOf(a).nextStartedActivity?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(3, next!!.getIntExtra("type", 0))
        assertEquals(listOf(6, 1, 2), listOf("status", "priceType", "expireType").map { t.orders()[0][it] })
        assertEquals(100.0, t.user.list("pos")[0]["totalNum"])
        // 100 at 330 is 33,000, so the HKD cash ends below 970,000.
        assertTrue(t.user.cash["HKD"]!! < 1_000_000 - 30_000)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(until { texts(main.window.decorView).containsAll(listOf("Positions(1)", "00700")) })

        // A margin account (HKD 1,000,000) buys on margin and sells short a stock it does not hold, within the
        // stock's terms: margin ratio 6.8%, short margin ratio 8%.
        val m = Trader().apply { user.assetType = 2 }
        val s = openOrderScreen("09988")
        val pop = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        // Each call reopens the detail popup, so the value is read fresh rather than from a popup
        // shown before the price changed.
        val shown = { id: Int -> s.findViewById<View>(R.id.order_detail).performClick(); pop().findViewById<TextView>(id).text.toString() }
        s.findViewById<EditText>(R.id.edit_price).setText("70")
        assertTrue(until { shown(R.id.rzkm) == "210,000" }) // 1,000,000 / 6.8% / 70, in lots of 100
        assertEquals("6.80%", pop().findViewById<TextView>(R.id.zdbzj).text.toString())
        // Switching to sell and typing the price again makes the limit follow the 8% short ratio.
        s.findViewById<View>(R.id.mc_name).performClick()
        s.findViewById<EditText>(R.id.edit_price).setText("70")
        assertTrue(until { shown(R.id.rzkm) == "178,500" }) // 1,000,000 / 8% / 70
        s.findViewById<EditText>(R.id.edit_num).setText("1000")
        s.findViewById<TextView>(R.id.mr).performClick()
        // A quick second tap on the sheet's confirm places no second order.
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm_txt_enter)
        confirm.performClick(); confirm.performClick()
        assertTrue(until { m.orders().isNotEmpty() })
        // Gives a second order time to appear, and the next line proves none did.
        StubServer.await(10) { m.orders().size > 1 }
        assertEquals(1, m.orders().size)
        assertEquals(listOf(2, 2, 6), listOf("tradeType", "direction", "status").map { m.orders()[0][it] })
        // The short sale leaves a position of -1000.
        assertEquals(listOf(-1000.0, 2), listOf("totalNum", "tradeType").map { m.user.list("pos")[0][it] })
        // Selling 1000 at 70 brings in 70,000, so even after fees the cash rises by more than
        // 69,000.
        assertTrue(m.user.cash["HKD"]!! > 1_000_000 + 69_000)
    }
}

/** Opens the order screen as the quick-trade search does, once its quote has loaded. */
fun openOrderScreen(symbol: String, market: String = "HKEX", type: Int = 1): FirmBargainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), FirmBargainActivity::class.java)
        .putExtra("symbol", symbol).putExtra("market", market).putExtra("securityType", 1).putExtra("type", type).putExtra("from", 1)
    val a = Robolectric.buildActivity(FirmBargainActivity::class.java, intent).setup().get()
    // The screen counts as ready once some text ends with the symbol.
    assertTrue(until { texts(a.window.decorView).any { it.endsWith(symbol) } })
    return a
}
