/*
 * Shows the fixed "server error" toast, which the accelerate request uses for code 500.
 */
package activity

import utils.QuoteUtils

suspend fun ApplyAccelerateActivity.ServerErrorToast() {
    QuoteUtils.showToast("server error")
}
