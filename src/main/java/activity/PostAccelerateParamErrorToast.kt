/*
 * Shows the fixed "param error" toast and takes no input.
 */
package activity

import utils.QuoteUtils

internal fun postAccelerateParamErrorToast() {
    QuoteUtils.showToast("param error")
}
