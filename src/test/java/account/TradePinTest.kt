/*
 * Covers the trade PIN of a signed-in user, starting from PersonDataActivity's xgjymm_layout row.
 * While no PIN is set, the row opens SetJyPasswordActivity and then its repeat screen
 * SetJyPasswordActivity1. Once a PIN exists, the row opens XgJyPasswordActivity, where the current
 * PIN must be entered before a new one. Its wjjymm link leads to an SMS check in JsyzmActivity
 * instead. Every step is checked against the PIN held by the server user.
 */
package account

import activity.JsyzmActivity
import activity.PersonDataActivity
import activity.SetJyPasswordActivity
import activity.SetJyPasswordActivity1
import activity.XgJyPasswordActivity
import android.app.Activity
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TradePinTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    /** The PIN entered twice on the screens [from] opens; the server then holds it. */
    private fun enterPin(from: Activity, pin: String, user: server.BrokerageServer.User) {
        // next is first called on the screen that opens the first entry screen, and then on that
        // entry screen after the PIN is typed, so the repeat screen is the one the first entry
        // opened.
        val again = next(next(from, SetJyPasswordActivity::class.java).also { it.type(R.id.pinView, pin) },
            SetJyPasswordActivity1::class.java)
        again.type(R.id.pinView, pin)
        assertTrue(until { again.isFinishing })
        assertEquals(pin, user.pin)
    }

    @Test
    fun pinIsSetThenChangedThenRecoveredBySms() {
        val user = signIn()
        val person = open(PersonDataActivity::class.java)
        person.tap(R.id.xgjymm_layout)
        val first = next(person, SetJyPasswordActivity::class.java)
        first.type(R.id.pinView, "123456")
        val again = next(first, SetJyPasswordActivity1::class.java)
        // A second entry that differs is refused with s_lcjymmsrbyz, and the screen stays open for
        // another try.
        again.type(R.id.pinView, "123450")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_lcjymmsrbyz), toast())
        again.type(R.id.pinView, "123456")
        assertTrue(until { again.isFinishing })
        assertEquals("123456", user.pin)

        // Now that a PIN is set, the same row opens the change screen instead of the entry screen.
        person.tap(R.id.xgjymm_layout)
        val change = next(person, XgJyPasswordActivity::class.java)
        change.type(R.id.pinView, "111111")
        // The server judges the current PIN, so its refusal arrives later as a toast and is waited
        // for.
        assertTrue(until { toast() == "wrong trade PIN" })
        change.type(R.id.pinView, "123456")
        // The right current PIN leads on to the same two entry screens that set the first PIN.
        enterPin(change, "654321", user)

        person.tap(R.id.xgjymm_layout)
        val forgot = next(person, XgJyPasswordActivity::class.java)
        forgot.tap(R.id.wjjymm)
        val sms = next(forgot, JsyzmActivity::class.java)
        var code: String? = null
        // This path uses codes filed under forgetpwd, separate from the login and reset keys.
        assertTrue(until { StubServer.server.smsCodes["${user.mobile}|forgetpwd"]?.also { code = it } != null })
        sms.type(R.id.pinView, code!!)
        enterPin(sms, "222222", user)
    }
}
