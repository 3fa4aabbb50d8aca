/*
 * Starts the open-account web flow from MainActivity's tab of type 2 and checks that the loaded
 * URL carries the session token and a language. It then fetches that URL itself to check that
 * StubServer renders the page for this user's account.
 */
package trade

import activity.MainActivity
import activity.OpenAccountWebViewActivity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.StubServer
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenAccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    @Test
    fun openAccountTabStartsTheWebFlowWithTheSession() {
        val t = Trader()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("type", 2).putExtra("isskip", true)).setup().get()
        main.findViewById<View>(R.id.open).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OpenAccountWebViewActivity::class.java.name, next.component!!.className)
        val a = Robolectric.buildActivity(OpenAccountWebViewActivity::class.java, next).setup().get()
        val url = shadowOf(a.window.decorView.first<WebView>()).lastLoadedUrl
        assertTrue(url.startsWith(StubServer.server.url() + "/static/?token=" + UserSession.getToken() + "&lang="))
        // A plain OkHttp request proves that the token in the URL is enough for the server; the
        // account number shown is 100000 plus the user id.
        val page = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("<h1>Open an account</h1>") && page.contains("securities account ${100000 + t.user.id} is open"))
    }
}
