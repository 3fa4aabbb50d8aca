/*
 * Opens the login screen with result.code as the "code" extra; from the application context it
 * adds FLAG_ACTIVITY_NEW_TASK, because that context has no task to start the activity in.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

suspend fun loginRedirectCoroutine(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginActivity::class.java)
    if (context is MyApplication) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
