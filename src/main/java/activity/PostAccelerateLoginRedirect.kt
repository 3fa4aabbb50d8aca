/*
 * Opens the login screen and passes the failed result's code in the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

internal fun postAccelerateLoginRedirect(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginActivity::class.java)
    // An application context is not an activity, so starting an activity from it needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context is MyApplication) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
