/*
 * Places one open sell order, then reaches it from the trade tab's order list three times: to open
 * its details, to amend its quantity and to cancel it. Each step goes through the same row popup,
 * and each started intent is replayed into a built activity, because Robolectric only records
 * starts. The server's order record is checked after the amend and after the cancel.
 */
package trade

import activity.DqwtDetailsActivity
import activity.FirmBargainActivity
import activity.MainActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
import com.flyco.tablayout.CommonTabLayout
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
class AmendCancelOrderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    /**
     * Clicks the second tab of the CommonTabLayout, idles the main looper so the order list is
     * laid out before it is read, clicks the first order row and returns the popup that row opens;
     * each action below needs the popup opened afresh.
     */
    private fun openOrderPopup(main: Activity): View {
        ((main.window.decorView.first<CommonTabLayout>()!!.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main.findViewById<RecyclerView>(R.id.rv_wt).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(app).latestPopupWindow.contentView
    }

    @Test
    fun openSellOrderIsDetailedAmendedThenCancelled() {
        val t = Trader()
        t.hold("00700", 300.0, 90000.0)
        // A sell of 100 at 400 against a 300-share holding; its id is kept to find the record once
        // the order has left the open list.
        val id = t.order("00700", 2, 100, 400.0)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        assertTrue(until { "Orders(1)" in texts(main.window.decorView) })

        openOrderPopup(main).findViewById<View>(R.id.xq_layout).performClick()
        val details = Robolectric.buildActivity(DqwtDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(texts(details.window.decorView).containsAll(listOf("Order placed", "Sell", "400.0", "100")))

        openOrderPopup(main).findViewById<View>(R.id.gd_layout).performClick()
        val edit = shadowOf(main).nextStartedActivity
        assertEquals(1, edit.getIntExtra("isGd", 0))
        val a = Robolectric.buildActivity(FirmBargainActivity::class.java, edit).setup().get()
        // The amend path, started with isGd 1, loads the order's price into the screen before the
        // quantity is changed.
        assertTrue(until { a.findViewById<EditText>(R.id.edit_price).text.toString() == "400.00" })
        a.findViewById<EditText>(R.id.edit_num).setText("200")
        a.findViewById<View>(R.id.mr).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_txt_enter).performClick()
        assertTrue(until { a.isFinishing })
        // The new quantity reaches the server record as a Double, 200.0.
        assertEquals(200.0, t.orders()[0]["tradeNum"])

        openOrderPopup(main).findViewById<View>(R.id.cd_layout).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.confirm).performClick()
        assertTrue(until { "Orders(0)" in texts(main.window.decorView) })
        // Cancelling takes the order off the open list, while the server record stays, with status
        // 4.
        assertEquals(4, t.orders().first { it["orderId"] == id }["status"])
    }
}
