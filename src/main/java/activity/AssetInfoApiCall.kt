/*
 * Runs the custody asset-info request and handles every non-success code before returning the
 * result. The call goes through ApiClient, and a thrown exception is turned by ApiErrorHandler
 * into a result, then logged. Code 1 passes through untouched. Other codes get their own handling:
 * a log line only, a fixed server or parameter toast, a redirect to login, or a toast of the
 * server message. UI calls switch to Dispatchers.Main, so the function can be called from a
 * background dispatcher, and the result is returned in all cases so the caller chooses the next
 * step.
 */
package activity

import android.content.Context
import bean.CustodyAssetInfoBean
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
 * The receiver gets the UI callbacks, activity builds the API service, and context goes to the
 * error handler and the login redirect.
 */
suspend fun SubmitCustodyActivity.assetInfoApiCall(context: Context,activity: SubmitCustodyActivity, requestParams: JSONObject): HttpResult<CustodyAssetInfoBean> {
    var result: HttpResult<CustodyAssetInfoBean>
    try {
        result = ApiClient.initApiService(activity).getTrusteeshipAssetProductInfo(requestParams)
    } catch (throwable: Throwable) {
        // Making the exception into a result lets the code checks below treat network failures and
        // server codes the same way.
        result = ApiErrorHandler.handleException(context, throwable)
        LogUtils.logErrorTag("ApiCaller", throwable.message)
    }

    if (result.code != 1) {
        when (result.code) {
            204 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    this@assetInfoApiCall.callResServerError()
                }
            }
            504 -> {
                // No network
                LogUtils.logDebug("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    this@assetInfoApiCall.callResParamError()
                }
            }
            401 -> {
                // Login expired, re-login required
                withContext(Dispatchers.Main) {
                    // The whole result is passed so the login screen can receive the failing code.
                    this@assetInfoApiCall.callResRedirect(context,result)
                }
            }
            4000 -> {
                // The 4000 message is shown only when the cached networkStatus is 1, and an unset
                // key also counts as 1.
                val networkStatus: Int? = CacheStore.getInt("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.logDebug("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                // IO exception
                LogUtils.logError("IO异常")
            }
            else -> {
                // These three codes stay silent. Any other unlisted code shows the server message,
                // unless that message is null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    var msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(msg)
                        }
                    }
                }

            }
        }
    }
    // Returned whatever the code, including converted exceptions.
    return result
}
