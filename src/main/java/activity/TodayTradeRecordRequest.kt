/*
 * Calls the today-trade-records API, reacts to failure codes and returns the result unchanged.
 * ApiErrorHandler turns any thrown error into a result and the error is logged, so callers get a
 * result instead of an exception. Some codes are only logged, while others show a toast or
 * redirect to login on the Main dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.TodayTradeRecordBean
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.CacheStore
import utils.LogUtils

internal suspend fun todayTradeRecordRequest(
    context: Context,
    activity: ApplyAccelerateActivity,
    params: JSONObject
): HttpResult<TodayTradeRecordBean> {
    val result = try {
        val apiService = ApiClient.initApiService(activity)
        apiService.getTodayTradeRecords(params)
    } catch (e: Throwable) {
        ApiErrorHandler.handle<TodayTradeRecordBean>(context, e).also {
            LogUtils.logErrorTag("ApiCaller", e.message)
        }
    }

    // Code 1 means success and skips all of the handling below.
    if (result.code != 1) {
        when (result.code) {
            204 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            400 -> {
                // Toasts and the login redirect switch to Main because the loader calls this
                // function on the IO dispatcher.
                withContext(Dispatchers.Main) { TradeParamErrorToastCoroutine() }
            }
            401 -> {
                withContext(Dispatchers.Main) { context.LoginRedirectCoroutine(result) }
            }
            500 -> {
                withContext(Dispatchers.Main) { tradeRecordServerErrorToast() }
            }
            504 -> {
                LogUtils.logDebug("断网中，没有网络缓存")
            }
            4000 -> {
                // For code 4000, the message is toasted only while the cached "networkStatus"
                // value equals 1.
                if (CacheStore.get("networkStatus",1) == 1) {
                    withContext(Dispatchers.Main) { tradeRecordResultMessage(result) }
                }
            }
            4001 -> {
                LogUtils.logDebug("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            else -> {
                // These three codes get no toast, and any other code not listed shows its msg only
                // when msg is non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {  tradeRecordMessageToast(it) }
                    }
                }
            }
        }
    }

    return result
}
