package activity

import bean.HttpResult
import utils.UiUtils

internal fun postAccelerateSuccessHandler(result: HttpResult<*>, activity: ApplyAccelerateActivity) {
    UiUtils.showToast(result.msg)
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
