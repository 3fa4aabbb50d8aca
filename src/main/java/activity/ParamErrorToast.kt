/*
 * Shows the fixed "param error" toast, which the accelerate request uses for code 400.
 */
package activity

import utils.QuoteUtils

suspend fun ApplyAccelerateActivity.ParamErrorToast() {
    QuoteUtils.showToast("param error")
}
