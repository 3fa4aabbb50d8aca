package activity

import bean.HttpResult
import utils.QuoteUtils

/**
 * Toasts the result's msg; the record request calls this for code 4000.
 */
internal fun tradeRecordResultMessage(result: HttpResult<*>) {
    QuoteUtils.showToast(result.msg)
}
