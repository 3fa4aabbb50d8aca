/*
 * Signs in, opens MainActivity on the tab that holds MineFragment, and follows sdhq_layout to
 * SdHqActivity. It checks the quote-card names and the tianshu values there, then presses hqsc and
 * checks that the started WebViewActivity gets type 2 and a token-carrying StubServer URL whose
 * page contains "Quote cards". The h2000dp qualifier keeps all the card rows shown.
 */
package detail

import activity.MainActivity
import activity.SdHqActivity
import activity.WebViewActivity
import android.content.Intent
import android.view.View
import app.StubServer
import com.prinono.eurasian.R
import fragment.MineFragment
import market.awaitLive
import market.column
import market.fragmentOf
import market.nextScreen
import market.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class QuoteLevelsTest {
    @Test
    fun mineListsTheQuoteCardsAndOpensTheCardPage() {
        signIn()
        // isskip together with type 4 opens MainActivity straight on the tab that contains
        // MineFragment, which the next lookup needs.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("isskip", true).putExtra("type", 4)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fragmentOf<MineFragment>(main)!!.requireView().findViewById<View>(R.id.sdhq_layout).performClick()
        val cards = nextScreen(main, SdHqActivity::class.java)
        val rows = cards.findViewById<View>(R.id.rv)
        // The first card's name joins s_hk1, "Level-1" and s_hqk.
        val hk = cards.getString(R.string.s_hk1) + "Level-1" + cards.getString(R.string.s_hqk)
        assertTrue(awaitLive { column(rows, R.id.name).firstOrNull() == hk })
        // Exactly three cards, each showing 365 in tianshu.
        assertEquals(listOf("365", "365", "365"), column(rows, R.id.tianshu))
        cards.findViewById<View>(R.id.hqsc).performClick()
        val page = nextScreen(cards, WebViewActivity::class.java).intent
        assertEquals(2, page.getIntExtra("type", 0))
        val url = page.getStringExtra("url")!!
        assertTrue(url.startsWith(StubServer.server.url() + "/app_page/quotation_card.html?token="))
        // Fetches the page URL directly to check the HTML StubServer serves for it.
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(body.contains("Quote cards"))
    }
}
