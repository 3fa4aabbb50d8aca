/*
 * Checks how WebViewActivity and its pages work with the app: discover-feed entries open the right
 * screens, the page's JavaScript bridge named "android" starts the screens the page sources call,
 * and links a page follows are caught by the WebViewClient hook and routed to app screens. Pages
 * are built by page from ApiClient.baseUrl with the session token, and tapLink stands in for a
 * page following a link. One test carries a file-chooser result through a stop and restart of the
 * activity and counts reloads. StubServer is started before every test.
 */
package discover

import activity.*
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import app.StubServer
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.prinono.eurasian.R
import data.UserSession
import money.*
import network.ApiClient
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DiscoverWebTest {
    @Before
    fun start() { StubServer.start() }

    /** The page follows a link: the app's hook takes it, and the activity it starts is returned. */
    private fun tapLink(w: Activity, url: String): Intent? {
        // A main-frame GET with a user gesture, the kind of request the hook is asked about when a
        // page follows a link.
        val v = webView(w)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The hook must claim the link. If it did not, the WebView would load the URL itself.
        assertTrue((shadowOf(v).webViewClient as WebViewClient).shouldOverrideUrlLoading(v, request))
        // The await result is not checked, so a link that starts nothing makes tapLink return
        // null.
        await { shadowOf(w).peekNextStartedActivity() != null }
        return shadowOf(w).nextStartedActivity
    }

    private fun bridge(w: WebViewActivity) = shadowOf(webView(w)).getJavascriptInterface("android") as WebViewActivity.JsBridge
    /**
     * Adds the token with "?" or "&": "feePlan.html" gets "?token=", and "a.html?x=1" gets
     * "&token=", followed by lang, platform and bg.
     */
    private fun page(path: String) = ApiClient.baseUrl + "app_page/$path" + (if ('?' in path) "&" else "?") + "token=" + UserSession.getToken() + "&lang=en&platform=android&bg=0"

    @Test
    fun discoverFeedOpensNewsBannersAndHotStocks() {
        signIn()
        // Type 1 with isskip opens MainActivity on the page that holds the discover feed.
        val main = open(MainActivity::class.java, "type" to 1, "isskip" to true)
        assertTrue(shows(main, "Tencent lifts buyback as games revenue beats estimates"))
        clickRow(main.findViewById(R.id.news_rv), 1)
        val news = follow(main, WebViewActivity::class.java)
        // A news row opens the web screen with type 1.
        assertEquals(1, news.intent.getIntExtra("type", 0))
        assertTrue(loaded(news)!!.startsWith(ApiClient.baseUrl + "files/news-1.html?id=1&platform=android"))
        assertTrue("Tencent lifts buyback" in fetch(loaded(news)!!))
        var banner: View = shown(main, R.id.banner_image)
        // The image itself is not clickable, so the click goes to the nearest clickable ancestor.
        while (!banner.isClickable) banner = banner.parent as View
        banner.performClick()
        // The banner opens the article with the session token appended.
        assertTrue(loaded(follow(main, WebViewActivity::class.java))!!.contains("news-1.html?token=" + UserSession.getToken()))
        val hot = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.today_hot_rv)
        clickRow(hot)
        val name = texts(hot.findViewHolderForAdapterPosition(0)!!.itemView)
        val symbol = follow(main, StockDetailsActivity::class.java).intent.getStringExtra("symbol")
        // The hot-stock row's text must contain the name of the instrument whose symbol the detail
        // screen was given.
        assertTrue(StubServer.server.instruments.first { it.symbol == symbol }.name in name)
    }

    @Test
    fun pagesCallTheBridgeWhereTheAppExpects() {
        signIn()
        val w = open(WebViewActivity::class.java, "url" to page("feePlan.html"))
        // The page source must contain the bridge calls, so the bridge methods below are the ones
        // the page really calls.
        assertTrue(fetch(loaded(w)!!).let { "android.startCommission()" in it && "android.startHelp()" in it })
        bridge(w).startCommission()
        follow(w, CommissionActivity::class.java)
        bridge(w).startHelp()
        assertTrue(loaded(follow(w, WebViewActivity::class.java))!!.contains("app_page/question_query.html"))
        val pdf = StubServer.server.url() + "/files/agreement.pdf"
        bridge(w).openPDF(pdf)
        assertEquals(pdf, follow(w, PdfOpenV2Activity::class.java).intent.getStringExtra("url"))
        // Opening a PDF also finishes the web page that asked for it.
        assertTrue(w.isFinishing)
        UserSession.setToken("stale") // the session has ended: the points page asks to log in again
        val points = open(WebViewActivity::class.java, "url" to page("integral/integral_center.html"))
        assertTrue("android.login()" in fetch(loaded(points)!!))
        bridge(points).login()
        follow(points, LoginActivity::class.java)
        // The login bridge call clears the stored token before the login screen opens.
        assertEquals("", UserSession.getToken())
        bridge(points).back()
        // The back bridge call finishes the page.
        assertTrue(points.isFinishing)
    }

    @Test
    fun linksInPagesReachTheirScreens() {
        signIn()
        grantMedia()
        val help = open(WebViewActivity::class.java, "url" to page("question_query.html"))
        // The help page must contain the three kinds of link that are tapped below.
        assertTrue(fetch(loaded(help)!!).let { "https://laohu8.com/S/00700" in it && "tel:" in it && "onlineService.html" in it })
        assertEquals("00700", tapLink(help, "https://laohu8.com/S/00700")!!.getStringExtra("symbol"))
        assertEquals(Intent.ACTION_DIAL, tapLink(help, "tel:+85212345678")!!.action)
        assertEquals(MQConversationActivity::class.java.name, tapLink(help, StubServer.server.url() + "/app_page/onlineService.html")!!.component!!.className)
        val points = open(WebViewActivity::class.java, "url" to page("integral/integral_center.html"))
        assertTrue("activitys:" in fetch(loaded(points)!!))
        // An "activitys:" link carries JSON: type 1 with a symbol opens that stock.
        assertEquals("00700", tapLink(points, "activitys:{\"type\":1,\"symbol\":\"00700\",\"market\":\"HKEX\"}")!!.getStringExtra("symbol"))
        // Type 4 starts a screen with the int extra type set to 1, and type 5 opens the deposit
        // screen.
        assertEquals(1, tapLink(points, "activitys:{\"type\":4}")!!.getIntExtra("type", 0))
        assertEquals(DepositCapitalActivity::class.java.name, tapLink(points, "activitys:{\"type\":5}")!!.component!!.className)
        val video = open(ScLsWebViewActivity::class.java, "url" to page("question_query.html"))
        // The video web screen routes a stock link to the detail screen as well.
        assertEquals(StockDetailsActivity::class.java.name, tapLink(video, "https://laohu8.com/S/00700")!!.component!!.className)
    }

    /** A page asks for a file: back from the chooser the page keeps its form and gets the file; back from another screen it reloads. */
    @Test
    fun aChosenFileStaysWithItsPage() {
        signIn()
        grantMedia()
        val app = RuntimeEnvironment.getApplication()
        val c = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtras(bundle("url" to page("feePlan.html")))).setup()
        val w = c.get()
        // Baseline reload count, so that only reloads after the chooser are counted.
        val reloads = shadowOf(webView(w)).reloadInvocations
        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // The callback keeps the Uris it is given in chosen.
        shadowOf(webView(w)).webChromeClient!!.onShowFileChooser(webView(w), { chosen = it }, params)
        val chooser = shadowOf(w).nextStartedActivityForResult
        // The activity is stopped while the chooser is in front, as happens on a device.
        c.pause().stop()
        val photo = Uri.parse("content://media/external/images/1")
        shadowOf(w).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The result arrives while the activity is stopped; once it resumes the page must hold the
        // photo and not have reloaded.
        c.restart().start().resume()
        assertArrayEquals(arrayOf(photo), chosen)
        assertEquals(reloads, shadowOf(webView(w)).reloadInvocations)
        // A stop and restart without a chooser result counts as a return from another screen and
        // reloads once.
        c.pause().stop().restart().start().resume()
        assertEquals(reloads + 1, shadowOf(webView(w)).reloadInvocations)
    }

    @Test
    fun mineRowOpensTheCustomerServiceChat() {
        signIn()
        grantMedia()
        val main = open(MainActivity::class.java, "type" to 4, "isskip" to true)
        // The customer-service row on the Mine page opens the chat screen.
        shown(main, R.id.zxzx_layout).performClick()
        assertTrue(texts(follow(main, MQConversationActivity::class.java).window.decorView).contains("Customer service"))
    }
}
