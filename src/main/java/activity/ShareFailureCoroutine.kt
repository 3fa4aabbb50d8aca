package activity

import bean.HttpResult
import utils.QuoteUtils

/**
 * Closes the progress dialog; shareRequestCall has already reported the code.
 */
suspend fun ApplyAccelerateActivity.ShareFailureCoroutine(result: HttpResult<*>) {
    dismissProgressDialog()
}
