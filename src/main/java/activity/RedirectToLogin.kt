/*
 * Opens LoginActivity and puts the result code in the extras under "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

class RedirectToLogin(
    private val context: Context,
    private val result: HttpResult<*>
) {
    suspend fun run() {
        val intent = Intent(context, LoginActivity::class.java)
        // An application context has no task, so starting an activity from it needs the new-task
        // flag.
        if (context is MyApplication) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
