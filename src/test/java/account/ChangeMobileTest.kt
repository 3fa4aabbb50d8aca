/*
 * Walks through changing the mobile number against StubServer: first the old number is verified
 * with its code, then a new number is bound with a second code. The code helper returns only after
 * until has seen a code for the key. It captures the code through also, inside the condition, and
 * the assertion ensures the code is not null.
 */
package account

import activity.BindNewPhoneActivity
import activity.JsyzmActivity
import activity.PersonDataActivity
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
class ChangeMobileTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    private fun code(key: String): String {
        var code: String? = null
        assertTrue(until { StubServer.server.smsCodes[key]?.also { code = it } != null })
        return code!!
    }

    @Test
    fun oldNumberVerifiedThenNewNumberBound() {
        val user = signIn()
        val old = user.mobile
        val person = open(PersonDataActivity::class.java)
        person.tap(R.id.phone_layout)
        val verify = next(person, JsyzmActivity::class.java)
        verify.type(R.id.pinView, code("$old|bindmobile"))
        val bind = next(verify, BindNewPhoneActivity::class.java)
        // Tapping confirm before any number is typed must show the toast_sjhbnwk string.
        bind.tap(R.id.btn)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_sjhbnwk), toast())
        // Seven fixed digits plus four random ones make an eleven-digit number that changes
        // between runs.
        val mobile = "1377777" + (1000..9999).random()
        bind.type(R.id.new_phone, mobile)
        bind.tap(R.id.getcode)
        bind.type(R.id.code, code("$mobile|changemobile"))
        bind.tap(R.id.btn)
        assertTrue(until { bind.isFinishing })
        // The signed-in user's own record must now hold the new number.
        assertEquals(mobile, user.mobile)
    }
}
