/*
 * Checks the profile path from the Mine tab of MainActivity. PersonDataActivity must show the
 * signed-in user's nickname and mobile, and NickNameActivity edits the nickname through
 * right_title. Each attempt is judged against the server's user object, which the test reads
 * directly. A refused name must leave that object unchanged.
 */
package account

import activity.MainActivity
import activity.NickNameActivity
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun nicknameEditedFromTheMineHeader() {
        val user = signIn()
        val main = open(MainActivity::class.java)
        main.tab(R.id.tab5)
        main.tap(R.id.top_layout)
        val person = next(main, PersonDataActivity::class.java)
        assertEquals(user.nickname, person.text(R.id.account))
        assertEquals(user.mobile, person.text(R.id.phone))
        person.tap(R.id.account_layout)
        val nick = next(person, NickNameActivity::class.java)
        assertEquals(user.nickname, nick.text(R.id.edit))
        nick.type(R.id.edit, "Adalovelace1")
        nick.tap(R.id.right_title)
        // This toast is checked at once, without waiting, so the refusal of this name comes before
        // any answer from the server.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_nczs), toast())
        val name = user.nickname
        nick.type(R.id.edit, "")
        nick.tap(R.id.right_title)
        assertTrue(until { toast() == "enter a nickname" }) // refused: the name stays
        assertEquals(name, user.nickname)
        nick.type(R.id.edit, "Ada")
        nick.tap(R.id.right_title)
        // A name that is accepted closes the screen; the server user's nickname is compared only
        // after that.
        assertTrue(until { nick.isFinishing })
        assertEquals("Ada", user.nickname)
        // Activities built one by one in Robolectric do not pass results to each other, so
        // NickNameActivity's result code and intent are handed to PersonDataActivity by hand, and
        // its account field then shows the new name.
        shadowOf(person).receiveResult(nick.intent, shadowOf(nick).resultCode, shadowOf(nick).resultIntent)
        assertEquals("Ada", person.text(R.id.account))
    }
}
