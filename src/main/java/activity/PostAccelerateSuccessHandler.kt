package activity

import bean.HttpResult
import utils.QuoteUtils

internal fun postAccelerateSuccessHandler(result: HttpResult<*>, activity: ApplyAccelerateActivity) {
    QuoteUtils.showToast(result.msg)
    activity.dismissProgressDialog()
    // Today's records are reloaded first; type 0 then refreshes the asset view, and any other type
    // the share view.
    ApplyAccelerateActivity.runTodayTradeRecord(activity)
    if (ApplyAccelerateActivity.typeOf(activity) == 0) {
        ApplyAccelerateActivity.runEsopAssetCompose(activity)
    } else {
        ApplyAccelerateActivity.runEsopShareCompose(activity)
    }
}
