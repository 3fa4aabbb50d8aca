/*
 * Shows the given message unchanged as a toast through QuoteUtils.
 */
package activity

import utils.QuoteUtils

suspend fun ToastMessageCoroutine(message: String) {
    QuoteUtils.showToast(message)
}
