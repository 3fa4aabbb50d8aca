package activity

import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

/**
 * Only hides the loading state and shows the server message; fields keep their previous values.
 */
suspend fun SubmitCustodyActivity.AssetInfoErrorCoroutine(result: HttpResult<CustodyAssetInfoBean>) {
    dismissProgressDialog()
    binding.refreshLayout.finishRefresh()
    QuoteUtils.showToast(result.msg)

}
