/*
 * Drives the ESOP screens against StubServer and checks that what they show matches the signed-in
 * user's records on the server, before and after each action. Each test signs in, opens
 * EsopActivity, switches its ViewPager2 pages with tab, clicks views and follows the activity each
 * click starts. Server state is read back from the user object that signIn returns, through its
 * lists such as "esopRec", "pos", "shareAcc" and "orders". The acceleration tests call buyToday
 * before opening the screen, so that a same-day buy exists to pick.
 */
package custody

import activity.*
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.StubServer
import com.prinono.eurasian.R
import money.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.rate

@RunWith(RobolectricTestRunner::class)
class EsopTest {
    /**
     * Runs before every test, so each test talks to a running server.
     */
    @Before
    fun start() { StubServer.start() }

    /**
     * Sets the page directly. The tests use 0 for assets, 1 for restricted shares and 2 for
     * options.
     */
    private fun tab(e: EsopActivity, k: Int) { e.findViewById<ViewPager2>(R.id.vp).currentItem = k }

    /** Today's buy of 100 Tencent shares, which an acceleration can use. */
    private fun buyToday() {
        // Places the order through the API and blocks on its first emission, so the buy exists on
        // the server before any screen loads it.
        api().createOrder(params("symbol" to "00700", "market" to "HKEX", "securityType" to 1, "tradeNum" to 100, "direction" to 1,
            "priceType" to 2, "tradeType" to 1)).blockingFirst()
    }

    /** The apply-to-accelerate screen, from the Restricted-shares tab of the ESOP screen. */
    private fun openAccelerate(): ApplyAccelerateActivity {
        val e = open(EsopActivity::class.java)
        tab(e, 1)
        // On the restricted-shares page the title's right button is the entry to acceleration.
        e.findViewById<View>(R.id.right_title).performClick()
        val a = follow(e, ApplyAccelerateActivity::class.java)
        // The allotted-share line must be shown before the screen is handed to the caller, so
        // later clicks act on loaded rows.
        assertTrue(shows(a, "Allotted shares: 2,000"))
        return a
    }

    @Test
    fun holdingsOnTheThreeTabs() {
        signIn()
        val e = open(EsopActivity::class.java)
        assertTrue(shows(e, "Alibaba"))
        // The amount is waited for separately from the plan name.
        assertTrue(await { texts(e.window.decorView).contains("200,000.00") })
        // The overlay stays hidden while the user has a plan; the next test expects it visible
        // without one.
        assertEquals(View.GONE, e.findViewById<View>(R.id.realView).visibility)
        shown(e, R.id.layout).performClick()
        assertTrue(shows(follow(e, EsopAssetsActivity::class.java), "Allotted assets: 200,000.00"))
        tab(e, 1)
        assertTrue(shows(e, "1,452"))
        // Takes the last visible list with a BaseQuickAdapter, so the row clicked belongs to the
        // current page and not to an off-screen one.
        clickRow(lists(e).last { it.isShown && it.adapter is com.chad.library.adapter.base.BaseQuickAdapter<*, *> })
        // A row from the restricted-shares page opens the details screen with type 2.
        assertEquals(2, follow(e, EsopFundDetailsActivity::class.java).intent.getIntExtra("type", 0))
        tab(e, 2)
        assertTrue(shows(e, "OPT-2025-B"))
    }

    @Test
    fun withoutAnEsopPlanTheTabsAreBlurred() {
        signIn().seeded = true // a user the stand-in gave no grants
        val e = open(EsopActivity::class.java)
        assertTrue(shows(e, e.getString(R.string.s_esop_none)))
        // Without grants the overlay view is shown over the tabs.
        assertEquals(View.VISIBLE, e.findViewById<View>(R.id.realView).visibility)
    }

    @Test
    fun exerciseTheUnlockedAssets() {
        val u = signIn()
        val e = open(EsopActivity::class.java)
        shown(e, R.id.xq).performClick()
        val t = follow(e, EsopTradeActivity::class.java)
        assertTrue(shows(t, "Tencent"))
        t.findViewById<View>(R.id.stock_layout).performClick() // the stock row opens the same screen again
        val again = follow(t, EsopTradeActivity::class.java)
        assertTrue(shows(again, "Tencent"))
        // Both screens work out the same exercisable amount for the same stock.
        assertEquals(text(t, R.id.amount), text(again, R.id.amount))
        t.findViewById<View>(R.id.confirm).performClick()
        // Confirming with no quantity only shows the prompt toast; nothing is sent.
        assertEquals(t.getString(R.string.s_qsrxqgs), toast())
        t.findViewById<TextView>(R.id.edit).text = "100"
        t.findViewById<View>(R.id.confirm).performClick()
        // Waits for both the server record and the screen closing, since the screen finishes after
        // a successful exercise.
        assertTrue(StubServer.await { u.list("esopRec").isNotEmpty() && t.isFinishing })
        // The record stores the quantity as the string "100", while the position's ableNum is the
        // number 100.0.
        assertEquals("100", u.list("esopRec")[0]["exerciseNum"])
        assertEquals(100.0, u.list("pos")[0]["ableNum"])
    }

    @Test
    fun accelerateAReleaseWithTodaysBuyAndSeeItsRecord() {
        val u = signIn()
        buyToday()
        val a = openAccelerate()
        clickRow(a.findViewById(R.id.order_rv))
        a.findViewById<View>(R.id.accelerate).performClick()
        // With a buy row chosen but no asset row, the prompt is the two strings joined.
        assertEquals(a.getString(R.string.s_qxz) + a.getString(R.string.s_gbzc1), toast())
        clickRow(a.findViewById(R.id.asses_rv))
        a.findViewById<View>(R.id.accelerate).performClick()
        assertTrue(StubServer.await { u.list("shareAcc").isNotEmpty() })
        // The 100 accelerated shares equal the 100 bought by buyToday.
        assertEquals(100.0, u.list("esopShares")[0]["acc"])
        a.findViewById<View>(R.id.right_title).performClick()
        // The record shows the market prefix joined to the symbol.
        assertTrue(shows(follow(a, AccelerateRecordActivity::class.java), "HK00700"))
        // The Restricted-shares tab lists the release: 100 Tencent shares and their value.
        val released = java.text.DecimalFormat("#,##0.00").format(u.list("esopRec")[0]["exerciseValue"].toString().toDouble()) + "HKD"
        // A fresh EsopActivity is opened so the restricted-shares page loads the new release.
        val e2 = open(EsopActivity::class.java)
        tab(e2, 1)
        assertTrue(shows(e2, released))

        // An asset release with another of today's buys; Asset details lists it with the balances after it.
        buyToday()
        // The first entry of the orders list is used as the buy, and its orderId goes into
        // tradeIds as a one-element JSON array string.
        val buy = u.list("orders")[0]
        // The call runs inside runBlocking, so the test waits for it before reading the records.
        kotlinx.coroutines.runBlocking { api().submitAssetAccelerate(params("allotId" to u.list("esopAllots")[0]["id"]!!, "tradeIds" to "[\"${buy["orderId"]}\"]")) }
        val x = u.list("esopRec")[0]
        tab(e2, 0)
        shown(e2, R.id.zcmx).performClick()
        val f = follow(e2, EsopFundDetailsActivity::class.java)
        // The change is shown signed and to two places, for example 1234.5 as "+1,234.50HKD".
        assertTrue(shows(f, "+" + java.text.DecimalFormat("#,##0.00").format(x["changeAmount"]) + "HKD"))
        assertTrue(shows(f, java.text.DecimalFormat("#,##0.00").format(x["assetBalance"].toString().toDouble()) + "HKD"))
    }

    @Test
    fun aRefusedAccelerationIsReportedOnce() {
        val u = signIn()
        buyToday()
        val a = openAccelerate()
        clickRow(a.findViewById(R.id.order_rv))
        clickRow(a.findViewById(R.id.asses_rv))
        // The buy has gone into another release meanwhile, so the server refuses this one.
        u.list("orders")[0]["used"] = true
        // The toast count before the click lets the test count only the toasts the refusal causes.
        val shown = ShadowToast.shownToastCount()
        a.findViewById<View>(R.id.accelerate).performClick()
        // The toast carries the server's refusal message.
        assertTrue(await { toast() == "choose today's buy trades" })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Another second of looper time still leaves exactly one new toast, so the refusal is not
        // reported twice.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun applyForAnOptionAndSeeItsRecord() {
        val u = signIn()
        val e = open(EsopActivity::class.java)
        tab(e, 2)
        // The header's total is in HKD: the HKD 50,000 option and the USD 20,000 one at the stand-in's rate.
        assertTrue(shows(e, java.text.DecimalFormat("#,##0.00").format(50000 + 20000 * StubServer.server.rate("USD", "HKD"))))
        shown(e, R.id.subscribe).performClick()
        val o = follow(e, ApplyOptionActivity::class.java)
        // The option screen loads a fee total of 100.
        assertTrue(shows(o, "Fee total: 100"))
        o.findViewById<View>(R.id.apply).performClick()
        // The apply button opens a popup, and the submission starts only from its confirm button.
        popup<View>(R.id.confirm).performClick()
        // The option's status is stored as the string "1".
        assertTrue(StubServer.await { u.list("options")[0]["status"] == "1" })
        // After the apply, the HKD cash is 999900.0, which is 1,000,000 less the 100 fee shown.
        assertEquals(999900.0, u.cash["HKD"])
        e.findViewById<View>(R.id.right_title).performClick()
        assertTrue(shows(follow(e, OptionApplyRecordActivity::class.java), "OPT-2025-A"))
    }
}
