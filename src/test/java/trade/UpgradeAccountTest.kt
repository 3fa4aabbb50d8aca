/*
 * Checks that a user can upgrade from the main screen's account header to a margin account. The
 * test opens MainActivity with the extras type 3 and isskip. It taps the upgrade entry and starts
 * the captured UpAccountActivity intent by hand. It then activates the second account type,
 * confirms the dialog, and expects the server user's assetType to become 2.
 */
package trade

import activity.MainActivity
import activity.UpAccountActivity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class UpgradeAccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    @Test
    fun upgradeFromTheAccountHeaderMakesAMarginAccount() {
        val t = Trader()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        // The header text shows the screen has loaded the user's (empty) positions before the
        // upgrade entry is tapped.
        assertTrue(until { "Positions(0)" in texts(main.window.decorView) })
        main.findViewById<View>(R.id.tv_up).performClick()
        // Robolectric records a started activity instead of launching it, so the intent is checked
        // here and built into an activity by hand below.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UpAccountActivity::class.java.name, next.component!!.className)
        val a = Robolectric.buildActivity(UpAccountActivity::class.java, next).setup().get()
        assertTrue(until { texts(a.window.decorView).containsAll(listOf("Cash account", "Current", "Margin account", "Activate")) })
        // Each type says what it allows, not its name again.
        assertTrue(texts(a.window.decorView).containsAll(listOf("Trade with your own cash", "Buy on margin, sell short")))
        // The cash type's name appears once, so its description is not a repeat of its name.
        assertEquals(1, texts(a.window.decorView).count { it == "Cash account" })

        // Adapter position 1 is the second listed type. findViewHolderForAdapterPosition gives
        // null until that row is laid out, which the until loop above allowed; the !! would then
        // fail the test.
        a.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rzkt).performClick()
        // Activation asks for confirmation in a dialog; the new dialog is the latest one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_txt_enter).performClick()
        // The Activate button disappears once the activation has gone through, so the wait ends
        // only after the server call completes.
        assertTrue(until { "Activate" !in texts(a.window.decorView) })
        assertEquals(2, t.user.assetType)
        assertFalse("Available" in texts(a.window.decorView))
    }
}
