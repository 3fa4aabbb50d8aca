package activity

import utils.UiUtils

/**
 * Shows a non-empty message for codes without a dedicated handler.
 */
internal fun tradeRecordMessageToast(message: String) {
    UiUtils.showToast(message)
}
