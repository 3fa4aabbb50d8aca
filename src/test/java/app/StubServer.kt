/*
 * Keeps one BrokerageServer running per JVM and points the brokerage.server system property at it.
 * start can be called any number of times and returns the running server; stop shuts the server
 * down but keeps its port for the next start. newUserToken adds a signed-in user, and await drains
 * the main looper while answers from other threads come in.
 */
package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.BrokerageServer

/**
 * One brokerage server stand-in per test JVM on a free local port; the app's setting
 * brokerage.server points at it. stop() and start() bring it down and up again on the same port.
 */
object StubServer {
    private var current: BrokerageServer? = null
    private var port = 0

    /**
     * Reading server starts one when none is running, so tests can use it without calling start
     * first.
     */
    val server: BrokerageServer get() = start()

    @Synchronized
    fun start(): BrokerageServer {
        // The setting is set again each time: a test run in another sandbox (another copy of this
        // object) may have pointed it at its own server.
        current?.let { System.setProperty("brokerage.server", it.url()); return it }
        // attempt counts failed starts; after 51 failures, about 5 s of 100 ms pauses, getOrThrow
        // throws the last failure.
        var attempt = 0
        // A fixed port from the first start, so that its connections, like the later ones, allow
        // the port to be taken again at once (MockWebServer reuses only a port it is given).
        if (port == 0) port = java.net.ServerSocket(0).use { it.localPort }
        // A port just given up can stay taken for a moment while its last connections close.
        val started = generateSequence { runCatching { BrokerageServer().start(port) } }
            .onEach { if (it.isFailure) Thread.sleep(100) }
            .first { it.isSuccess || ++attempt > 50 }.getOrThrow()
        System.setProperty("brokerage.server", started.url())
        current = started
        return started
    }

    @Synchronized
    fun stop() {
        current?.shutdown()
        current = null
    }

    /** A user signed in on the server; returns its token. */
    fun newUserToken(mobile: String = "1380000" + (1000..9999).random()): String {
        // Ids follow the list size, e.g. with two users the new one gets 3; every such user has
        // country code 86 and password secret1.
        val user = BrokerageServer.User(server.users.size + 1, mobile, "86", "secret1")
        server.users.add(user)
        return server.issueToken(user)
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads), [rounds] of 50 ms at most. */
    fun await(rounds: Int = 200, done: () -> Boolean): Boolean {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
