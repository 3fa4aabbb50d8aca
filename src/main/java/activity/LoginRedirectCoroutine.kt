/*
 * Opens LoginActivity with the failing response code placed in the intent extras under the key
 * code.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.HttpResult

/**
 *
 * 跳转登录界面
 */
suspend fun Context.LoginRedirectCoroutine(result: HttpResult<*>) {
    val intent = Intent(this, LoginActivity::class.java)
    // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
    if (this is MyApplication) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    //传递数据
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    this.startActivity(intent)
}
