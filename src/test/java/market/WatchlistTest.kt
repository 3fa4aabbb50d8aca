/*
 * Signs in with three watched symbols and checks the main screen's watchlist: three rows load, and
 * the first row's zxj price changes as live quotes arrive. OptionFragment's edit button opens
 * EditOptionalActivity, where a simulated drag reorders the server's "watch" list and delete
 * removes only the selected row. Back on the main screen, pause/resume cycles run while a
 * WebSocketOptionEvent for the deleted 09988 is posted on EventBus. The adapter's data must stay
 * at the two remaining symbols while prices keep moving.
 */
package market

import activity.EditOptionalActivity
import activity.MainActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
import bean.OptionalListBean
import bean.WebSocketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import event.WebSocketOptionEvent
import org.greenrobot.eventbus.EventBus
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchlistTest {
    @Test
    fun watchlistShowsLivePricesAndEditDeletes() {
        val user = signIn("00700", "09988", "AAPL")
        // The controller is kept so that pause and resume can be driven later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        fun rows() = watchRows(main)!!
        // watchRows is called directly here, because rows() would throw while the fragment still
        // has no view.
        assertTrue(awaitLive { (watchRows(main)?.adapter?.itemCount ?: 0) == 3 })
        // For an unbound row this gives the text "null" rather than throwing, so the comparison
        // below just keeps waiting.
        fun price(k: Int) = rows().findViewHolderForAdapterPosition(k)?.itemView?.findViewById<TextView>(R.id.zxj)?.text.toString()
        val first = price(0)
        // A changed price shows that live ticks reach the bound rows.
        assertTrue(awaitLive { price(0) != first })

        fragmentOf<fragment.OptionFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.edit).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditOptionalActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(EditOptionalActivity::class.java, intent).setup().get()
        val list = edit.findViewById<RecyclerView>(R.id.srv)
        assertTrue(awaitLive { list.findViewHolderForAdapterPosition(1) != null })
        // A long-press drag of the first row below the second, as the drag helper reports it.
        val drag = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).draggableModule
        val row = { k: Int -> list.findViewHolderForAdapterPosition(k)!! }
        // The three calls follow the helper's order; the end call takes the holder at position 1,
        // where the moved row now sits.
        drag.onItemDragStart(row(0)); drag.onItemDragMoving(row(0), row(1)); drag.onItemDragEnd(row(1))
        // Dragging row 0 below row 1 turns 00700, 09988, AAPL into 09988, 00700, AAPL on the
        // server.
        assertTrue(awaitLive { user.list("watch").map { it["symbol"] } == listOf("09988", "00700", "AAPL") })
        edit.findViewById<TextView>(R.id.delete).performClick()
        // Delete with no row selected leaves all three entries.
        assertEquals(3, user.list("watch").size)
        // Row 0 is now 09988; tapping it selects it, so the next delete removes it and leaves
        // 00700 first.
        row(0).itemView.performClick()
        edit.findViewById<TextView>(R.id.delete).performClick()
        assertTrue(awaitLive { user.list("watch").size == 2 })
        assertEquals("00700", user.list("watch")[0]["symbol"])
        assertTrue(awaitLive { list.adapter!!.itemCount == 2 })

        // Back on the main screen, reloads while ticks arrive show the loaded rows: a tick for the deleted stock,
        // handed on just before a load, doesn't bring it back, and later ticks still move the rows.
        @Suppress("UNCHECKED_CAST")
        fun symbols() = (rows().adapter as BaseQuickAdapter<OptionalListBean.ListBean, *>).data.map { it.symbol }
        // k gives the ticks the prices 1.0, 2.0 and 3.0, so every posted tick carries a different
        // price.
        repeat(3) { k ->
            screen.pause().resume() // a reload starts
            EventBus.getDefault().post(WebSocketOptionEvent(WebSocketBean().apply {
                symbol = "09988"; market = "HKEX"; latestPrice = 1.0 + k; close = 1.0 }))
            Thread.sleep(300) // the tick's list and the load's answer both wait for the main thread
            assertTrue(awaitLive { symbols() == listOf("00700", "AAPL") })
            // Twenty rounds of one 50 ms looper step plus 20 ms of real time check that 09988
            // never comes back.
            repeat(20) { awaitLive { true }; Thread.sleep(20); assertEquals(listOf("00700", "AAPL"), symbols()) }
        }
        // After the loop, the first row's price still has to move, so the ticks keep updating the
        // rows.
        val now = price(0)
        assertTrue(awaitLive { price(0) != now })
    }
}
