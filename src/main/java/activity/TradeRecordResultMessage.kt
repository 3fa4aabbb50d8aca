package activity

import bean.HttpResult
import utils.UiUtils

/**
 * Shows the server's own message; called only for code 4000.
 */
internal fun tradeRecordResultMessage(result: HttpResult<*>) {
    UiUtils.showToast(result.msg)
}
