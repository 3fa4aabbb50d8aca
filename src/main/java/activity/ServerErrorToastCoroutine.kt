/*
 * Shows the fixed text "server error" through QuoteUtils.showToast.
 */
package activity

import utils.QuoteUtils

suspend fun ServerErrorToastCoroutine() {
    QuoteUtils.showToast("server error")
}
