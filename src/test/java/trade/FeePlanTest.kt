/*
 * Follows the trade tab's fee-plan row into a WebViewActivity loading the server's fee page. The
 * page's JavaScript bridge is then called the way the page's script would call it, and the test
 * checks that this starts CommissionActivity, which loads the same page.
 */
package trade

import activity.CommissionActivity
import activity.MainActivity
import activity.WebViewActivity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.StubServer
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
class FeePlanTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() { StubServer.start() }

    @Test
    fun feePlanRowShowsThePageWhoseBridgeOpensTheCommissionPage() {
        // Only a session is needed; the fee page takes no positions or orders.
        Trader()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        assertTrue(until { "Fee plans" in texts(main.window.decorView) })
        (views(main.window.decorView).first { it is TextView && it.text.toString() == "Fee plans" }.parent as View).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val view = web.window.decorView.first<WebView>()!!
        // The page is served from StubServer and always carries a lang query.
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith(StubServer.server.url() + "/app_page/feePlan.html?lang="))

        val bridge = shadowOf(view).getJavascriptInterface("android")
        // The method is looked up by name with reflection and invoked, as the script's call into
        // the bridge would do.
        bridge.javaClass.getMethod("startCommission").invoke(bridge)
        val commission = shadowOf(web).nextStartedActivity
        assertEquals(CommissionActivity::class.java.name, commission.component!!.className)
        val c = Robolectric.buildActivity(CommissionActivity::class.java, commission).setup().get()
        assertTrue(shadowOf(c.window.decorView.first<WebView>()).lastLoadedUrl.contains("app_page/feePlan.html"))
    }
}
