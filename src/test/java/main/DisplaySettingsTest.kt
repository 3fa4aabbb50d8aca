package main

import account.next
import account.open
import account.signIn
import account.tap
import account.text
import account.until
import activity.LanguageActivity
import activity.MainActivity
import activity.SettingActivity
import activity.ThemeActivity
import activity.UpDownLikeActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.StubServer
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisplaySettingsTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun languageRestartsMainThemeAndColoursAreKept() {
        signIn()
        val setting = open(SettingActivity::class.java)
        val account = { main: MainActivity -> main.findViewById<View>(R.id.tab5).findViewById<TextView>(R.id.text).text.toString() }
        for ((row, shown) in listOf(R.id.ftzw_layout to "賬戶", R.id.eng_layout to "Account")) {
            setting.tap(R.id.zyw_layout)
            val language = next(setting, LanguageActivity::class.java)
            language.tap(row)
            assertEquals(shown, account(next(language, MainActivity::class.java)))
        }
        setting.tap(R.id.zyw_layout)
        val language = next(setting, LanguageActivity::class.java)
        language.tap(R.id.jtzw_layout)
        assertEquals("zh-CN", LanguageManager.getLanguage())
        val main = next(language, MainActivity::class.java)
        assertEquals("账户", account(main))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.intent.flags)
        assertTrue(language.isFinishing)
        assertTrue(until { StubServer.server.language == "zh-CN" })

        setting.tap(R.id.theme_layout)
        next(setting, ThemeActivity::class.java).tap(R.id.white_layout)
        assertEquals(1, ThemeSettings.getTheme())
        setting.tap(R.id.zdph_layout)
        next(setting, UpDownLikeActivity::class.java).tap(R.id.lzhd_layout)
        assertEquals(1, ColorModeHelper.getUpDown())
        val again = open(SettingActivity::class.java)
        assertEquals(again.getString(R.string.s_ldb), again.text(R.id.theme_tv))
        assertEquals(again.getString(R.string.s_lzhd), again.text(R.id.zdph_tv))
        assertEquals(again.getString(R.string.s_jtzw), again.text(R.id.language_tv))
    }
}
