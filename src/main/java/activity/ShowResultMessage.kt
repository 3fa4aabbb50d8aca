/*
 * Shows the result's msg field as a toast through QuoteUtils.
 */
package activity

import bean.HttpResult
import utils.QuoteUtils

class ShowResultMessage(private val result: HttpResult<*>) {

    suspend fun run() {
        QuoteUtils.showToast(result.msg)
    }
}
