package activity

import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

class ShowCustodyLoadFailure(
  private val activity: SubmitCustodyActivity,
  private val result: HttpResult<CustodyAssetInfoBean>
) {

  /**
   * Ends the progress dialog and refresh; CustodyInfoCall has already reported the code.
   */
  suspend fun run() {
    activity.dismissProgressDialog()
    activity.binding.refreshLayout.finishRefresh()
  }
}
