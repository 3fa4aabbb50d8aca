/*
 * Toasts the result's msg as it stands, with no fallback text.
 */
package activity

import bean.HttpResult
import utils.QuoteUtils

suspend fun ApplyAccelerateActivity.ResultMsgToastCoroutine(result: HttpResult<*>) {
    QuoteUtils.showToast(result.msg)
}
