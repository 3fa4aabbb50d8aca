/*
 * Covers the IPO flows against the stub server: browsing the three list tabs, the detail page and
 * its prospectus, a financed subscription, and amending and then cancelling one. Subscriptions are
 * read back from the signed-in user's "ipo" list and frozen map, so the amounts shown on screen
 * are also checked against what the server recorded. Each click on a layout opens a picker popup,
 * and the popup's row or button is clicked next, so those pairs must stay in order.
 */
package ipo

import activity.*
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.StubServer
import com.prinono.eurasian.R
import adapter.ListedAdapter
import money.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IpoTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun browseTheThreeTabsAndOpenAnIpo() {
        signIn()
        val a = open(IPOActivity::class.java, "market" to "HKEX")
        assertTrue(shows(a, "Harbour Robotics"))
        assertTrue(shows(a, "4900.00 HKD")) // the least to subscribe: a lot of 500 at 9.80
        val pager = a.findViewById<ViewPager>(R.id.viewpager)
        // Each tab's list is loaded when the pager moves to it and must show its own issue.
        pager.currentItem = 1
        assertTrue(shows(a, "Lantau Green Energy"))
        pager.currentItem = 2
        assertTrue(shows(a, "Kowloon Biotech"))
        // Days listed: it listed 6 days before the stand-in started.
        val listed0 = lists(a).first { it.isShown && it.adapter is ListedAdapter }.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("6", listed0.findViewById<android.widget.TextView>(R.id.ssts).text.toString())
        // The pager keeps other pages' lists alive, so pick the shown list whose adapter is the
        // listed one.
        clickRow(lists(a).first { it.isShown && it.adapter is ListedAdapter })
        val listed = follow(a, StockDetailsActivity::class.java) // a listed IPO trades: its page has its quote
        assertTrue(shows(listed, "24.35") && shows(listed, "Kowloon Biotech"))
        pager.currentItem = 0
        // Back on tab 0, the first row is the issue whose details are checked below.
        clickRow(a.findViewById(R.id.rv))
        assertTrue(shows(follow(a, IPODetailsActivity::class.java), "Peak Capital"))
    }

    @Test
    fun detailShowsTheOfferAndOpensTheProspectus() {
        signIn()
        val d = open(IPODetailsActivity::class.java, "market" to "HKEX", "symbol" to "02888", "securityType" to 1)
        assertTrue(shows(d, "Peak Capital"))
        // The offer range, lot size and button text arrive after the detail loads, so the whole
        // window's text is polled.
        assertTrue(await { texts(d.window.decorView).containsAll(listOf("8.5-9.8", "500 shares", "Subscribe now")) })
        d.findViewById<View>(R.id.zgs).performClick()
        val w = follow(d, WebViewActivity::class.java)
        assertEquals(StubServer.server.url() + "/files/ipo-02888.html", loaded(w))
        assertTrue("Harbour Robotics prospectus" in fetch(loaded(w)!!))
    }

    @Test
    fun subscribeWithFinancingFreezesTheCashPart() {
        val u = signIn()
        val s = open(IPOSubscribeActivity::class.java, "market" to "HKEX", "symbol" to "02888", "securityType" to 1)
        assertTrue(shows(s, "Harbour Robotics"))
        assertTrue(shows(s, "10.00 HKD")) // the cash subscription's handling fee
        s.findViewById<View>(R.id.rgsg_layout).performClick()
        popup<View>(R.id.rzrg).performClick()
        s.findViewById<View>(R.id.rgsl_layout).performClick()
        // Row 1 of the quantity picker; the stored order below has 1000 shares.
        clickRow(popup(R.id.rv), 1)
        s.findViewById<View>(R.id.submit).performClick()
        // With the financed option picked and no multiple chosen, submitting is refused with this
        // toast.
        assertEquals(s.getString(R.string.s_qxzrzbs), toast())
        s.findViewById<View>(R.id.rzbs_select_layout).performClick()
        clickRow(popup(R.id.rv), 1)
        // Once a multiple is picked, the amount to freeze is shown as 2,079.60.
        assertTrue(shows(s, "2,079.60"))
        s.findViewById<View>(R.id.submit).performClick()
        popup<View>(R.id.confirm).performClick()
        assertTrue(StubServer.await { u.list("ipo").isNotEmpty() })
        // The stored order holds 1000 shares, financing on, a multiple of 5 and 2079.6 frozen, and
        // the same amount is held in HKD.
        assertEquals(listOf(1000.0, 1, 5, 2079.6), listOf("tradeNum", "isFinance", "financeMultiple", "tradeFreeze").map { u.list("ipo")[0][it] })
        assertEquals(2079.6, u.frozen["HKD"])
        assertTrue(shows(follow(s, SubscribeRecordActivity::class.java), "Harbour Robotics"))
    }

    @Test
    fun amendThenCancelASubscription() {
        val u = signIn()
        // A one-lot cash order is created straight through the API, so the record list has exactly
        // one row.
        api().createIpo(params("market" to "HKEX", "symbol" to "02888", "securityType" to 1, "tradeNum" to 500, "isFinance" to 0)).blockingFirst()
        val r = open(SubscribeRecordActivity::class.java)
        clickRow(r.findViewById(R.id.rv))
        val d = follow(r, IPORecordDetailsActivity::class.java)
        assertTrue(shows(d, "500 shares[1 lots]"))
        d.findViewById<View>(R.id.change_order).performClick()
        // The amend form is a dialog, so its views are looked up on the dialog rather than on the
        // activity.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.change_order_confirm).performClick()
        // Confirming before a new quantity is picked is refused with a toast.
        assertEquals(d.getString(R.string.s_qxzrgsl), toast())
        dialog.findViewById<View>(R.id.rgsl1_layout).performClick()
        clickRow(popup(R.id.rv), 0)
        dialog.findViewById<View>(R.id.change_order_confirm).performClick()
        assertTrue(shows(d, "1,000 shares[2 lots]"))
        assertEquals(9908.0, u.frozen["HKD"]) // 1,000 x 9.80 with 1% brokerage and levies, and the HKD 10 fee
        // 1,000 x 9.80 is 9,800; adding 1% gives 9,898.00, and the HKD 10 fee gives 9,908.00, and
        // both must appear.
        assertTrue(shows(d, "9,898.00") && shows(d, "9,908.00"))
        d.findViewById<View>(R.id.cancel_order).performClick()
        popup<View>(R.id.cancel_order_confirm).performClick()
        // Cancelling sets the server record's status to 4 and releases the whole frozen amount.
        assertTrue(StubServer.await { u.list("ipo")[0]["status"] == 4 })
        assertEquals(0.0, u.frozen["HKD"])
        // The pattern ends in a space, so only texts that begin with today's date followed by a
        // space are counted.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd ").format(java.util.Date())
        assertTrue(await { texts(d.window.decorView).count { it.startsWith(today) } == 2 }) // subscribed, and cancelled, today
    }
}
