package activity

import bean.HttpResult
import bean.TodayTradeRecordBean
import utils.QuoteUtils

internal fun ApplyAccelerateActivity.TodayTradeRecordErrorCoroutine(remoteEntity: HttpResult<TodayTradeRecordBean>) {
    // todayTradeRecordRequest has already reported the code; closing the dialog keeps a failure from
    // leaving it spinning.
    dismissProgressDialog()
}
