package activity

import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

/**
 * Closes the progress dialog and ends the refresh before showing the server message.
 */
suspend fun SubmitCustodyActivity.shareInfoError(activity:SubmitCustodyActivity,result: HttpResult<CustodyAssetInfoBean>){
    activity.dismissProgressDialog()
    binding.refreshLayout.finishRefresh()
    QuoteUtils.showToast(result.msg)
}
