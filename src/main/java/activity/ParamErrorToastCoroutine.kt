/*
 * Shows the fixed text "param error" through QuoteUtils.showToast.
 */
package activity

import utils.QuoteUtils

suspend fun ParamErrorToastCoroutine() {
    QuoteUtils.showToast("param error")
}
