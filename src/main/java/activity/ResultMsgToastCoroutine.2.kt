/*
 * Shows the response's msg as a toast, whatever the code.
 */
package activity

import bean.HttpResult
import utils.QuoteUtils

suspend fun ResultMsgToastCoroutine(result: HttpResult<*>) {
    QuoteUtils.showToast(result.msg)
}
