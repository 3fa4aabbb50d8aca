/*
 * Opens LoginActivity from the given context and passes the failing result's code in the extras
 * under "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

suspend fun RedirectToLoginCoroutine(context: Context, result: HttpResult<*>) {
    val loginIntent = Intent(context, LoginActivity::class.java)
    // An Application context has no task of its own, so starting an activity from it needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context is MyApplication) {
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val b = Bundle()
    b.putInt("code", result.code)
    loginIntent.putExtras(b)

    context.startActivity(loginIntent)
}
