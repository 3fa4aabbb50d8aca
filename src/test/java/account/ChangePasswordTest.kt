/*
 * Checks changing the password. The old password is checked first: a wrong one only shows a toast,
 * and the right one opens the screen where the new password is typed twice. The test passes when
 * that screen finishes and the signed-in user's password has changed.
 */
package account

import activity.OldLoginPwdActivity
import activity.PersonDataActivity
import activity.ReplacePwdActivity
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun oldPasswordCheckedThenTheNewOneSaved() {
        val user = signIn()
        val person = open(PersonDataActivity::class.java)
        person.tap(R.id.xgdlmm_layout)
        val old = next(person, OldLoginPwdActivity::class.java)
        old.type(R.id.ydlmm, "secret9")
        old.tap(R.id.qd)
        // "secret9" is not the password signIn set up; "secret1" below is.
        assertTrue(until { toast() == "wrong password" })
        old.type(R.id.ydlmm, "secret1")
        old.tap(R.id.qd)
        val replace = next(old, ReplacePwdActivity::class.java)
        replace.type(R.id.new_password, "changed1")
        replace.type(R.id.new_password1, "changed1")
        replace.tap(R.id.find_password_btn)
        assertTrue(until { replace.isFinishing })
        assertEquals("changed1", user.password)
    }
}
