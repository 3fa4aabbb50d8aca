/*
 * Opens LoginActivity with the result's code as the "code" extra, adding FLAG_ACTIVITY_NEW_TASK
 * only when the context is MyApplication, because a non-activity context needs a new task.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

internal class ShareLoginRedirectCoroutine(
    private val context: Context,
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        val intent = Intent(context,LoginActivity::class.java)
        if (context is MyApplication) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val b = Bundle()
        b.putInt("code", result.code)
        intent.putExtras(b)
        context.startActivity(intent)
    }
}
