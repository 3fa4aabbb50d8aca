package activity

import bean.EsopAssetComposeBean
import bean.HttpResult
import utils.QuoteUtils

internal class ShareErrorToastCoroutine(
    private val activity: ApplyAccelerateActivity,
    private val result: HttpResult<EsopAssetComposeBean>,
) {
    operator fun invoke() {
        // Dismissing first keeps the progress dialog from covering the toast.
        activity.dismissProgressDialog()
        QuoteUtils.showToast(result.msg)
    }
}
