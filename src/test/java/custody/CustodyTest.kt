/*
 * Checks a signed-in user's custody screens against the server's records, which are read through
 * the server user's lists (draws, custody, pos) and its cash map. Setup goes straight to the app's
 * API, e.g. trade places an order for 00700, and then the screens are opened and driven. Each
 * result is checked on the screen and on the server user. The tests cover a withdrawal from the
 * custody balance, an application for share custody ending with a drawn signature, and the records
 * of a custody that has run its term.
 */
package custody

import activity.*
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import money.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustodyTest {
    @Before
    fun start() { StubServer.start() }

    /**
     * direction defaults to 1; the last test's numbers show 2 taking shares away: 1000 in, 600
     * into custody, 200 with direction 2, and 800 able once the 600 return.
     */
    private fun trade(n: Int, direction: Int = 1) = api().createOrder(params("symbol" to "00700", "market" to "HKEX", "securityType" to 1,
        "tradeNum" to n, "direction" to direction, "priceType" to 2, "tradeType" to 1)).blockingFirst()

    @Test
    fun custodyBalanceShowsItsLedgerAndLeadsToWithdrawal() {
        val u = signIn()
        // Exchanging 7790 HKD into U gives the balance screen the figures it must show, 10997.00
        // and +997.00.
        api().confirmExchange(params("from" to "HKD", "to" to "U", "amount" to 7790)).blockingFirst()
        val b = open(CustodyBalanceActivity::class.java)
        assertTrue(shows(b, "Exchange from HKD"))
        assertTrue(await { texts(b.window.decorView).containsAll(listOf("10997.00", "+997.00")) }) // the balance comes in its own answer
        api().bindBankCard(params("bankArea" to 1, "bankName" to "Harbour Bank", "bankCode" to "6222000011112222", "address" to "Central")).blockingFirst()
        b.findViewById<View>(R.id.bu_to_tiqu).performClick()
        val w = follow(b, CustoExtractCapitalInfoActivity::class.java)
        assertEquals("HKD", w.intent.getStringExtra("currency"))
        assertTrue(shows(w, "Harbour Bank(2222)") && shows(w, "10,997.00 U"))
        w.findViewById<TextView>(R.id.edit_tx).text = "20000"
        // An amount above the balance is refused with s_ktqjebz; the click is repeated inside the
        // wait, so a click made before the balance has loaded is tried again.
        assertTrue(await { w.findViewById<View>(R.id.tixian).performClick(); toast() == w.getString(R.string.s_ktqjebz) })
        w.findViewById<TextView>(R.id.edit_tx).text = "640"
        w.findViewById<View>(R.id.tixian).performClick()
        // 640 goes through a confirm dialog and the trade PIN before the server records the draw.
        popup<View>(R.id.confirm).performClick()
        enterPin()
        assertTrue(StubServer.await { u.list("draws").isNotEmpty() })
        assertEquals(listOf(640.0, "U", "Harbour Bank"), u.list("draws")[0].let { listOf(it["drawMoney"], it["currency"], it["drawBank"]) })
        // 10997 − 640 leaves 10357 U on the server.
        assertEquals(10357.0, u.cash["U"])
        assertTrue(shows(follow(w, TrcTiXianRecordActivity::class.java), "640.00"))
        b.findViewById<View>(R.id.right_title).performClick()
        assertTrue(shows(follow(b, TrcTiXianRecordActivity::class.java), "640.00"))
    }

    @Test
    fun applyForShareCustodyAndSignTheAgreement() {
        val u = signIn()
        grantMedia()
        // The custody application draws on this 1000-share position.
        trade(1000)
        val a = open(AssetCustodyActivity::class.java)
        assertTrue(shows(a, "Tencent Share Custody"))
        clickRow(a.findViewById(R.id.rv), 1)
        val s = follow(a, SubmitCustodyActivity::class.java)
        assertTrue(shows(s, "Tencent Share Custody"))
        s.findViewById<TextView>(R.id.edit).text = "50"
        s.findViewById<View>(R.id.submit).performClick()
        // 50 is refused with s_tgslxyzdqj, while 500 goes on to the PIN and dialog.
        assertEquals(s.getString(R.string.s_tgslxyzdqj), toast())
        s.findViewById<TextView>(R.id.edit).text = "500"
        s.findViewById<View>(R.id.submit).performClick()
        enterPin()
        popup<View>(R.id.confirm).performClick()
        val w = follow(s, WebViewActivity::class.java)
        assertTrue(loaded(w)!!.contains("app_page/escrow_agreement.html?pageId=35"))
        // The agreement page must contain the call that opens signing; the test then makes that
        // call itself through the bridge the WebView registered as android.
        assertTrue("android.openSign()" in fetch(loaded(w)!!))
        (shadowOf(webView(w)).getJavascriptInterface("android") as WebViewActivity.JsBridge).openSign()
        val sign = follow(w, SignActivity::class.java)
        val pad = sign.findViewById<View>(R.id.sign)
        val t = SystemClock.uptimeMillis()
        // A down, a move and an up at (10, 10), (60, 60) and (120, 120) draw one stroke on the pad
        // before confirm.
        for ((k, xy) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, k, xy, xy, 0))
        sign.findViewById<View>(R.id.confirm).performClick()
        assertTrue(StubServer.await { u.list("custody").isNotEmpty() })
        val c = u.list("custody")[0]
        // The server keeps the amount as 500.0 and the term as the string 30.
        assertEquals(listOf("S1", 500.0, "30"), listOf(c["product_id"], c["trusteeship_num"], c["day"]))
        assertTrue(fetch(c["sign"].toString()).isNotEmpty())
        // 500 of the 1000 shares went into custody, leaving 500 able to trade.
        assertEquals(500.0, u.list("pos")[0]["ableNum"])
        assertTrue(shows(follow(sign, CustodyRecordActivity::class.java), "500 shares"))
    }

    @Test
    fun custodyRecordsAndTheTradesOfACompletedOne() {
        val u = signIn()
        trade(1000)
        kotlinx.coroutines.runBlocking {
            // The API call runs inside runBlocking and puts 600 shares in custody directly,
            // without the screens.
            api().submitTrusteeshipShareProduct(params("sign" to "s.png", "productId" to "S1", "day" to 30, "profitRate" to 0.03, "num" to 600))
        }
        trade(200, 2)
        u.list("custody")[0]["expire_time"] = "${System.currentTimeMillis() / 1000 - 11}" // its term ended 11 s ago
        assertTrue(StubServer.await { u.list("custody")[0]["status"] == 4 }) // expired, then completed 10 s later
        assertEquals(800.0, u.list("pos")[0]["ableNum"]) // the 600 shares came back
        val r = open(CustodyRecordActivity::class.java, "type" to 2)
        // With type 2 the record screen must show the s_ywc label for the completed custody.
        assertTrue(shows(r, r.getString(R.string.s_ywc)))
        assertTrue(await { texts(r.window.decorView).contains("600 shares") })
        // Row 1 opens HostingDetailsActivity, which must list the 200-share trade and the
        // 1000-share one.
        clickRow(r.findViewById(R.id.rv), 1)
        val h = follow(r, HostingDetailsActivity::class.java)
        assertTrue(shows(h, "200 shares"))
        assertTrue(await { texts(h.window.decorView).containsAll(listOf(h.getString(R.string.s_sell), "1000 shares")) })
    }
}
