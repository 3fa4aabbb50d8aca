package activity

import utils.QuoteUtils

/**
 * Shows the fixed "server error" toast when the record request gets code 500.
 */
internal fun tradeRecordServerErrorToast() {
    QuoteUtils.showToast("server error")
}
