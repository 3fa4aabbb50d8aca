/*
 * Saves a user that Gson parsed from JSON and checks that UserSession reads back the token, the
 * open flag, the HK level and the amount-visibility flag. It then checks that clearUserData drops
 * the user and resets the rest: the token becomes empty, isOpen false, cnLevel 1 and hkLevel -1,
 * even though the saved user had CN level 3.
 */
package data

import bean.UserBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    @Test
    fun savedUserIsLoggedInAndLogoutClearsIt() {
        val user = Gson().fromJson("""{"id":7,"token":"t1","isOpen":true,"isSetTradePass":true,
            "level":{"HK":{"level":2},"US":{"level":0},"CN":{"level":3}}}""", UserBean::class.java)
        UserSession.saveUser(user)
        assertEquals("t1", UserSession.getToken())
        assertTrue(UserSession.isOpen)
        assertEquals(2, UserSession.hkLevel)
        UserSession.setAmountVisible(false)
        assertFalse(UserSession.isAmountVisible())

        UserSession.clearUserData()
        assertEquals("", UserSession.getToken())
        assertNull(UserSession.getUser())
        assertFalse(UserSession.isOpen)
        assertEquals(1, UserSession.cnLevel)
        assertEquals(-1, UserSession.hkLevel)
    }
}
