package activity

import bean.HttpResult
import utils.QuoteUtils

internal fun postAccelerateFailureHandler(activity: ApplyAccelerateActivity, result: HttpResult<*>) {
    // The dialog is dismissed before the toast so the failure message stays visible.
    activity.dismissProgressDialog()
    QuoteUtils.showToast(result.msg)
}
