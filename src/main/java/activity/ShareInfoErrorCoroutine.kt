package activity

import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

/**
 * Closes the progress dialog and ends the refresh; the request has already reported the code.
 */
suspend fun SubmitCustodyActivity.shareInfoError(activity:SubmitCustodyActivity,result: HttpResult<CustodyAssetInfoBean>){
    activity.dismissProgressDialog()
    binding.refreshLayout.finishRefresh()
}
