package activity

import bean.HttpResult
import bean.TodayTradeRecordBean
import utils.QuoteUtils

internal fun ApplyAccelerateActivity.TodayTradeRecordErrorCoroutine(remoteEntity: HttpResult<TodayTradeRecordBean>) {
    // The dialog is closed before the toast, so a failure never leaves it spinning.
    dismissProgressDialog()
    QuoteUtils.showToast(remoteEntity.msg)
}
