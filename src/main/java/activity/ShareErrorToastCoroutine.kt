package activity

import bean.EsopAssetComposeBean
import bean.HttpResult
import utils.QuoteUtils

internal class ShareErrorToastCoroutine(
    private val activity: ApplyAccelerateActivity,
    private val result: HttpResult<EsopAssetComposeBean>,
) {
    operator fun invoke() {
        // The request has already reported the code; only the dialog is left to close.
        activity.dismissProgressDialog()
    }
}
