/*
 * Opens the add-alert screen for 00700 and waits for a latest price. It then types a target on the
 * wrong side of that price and moves focus to the other field. Leaving the field triggers the
 * check, which shows a toast and replaces the typed value.
 */
package market

import activity.AddWarnActivity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An alert's price above must lie above the latest price and its price below under it; a wrong one is moved a tick past the price. */
@RunWith(RobolectricTestRunner::class)
class AlertRulesTest {
    @Test
    fun targetsOnTheWrongSideOfThePriceAreMovedPastIt() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddWarnActivity::class.java)
            .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1)
        val warn = Robolectric.buildActivity(AddWarnActivity::class.java, intent).setup().get()
        val price = { warn.findViewById<TextView>(R.id.new_price).text.toString().toDoubleOrNull() }
        assertTrue(awaitLive { price() != null })
        val up = warn.findViewById<EditText>(R.id.edit_up)
        val down = warn.findViewById<EditText>(R.id.edit_down)
        // 1 lies below the latest price here, so it is wrong for the above field; focus then moves
        // to the other field to run the check.
        up.requestFocus(); up.setText("1")
        down.requestFocus()
        assertEquals(warn.getString(R.string.s_szjgbxdydqjg), toastText())
        assertTrue(up.text.toString().toDouble() > price()!!)
        // 99999 lies above the price, so it is wrong for the below field.
        down.setText("99999")
        up.requestFocus()
        assertEquals(warn.getString(R.string.s_szjgbxxydqjg), toastText())
        assertTrue(down.text.toString().toDouble() < price()!!)
    }
}
