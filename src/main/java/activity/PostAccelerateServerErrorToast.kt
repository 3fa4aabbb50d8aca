/*
 * Shows the fixed "server error" toast and takes no input.
 */
package activity

import utils.QuoteUtils

internal fun postAccelerateServerErrorToast() {
    QuoteUtils.showToast("server error")
}
