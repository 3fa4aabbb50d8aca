/*
 * Shows a fixed toast for a parameter-error response.
 */
package activity

import utils.QuoteUtils

internal suspend fun TradeParamErrorToastCoroutine() {
    QuoteUtils.showToast("param error")
}
