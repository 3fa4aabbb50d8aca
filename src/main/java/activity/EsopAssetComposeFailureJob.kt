package activity

import bean.EsopAssetComposeBean
import bean.HttpResult
import utils.QuoteUtils

/**
 * Closes the progress dialog (the request has already reported the code); the list keeps its rows.
 */
internal class EsopAssetComposeFailureJob(
    private val activity: ApplyAccelerateActivity,
    private val result: HttpResult<EsopAssetComposeBean>,
) {
    operator fun invoke() {
        activity.dismissProgressDialog()
    }
}
