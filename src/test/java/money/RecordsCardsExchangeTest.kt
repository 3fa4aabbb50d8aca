/*
 * Covers capital records, bank cards and currency exchange. Setup goes straight through the API,
 * and the UI is then driven to cancel pending records and to add, reveal and unbind a card behind
 * the trade PIN. It also exchanges HKD and USD in both directions, checking the quote, the fee and
 * the balances the server credits. Finally it checks that the exchange record list filters by
 * start date.
 */
package money

import activity.*
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordsCardsExchangeTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun cancelAPendingDepositAndAPendingWithdrawal() {
        val u = signIn()
        // Creates a pending HKD deposit of 3000. After a card is bound, it creates a pending 1500
        // withdrawal to that card's id, so both record tabs have one row.
        api().confirmSecuritiesPayment(params("systemCardId" to 1, "currency" to "HKD", "amount" to 3000, "voucher" to "v.png",
            "remittanceAccount" to "012-1", "remittanceCode" to "F1")).blockingFirst()
        api().bindBankCard(params("bankArea" to 1, "bankName" to "Harbour Bank", "bankCode" to "6222000011112222", "address" to "Central")).blockingFirst()
        api().confirmWithdrawal(params("drawMoney" to 1500, "bankId" to u.list("cards")[0]["id"]!!, "currency" to "HKD")).blockingFirst()
        val r = open(CapitalRecordActivity::class.java, "type" to 0)
        assertTrue(shows(r, "3,000.00"))
        clickRow(r.findViewById(R.id.rv))
        val d = follow(r, CapitalRecordDetailsActivity::class.java)
        assertTrue(shows(d, "012-1"))
        d.findViewById<View>(R.id.cancel).performClick()
        popup<View>(R.id.confirm).performClick()
        // The assertion expects the cancelled deposit to get status 3 and the details screen to
        // close itself.
        assertTrue(StubServer.await { u.list("deposits")[0]["status"] == 3 && d.isFinishing })
        r.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        assertTrue(shows(r, "1,500.00"))
        // The pager keeps both pages' lists in the view tree, so the withdrawal list is taken as
        // the last list that has rows.
        clickRow(lists(r).last { it.adapter!!.itemCount > 0 })
        val w = follow(r, CapitalRecordDetailsActivity::class.java)
        assertTrue(shows(w, d.getString(R.string.s_dsh)))
        w.findViewById<View>(R.id.cancel).performClick()
        popup<View>(R.id.confirm).performClick()
        assertTrue(StubServer.await { u.list("draws")[0]["status"] == 4 })
        // Cancelling the withdrawal sets status 4 and brings the frozen HKD back from 1500 to
        // zero.
        assertEquals(0.0, u.frozen["HKD"])
    }

    @Test
    fun addViewAndUnbindABankCard() {
        val u = signIn()
        val l = open(BankCardListActivity::class.java)
        l.findViewById<View>(R.id.add_bank).performClick()
        // Adding a card asks for the trade PIN first, and the add screen is followed after the PIN
        // is entered.
        enterPin()
        val a = follow(l, AddBankCardActivity::class.java)
        a.findViewById<View>(R.id.bank_layout).performClick()
        pick(a.getString(R.string.s_xg1))
        a.findViewById<View>(R.id.confirm).performClick()
        // With an area picked but no bank name, confirm is refused with this toast.
        assertEquals(a.getString(R.string.s_qsryh), toast())
        a.findViewById<TextView>(R.id.bank_name).text = "Harbour Bank"
        a.findViewById<TextView>(R.id.bank_account).text = "6222 0000 1111 2222"
        a.findViewById<TextView>(R.id.address).text = "1 Queen's Road"
        a.findViewById<View>(R.id.confirm).performClick()
        assertTrue(StubServer.await { u.list("cards").isNotEmpty() && a.isFinishing })
        // The spaces typed into the account are removed before saving, so "6222 0000 1111 2222" is
        // stored as 6222000011112222, and the picked area is stored as 1.
        assertEquals(listOf(1, "6222000011112222"), listOf(u.list("cards")[0]["bankArea"], u.list("cards")[0]["bankCode"]))
        val l2 = open(BankCardListActivity::class.java)
        clickRow(l2.findViewById(R.id.rv))
        val d = follow(l2, BankCardDetailsActivity::class.java)
        // The details screen first shows the number masked to its last four digits; the eye plus
        // the PIN reveals the grouped number.
        assertTrue(texts(d.window.decorView).contains("**** 2222"))
        d.findViewById<View>(R.id.eye).performClick()
        enterPin()
        assertTrue(shows(d, "6222 0000 1111 2222"))
        d.findViewById<View>(R.id.unbind).performClick()
        enterPin()
        assertTrue(StubServer.await { u.list("cards").isEmpty() && d.isFinishing })
    }

    @Test
    fun exchangeHkdToUsdAtTheStandInRate() {
        val u = signIn()
        val e = open(CurrencyExchangeActivity::class.java, "type" to 1)
        // type 1 is the HKD to USD direction, quoted at 7.8 HKD per USD.
        assertTrue(shows(e, "7.8HKD=1USD"))
        e.findViewById<View>(R.id.exchange).performClick()
        assertEquals(e.getString(R.string.s_qsrdhje), toast())
        e.findViewById<TextView>(R.id.edit_price).text = "7800"
        // 7800 HKD / 7.8 = 1,000.00 USD before the fee.
        assertTrue(shows(e, "1,000.00"))
        e.findViewById<View>(R.id.exchange).performClick()
        // The confirm pop-up shows 1000 minus a 3.00 USD fee, so 997.00 USD is received.
        assertTrue(texts(popup<View>(R.id.confirm).rootView).containsAll(listOf("997.00 USD", "3.00 USD")))
        popup<View>(R.id.confirm).performClick()
        assertTrue(StubServer.await { u.list("exchanges").isNotEmpty() })
        // HKD falls by the full 7800 to 992200 and USD rises by the net 997 to 100997, which means
        // the user started with 1,000,000 HKD and 100,000 USD.
        assertEquals(listOf(992200.0, 100997.0), listOf(u.cash["HKD"], u.cash["USD"]))
        assertTrue(shows(follow(e, ExchangeRecordActivity::class.java), "997.00USD"))

        // Back to HKD at the quoted rate: what the screen shows is what is credited.
        val e2 = open(CurrencyExchangeActivity::class.java, "type" to 2)
        assertTrue(shows(e2, "0.128205USD=1HKD"))
        e2.findViewById<TextView>(R.id.edit_price).text = "1250"
        assertTrue(shows(e2, "9,750.01")) // 1,250 / 0.128205
        e2.findViewById<View>(R.id.exchange).performClick()
        // 9,750.01 less a 3.00 HKD fee leaves 9,747.01 HKD to be credited.
        assertTrue(texts(popup<View>(R.id.confirm).rootView).containsAll(listOf("9,747.01 HKD", "3.00 HKD")))
        popup<View>(R.id.confirm).performClick()
        assertTrue(StubServer.await { u.list("exchanges").size == 2 })
        // USD falls by 1250 to 99747 and HKD rises by 9747.01 to 1001947.01, matching the amount
        // the screen showed.
        assertEquals(listOf(1001947.01, 99747.0), listOf(u.cash["HKD"], u.cash["USD"]))

        // The records from a start date: the first exchange, moved to two days ago, drops out.
        u.list("exchanges")[1]["createTime"] = System.currentTimeMillis() / 1000 - 2 * 86400
        val r = follow(e2, ExchangeRecordActivity::class.java)
        assertTrue(shows(r, "9,747.01HKD") && shows(r, "997.00USD"))
        r.findViewById<View>(R.id.start_time).performClick()
        // The start-time tap opens a date dialog. Its first EditText takes today's date as
        // yyyy-MM-dd, and the button labelled s_qd confirms it.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        (allViews(picker).first { it is android.widget.EditText } as TextView).text = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        allViews(picker).first { it is TextView && it.text.toString() == r.getString(R.string.s_qd) }.performClick()
        // Only records from today on remain, so the HKD row stays and the backdated USD row drops
        // out.
        assertTrue(await { texts(r.window.decorView).let { t -> "9,747.01HKD" in t && t.none { "997.00USD" in it } } })

        // A user whose accounts are HKD and USD only (no U) gets the same quote.
        signIn()
        // Replaces the session's accounts with the server's asset list minus U, so the quote is
        // computed without that currency.
        data.UserSession.setAccounts(api().getAssetList(params()).blockingFirst().data!!.list!!.filter { it.currency != "U" })
        val e3 = open(CurrencyExchangeActivity::class.java, "type" to 1)
        assertTrue(shows(e3, "7.8HKD=1USD"))
        e3.findViewById<TextView>(R.id.edit_price).text = "7800"
        e3.findViewById<View>(R.id.exchange).performClick()
        assertTrue(texts(popup<View>(R.id.confirm).rootView).containsAll(listOf("997.00 USD", "3.00 USD")))
    }

    /**
     * Lists v and all its descendants depth first, each parent before its children.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
