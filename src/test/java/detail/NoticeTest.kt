/*
 * Opens the announcements tab (page 2) of the stock page and taps the one listed title. It checks
 * that PdfOpenV2Activity gets that title and hides its progress bar, and that the URL passed to it
 * serves a real PDF.
 */
package detail

import activity.PdfOpenV2Activity
import activity.StockDetailsActivity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prinono.eurasian.R
import fragment.NoticeListFragment
import market.awaitLive
import market.column
import market.fragmentOf
import market.nextScreen
import market.openFromWatchlist
import market.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class NoticeTest {
    @Test
    fun announcementOpensTheFiledPdf() {
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, openFromWatchlist("00700")).setup().get()
        assertTrue(awaitLive { page.findViewById<ViewPager>(R.id.vp)?.adapter != null })
        page.findViewById<ViewPager>(R.id.vp).currentItem = 2
        val title = "Announcement: results of the annual general meeting"
        // Requires the list to hold exactly this one title and nothing else.
        assertTrue(awaitLive { fragmentOf<NoticeListFragment>(page)?.view?.let { column(it, R.id.title) } == listOf(title) })
        tapText(fragmentOf<NoticeListFragment>(page)!!.requireView(), title)
        val pdf = nextScreen(page, PdfOpenV2Activity::class.java)
        assertEquals(title, pdf.findViewById<TextView>(R.id.title).text.toString())
        // The progress bar going out of view marks the end of loading.
        assertTrue(awaitLive { !pdf.findViewById<android.view.View>(R.id.progressbar).isShown })
        val url = pdf.intent.getStringExtra("url")!!
        // Fetches the same URL directly; the Content-Type must be application/pdf and the body
        // must start with the PDF header.
        val file = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute()
        assertEquals("application/pdf", file.header("Content-Type"))
        assertTrue(file.body!!.string().startsWith("%PDF-1.4"))
    }
}
