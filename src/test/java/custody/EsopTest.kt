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

@RunWith(RobolectricTestRunner::class)
class EsopTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun holdingsAndOverlay() {
        signIn()
        val e = open(EsopActivity::class.java)
        assertTrue(shows(e, "Tencent"))
        println("TEXTS0 " + texts(e.window.decorView))
        println("BLUR " + e.findViewById<View>(R.id.realView)?.visibility)
        e.findViewById<View>(R.id.layout).performClick()
        val a = follow(e, EsopAssetsActivity::class.java)
        await { false }
        println("ASSETS " + texts(a.window.decorView))
        e.findViewById<View>(R.id.zcmx).performClick()
        val f = follow(e, EsopFundDetailsActivity::class.java)
        await { false }
        println("FUND " + texts(f.window.decorView))
        e.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        await { false }
        println("TEXTS1 " + texts(e.window.decorView))
        e.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        await { false }
        println("TEXTS2 " + texts(e.window.decorView))
        val u = StubServer.server.users.first { it.token == data.UserSession.getToken() }
        val other = signIn(); other.seeded = true
        val n = open(EsopActivity::class.java)
        await { false }
        println("NOESOP " + texts(n.window.decorView) + n.findViewById<View>(R.id.realView).visibility)
    }

    @Test
    fun exerciseAndAccelerateAndOption() {
        val u = signIn()
        val t = open(EsopTradeActivity::class.java, "assetBalance" to "50000", "currency" to "HKD", "market" to "HKEX", "symbol" to "00700", "securityType" to 1)
        assertTrue(shows(t, "Tencent"))
        println("TRADE " + texts(t.window.decorView))
        t.findViewById<TextView>(R.id.edit).text = "100"
        t.findViewById<View>(R.id.confirm).performClick()
        await { u.list("esopRec").isNotEmpty() }
        println("REC " + u.list("esopRec") + " " + toast())
        api().createOrder(params("symbol" to "00700", "market" to "HKEX", "securityType" to 1, "tradeNum" to 100, "direction" to 1, "priceType" to 1, "tradeType" to 1)).blockingFirst()
        val acc = open(ApplyAccelerateActivity::class.java, "type" to 1)
        await { false }
        println("ACC " + texts(acc.window.decorView))
        acc.findViewById<View>(R.id.accelerate).performClick()
        println("TOAST " + toast())
        clickRow(acc.findViewById(R.id.order_rv))
        clickRow(acc.findViewById(R.id.asses_rv))
        acc.findViewById<View>(R.id.accelerate).performClick()
        await { u.list("shareAcc").isNotEmpty() }
        println("SHAREACC " + u.list("shareAcc") + " " + toast())
        val ar = open(AccelerateRecordActivity::class.java, "type" to 1)
        await { false }
        println("ACCREC " + texts(ar.window.decorView))
        val o = open(ApplyOptionActivity::class.java, "id" to u.list("options")[0]["id"]!!)
        await { false }
        println("OPT " + texts(o.window.decorView))
        o.findViewById<View>(R.id.apply).performClick()
        popup<View>(R.id.confirm).performClick()
        await { u.list("options")[0]["status"] == "1" }
        println("OPTS " + u.list("options") + " " + toast())
        val or = open(OptionApplyRecordActivity::class.java)
        await { false }
        println("OPTREC " + texts(or.window.decorView))
    }
}
