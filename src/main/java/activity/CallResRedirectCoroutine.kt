/*
 * Opens LoginActivity with the failing result code as the "code" extra. It adds
 * FLAG_ACTIVITY_NEW_TASK when started from the application context, which has no task of its own.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

suspend fun Context.callResRedirect(context: Context,result: HttpResult<*>){
    val intent = Intent(context, LoginActivity::class.java)
    if (context is MyApplication) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val extras = Bundle()
    extras.putInt("code", result.code)
    intent.putExtras(extras)
    context.startActivity(intent)
}
