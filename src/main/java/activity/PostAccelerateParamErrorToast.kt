package activity

import utils.UiUtils

/**
 * Fixed toast for a rejected accelerate request parameter.
 */
internal fun postAccelerateParamErrorToast() {
    UiUtils.showToast("param error")
}
