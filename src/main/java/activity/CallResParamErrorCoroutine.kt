/*
 * Shows a fixed "param error" toast and does nothing else.
 */
package activity

import android.content.Context
import utils.QuoteUtils

suspend fun Context.callResParamError(){
    QuoteUtils.showToast("param error")
}
