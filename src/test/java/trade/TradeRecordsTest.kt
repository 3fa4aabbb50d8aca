/*
 * Checks TradeRecordActivity's filled and cancelled tabs. Two filled orders are placed, one of
 * them backdated, and a third order is cancelled through ApiClient. The filled list is then
 * narrowed by keyword and by start date, its first row opens the detail screen, and the pager is
 * moved to show the cancelled order and its reason.
 */
package trade

import activity.TradeRecordActivity
import activity.TradeRecordDetailsActivity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
import com.alibaba.fastjson.JSONObject
import com.prinono.eurasian.R
import fragment.TradeRecordFragment
import fragment.TradeRecordFragment2
import network.ApiClient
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
 * The tall screen qualifier gives the lists room to lay out all rows, so their texts can be read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TradeRecordsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    @Test
    fun filledAndCancelledOrdersFilteredByKeywordAndDateOpenTheirDetail() {
        val t = Trader()
        t.order("00700", 1, 100, 330.0)
        t.order("09988", 1, 100, 90.0)
        // One filled order's trade time is moved back 30 days, for the date filter below to drop.
        t.orders()[0]["tradeTime"] = System.currentTimeMillis() / 1000 - 30 * 86400
        val open = t.order("00005", 1, 400, 50.0)
        // The 00005 order is cancelled through the app's own ApiClient, waiting for the answer, so
        // it appears only on the cancelled tab.
        ApiClient.initApiService(app).cancelOrder(JSONObject().fluentPut("orderId", open)).blockingFirst()

        val a = Robolectric.buildActivity(TradeRecordActivity::class.java, Intent(app, TradeRecordActivity::class.java).putExtra("type", 2)).setup().get()
        // Both fragments are attached at once, so each list is found by its fragment's type.
        val filled = a.supportFragmentManager.fragments.first { it is TradeRecordFragment2 }.requireView()
        val cancelled = a.supportFragmentManager.fragments.first { it is TradeRecordFragment }.requireView()
        // Compares only the three company names, once the list has ended, as a set, so row order
        // does not matter.
        fun shows(v: View, vararg names: String) = until { ended(v.findViewById(R.id.rv)) && texts(v).filter { it in listOf("Tencent", "Alibaba", "HSBC Holdings") }.toSet() == names.toSet() }
        assertTrue(shows(filled, "Tencent", "Alibaba"))

        val search = filled.findViewById<EditText>(R.id.search)
        // The lowercase keyword still matches the name, and clearing it brings both rows back.
        search.setText("ali")
        later()
        assertTrue(shows(filled, "Alibaba"))
        search.setText("")
        later()
        assertTrue(shows(filled, "Tencent", "Alibaba"))
        filled.findViewById<View>(R.id.start_time).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // A start date seven days back removes the backdated row and leaves only the 00700 one.
        picker.first<EditText>()!!.setText(SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 7 * 86400_000L)))
        views(picker).first { it is TextView && it.text.toString() == "OK" }.performClick()
        assertTrue(shows(filled, "Tencent"))

        filled.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(TradeRecordDetailsActivity::class.java.name, detail.component!!.className)
        val d = Robolectric.buildActivity(TradeRecordDetailsActivity::class.java, detail).setup().get()
        assertTrue(texts(d.window.decorView).containsAll(listOf("Tencent", "(00700)", "Buy", "Filled", "100")))

        // Page 1 of the pager holds the cancelled list.
        a.window.decorView.first<androidx.viewpager.widget.ViewPager>()!!.currentItem = 1
        assertTrue(shows(cancelled, "HSBC Holdings"))
        assertTrue("Cancelled by user" in texts(cancelled))
    }
}
