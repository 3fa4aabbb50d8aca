/*
 * Robolectric tests of account rules against StubServer, which is started before each test. The
 * tests read its smsCodes and pushChannels maps to see what the app asked the server to do. Codes
 * are keyed as the mobile number, a bar, then the purpose, such as register or bindmobile.
 */
package account

import activity.JsyzmActivity
import activity.LoginActivity
import activity.MainActivity
import activity.PersonDataActivity
import activity.RegisActivity
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun takenNumberGetsNoRegistrationCode() {
        val user = newUser()
        val regis = open(RegisActivity::class.java)
        regis.type(R.id.edit_phone, user.mobile)
        regis.tap(R.id.hqyzm)
        // A number that already belongs to a user gets the error toast, and no code is stored for
        // it.
        assertTrue(until { toast() == "mobile already registered" })
        assertNull(StubServer.server.smsCodes["${user.mobile}|register"])
    }

    @Test
    fun wrongSmsCodeIsClearedAndGoesNoFurther() {
        val user = signIn()
        val person = open(PersonDataActivity::class.java)
        person.tap(R.id.phone_layout)
        val verify = next(person, JsyzmActivity::class.java)
        assertTrue(until { StubServer.server.smsCodes["${user.mobile}|bindmobile"] != null })
        // Types a code that differs from the real one: "000000", or "111111" when "000000" happens
        // to be the stored code.
        verify.type(R.id.pinView, "000000".takeIf { it != StubServer.server.smsCodes["${user.mobile}|bindmobile"] } ?: "111111")
        assertTrue(until { toast() == "wrong verification code" })
        assertEquals("", verify.text(R.id.pinView))
        // A wrong code empties the box and starts no next screen.
        assertNull(shadowOf(verify).nextStartedActivity)
    }

    @Test
    fun loginScreenEndsTheSessionAndItsPushAlias() {
        signIn()
        open(MainActivity::class.java).tab(R.id.tab5)
        // Opening the fifth tab must register the device token as a push channel, or the check
        // after logout would prove nothing.
        assertTrue(until { StubServer.server.pushChannels.containsValue(UserSession.deviceToken) })
        open(LoginActivity::class.java)
        assertEquals("", UserSession.getToken())
        assertNull(UserSession.getUser())
        // Opening the login screen by itself clears the token and the user and removes the
        // channel.
        assertTrue(until { !StubServer.server.pushChannels.containsValue(UserSession.deviceToken) })
    }
}
