/*
 * Opens the finance tab (page 3) and the profile tab (page 4) of the stock page for 00700. It
 * checks that each WebView loads a StubServer page carrying the token, and fetches the same URLs
 * with OkHttp to check the HTML that is served. A link request is also handed straight to the
 * finance WebView's client, to check that a statement link opens WebViewActivity with the token
 * added.
 */
package detail

import activity.StockDetailsActivity
import activity.WebViewActivity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import app.StubServer
import com.prinono.eurasian.R
import fragment.FinanceFragment
import fragment.FinanceFragment2
import market.awaitLive
import market.fragmentOf
import market.nextScreen
import market.openFromWatchlist
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinanceTest {
    /**
     * Fetches synchronously with a new client each time; a missing body throws at the !!.
     */
    private fun fetch(url: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()

    @Test
    fun financeAndProfileTabsLoadTheirPagesAndStatementLinksOpen() {
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, openFromWatchlist("00700")).setup().get()
        assertTrue(awaitLive { page.findViewById<ViewPager>(R.id.vp)?.adapter != null })
        page.findViewById<ViewPager>(R.id.vp).currentItem = 3
        val web = { fragmentOf<FinanceFragment2>(page)?.view?.findViewById<WebView>(R.id.webview) }
        // Nothing is rendered here, so the loaded URL is read from the Robolectric shadow until
        // one appears.
        assertTrue(awaitLive { web()?.let { shadowOf(it).lastLoadedUrl } != null })
        val url = shadowOf(web()).lastLoadedUrl
        assertTrue(url, url.startsWith(StubServer.server.url() + "/app_page/finance.html?token=") && url.contains("symbol=00700"))
        assertTrue(fetch(url).contains("href=\"/app_page/interest/00700\""))
        val link = Uri.parse(StubServer.server.url() + "/app_page/interest/00700")
        // Calls shouldOverrideUrlLoading directly with a hand-built main-frame GET request that
        // carries a gesture, standing in for a tap on the link.
        web()!!.webViewClient.shouldOverrideUrlLoading(web(), object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val statement = nextScreen(page, WebViewActivity::class.java).intent.getStringExtra("url")!!
        // The started screen gets the link with ?token= appended.
        assertTrue(statement.startsWith("$link?token="))
        assertTrue(fetch(statement).contains("interest of Tencent."))

        page.findViewById<ViewPager>(R.id.vp).currentItem = 4
        // Rebuilt on every call, so it finds the profile fragment once page 4 has created it.
        val profile = { fragmentOf<FinanceFragment>(page)?.view?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(awaitLive { profile()?.contains("/app_page/profile.html?token=") == true })
        assertTrue(fetch(profile()!!).contains("profile of "))
    }
}
