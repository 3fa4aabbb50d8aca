/*
 * Gives Robolectric tests a signed-in trading user and small helpers to drive and read the UI.
 * Trader takes a fresh token from StubServer, finds the server user that holds it, and sets its
 * PIN state. It then copies the server's user info into UserSession, so the app and the server
 * agree on who is signed in. hold and order then change that user's server-side data. The free
 * functions walk view trees, run or advance the main looper so posted, delayed and layout work
 * happens, and read the latest toast, dialog and paged-list state.
 */
package trade

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.StubServer
import bean.UserBean
import data.UserSession
import org.robolectric.RuntimeEnvironment
import server.BrokerageServer
import server.holding
import server.inst
import server.me

/** A user signed in on the stand-in and in the app, with the seed's opening cash and trade PIN [pin] (none if empty). */
class Trader(pinChecked: Boolean = true, pin: String = "123456") {
    val server = StubServer.server
    private val token = StubServer.newUserToken()
    /**
     * first throws NoSuchElementException if no server user carries the new token, so a Trader
     * never exists without its server user.
     */
    val user: BrokerageServer.User = server.users.first { it.token == token }

    init {
        // The PIN state is set before me() and userInfo() run, so anything they read already sees
        // the chosen pin and pinChecked.
        user.pin = pin
        user.pinChecked = pinChecked
        server.me(BrokerageServer.Call("GET", "", emptyMap(), user))
        // Serialising the server's user info to JSON and parsing it back with the same Gson turns
        // it into the app's UserBean by field name; the session then holds what the server holds.
        UserSession.saveUser(server.gson.fromJson(server.gson.toJson(server.userInfo(user)), UserBean::class.java))
    }

    /** Gives the user [n] shares of [symbol] bought at [cost] in all. */
    fun hold(symbol: String, n: Double, cost: Double) = server.holding(user, server.inst(symbol)!!).apply {
        // ableNum equals totalNum, so every share is free to sell. cost is the total, not the unit
        // price: 100 shares at 12.5 each is cost 1250.
        put("totalNum", n); put("ableNum", n); put("cost", cost)
    }

    fun orders() = user.list("orders")

    /** Places a limit order through the app's API (direction 1 buy, 2 sell); returns its id. */
    fun order(symbol: String, direction: Int, n: Int, price: Double): String {
        // The !! throws if the server lists no instrument for symbol. The order's market is taken
        // from that instrument.
        val i = server.inst(symbol)!!
        val params = com.alibaba.fastjson.JSONObject().fluentPut("symbol", symbol).fluentPut("market", i.market)
            .fluentPut("securityType", 1).fluentPut("tradeNum", n).fluentPut("tradeType", 1).fluentPut("direction", direction)
            .fluentPut("priceType", 1).fluentPut("expireType", 1).fluentPut("tradePrice", price)
        // blockingFirst waits for the app's request to complete, so the order already exists on
        // the server when orders() is read below.
        network.ApiClient.initApiService(RuntimeEnvironment.getApplication()).createOrder(params).blockingFirst()
        // The first entry of the user's order list is taken as the new order, which assumes the
        // server puts the newest order first.
        return orders()[0]["orderId"].toString()
    }
}

/** Every visible text under [view]. */
fun texts(view: View): List<String> = when {
    // Checks only the view's own visibility, but recursion stops here, so nothing under a GONE or
    // INVISIBLE parent is returned.
    view.visibility != View.VISIBLE -> emptyList()
    // Blank or null text is dropped. EditText is a TextView, so typed input counts too.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    // Depth-first in child order, so texts come back in layout order, e.g. a title before the rows
    // below it.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every view under [view], itself included. */
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The first view of type [T] under this one. */
inline fun <reified T : View> View.first(): T? = views(this).firstNotNullOfOrNull { it as? T }

/** The text of the app's latest toast (a custom view). */
fun toast(): String? {
    // Runs every task already queued on the main looper first, so a toast shown from a posted
    // callback is recorded before it is read.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    // Null when no toast was shown, it has no custom view, or that view lacks R.id.tv.
    return org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.prinono.eurasian.R.id.tv)?.text?.toString()
}

/** Lets the app's delayed main-thread work (debounced searches, ...) run. */
fun later() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

/** Runs the main looper, letting its clock move so layout passes happen too, until [done] holds (at most 10 s). */
fun until(done: () -> Boolean): Boolean = app.StubServer.await {
    // Each poll moves the looper clock forward 20 ms and runs what falls due, so delayed posts and
    // frame callbacks fire between checks of done.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); done()
}

/** Whether the paged list [rv] has loaded its last page (its load-more footer says so). */
fun ended(rv: View) = ((rv as androidx.recyclerview.widget.RecyclerView).adapter as com.chad.library.adapter.base.module.LoadMoreModule)
    .let { (it as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End }

/** Taps the text [text] in the latest dialog (pickers, sheets). */
fun tap(text: String) = views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
    .first { it is TextView && it.text.toString() == text }.performClick()
