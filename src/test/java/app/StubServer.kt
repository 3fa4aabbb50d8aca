package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.BrokerageServer

/** One brokerage server stand-in per test JVM; the app's setting brokerage.server points at it. */
object StubServer {
    val server: BrokerageServer by lazy {
        BrokerageServer().start().also { System.setProperty("brokerage.server", it.url()) }
    }

    fun start(): BrokerageServer = server

    /** Runs the main looper until [done] holds (network answers arrive on other threads), at most 10 s. */
    fun await(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
