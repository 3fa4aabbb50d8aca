package activity

import utils.UiUtils

/**
 * Fixed toast shown when the accelerate request hits a server error.
 */
internal fun postAccelerateServerErrorToast() {
    UiUtils.showToast("server error")
}
