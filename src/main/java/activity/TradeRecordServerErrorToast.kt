package activity

import utils.UiUtils

/**
 * Fixed toast shown when a trade record request returns code 500.
 */
internal fun tradeRecordServerErrorToast() {
    UiUtils.showToast("server error")
}
