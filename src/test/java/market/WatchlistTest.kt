package market

import activity.EditOptionalActivity
import activity.MainActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun rows() = watchRows(main)!!
        assertTrue(awaitLive { (watchRows(main)?.adapter?.itemCount ?: 0) == 3 })
        fun price(k: Int) = rows().findViewHolderForAdapterPosition(k)?.itemView?.findViewById<TextView>(R.id.zxj)?.text.toString()
        val first = price(0)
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
        drag.onItemDragStart(row(0)); drag.onItemDragMoving(row(0), row(1)); drag.onItemDragEnd(row(1))
        assertTrue(awaitLive { user.list("watch").map { it["symbol"] } == listOf("09988", "00700", "AAPL") })
        edit.findViewById<TextView>(R.id.delete).performClick()
        assertEquals(3, user.list("watch").size)
        row(0).itemView.performClick()
        edit.findViewById<TextView>(R.id.delete).performClick()
        assertTrue(awaitLive { user.list("watch").size == 2 })
        assertEquals("00700", user.list("watch")[0]["symbol"])
        assertTrue(awaitLive { list.adapter!!.itemCount == 2 })
    }
}
