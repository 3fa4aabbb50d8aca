/*
 * Opens RYJDActivity without a caller and checks that choosing an account and typing a month
 * relabels both filters.
 */
package trade

import activity.RYJDActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The statements screen has no caller (the trade menu's row only says "Waiting"); opened on its own it still works. */
@RunWith(RobolectricTestRunner::class)
class StatementsTest {
    @Before
    fun start() { StubServer.start() }


    @Test
    fun accountAndMonthPickersRelabelTheFilters() {
        Trader()
        // Trader seeds the session first; the activity is built with Robolectric's default intent.
        val a = Robolectric.buildActivity(RYJDActivity::class.java).setup().get()
        a.findViewById<View>(R.id.account_layout).performClick()
        tap("HK account")
        tap("OK")
        a.findViewById<View>(R.id.xuanze_layout).performClick()
        // The month picker takes its value as yyyy-MM text typed into its field.
        ShadowDialog.getLatestDialog().window!!.decorView.first<EditText>()!!.setText("2026-01")
        tap("OK")
        assertTrue(until { texts(a.window.decorView).containsAll(listOf("HK account", "2026-01")) })
    }
}
