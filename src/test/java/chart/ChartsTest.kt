/*
 * Opens StockDetailsActivity for 00700 and checks its chart pages against the server. The intraday
 * line must have as many points as the server's timeLine list, and live ticks must move both the
 * header price and the line's last point. The five-day page and two K-line pages must show their
 * series. A tap on the intraday chart opens StockDetailLandActivity, whose pages and qianfuquan
 * switch are checked in the same way. charts and series read the plotted data straight from the
 * MPAndroidChart views.
 */
package chart

import activity.StockDetailLandActivity
import activity.StockDetailsActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonParser
import com.prinono.eurasian.R
import fragment.QuotesFragment
import market.awaitLive
import market.fragmentOf
import market.nextScreen
import market.openFromWatchlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class ChartsTest {
    /**
     * Searches depth first for chart views and does not look inside a chart's own children.
     */
    private fun charts(v: View): List<Chart<*>> = if (v is Chart<*>) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { charts(g.getChildAt(it)) } } ?: emptyList()

    /** The entries of the first data set of type [T] drawn under [root]. */
    private inline fun <reified T : DataSet<*>> series(root: View): List<Entry> =
        charts(root).flatMap { c -> (c.data as? CombinedData)?.dataSets ?: c.data?.dataSets ?: emptyList() }
            .filterIsInstance<T>().firstOrNull()?.let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it) as Entry } } ?: emptyList()

    /**
     * Asks the server directly, over a new OkHttpClient, for a quota path and returns data.list,
     * so the chart's point counts can be compared with what the server gives.
     */
    private fun served(path: String) = JsonParser.parseString(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(app.StubServer.server.url() + "/market.v1/quota/" + path).build()).execute().body!!.string()).asJsonObject["data"].asJsonObject["list"].asJsonArray

    /** The view of the page [pager] shows. */
    private fun shown(pager: ViewPager) = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem).view ?: pager

    @Test
    fun intradayFiveDayAndKLineChartsShowTheSeriesAndTicksMoveTheLine() {
        // A tick moves the line's last point within that point's minute (the app reloads the line
        // each minute, on a clock the test holds still): the test starts early in a minute.
        (60 - System.currentTimeMillis() / 1000 % 60).let { if (it < 25) Thread.sleep(it * 1000 + 500) }
        val page = Robolectric.buildActivity(StockDetailsActivity::class.java, openFromWatchlist("00700")).setup().get()
        val charts = { fragmentOf<QuotesFragment>(page)?.view?.findViewById<ViewPager>(R.id.viewpager) }
        // More than one point means the intraday series has loaded, not just an empty chart.
        assertTrue(awaitLive { charts()?.adapter != null && series<LineDataSet>(shown(charts()!!)).size > 1 })
        val pager = charts()!!
        assertEquals(served("timeLine?symbol=00700&market=HKEX&period=day").size(), series<LineDataSet>(shown(pager)).size)
        val header = { page.findViewById<TextView>(R.id.tv_latest_price).text.toString() }
        val before = header()
        // The header price must change first, so the comparison below happens after a tick has
        // arrived.
        assertTrue(awaitLive { header() != before })
        // The last point's y, formatted to two decimals, must come to equal the header, e.g. 382.4
        // is read as 382.40.
        assertTrue(awaitLive { "%.2f".format(series<LineDataSet>(shown(pager)).last().y) == header() })

        // Page 1 must match the server's 5day list; pages 2 and 6 each hold 200 candles and are
        // told apart by their opens.
        pager.currentItem = 1
        assertTrue(awaitLive { series<LineDataSet>(shown(pager)).size == served("timeLine?symbol=00700&market=HKEX&period=5day").size() })
        pager.currentItem = 2
        assertTrue(awaitLive { series<CandleDataSet>(shown(pager)).size == 200 })
        val day = series<CandleDataSet>(shown(pager)).map { (it as CandleEntry).open }
        pager.currentItem = 6
        assertTrue(awaitLive { series<CandleDataSet>(shown(pager)).size == 200 && series<CandleDataSet>(shown(pager)).map { (it as CandleEntry).open } != day })

        pager.currentItem = 0
        // The first chart on the intraday page gets a down and an up at (50, 50), 50 ms apart,
        // which is a tap.
        val line = charts(shown(pager)).first()
        val now = SystemClock.uptimeMillis()
        line.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        line.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        // This wait's result is not asserted; nextScreen gets the screen that was started.
        awaitLive { org.robolectric.Shadows.shadowOf(page).peekNextStartedActivity() != null }
        val land = nextScreen(page, StockDetailLandActivity::class.java)
        val tabs = { land.findViewById<ViewPager>(R.id.viewpager) }
        // The landscape intraday page must plot as many points as the portrait one.
        assertTrue(awaitLive { tabs()?.adapter != null && series<LineDataSet>(shown(tabs())).size == series<LineDataSet>(shown(pager)).size })
        tabs().currentItem = 2
        assertTrue(awaitLive { series<CandleDataSet>(shown(tabs())).size == 200 })
        val plain = series<CandleDataSet>(shown(tabs())).first() as CandleEntry
        // After qianfuquan the first candle's open must come out lower than it was on the plain
        // series.
        shown(tabs()).findViewById<View>(R.id.qianfuquan).performClick()
        assertTrue(awaitLive { (series<CandleDataSet>(shown(tabs())).first() as CandleEntry).open < plain.open })
    }
}
