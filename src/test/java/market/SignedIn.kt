package market

import app.StubServer
import bean.UserBean
import data.UserSession
import server.BrokerageServer

/** Signs a new user in on the stand-in and saves the session as LoginActivity does; [watch] goes on the watchlist. */
fun signIn(vararg watch: String): BrokerageServer.User {
    StubServer.newUserToken()
    val s = StubServer.server
    val user = s.users.last()
    for (symbol in watch.reversed()) user.list("watch").add(0, server.row("id" to server.nextId(), "symbol" to symbol,
        "market" to s.instruments.first { it.symbol == symbol }.market))
    UserSession.saveUser(s.gson.fromJson(s.gson.toJson(s.userInfo(user)), UserBean::class.java))
    return user
}

/** Like StubServer.await, but lets the main looper's clock run too (delayed posts, debounces, retries). */
fun awaitLive(done: () -> Boolean): Boolean = StubServer.await {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done()
}
