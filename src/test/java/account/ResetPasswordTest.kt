/*
 * Resets a forgotten password. FindPasswordActivity asks the server for a resetpwd SMS code, and
 * JsyzmActivity shows the mobile and takes the code. SetPasswordActivity then takes the new
 * password twice. Entries that differ only raise a toast; matching ones close the screen and
 * change the password on the server user.
 */
package account

import activity.FindPasswordActivity
import activity.JsyzmActivity
import activity.LoginActivity
import activity.SetPasswordActivity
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
class ResetPasswordTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val user = newUser()
        val login = open(LoginActivity::class.java)
        login.tap(R.id.wjmm)
        val find = next(login, FindPasswordActivity::class.java)
        find.type(R.id.edit_phone, user.mobile)
        find.tap(R.id.hqyzm)
        var code: String? = null
        // The code is kept the moment it appears; the code screen is waited for only afterwards.
        assertTrue(until { StubServer.server.smsCodes["${user.mobile}|resetpwd"]?.also { code = it } != null })
        val otp = next(find, JsyzmActivity::class.java)
        assertEquals(user.mobile, otp.text(R.id.phone))
        // Typing the whole code into pinView is enough to move on to SetPasswordActivity; no
        // button is tapped.
        otp.type(R.id.pinView, code!!)
        val set = next(otp, SetPasswordActivity::class.java)
        set.type(R.id.new_password, "newpass1")
        set.type(R.id.new_password1, "newpass2")
        set.tap(R.id.find_password_btn)
        // newpass1 against newpass2 is refused with s_lcmmsrbyz and the screen stays open, so the
        // second field alone is corrected next.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_lcmmsrbyz), toast())
        set.type(R.id.new_password1, "newpass1")
        set.tap(R.id.find_password_btn)
        assertTrue(until { set.isFinishing })
        assertEquals("newpass1", user.password)
    }
}
