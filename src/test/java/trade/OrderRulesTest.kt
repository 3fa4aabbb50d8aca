/*
 * Exercises FirmBargainActivity's checks for HK orders: the price ladder, the lot size, the
 * buyable quantity, holdings, and the trade PIN. Each test opens the order screen for a symbol
 * through openOrderScreen, types into the price and quantity fields, and taps the buy or sell
 * controls. A refused order is confirmed by the popup or toast it produces and by the server
 * holding no order.
 */
package trade

import activity.SetJyPasswordActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The order screen's checks before an order leaves, and the stand-in's after. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    private fun FirmBargainScreen.click(id: Int) = a.findViewById<View>(id).performClick()

    /**
     * Wraps one order screen's price and quantity fields; the click extension above makes each
     * test step read as a tap on that screen.
     */
    class FirmBargainScreen(val a: activity.FirmBargainActivity) {
        val price: EditText = a.findViewById(R.id.edit_price)
        val num: EditText = a.findViewById(R.id.edit_num)
    }

    @Test
    fun priceStepsFollowTheHkLadderAndAnOffLadderPriceIsHeldBack() {
        val t = Trader()
        val s = FirmBargainScreen(openOrderScreen("00700"))
        // At 20.00 the step up is 0.05, giving 20.05, and the step down is 0.02, giving 19.98.
        s.price.setText("20.00"); s.click(R.id.add_price)
        assertEquals("20.05", s.price.text.toString())
        s.price.setText("20.00"); s.click(R.id.cut_price)
        assertEquals("19.98", s.price.text.toString())
        // 322.14 lies in the 200 to 500 band, whose step is 0.2, so + moves to the next step,
        // 322.20, rather than adding 0.2 to give 322.34.
        s.price.setText("322.14"); s.click(R.id.add_price)
        assertEquals("322.20", s.price.text.toString())
        // An off-ladder price is held back on the screen: the popup names the band, its step and
        // the price, and nothing reaches the server.
        s.price.setText("322.14"); s.num.setText("100"); s.click(R.id.mr)
        assertEquals("Price steps: 200.00, 500.00, 0.2, 322.14",
            shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.content).text.toString())
        assertTrue(t.orders().isEmpty())
    }

    @Test
    fun quantityStepsByLotsAndTheStandInRefusesAnOddQuantity() {
        val t = Trader()
        val s = FirmBargainScreen(openOrderScreen("00005"))
        // Two steps up and one down end on 400, so each step is one 400-share lot of 00005.
        s.click(R.id.add_num); s.click(R.id.add_num); s.click(R.id.cut_num)
        assertEquals("400", s.num.text.toString())
        // 150 is not a multiple of 400; the screen lets it through, and the server's refusal comes
        // back as the toast.
        s.price.setText("70.00"); s.num.setText("150"); s.click(R.id.mr)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_txt_enter).performClick()
        assertTrue(until { toast() == "quantity must be a multiple of the lot size 400" })
        assertTrue(t.orders().isEmpty())
    }

    @Test
    fun moreThanTheCashBuysOrSellingWithoutAHoldingIsRefused() {
        val t = Trader()
        val s = FirmBargainScreen(openOrderScreen("00700"))
        // 5000 at 330 is 1,650,000, more than the HKD 1,000,000 cash, so the screen refuses before
        // any confirm sheet.
        s.price.setText("330.00"); later(); s.num.setText("5000"); s.click(R.id.mr)
        assertEquals("Exceeds the buyable quantity", toast())
        // Switching to sell with nothing held is refused at once.
        s.click(R.id.mc_name)
        assertEquals("No position held", toast())
        assertTrue(t.orders().isEmpty())
    }

    @Test
    fun aWrongPinKeepsBuyingAndSellingLockedAndNoPinLeadsToSettingOne() {
        // The trading lock is on, and the user holds 100 shares of 00700, so both the buy and the
        // sell side can be tried.
        Trader(pinChecked = false).hold("00700", 100.0, 32000.0)
        val s = FirmBargainScreen(openOrderScreen("00700"))
        s.price.setText("330.00"); s.num.setText("100"); s.click(R.id.mr)
        // Filling the PIN view is enough to submit it; a refused PIN leaves the button locked on
        // both sides.
        shadowOf(app).latestPopupWindow.contentView.findViewById<EditText>(R.id.pinView).setText("000000")
        assertTrue(until { toast() == "wrong trade PIN" })
        assertEquals("Unlock trading", s.a.findViewById<TextView>(R.id.mr).text.toString())
        s.click(R.id.mc_name)
        assertEquals("Unlock trading", s.a.findViewById<TextView>(R.id.mr).text.toString())

        // With an empty PIN, tapping buy leads to SetJyPasswordActivity with type 0 instead of the
        // PIN popup.
        Trader(pinChecked = false, pin = "")
        val n = FirmBargainScreen(openOrderScreen("00700"))
        n.price.setText("330.00"); n.num.setText("100"); n.click(R.id.mr)
        val next = shadowOf(n.a).nextStartedActivity
        assertEquals(SetJyPasswordActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("type", -1))
    }
}
