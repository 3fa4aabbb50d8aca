/*
 * Sends QuoteFrameDispatcher a subscribe acknowledgement and then frames that StubServer builds
 * for 00700, and records the EventBus events it posts. The events are matched by arrival order to
 * the trade, order-book, broker-queue and quote channels. The quote event is then checked against
 * the StubServer quote read just before and just after that frame.
 */
package detail

import app.StubServer
import bean.JJDLBean
import event.WebSocketDetailsEvent
import event.WebSocketMxEvent
import event.WebSocketPankouEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.inst
import server.quote
import utils.QuoteFrameDispatcher

/** The socket's trade, order-book and broker-queue frames become the events the charts, order book and queue read. */
@RunWith(RobolectricTestRunner::class)
class QuoteFramesTest {
    /**
     * Records every event in arrival order; the test destructures the list by position.
     */
    class Seen {
        val events = ArrayList<Any>()
        @Subscribe fun trade(e: WebSocketMxEvent) { events += e }
        @Subscribe fun book(e: WebSocketPankouEvent) { events += e }
        @Subscribe fun queue(e: JJDLBean) { events += e }
        @Subscribe fun quote(e: WebSocketDetailsEvent) { events += e }
    }

    @Test
    fun eachChannelBecomesItsEvent() {
        val seen = Seen()
        EventBus.getDefault().register(seen)
        val dispatcher = QuoteFrameDispatcher()
        // The acknowledgement goes first and must post no event, or every destructured event would
        // shift by one.
        dispatcher.onMessage("""{"code":200,"msg":"subscribed"}""", 1)
        // One frame for each of the channels T, O and B, in that order, matching trade, book and
        // queue in the destructuring.
        for (ch in "TOB") dispatcher.onMessage(StubServer.server.frame("HKEX|1|$ch|00700")!!, 1)
        val i = StubServer.server.inst("00700")!!
        // The quote is read on both sides of the Q frame because the day's high and low may move
        // between the two reads.
        val before = quote(i)
        dispatcher.onMessage(StubServer.server.frame("HKEX|1|Q|00700")!!, 1)
        val after = quote(i)
        // Unregistered before the assertions, so a failing check cannot leave this subscriber on
        // the default bus.
        EventBus.getDefault().unregister(seen)

        val (trade, book, queue, q) = seen.events
        with((trade as WebSocketMxEvent).mWebSocketBean) {
            assertEquals("00700", symbol)
            // The price must be positive, direction B or S, and latestTime exactly 10 characters
            // long.
            assertTrue(latestPrice > 0 && direction in listOf("B", "S") && latestTime!!.length == 10)
        }
        with((book as WebSocketPankouEvent).mJSONObject) {
            assertTrue(getString("askPrice1").toDouble() > getString("bidPrice1").toDouble())
            assertEquals("10", getString("askNo10"))
        }
        with((queue as JJDLBean).detail!!) {
            assertEquals("00700", symbol)
            assertEquals(10, buy!!.size)
        }
        // The quote frame gives the day's open, high and low as the detail answer does (the range may widen between the two reads).
        with((q as WebSocketDetailsEvent).mWebSocketBean) {
            assertEquals(before["open"] as Double, open, 0.0)
            assertTrue(before["high"] as Double <= high && high <= after["high"] as Double && high >= maxOf(latestPrice, open))
            assertTrue(before["low"] as Double >= low && low >= after["low"] as Double && low <= minOf(latestPrice, open))
        }
    }
}
