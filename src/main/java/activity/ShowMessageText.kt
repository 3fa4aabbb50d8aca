/*
 * Shows the given message as a toast through QuoteUtils.
 */
package activity

import utils.QuoteUtils

class ShowMessageText(private val message: String) {

    suspend fun run() {
        QuoteUtils.showToast(message)
    }
}
