/*
 * Shared helpers for the market tests, all working on Robolectric's main looper and the StubServer
 * singleton. signIn creates a user and writes the session the app reads, and awaitLive polls while
 * advancing the looper. The other helpers find views across fragments, windows and lists, tap
 * views by their text, or build the next activity from the intent the previous one started. Tests
 * call signIn before building any activity. nextScreen consumes each started intent, so every
 * expected screen has to be read once and in order.
 */
package market

import app.StubServer
import bean.UserBean
import data.UserSession
import server.BrokerageServer

/** Signs a new user in on the stand-in and saves the session as LoginActivity does; [watch] goes on the watchlist. */
fun signIn(vararg watch: String, hkLevel: Int = 1): BrokerageServer.User {
    // newUserToken adds the user, and last() takes it, so the new user has to end up at the end of
    // users.
    StubServer.newUserToken()
    val s = StubServer.server
    val user = s.users.last()
    // Inserting at 0 in reverse keeps the given order: for "00700", "09988", "AAPL", the list goes
    // AAPL, then 09988 in front of it, then 00700, giving 00700, 09988, AAPL. first throws for an
    // unknown symbol.
    for (symbol in watch.reversed()) user.list("watch").add(0, server.row("id" to server.nextId(), "symbol" to symbol,
        "market" to s.instruments.first { it.symbol == symbol }.market))
    // Only the HK level can vary; US and CN are always level 1.
    val level = mapOf("HK" to mapOf("level" to hkLevel), "US" to mapOf("level" to 1), "CN" to mapOf("level" to 1))
    // userInfo plus a "level" pair is a map in which the new level replaces any earlier key. The
    // map goes through JSON so that it comes out as a UserBean.
    UserSession.saveUser(s.gson.fromJson(s.gson.toJson(s.userInfo(user) + ("level" to level)), UserBean::class.java))
    return user
}

/** Like StubServer.await, but lets the main looper's clock run too (delayed posts, debounces, retries), for up to
 *  20 s, as screens retry their quote subscription every 5 s. */
fun awaitLive(done: () -> Boolean): Boolean = StubServer.await(400) {
    // Each check first advances the main looper's clock by 50 ms and runs whatever falls due, so a
    // post delayed by 5 s has run by the 100th check.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done()
}

/** Signs in with [symbol] on the watchlist, opens the main screen and taps the watchlist row: the detail page's intent. */
fun openFromWatchlist(symbol: String): android.content.Intent {
    signIn(symbol)
    val main = org.robolectric.Robolectric.buildActivity(activity.MainActivity::class.java).setup().get()
    val rows = { watchRows(main) }
    val row = { rows()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(com.prinono.eurasian.R.id.click) }
    // This wait isn't asserted; if the row never appears, the !! on the next line fails the test.
    awaitLive { row() != null }
    row()!!.performClick()
    return org.robolectric.Shadows.shadowOf(main).nextStartedActivity
}

/** The views of the windows on screen, newest first (pop-ups and dialogs included). */
@Suppress("UNCHECKED_CAST")
fun windowViews(): List<android.view.View> {
    // Reflection reaches WindowManagerGlobal's private mViews, which holds the root view of every
    // window, including pop-ups that sit under no activity's decorView.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
    // reversed returns a new list, so callers never hold the framework's own list.
    return (field.get(global) as List<android.view.View>).reversed()
}

/** A view with [id] in the newest window that has one. */
@Suppress("UNCHECKED_CAST")
fun <T : android.view.View> inWindows(id: Int): T? = windowViews().firstNotNullOfOrNull { find(it, id) as T? }

/**
 * Searches depth first, checking a view before its children, and returns the first view with the
 * id, or null when no view in the tree has it.
 */
private fun find(v: android.view.View, id: Int): android.view.View? = if (v.id == id) v
    else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

/** The text of the latest toast (the app's toasts have their own view). */
fun toastText(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { t ->
    t.view?.findViewById<android.widget.TextView>(com.prinono.eurasian.R.id.tv)?.text?.toString() ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }

/** The first fragment of class [T] anywhere in [activity]'s fragment tree. */
inline fun <reified T : androidx.fragment.app.Fragment> fragmentOf(activity: androidx.fragment.app.FragmentActivity): T? =
    allFragments(activity.supportFragmentManager).firstNotNullOfOrNull { it as? T }

/**
 * Each fragment comes before its children, so fragmentOf returns the outermost match. Only added
 * fragments are descended into.
 */
fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
    fm.fragments.flatMap { listOf(it) + if (it.isAdded) allFragments(it.childFragmentManager) else emptyList() }

/** The watchlist's rows on the main screen. */
fun watchRows(main: activity.MainActivity): androidx.recyclerview.widget.RecyclerView? =
    fragmentOf<fragment.OptionalListFragment>(main)?.view?.findViewById(com.prinono.eurasian.R.id.rv)

/** Taps the TextView showing [text], or the nearest view around it that takes taps (a menu cell, a list row). */
fun tapText(root: android.view.View, text: String) {
    // Matches the whole text exactly, depth first, and stops at the first match.
    fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val view = find(root) ?: throw AssertionError("no \"$text\" shown")
    // Walks up from the matched view itself: for a row's TextView with no listener, the row's
    // itemView gets the click. The second error is thrown only when no ancestor has a click
    // listener.
    generateSequence(view) { it.parent as? android.view.View }.firstOrNull { it.hasOnClickListeners() }?.performClick()
        ?: throw AssertionError("\"$text\" can't be tapped")
}

/** The market tab's HK page on the main screen. */
fun openMarketPage(): activity.MainActivity {
    signIn()
    val main = org.robolectric.Robolectric.buildActivity(activity.MainActivity::class.java).setup().get()
    // Page 1 of the main ViewPager is the market tab.
    main.findViewById<androidx.viewpager.widget.ViewPager>(com.prinono.eurasian.R.id.viewpager).currentItem = 1
    // The page is ready once its menu grid (MenuRvAdapter rows) has been laid out.
    awaitLive { fragmentOf<fragment.MarketHkFragment>(main)?.view?.let { column(it, com.prinono.eurasian.R.id.tv_name).isNotEmpty() } == true }
    return main
}

/** The texts of every view with [id] under [root], in screen order (a list's column). */
fun column(root: android.view.View, id: Int): List<String> =
    if (root.id == id && root is android.widget.TextView) listOf(root.text.toString())
    else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { column(g.getChildAt(it), id) } } ?: emptyList()

/** A column of signed percentages ("+1.23%") as numbers. */
fun percents(root: android.view.View, id: Int) = column(root, id).mapNotNull { it.removeSuffix("%").toDoubleOrNull() }

/** Builds the activity [from] started last, checking it is a [cls]. */
fun <T : android.app.Activity> nextScreen(from: android.app.Activity, cls: Class<T>): T {
    // Reading nextStartedActivity removes the intent, so a second call sees the intent started
    // after it.
    val intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
    // component!! fails on a null or implicit intent, which fails the test here rather than later.
    org.junit.Assert.assertEquals(cls.name, intent.component!!.className)
    return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
}
