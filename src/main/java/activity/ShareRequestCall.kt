/*
 * Submits a share-accelerate request and reacts to results whose code is not 1. Any throwable from
 * the API call is turned into a result by ApiErrorHandler and logged, so the function always
 * returns a result. Codes 400, 401, 500 and 4000 lead to UI work on the main thread. 4001, 4002,
 * 204 and 504 are only logged, and other codes show the server message as a toast.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

suspend fun ApplyAccelerateActivity.shareRequestCall(params: JSONObject): HttpResult<Any> {
        val result: HttpResult<Any> =
            try {
                ApiClient.initApiService(this).submitShareAccelerate(params)
            } catch (e: Throwable) {
                val errorResult = ApiErrorHandler.handle<Any>(this, e)
                LogUtils.logErrorTag("ApiCaller", e.message)
                errorResult
            }
        result.apply {
            // 仅处理失败/特殊码
            if (code != 1) {
                when (code) {
                    400 -> withContext(Dispatchers.Main) { ParamErrorToast() }
                    401 -> withContext(Dispatchers.Main) {
                        // Passes both the activity and the result itself to the login redirect.
                        RedirectToLoginCoroutine(this@shareRequestCall, this@apply)
                    }
                    500 -> withContext(Dispatchers.Main) { ServerErrorToast() }
                    4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    204 -> LogUtils.logError("---->数据拉取失败")
                    504 -> LogUtils.logDebug(
                        "断网中，没有网络缓存"
                    )
                    4000 -> {
                        // A missing "networkStatus" value defaults to 1, so in that case the
                        // message is still shown.
                        val status = CacheStore.get(
                            "networkStatus", 1
                        )
                        if (status == 1) {
                            withContext(Dispatchers.Main) {
                                ResultMsgToastCoroutine(this@apply)
                            }
                        }
                    }

                    else -> {
                        // 这些错误码不提示消息
                        if (code != 1010110 && code != 1010109 && code != 1010602) {
                            // A null msg shows no toast.
                            msg?.let { m ->
                                withContext(Dispatchers.Main) { QuoteUtils.showToast(m) }
                            }
                        }
                    }
                }
            }
        }
        return result
    }
