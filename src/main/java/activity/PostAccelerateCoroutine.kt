/*
 * Code 1 counts as success. Any other code is first reported here, on the IO dispatcher, switching
 * to Main only for toasts or the login redirect. The result then still goes to
 * postAccelerateFailureHandler, so a 500 both shows the server toast and reaches the failure
 * handler.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import com.alibaba.fastjson.JSONObject
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

/**
 * Submits the accelerate request off the UI thread, reports a failed result by its code, and hands the result
 * to the success or failure handler on the main dispatcher.
 */
suspend fun ApplyAccelerateActivity.PostAccelerateCoroutine(params: JSONObject) {
    val result = withContext(Dispatchers.IO) {
        // A thrown call becomes a result from ApiErrorHandler, so exceptions pass through the same
        // code switch and failure handler as codes returned by the server.
        val t: HttpResult<Any> = try {
            ApiClient.initApiService(this@PostAccelerateCoroutine).submitAssetAccelerate(params)
        } catch (e: Throwable) {
            val errorResult: HttpResult<Any> = ApiErrorHandler.handleException(this@PostAccelerateCoroutine, e)
            LogUtils.logErrorTag("ApiCaller", e.message)
            errorResult
        }
        if (t.code != 1) {
            when (t.code) {
                500 -> withContext(Dispatchers.Main) { ServerErrorToast() }
                504 -> LogUtils.logDebug("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) { ParamErrorToast() }
                401 -> withContext(Dispatchers.Main) { RedirectToLoginCoroutine(this@PostAccelerateCoroutine, t) }
                204 -> LogUtils.logError("---->数据拉取失败")
                4000 -> {
                    // The toast for 4000 appears only when the cached networkStatus value is 1;
                    // null or any other value stays silent.
                    val isNotifyErrorToast = CacheStore.get("networkStatus", 1)
                    if (isNotifyErrorToast != null && isNotifyErrorToast == 1) {
                        withContext(Dispatchers.Main) { QuoteUtils.showToast(t.msg) }
                    }
                }
                4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logError("IO异常")
                else -> {
                    // These codes get no toast
                    if (t.code != 1010110 && t.code != 1010109 && t.code != 1010602) {
                        // Copying msg into a local lets the null check carry into the Main lambda.
                        val msg = t.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) { QuoteUtils.showToast(msg) }
                        }
                    }
                }
            }
        }
        // t is the value of the IO block, so the result is available after leaving IO.
        t
    }

    if (result.code == 1) {
        withContext(Dispatchers.Main) { postAccelerateSuccessHandler(result, this@PostAccelerateCoroutine) }
    } else {
        withContext(Dispatchers.Main) { postAccelerateFailureHandler(this@PostAccelerateCoroutine, result) }
    }
}
