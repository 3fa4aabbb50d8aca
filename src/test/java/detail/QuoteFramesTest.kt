package detail

import app.StubServer
import bean.JJDLBean
import event.WebSocketMxEvent
import event.WebSocketPankouEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.QuoteFrameDispatcher

/** The socket's trade, order-book and broker-queue frames become the events the charts, order book and queue read. */
@RunWith(RobolectricTestRunner::class)
class QuoteFramesTest {
    class Seen {
        val events = ArrayList<Any>()
        @Subscribe fun trade(e: WebSocketMxEvent) { events += e }
        @Subscribe fun book(e: WebSocketPankouEvent) { events += e }
        @Subscribe fun queue(e: JJDLBean) { events += e }
    }

    @Test
    fun eachChannelBecomesItsEvent() {
        val seen = Seen()
        EventBus.getDefault().register(seen)
        val dispatcher = QuoteFrameDispatcher()
        dispatcher.onMessage("""{"code":200,"msg":"subscribed"}""", 1)
        for (ch in "TOB") dispatcher.onMessage(StubServer.server.frame("HKEX|1|$ch|00700")!!, 1)
        EventBus.getDefault().unregister(seen)

        val (trade, book, queue) = seen.events
        with((trade as WebSocketMxEvent).mWebSocketBean) {
            assertEquals("00700", symbol)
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
    }
}
