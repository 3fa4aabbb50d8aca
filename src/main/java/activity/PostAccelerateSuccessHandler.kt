/*
 * Toasts the server message, closes the progress dialog and reloads today's records, then reloads
 * the asset composition when type is 0 and the share composition otherwise.
 */
package activity

import bean.HttpResult
import utils.QuoteUtils

internal fun postAccelerateSuccessHandler(result: HttpResult<*>, activity: ApplyAccelerateActivity) {
    QuoteUtils.showToast(result.msg)
    activity.dismissProgressDialog()
    activity.getTodayTradeRecord()
    if (activity.type == 0) {
        activity.getEsopAssetCompose()
    } else {
        activity.getEsopShareCompose()
    }
}
