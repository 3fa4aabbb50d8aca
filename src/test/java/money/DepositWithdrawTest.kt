/*
 * Drives the deposit and withdrawal flows against StubServer. The deposit test picks a currency
 * and a bank and fills the confirm form. The form is refused until a voucher is chosen from the
 * app's album, which FakeMedia backs. The test then checks the stored deposit fields and that the
 * uploaded voucher is served, and for the third currency it checks the form's hints. The
 * withdrawal test binds a card through the API, enters an amount and confirms it with the trade
 * PIN, after which the server freezes the amount and records a fee.
 */
package money

import activity.*
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DepositWithdrawTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun depositWithAVoucherFromTheAlbum() {
        val u = signIn()
        // Registers FakeMedia under the "media" authority so MediaStore queries return its one
        // photo, and grantMedia lets the album read that photo.
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        grantMedia()
        val d = open(DepositCapitalActivity::class.java)
        clickRow(d.findViewById(R.id.rv))
        val s = follow(d, SeleteBankActivity::class.java)
        clickRow(s.findViewById(R.id.rv))
        val b = follow(s, BankDetailsActivity::class.java)
        assertTrue(shows(b, "088-123456-001"))
        b.findViewById<View>(R.id.ywc).performClick()
        val c = follow(b, DepositConfirmActivity::class.java)
        c.findViewById<TextView>(R.id.je).text = "5000"
        c.findViewById<TextView>(R.id.address_account).text = "012-345678-9"
        c.findViewById<TextView>(R.id.txid).text = "FPS123"
        c.findViewById<View>(R.id.tongzhi).performClick()
        // Submitting with amount, account and TXID but no voucher is refused with this toast.
        assertEquals(c.getString(R.string.s_qsrhkpz), toast())
        c.findViewById<View>(R.id.tjpz).performClick()
        popup<View>(R.id.tv_xiangce).performClick()
        val album = follow(c, AlbumActivity::class.java)
        clickRow(album.findViewById(R.id.rv), 0, R.id.img)
        album.findViewById<View>(R.id.next_container).performClick()
        // Robolectric does not route results between activities by itself. The album's result
        // intent is therefore copied through a parcel and delivered to c against the request c
        // started.
        shadowOf(c).receiveResult(shadowOf(c).nextStartedActivityForResult.intent, Activity.RESULT_OK, copy(shadowOf(album).resultIntent))
        c.findViewById<View>(R.id.tongzhi).performClick()
        assertTrue(StubServer.await { u.list("deposits").isNotEmpty() })
        val deposit = u.list("deposits")[0]
        assertEquals(listOf(5000.0, "HKD", "012-345678-9", "FPS123", "Remitter"),
            listOf("chargeAmount", "chargeCurrency", "remittanceAccount", "remittanceCode", "chargeDesc").map { deposit[it] })
        // chargeVoucher holds a URL on the server, and fetching it with status 200 and a non-empty
        // body shows that the picked photo was uploaded.
        assertTrue(fetch(deposit["chargeVoucher"].toString()).isNotEmpty())
        popup<View>(R.id.seerecord).performClick()
        assertTrue(shows(follow(c, CapitalRecordActivity::class.java), "5,000.00"))

        // The third currency is U: paid to the broker's TRC20 address, with a TXID, 50 at least.
        val d2 = open(DepositCapitalActivity::class.java)
        clickRow(d2.findViewById(R.id.rv), 2)
        val s2 = follow(d2, SeleteBankActivity::class.java)
        assertEquals("U", s2.intent.getStringExtra("currency"))
        clickRow(s2.findViewById(R.id.rv))
        val b2 = follow(s2, BankDetailsActivity::class.java)
        assertTrue(shows(b2, "TStandInBrokerageDepositAddress1"))
        b2.findViewById<View>(R.id.ywc).performClick()
        val c2 = follow(b2, DepositConfirmActivity::class.java)
        // For this currency the amount hint is the formatted minimum, 50, and the TXID field has
        // its own hint.
        assertEquals(c2.getString(R.string.s_rjje, "50"), c2.findViewById<TextView>(R.id.je).hint.toString())
        assertEquals(c2.getString(R.string.s_qsrtxid), c2.findViewById<TextView>(R.id.txid).hint.toString())
    }

    @Test
    fun withdrawWithTheTradePin() {
        val u = signIn()
        // Binds the card directly through the API, so the withdraw screen opens with a card
        // already in place.
        api().bindBankCard(params("bankArea" to 1, "bankName" to "Harbour Bank", "bankCode" to "6222000011112222", "address" to "Central")).blockingFirst()
        val e = open(ExtractCapitalActivity::class.java)
        assertTrue(shows(e, "Withdraw HKD"))
        // One row per currency the screen names: HKD, USD and one other (U).
        assertEquals(listOf("Withdraw HKD", "Withdraw USD", e.getString(R.string.s_tqrtbz)), texts(e.findViewById(R.id.rv)))
        clickRow(e.findViewById(R.id.rv))
        val i = follow(e, ExtractCapitalInfoActivity::class.java)
        assertTrue(shows(i, "Harbour Bank(2222)"))
        i.findViewById<View>(R.id.tixian).performClick()
        assertEquals(i.getString(R.string.s_txjebnxy0), toast())
        i.findViewById<TextView>(R.id.edit_tx).text = "2000"
        i.findViewById<View>(R.id.tixian).performClick()
        popup<View>(R.id.confirm).performClick()
        // Nothing is recorded after confirming the pop-up; the draw appears only after the PIN is
        // entered.
        assertTrue(u.list("draws").isEmpty())
        enterPin()
        assertTrue(StubServer.await { u.list("draws").isNotEmpty() })
        // The server freezes the full 2000 HKD and records a fee of 10.0 on the draw.
        assertEquals(2000.0, u.frozen["HKD"])
        assertEquals(10.0, u.list("draws")[0]["drawFee"])
        assertTrue(shows(follow(i, CapitalRecordActivity::class.java), "2,000.00"))
    }
}
