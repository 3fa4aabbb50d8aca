/*
 * Drives one user through both login modes of LoginActivity against the test server. First comes a
 * password login after a country code is chosen in PickActivity; then comes an SMS-code login on a
 * new LoginActivity. A wrong password must only raise a toast, and the right one must reach
 * MainActivity with the server's token stored in UserSession.
 */
package account

import activity.LoginActivity
import activity.MainActivity
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import picker.PickActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun passwordThenSmsCodeLoginWithPickedCountryCode() {
        val user = newUser()
        val login = open(LoginActivity::class.java)
        login.tap(R.id.quhao)
        val pick = next(login, PickActivity::class.java)
        // Filtering by 852 must leave that code as row 0, since that row is tapped and its code is
        // expected back on the login screen.
        pick.type(R.id.et_search, "852")
        pick.tapRow(R.id.rv_pick, 0)
        assertEquals("+852", login.text(R.id.quhao))

        login.type(R.id.edit_phone, user.mobile)
        login.type(R.id.edit_mm, "wrong1")
        login.tap(R.id.login)
        assertTrue(until { toast() == "wrong account or password" })
        login.type(R.id.edit_mm, "secret1")
        login.tap(R.id.login)
        next(login, MainActivity::class.java)
        assertEquals(user.token, UserSession.getToken())

        val sms = open(LoginActivity::class.java)
        // The new login screen starts with an empty stored token, so the token matched at the end
        // can only come from the SMS login.
        assertEquals("", UserSession.getToken())
        sms.tap(R.id.qiehuan)
        sms.type(R.id.edit_phone, user.mobile)
        sms.tap(R.id.hqyzm)
        // The server files SMS codes under the key mobile|purpose, so this login's code is read
        // from the mobilelogin key.
        assertTrue(until { StubServer.server.smsCodes["${user.mobile}|mobilelogin"] != null })
        sms.type(R.id.edit_yzm, StubServer.server.smsCodes["${user.mobile}|mobilelogin"]!!)
        sms.tap(R.id.login)
        assertTrue(until { UserSession.getToken() == user.token })
    }
}
