/*
 * Collects helpers shared by the money tests. signIn creates a user on StubServer and mirrors its
 * info into UserSession, and open and follow build activities. follow takes the intent the
 * previous screen started and passes it through a parcel. await, shows, popup, clickRow and shown
 * poll with the main looper advanced until a view or text appears. The remaining helpers read
 * texts, toasts and lists from the view tree and call the app's API client.
 */
package money

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.StubServer
import bean.UserBean
import com.google.gson.Gson
import data.UserSession
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BrokerageServer

/** Runs the app (its clock too, 100 ms a step) until [done] holds, at most 10 s. */
fun await(done: () -> Boolean) = StubServer.await { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }

/** A user signed in on the stand-in (trade PIN 123456) and in the app's session. */
fun signIn(pin: String = "123456"): BrokerageServer.User {
    // newUserToken creates the user, and the user is looked up again by that token so the test can
    // set its PIN and read its lists.
    val token = StubServer.newUserToken()
    val user = StubServer.server.users.first { it.token == token }
    user.pin = pin
    // The server's user info is round-tripped through JSON into the app's UserBean before it is
    // saved in the session.
    UserSession.saveUser(Gson().fromJson(Gson().toJson(StubServer.server.userInfo(user)), UserBean::class.java))
    return user
}

/** The user lets the app use the camera and storage. */
fun grantMedia() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Starts [cls] with the caller's extras, as the app does. */
fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundle(*extras))).setup().get()

/**
 * Ints and Booleans keep their types, and every other value is stored as its toString, so a Double
 * arrives as a String extra.
 */
fun bundle(vararg extras: Pair<String, Any>) = Bundle().apply {
    for ((k, v) in extras) when (v) { is Int -> putInt(k, v); is Boolean -> putBoolean(k, v); else -> putString(k, v.toString()) }
}

/** Follows the activity [from] started last, checking it is [cls]. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    // Waits for the start without consuming it; nextStartedActivity then removes it from the
    // queue, so each start is followed once.
    await { shadowOf(from).peekNextStartedActivity() != null }
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    // Builds the target with the copied intent and runs it through create, start and resume.
    return Robolectric.buildActivity(cls, copy(intent)).setup().get()
}

/** The intent as another activity gets it: through a parcel, as between activities on a device. */
fun copy(intent: Intent): Intent {
    val p = android.os.Parcel.obtain()
    try {
        intent.writeToParcel(p, 0); p.setDataPosition(0)
        // Reading back from position 0 gives a separate Intent, and the extras class loader is set
        // so that extras of the app's own classes can be read.
        return Intent.CREATOR.createFromParcel(p).apply { setExtrasClassLoader(javaClass.classLoader) }
    } finally { p.recycle() }
}

fun text(root: Activity, id: Int) = root.findViewById<TextView>(id).text.toString()

/** Every text shown under [v]. */
fun texts(v: View): List<String> = when {
    // Views that are not VISIBLE, and everything inside them, contribute nothing. A TextView,
    // which includes buttons and edit fields, gives its own text.
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Lays the screen out again on every poll, so rows that arrive with late data are bound before the
 * texts are searched.
 */
fun shows(a: Activity, s: String) = await { tall(a); texts(a.window.decorView).any { s in it } }

/** Lays the screen out tall enough for every list row to be made. */
fun tall(a: Activity) = a.window.decorView.let {
    // Exactly 1080 by 4000 pixels, so lists bind all their rows rather than only those that fit a
    // real screen.
    it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    it.layout(0, 0, 1080, 4000)
}

/** The view [id] of the pop-up window shown last, once it shows. */
fun <T : View> popup(id: Int): T {
    var v: T? = null
    // Reads the app's latest popup window on each poll; v stays null until that popup's content
    // has a view with this id.
    await { v = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById(id); v != null }
    return v!!
}

/** Clicks row [pos] of the list [rv] (or the row's view [id]) once it has rows. */
fun clickRow(rv: androidx.recyclerview.widget.RecyclerView, pos: Int = 0, id: Int = 0) {
    // measure(0, 0) uses unspecified specs, and the layout to 1080 by 4000 then makes the adapter
    // bind position pos.
    await { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); rv.findViewHolderForAdapterPosition(pos) != null }
    // An id of 0 clicks the whole row; any other id clicks that child inside the row.
    rv.findViewHolderForAdapterPosition(pos)!!.itemView.let { if (id == 0) it else it.findViewById(id) }.performClick()
}

/**
 * The app's toasts use a custom view, so the text is read from its tv label; the result is null
 * when no toast has been shown.
 */
fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.prinono.eurasian.R.id.tv)?.text?.toString()

/** The WebView an activity shows, and the address it loaded last. */
fun webView(a: Activity): android.webkit.WebView {
    fun find(v: View): android.webkit.WebView? = v as? android.webkit.WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // The first WebView found depth first is returned; the call throws when the screen has none.
    return find(a.window.decorView)!!
}
fun loaded(a: Activity): String? = shadowOf(webView(a)).lastLoadedUrl

/** The body the stand-in serves at [url]. */
fun fetch(url: String): String = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use {
    // Fails the test on any status other than 200.
    assertEquals(200, it.code); it.body!!.string()
}

fun api() = network.ApiClient.initApiService(RuntimeEnvironment.getApplication())
/**
 * Puts the pairs into a fastjson JSONObject in argument order, and a repeated key keeps its last
 * value.
 */
fun params(vararg p: Pair<String, Any>) = com.alibaba.fastjson.JSONObject().apply { for ((k, v) in p) put(k, v) }

/** Chooses [option] in the option picker shown last and confirms it. */
fun pick(option: String) {
    val all = texts2(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
    all.first { it.text.toString() == option }.performClick()
    // The confirm control is found by position: the TextView that is the third child of a parent
    // with exactly three children.
    all.first { (it.parent as? android.view.ViewGroup)?.let { p -> p.childCount == 3 && p.getChildAt(2) == it } == true }.performClick()
}
/**
 * Unlike texts, this keeps views that are not visible and returns the views themselves so they can
 * be clicked.
 */
private fun texts2(v: View): List<TextView> = when (v) {
    is TextView -> listOf(v)
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts2(v.getChildAt(it)) }
    else -> emptyList()
}

/** Types the trade PIN into the PIN pop-up. */
fun enterPin(pin: String = "123456") = popup<TextView>(com.prinono.eurasian.R.id.pinView).setText(pin)

/** Every list on the screen, in layout order. */
fun lists(a: Activity): List<androidx.recyclerview.widget.RecyclerView> {
    // Each RecyclerView comes before any lists nested inside it.
    fun find(v: View): List<androidx.recyclerview.widget.RecyclerView> = listOfNotNull(v as? androidx.recyclerview.widget.RecyclerView) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList())
    return find(a.window.decorView)
}

/** The first view [id] that is on screen (lists and pagers hold several). */
fun shown(a: Activity, id: Int): View {
    fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    var found: View? = null
    // isShown requires the view and all its ancestors to be visible, so copies of the id on pages
    // that are not visible are skipped.
    await { tall(a); found = all(a.window.decorView).firstOrNull { it.id == id && it.isShown }; found != null }
    return found!!
}
