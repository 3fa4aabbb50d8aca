package activity

import utils.QuoteUtils

/**
 * Toasts the given text as it is; the record request uses this for codes it does not list.
 */
internal fun tradeRecordMessageToast(message: String) {
    QuoteUtils.showToast(message)
}
