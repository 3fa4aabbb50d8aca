package activity

import bean.HttpResult
import utils.QuoteUtils

internal fun postAccelerateFailureHandler(activity: ApplyAccelerateActivity, result: HttpResult<*>) {
    // The request has already reported the code; only the dialog is left to close.
    activity.dismissProgressDialog()
}
