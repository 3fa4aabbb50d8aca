/*
 * Fetches today's trade records on the IO dispatcher, then on Main passes a code-1 result to the
 * list handler and any other code to the error handler.
 */
package activity

import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun todayTradeRecordLoader(
    activity: ApplyAccelerateActivity,
    params: JSONObject
) {
    val result = withContext(Dispatchers.IO) {
        todayTradeRecordRequest(activity, activity, params)
    }

    withContext(Dispatchers.Main) {
        if (result.code == 1) {
            activity.TodayTradeRecordListCoroutine(result)
        } else {
            activity.TodayTradeRecordErrorCoroutine(result)
        }
    }
}
