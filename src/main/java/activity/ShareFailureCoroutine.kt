package activity

import bean.HttpResult
import utils.QuoteUtils

/**
 * Closes the progress dialog first so the message isn't shown beneath it.
 */
suspend fun ApplyAccelerateActivity.ShareFailureCoroutine(result: HttpResult<*>) {
    dismissProgressDialog()
    QuoteUtils.showToast(result.msg)
}
