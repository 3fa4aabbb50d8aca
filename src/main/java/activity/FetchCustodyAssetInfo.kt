/*
 * Calls the share-product endpoint and always returns a result. A thrown error is logged and
 * converted into a result by ApiErrorHandler, so callers can branch on the code alone. For any
 * code other than 1, it reports the code before returning: some codes are only logged, and others
 * show a toast or open login. UI work switches to the main thread because LoadShareInfo runs this
 * on the IO dispatcher.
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

class FetchCustodyAssetInfo(
  private val context: Context,
  private val activity: SubmitCustodyActivity,
  private val params: JSONObject
) {

  suspend fun run(): HttpResult<CustodyAssetInfoBean> {
    val result = try {
      ApiClient.initApiService(activity).getTrusteeshipShareProductInfo(params)
    } catch (throwable: Throwable) {
      val handled = ApiErrorHandler.handle<CustodyAssetInfoBean>(context, throwable)
      LogUtils.logErrorTag("ApiCaller", throwable.message)
      handled
    }

    // Code 1 means success and skips all reporting.
    if (result.code != 1) {
      when (result.code) {
        204 -> LogUtils.logError("---->数据拉取失败")
        500 -> withContext(Dispatchers.Main) {
          showServerError()
        }

        504 -> LogUtils.logDebug("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) {
          ShowParamError().run()
        }

        // 401 opens the login screen and passes the code along.
        401 -> withContext(Dispatchers.Main) {
          RedirectToLogin(context, result).run()
        }

        4000 -> {
          // The message is only shown while the stored network status is 1
          val networkStatus = CacheStore.getInt("networkStatus", 1)
          if (networkStatus == 1) {
            withContext(Dispatchers.Main) {
              ShowResultMessage(result).run()
            }
          }
        }

        4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> {
          // These codes show no message
          if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
            val message = result.msg
            // A null message shows no toast.
            if (message != null) {
              withContext(Dispatchers.Main) {
                ShowMessageText(message).run()
              }
            }
          }
        }
      }
    }

    return result
  }

  private suspend fun showServerError() {
    QuoteUtils.showToast("server error")
  }
}
