/*
 * Checks that the price-alert list shows a seeded alert under its stock row. Tapping the expanded
 * detail row opens the alert editor with that alert's symbol. Saving new limits writes them to the
 * user's "warn" list on the server, and the list then reloads collapsed. A second expansion shows
 * the updated values.
 */
package messages

import account.next
import account.open
import account.signIn
import account.tap
import account.tapRow
import account.type
import account.until
import activity.AddWarnActivity
import activity.MineWarningActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.row

@RunWith(RobolectricTestRunner::class)
class PriceAlertsTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    /**
     * Reads the platform text1 label of the row at position. It is null when no view holder exists
     * there, which is how the test sees that a collapsed detail row is gone.
     */
    private fun RecyclerView.rowText(position: Int) =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(android.R.id.text1)?.text?.toString()

    @Test
    fun alertListReloadsAfterAnAlertIsSaved() {
        val user = signIn()
        user.list("warn").add(row("id" to 9001, "symbol" to "00700", "market" to "HKEX", "targetHigh" to 600.0))
        val alerts = open(MineWarningActivity::class.java)
        val list = alerts.findViewById<RecyclerView>(R.id.rv)
        assertTrue(until { list.rowText(0) == "Tencent" })
        alerts.tapRow(R.id.rv, 0)
        // Tapping row 0 expands it, and the detail row at position 1 shows the upper target with
        // two decimals: targetHigh 600.0 is shown as "↑ 600.00".
        assertTrue(until { list.rowText(1) == "↑ 600.00" })
        alerts.tapRow(R.id.rv, 1)
        val edit = next(alerts, AddWarnActivity::class.java)
        assertEquals("00700", edit.intent.getStringExtra("symbol"))
        assertTrue(until { edit.findViewById<TextView>(R.id.edit_up).text.isNotEmpty() })
        edit.type(R.id.edit_up, "650")
        edit.type(R.id.edit_down_day, "3")
        edit.tap(R.id.save)
        assertTrue(until { edit.isFinishing })
        assertEquals(650.0, user.list("warn").single()["targetHigh"])
        // After the save the list reloads collapsed, so position 1 has no row again. Expanding it
        // shows the new high, 650, and the daily fall of 3 as -3.00%.
        assertTrue(until { list.rowText(0) == "Tencent" && list.rowText(1) == null })
        alerts.tapRow(R.id.rv, 0)
        assertTrue(until { list.rowText(1) == "↑ 650.00    -3.00%" })
    }
}
