/*
 * Covers the daily sign-in on the Mine tab and then the points and invitation pages. The first tap
 * changes the label and adds one sign record on the server, and a second tap on the same day is
 * refused with a toast. The two rows open web pages whose URL carries the user's token.
 */
package main

import account.next
import account.open
import account.signIn
import account.tab
import account.tap
import account.text
import account.toast
import account.until
import activity.MainActivity
import activity.WebViewActivity
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInPointsTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun dailySignInThenPointsAndInvitationPagesWithTheToken() {
        val user = signIn()
        val main = open(MainActivity::class.java)
        main.tab(R.id.tab5)
        assertTrue(until { main.text(R.id.tv_sign) == main.getString(R.string.s_qd1) })
        main.tap(R.id.ll_jf)
        assertTrue(until { main.text(R.id.tv_sign) == main.getString(R.string.s_yqd) })
        // Exactly one record, so the single tap above was sent only once.
        assertEquals(1, user.list("sign").size)
        main.tap(R.id.ll_jf)
        // A second sign-in on the same day is refused by the server's message.
        assertTrue(until { toast() == "already signed in today" })

        main.tap(R.id.jf_layout)
        val points = next(main, WebViewActivity::class.java).intent.getStringExtra("url")!!
        assertTrue(points, points.contains("app_page/integral/integral_center.html?token=${user.token}"))
        main.tap(R.id.yq_layout)
        val invite = next(main, WebViewActivity::class.java).intent.getStringExtra("url")!!
        assertTrue(invite, invite.contains("app_page/integral/invitation_page.html?token=${user.token}"))
    }
}
