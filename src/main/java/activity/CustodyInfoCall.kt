/*
 * Fetches custody asset product info and reacts to each non-success code before returning the
 * result unchanged. A thrown exception is turned into a result by ApiErrorHandler, so a failed
 * request still yields an HttpResult. Code 1 means success and skips all handling. Toasts, the
 * parameter-error handler and the login redirect are switched onto the main dispatcher, because
 * the caller runs this on the IO dispatcher.
 */
package activity

import android.content.Context
import bean.CustodyAssetInfoBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

/**
 *
获取资产 产品信息
 */
object CustodyInfoCall {

    suspend fun call(
        context: Context,
        activity: SubmitCustodyActivity,
        params: JSONObject
    ): HttpResult<CustodyAssetInfoBean> {
        val result = try {
            ApiClient.initApiService(activity).getTrcAssetProductInfo(params)
        } catch (e: Throwable) {
            val fallback = ApiErrorHandler.handle<CustodyAssetInfoBean>(context, e)
            LogUtils.logErrorTag("ApiCaller", e.message)
            fallback
        }
        if (result.code != 1) {
            when (result.code) {
                204 -> {
                    LogUtils.logError("---->数据拉取失败")
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("server error")
                    }

                }
                504 -> {
                    LogUtils.logDebug("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        ShowParamError().run()
                    }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        RedirectToLogin(context, result).run()
                    }
                }
                4000 -> {
                    // The message toast shows only when the cached "networkStatus" equals 1. That
                    // is also the default when nothing is cached.
                    val netWorkStatus = CacheStore.get("networkStatus", 1)
                    if (1 == netWorkStatus) {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> {
                    //超时异常
                    LogUtils.logDebug("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    //IO异常
                    LogUtils.logError("IO异常")
                }
                else -> {
                    // Codes 1010110, 1010109 and 1010602 stay silent. Any other unlisted code
                    // shows its msg as a toast, but only when msg is non-null.
                    if (result.code != 1010110 && result.code != 1010109 && (result.code != 1010602)) {
                        val code = result.msg
                        if (code != null) {
                            withContext(Dispatchers.Main) {
                                QuoteUtils.showToast(code)
                            }
                        }
                    }
                }
            }
        }
        // The result is returned for every code, so the caller checks code again to decide between
        // success and failure.
        return result
    }
}
