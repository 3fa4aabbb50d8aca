/*
 * Changes language, theme and the up/down colour choice from Settings and checks that each is
 * applied and kept. A language pick restarts MainActivity as a fresh task and is reported to the
 * server. The light theme recolours the Settings screen that is still open. Green-up swaps the
 * rise and fall colours on the watchlist and the order screen. Resetting the skin holder and
 * reloading the saved skin acts as a restart, after which Settings must show the saved choices.
 */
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
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import app.StubServer
import app.skin.SpManager
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import market.watchRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.SkinResourcesHolder
import trade.openOrderScreen
import trade.views

@RunWith(RobolectricTestRunner::class)
class DisplaySettingsTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun languageRestartsMainThemeAndColoursAreKept() {
        val user = signIn()
        val setting = open(SettingActivity::class.java)
        // Reads the fifth tab's label, whose text follows the chosen language.
        val account = { main: MainActivity -> main.findViewById<View>(R.id.tab5).findViewById<TextView>(R.id.text).text.toString() }
        // Each pick opens a new MainActivity, and its tab label shows that the language took
        // effect.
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
        // Exactly these two flags, so the old task with its screens in the previous language is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.intent.flags)
        assertTrue(language.isFinishing)
        // The server learns the language asynchronously, so it is polled.
        assertTrue(until { StubServer.server.language == "zh-CN" })

        setting.tap(R.id.theme_layout)
        next(setting, ThemeActivity::class.java).tap(R.id.white_layout)
        // The white row stores theme 1.
        assertEquals(1, ThemeSettings.getTheme())
        // The open Settings screen redraws light: a light background and dark text.
        val light = setting.getColor(R.color.bg_app_white)
        assertTrue(until { (setting.window.decorView.background as? ColorDrawable)?.color == light })
        assertEquals(setting.getColor(R.color.black33), setting.findViewById<TextView>(R.id.logout).currentTextColor)
        setting.tap(R.id.zdph_layout)
        next(setting, UpDownLikeActivity::class.java).tap(R.id.lzhd_layout)
        assertEquals(1, ColorModeHelper.getUpDown())
        // Green up: a rising price is green (the red-up falling colour) and a falling one red, on the
        // watchlist and on the order screen.
        val green = setting.getColor(R.color.color_die)
        val red = setting.getColor(R.color.color_zhang)
        // True only when at least one change was read and every '+' change has the green colour
        // and every other change the red one; an empty list fails, so polling keeps waiting.
        fun greenUp(changes: List<Pair<String, Int>>) = changes.isNotEmpty() && changes.all { (change, colour) ->
            colour == if (change.startsWith("+")) green else red }
        // The watch row is added on the server side directly, so the watchlist shows 00700 when it
        // opens.
        user.list("watch").add(server.row("id" to server.nextId(), "symbol" to "00700", "market" to "HKEX"))
        val watchlist = open(MainActivity::class.java)
        assertTrue(until { greenUp(watchRows(watchlist)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }.orEmpty()
            .filter { it.findViewById<TextView>(R.id.zdf) != null } // not the empty list's view
            .map { it.findViewById<TextView>(R.id.zdf).text.toString() to it.findViewById<TextView>(R.id.zxj).currentTextColor }
            .filter { it.first.startsWith("+") || it.first.startsWith("-") }) })
        val order = openOrderScreen("00700")
        assertTrue(until { greenUp(views(order.window.decorView).filterIsInstance<TextView>()
            .filter { Regex("[+-][0-9.]+%").matches(it.text) }.map { it.text.toString() to it.currentTextColor }) })
        // After a restart the saved skin is loaded again.
        SkinResourcesHolder.getInstance().reset()
        SpManager.getInstance(setting).loadCurrentSkin()
        val again = open(SettingActivity::class.java)
        assertTrue(until { (again.window.decorView.background as? ColorDrawable)?.color == light })
        assertEquals(again.getString(R.string.s_ldb), again.text(R.id.theme_tv))
        assertEquals(again.getString(R.string.s_lzhd), again.text(R.id.zdph_tv))
        assertEquals(again.getString(R.string.s_jtzw), again.text(R.id.language_tv))
    }
}
