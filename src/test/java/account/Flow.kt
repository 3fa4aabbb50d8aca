package account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.StubServer
import bean.UserBean
import com.google.gson.Gson
import com.prinono.eurasian.R
import data.UserSession
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BrokerageServer

/** A new user on the stand-in (password "secret1"). */
fun newUser(): BrokerageServer.User = StubServer.newUserToken().let { t -> StubServer.server.users.first { it.token == t } }

/** A user on the stand-in, signed in on the app as a login leaves it: the session saved. */
fun signIn(): BrokerageServer.User {
    val user = newUser()
    user.ssid = UserSession.deviceToken
    UserSession.saveUser(Gson().fromJson(Gson().toJson(StubServer.server.userInfo(user)), UserBean::class.java))
    return user
}

fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** The next screen [from] starts (waited for): checks its class and opens it with the caller's intent. */
fun <T : Activity> next(from: android.content.Context, cls: Class<T>): T {
    var intent: Intent? = null
    val shadow = if (from is Activity) shadowOf(from) else shadowOf(from as android.app.Application)
    until { shadow.nextStartedActivity?.also { intent = it } != null }
    assertEquals(cls.name, intent?.component?.className)
    return open(cls, intent!!)
}

fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Taps the bottom tab [id] of MainActivity. */
fun Activity.tab(id: Int) {
    findViewById<android.view.ViewGroup>(id).getChildAt(0).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The text of the last toast (the app's toasts have their own view). */
fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
    t.view?.findViewById<TextView>(R.id.tv)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}

/** Runs the main looper's clock forward (animations, delays) until [done] holds, at most 10 s. */
fun until(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Taps the row at [position] of the list [id]. */
fun Activity.tapRow(id: Int, position: Int) {
    val list = findViewById<androidx.recyclerview.widget.RecyclerView>(id)
    until { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The text of view [textId] in row [position] of the list [listId], once that row is laid out. */
fun Activity.rowText(listId: Int, position: Int, textId: Int): String? =
    findViewById<androidx.recyclerview.widget.RecyclerView>(listId).findViewHolderForAdapterPosition(position)
        ?.itemView?.findViewById<TextView>(textId)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
