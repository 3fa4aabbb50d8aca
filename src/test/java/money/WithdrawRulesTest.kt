/*
 * Checks the withdrawal screen's refusals in order, with no draw reaching the server: no card,
 * then an amount of zero, then an amount above the balance. It also checks that the all button
 * fills in a positive amount within the user's HKD cash.
 */
package money

import activity.*
import android.view.View
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A withdrawal needs a bank card, then an amount above zero and within the withdrawable balance. */
@RunWith(RobolectricTestRunner::class)
class WithdrawRulesTest {
    @Before
    fun start() { StubServer.start() }

    /**
     * Follows the first row of the withdraw list, the HKD one. It is called again after binding so
     * that a new screen loads the card.
     */
    private fun withdrawHkd(): ExtractCapitalInfoActivity {
        val e = open(ExtractCapitalActivity::class.java)
        assertTrue(shows(e, "Withdraw HKD"))
        clickRow(e.findViewById(R.id.rv))
        return follow(e, ExtractCapitalInfoActivity::class.java)
    }

    @Test
    fun aCardThenAnAmountAboveZeroWithinTheBalance() {
        val u = signIn()
        var i = withdrawHkd()
        val tap = { id: Int -> i.findViewById<View>(id).performClick() }
        // Taps count once the screen has its currency's assets.
        val refused = { message: Int -> await { tap(R.id.tixian); toast() == i.getString(message) } }
        i.findViewById<TextView>(R.id.edit_tx).text = "100"
        assertTrue(refused(R.string.s_qxtjyhk))

        api().bindBankCard(params("bankArea" to 1, "bankName" to "Harbour Bank", "bankCode" to "6222000011112222", "address" to "Central")).blockingFirst()
        i = withdrawHkd()
        assertTrue(shows(i, "Harbour Bank(2222)"))
        val amount = i.findViewById<TextView>(R.id.edit_tx)
        amount.text = "0"
        assertTrue(refused(R.string.s_jebxdy))
        amount.text = "99999999"
        assertTrue(refused(R.string.s_ktqjebz))
        tap(R.id.all)
        // The filled amount may contain grouping commas, as in 1,000.00, so they are removed
        // before parsing.
        val all = amount.text.toString().replace(",", "").toDouble()
        assertTrue(all > 0 && all <= (u.cash["HKD"] ?: 0.0))
        assertTrue(u.list("draws").isEmpty())
    }
}
