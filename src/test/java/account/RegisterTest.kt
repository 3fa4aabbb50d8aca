/*
 * Registers a new mobile through RegisActivity. The two agreement links must open WebViewActivity
 * on pages 9 and 10. The SMS code is read from the server's store. Confirming before login_reg is
 * tapped only raises a toast. After that tap, registration must store the token of the user the
 * server created and open MainActivity with isskip set.
 */
package account

import activity.LoginActivity
import activity.MainActivity
import activity.RegisActivity
import activity.WebViewActivity
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun registerAfterAcceptingTheAgreement() {
        val login = open(LoginActivity::class.java)
        login.tap(R.id.regis)
        val regis = next(login, RegisActivity::class.java)
        regis.tap(R.id.zcxy)
        assertTrue(next(regis, WebViewActivity::class.java).intent.getStringExtra("url")!!.contains("explain.html?pageId=9"))
        regis.tap(R.id.ysxy)
        assertTrue(next(regis, WebViewActivity::class.java).intent.getStringExtra("url")!!.contains("explain.html?pageId=10"))

        // A random four-digit tail gives an 11-digit mobile, e.g. 1391234 followed by 5678.
        val mobile = "1391234" + (1000..9999).random()
        regis.type(R.id.edit_phone, mobile)
        regis.tap(R.id.hqyzm)
        assertTrue(until { StubServer.server.smsCodes["$mobile|register"] != null })
        regis.type(R.id.edit_yzm, StubServer.server.smsCodes["$mobile|register"]!!)
        regis.type(R.id.edit_password, "secret2")
        regis.type(R.id.edit_password1, "secret2")
        regis.tap(R.id.confirm)
        // confirm is refused with toast_qtyxy while login_reg has not been tapped; the tap that
        // follows is what lets the second confirm go through.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_qtyxy), toast())
        regis.tap(R.id.login_reg)
        regis.tap(R.id.confirm)
        assertTrue(until { UserSession.getToken().isNotEmpty() })
        // The server created this user during registration, so the user is looked up by mobile,
        // not made with newUser.
        val user = StubServer.server.users.first { it.mobile == mobile }
        assertEquals(user.token, UserSession.getToken())
        assertEquals(true, next(regis, MainActivity::class.java).intent.getBooleanExtra("isskip", false))
    }
}
