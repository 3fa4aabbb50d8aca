/*
 * Logs out from Settings through its confirm dialog. The exit button leaves the token as it was.
 * The enter button clears the token in the app and on the server's user, opens MainActivity with
 * the market tabs as its only visible fragment, and finishes Settings.
 */
package main

import account.next
import account.open
import account.signIn
import account.tap
import account.until
import activity.MainActivity
import activity.SettingActivity
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import fragment.MarketTabsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun confirmedLogoutEndsTheSessionAndReturnsToTheFirstTab() {
        val user = signIn()
        val token = user.token
        val setting = open(SettingActivity::class.java)
        setting.tap(R.id.logout)
        // The exit button dismisses the dialog without logging out, as the unchanged token below
        // shows.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_txt_exit).performClick()
        assertEquals(token, UserSession.getToken())
        setting.tap(R.id.logout)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_txt_enter).performClick()
        val main = next(setting, MainActivity::class.java)
        assertEquals("", UserSession.getToken())
        assertEquals("", user.token)
        // After logout, the market tabs are the single visible fragment.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is MarketTabsFragment)
        assertTrue(until { setting.isFinishing })
    }
}
