/*
 * Holds an ApplyAccelerateActivity and one failed HttpResult so the failure handling runs later as
 * a single call. invoke touches only the progress dialog and a toast, never the adapter or the
 * visibilities.
 */
package activity

import bean.EsopAssetComposeBean
import bean.HttpResult
import utils.QuoteUtils

/**
 * Closes the progress dialog and shows the server message; the list keeps its rows.
 */
internal class EsopAssetComposeFailureJob(
    private val activity: ApplyAccelerateActivity,
    private val result: HttpResult<EsopAssetComposeBean>,
) {
    operator fun invoke() {
        activity.dismissProgressDialog()
        QuoteUtils.showToast(result.msg)
    }
}
