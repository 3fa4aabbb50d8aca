/*
 * Shows a fixed "server error" toast and does nothing else.
 */
package activity

import android.content.Context
import utils.QuoteUtils

suspend fun Context.callResServerError(){
    QuoteUtils.showToast("server error")
}
