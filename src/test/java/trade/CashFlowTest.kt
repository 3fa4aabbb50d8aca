/*
 * Checks the fund-flow ledger reached from the trade tab's menu. Four orders give HKEX and US cash
 * rows. The ledger is then narrowed by start date and by type, and it is also opened on a session
 * holding no HK account to show the US records. A helper reads the buy and sell titles from the
 * list once it has ended, so each filter step can be compared as a set of titles.
 */
package trade

import activity.CapitalFlowActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The tall screen qualifier gives the list room to lay out every row, so all titles can be read
 * from the views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CashFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }


    @Test
    fun menuOpensTheHkdLedgerFilteredByDateAndType() {
        val t = Trader()
        // Three HKEX trades and one US trade; the HK ledger lists only the three HKEX rows.
        t.order("00700", 1, 200, 330.0)
        t.order("09988", 1, 100, 90.0)
        t.order("00700", 2, 100, 300.0)
        t.order("AAPL", 1, 1, 200.0)
        // The flow row of the first 00700 buy is moved back 30 days, so the start date seven days
        // back removes it.
        t.user.list("flow").first { it["title"] == "Buy Tencent" }["create_time"] = "${System.currentTimeMillis() / 1000 - 30 * 86400}"
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        // The ledger names the account from the accounts the trade tab saves with its asset answer.
        assertTrue(until { "Fund flow" in texts(main.window.decorView) && data.UserSession.getAccounts().isNotEmpty() })
        (views(main.window.decorView).first { it is TextView && it.text.toString() == "Fund flow" }.parent as View).performClick()
        val a = Robolectric.buildActivity(CapitalFlowActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Returns null while the list has not ended, which makes until try again rather than
        // compare a half-loaded list.
        val rows = { if (ended(a.findViewById(R.id.rv))) texts(a.findViewById(R.id.rv)).filter { it.startsWith("Buy ") || it.startsWith("Sell ") }.toSet() else null }
        assertTrue(until { rows() == setOf("Buy Tencent", "Buy Alibaba", "Sell Tencent") })
        // The label ends in the last four digits of 100000 plus the user id; for id 12 that is
        // 100012, shown as 0012.
        assertEquals("HK account(${"${100000 + t.user.id}".takeLast(4)})", a.findViewById<TextView>(R.id.account_tv).text.toString())

        a.findViewById<View>(R.id.start_time).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.first<EditText>()!!
            .setText(SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 7 * 86400_000L)))
        tap("OK")
        assertTrue(until { rows() == setOf("Buy Alibaba", "Sell Tencent") })

        a.findViewById<View>(R.id.xuanze_layout).performClick()
        // Choosing Sell in the type picker leaves only the 00700 sale and relabels the filter.
        tap("Sell")
        tap("OK")
        assertTrue(until { rows() == setOf("Sell Tencent") })
        assertEquals("Sell", a.findViewById<TextView>(R.id.xuanze_tv).text.toString())

        // A session without an HK account: the picker's second entry is then the US account, and picking it shows the US records.
        data.UserSession.setAccounts(data.UserSession.getAccounts().filter { it?.currency != "HKD" })
        // Opened directly with type 0 rather than from the trade tab, after the HK account has
        // been removed from the session.
        val b = Robolectric.buildActivity(CapitalFlowActivity::class.java, Intent(app, CapitalFlowActivity::class.java).putExtra("type", 0)).setup().get()
        assertTrue(until { ended(b.findViewById(R.id.rv)) })
        b.findViewById<View>(R.id.account_layout).performClick()
        tap("US account(${"${100000 + t.user.id}".takeLast(4)})")
        tap("OK")
        assertTrue(until { ended(b.findViewById(R.id.rv)) && texts(b.findViewById(R.id.rv)).filter { it.startsWith("Buy ") || it.startsWith("Sell ") }.toSet() == setOf("Buy Apple") })
    }
}
