package activity

import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

/**
 * Only hides the loading state (assetInfoApiCall has already reported the code); fields keep their
 * previous values.
 */
suspend fun SubmitCustodyActivity.AssetInfoErrorCoroutine(result: HttpResult<CustodyAssetInfoBean>) {
    dismissProgressDialog()
    binding.refreshLayout.finishRefresh()

}
