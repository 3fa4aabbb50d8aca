/*
 * Toasts msg, closes the dialog and reloads today's trade record, then reloads asset compose when
 * type is 0, otherwise share compose.
 */
package activity

import bean.HttpResult
import utils.QuoteUtils

suspend fun ApplyAccelerateActivity.ShareSuccessCoroutine(result: HttpResult<*>) {
    QuoteUtils.showToast(result.msg)
    dismissProgressDialog()
    getTodayTradeRecord()
    if (type == 0) getEsopAssetCompose()
    else getEsopShareCompose()
}
