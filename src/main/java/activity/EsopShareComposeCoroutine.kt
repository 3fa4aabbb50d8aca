/*
 * Requests the ESOP per-share asset summary on the IO dispatcher and reports any non-success code
 * inside that block, switching to the main dispatcher for toasts and the login redirect. A thrown
 * exception is converted into an HttpResult by ApiErrorHandler, so the code check always runs.
 * After the block, code 1 goes to ApplyEsopAssetListCoroutine and every other code to
 * ShareErrorToastCoroutine, so a failure may be both reported here and passed on.
 */
package activity

import bean.EsopAssetComposeBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

/**
 *
 * <pre>
 * 获取ESOP个股资产汇总
 * </pre>
 *
 */
internal suspend fun ApplyAccelerateActivity.EsopShareComposeCoroutine(request: JSONObject) {
    val httpResult = withContext(Dispatchers.IO) {
        var result: HttpResult<EsopAssetComposeBean>
        try {
            result = ApiClient.initApiService(this@EsopShareComposeCoroutine).getEsopShareCompose(request)
        } catch (e: Throwable) {
            // Mapping the exception to a result keeps execution flowing to the code check below
            // instead of leaving the coroutine.
            result = ApiErrorHandler.handle(this@EsopShareComposeCoroutine, e)
            LogUtils.logErrorTag("ApiCaller", e.message)
        }
        when (result.code) {
            1 -> {}
            204 -> {
                LogUtils.logError("---->" + "数据拉取失败")
            }

            400 -> withContext(Dispatchers.Main) {
                TradeParamErrorToastCoroutine()
            }

            401 -> withContext(Dispatchers.Main) {
                LoginRedirectCoroutine(result)
            }

            500 -> {
                // server error
                withContext(Dispatchers.Main) {
                    QuoteUtils.showToast("server error")
                }
            }

            504 -> {
                LogUtils.logDebug("断网中，没有网络缓存")
            }

            4000 -> {
                val networkStatus = CacheStore.get<Int>("networkStatus", 1)
                // Toast only when the cached networkStatus equals 1; a null value suppresses it.
                if (networkStatus != null && networkStatus == 1)
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast(result.msg);
                    }
            }

            4001 -> {
                //网络连接超时或者网络连接不可达
                LogUtils.logDebug("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                //IO异常
                LogUtils.logError("IO异常")
            }

            else -> {
                // These three codes skip the toast; any other unlisted code shows its msg only if
                // it is non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(msg); }
                    }
                }
            }
        }
        // Returned for every code, because the dispatch after this block depends on it.
        result
    }
    if (httpResult.code == 1) {
        withContext(Dispatchers.Main) {
            ApplyEsopAssetListCoroutine(this@EsopShareComposeCoroutine, httpResult)()
        }
    } else {
        withContext(Dispatchers.Main) {
            ShareErrorToastCoroutine(this@EsopShareComposeCoroutine, httpResult)()
        }
    }
}
