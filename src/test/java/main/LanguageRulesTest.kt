/*
 * Checks the language screen's follow-the-system row. With traditional Chinese already picked by
 * hand, tapping that row again starts nothing. Switching back to automatic restarts the main
 * screen, stores the system language and reports it to the server, whose language is cleared first
 * so the wait can pass only on a new report.
 */
package main

import account.next
import account.open
import account.tap
import account.until
import activity.LanguageActivity
import activity.MainActivity
import app.StubServer
import com.prinono.eurasian.R
import data.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageRulesTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun followingTheSystemAgainSendsTheSystemLanguage() {
        StubServer.server.language = ""
        LanguageManager.setLanguage("tc")
        LanguageManager.setAutoLanguage(false)
        LanguageManager.setLanguageIndex(3)
        val language = open(LanguageActivity::class.java)
        language.tap(R.id.ftzw_layout)
        assertNull(shadowOf(language).nextStartedActivity)
        language.tap(R.id.zidong_layout)
        assertTrue(LanguageManager.isAutoLanguage())
        next(language, MainActivity::class.java)
        // Robolectric's default locale is English, so following the system resolves to "en".
        assertEquals("en", LanguageManager.getLanguage())
        assertTrue(until { StubServer.server.language == "en" })
    }
}
