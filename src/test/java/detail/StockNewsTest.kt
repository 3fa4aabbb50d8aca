/*
 * Opens StockDetailsActivity for 00700, moves its ViewPager to the news page and checks that
 * StockNewsFragment lists the stock's single article and that its price line changes with frames.
 * Tapping the title opens WebViewActivity, with the session token on the server's own article URL.
 * The test then changes the item's URL to an outside site, taps again and checks that the token is
 * left off.
 */
package detail

import activity.StockDetailsActivity
import activity.WebViewActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.XwAdapter
import androidx.viewpager.widget.ViewPager
import app.StubServer
import com.prinono.eurasian.R
import fragment.StockNewsFragment
import market.awaitLive
import market.column
import market.fragmentOf
import market.nextScreen
import market.openFromWatchlist
import market.tapText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class StockNewsTest {
    @Test
    fun newsTabListsTheStocksNewsAndOpensAnArticle() {
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, openFromWatchlist("00700")).setup().get()
        // The pager has no adapter until the page has loaded, so switching pages before that would
        // do nothing.
        assertTrue(awaitLive { page.findViewById<ViewPager>(R.id.vp)?.adapter != null })
        page.findViewById<ViewPager>(R.id.vp).currentItem = 1
        // The fragment's view is looked up again on each call instead of being held.
        val news = { fragmentOf<StockNewsFragment>(page)!!.requireView() }
        val title = "Tencent lifts buyback as games revenue beats estimates"
        assertTrue(awaitLive { column(news(), R.id.title) == listOf(title) })
        val price = { news().findViewById<TextView>(R.id.tv_latest_price2).text.toString() }
        val first = price()
        assertTrue(awaitLive { price() != first })
        tapText(news(), title)
        val article = nextScreen(page, WebViewActivity::class.java)
        assertTrue(article.intent.getStringExtra("url")!!.startsWith(StubServer.server.url() + "/files/news-1.html?token="))
        // An article on another site is opened without the session token.
        fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        (lists(news()).first { it.adapter is XwAdapter }.adapter as XwAdapter).getItem(0).url = "https://news.example.org/a.html"
        tapText(news(), title)
        val outside = nextScreen(page, WebViewActivity::class.java).intent.getStringExtra("url")!!
        // The outside URL gets a lang parameter but no token; the URL is the failure message.
        assertTrue(outside, outside.startsWith("https://news.example.org/a.html?lang=") && "token" !in outside)
    }
}
