/*
 * Checks the Mine tab. A guest tapping the alert row is sent to login. A signed-in user sees the
 * nickname set on the server and a UID built from the user id, and then each row opens its own
 * screen.
 */
package main

import account.next
import account.open
import account.signIn
import account.tab
import account.tap
import account.text
import account.until
import activity.FeedbackActivity
import activity.LoginActivity
import activity.MainActivity
import activity.MineMessageActivity
import activity.MineWarningActivity
import activity.SettingActivity
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun headerFromTheServerAndRowsOpenTheirScreens() {
        val guest = open(MainActivity::class.java)
        guest.tab(R.id.tab5)
        guest.tap(R.id.yjtx_layout)
        next(guest, LoginActivity::class.java)

        val user = signIn()
        // Set on the server before the screen opens, so the header must load it from there.
        user.nickname = "Grace"
        val main = open(MainActivity::class.java)
        main.tab(R.id.tab5)
        assertTrue(until { main.text(R.id.tv_nickname) == "Grace" })
        // The UID is the user id plus 100000, e.g. id 7 gives a text ending in 100007.
        assertTrue(main.text(R.id.tv_uid).endsWith("${100000 + user.id}"))
        for ((row, screen) in listOf(R.id.message to MineMessageActivity::class.java, R.id.yjtx_layout to MineWarningActivity::class.java,
                R.id.setting_layout to SettingActivity::class.java, R.id.yjfk_layout to FeedbackActivity::class.java)) {
            main.tap(row)
            next(main, screen)
        }
    }
}
