/*
 * Sends the request with the given params on the IO dispatcher, then moves to Main and passes the
 * result to the success job when its code is 1, or to the failure job otherwise. Inside the
 * request, any Throwable from the call becomes an HttpResult, and each non-1 code is reported by a
 * log line, a toast or the login screen before invoke picks a job.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MyApplication
import bean.EsopAssetComposeBean
import bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import com.alibaba.fastjson.JSONObject
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

internal class EsopAssetComposeLoadCoroutine(
    private val activity: ApplyAccelerateActivity,
    private val params: JSONObject,
) {
    /**
     * The request and both jobs choose their own dispatchers, so any coroutine may call this.
     */
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            requestEsopAssetCompose()
        }
        // Only code 1 counts as success; a 401, for example, has already opened the login screen
        // and still goes to the failure job.
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                EsopAssetComposeSuccessJob(activity, result)()
            }
        } else {
            withContext(Dispatchers.Main) {
                EsopAssetComposeFailureJob(activity, result)()
            }
        }
    }

    private suspend fun requestEsopAssetCompose(): HttpResult<EsopAssetComposeBean> {
        val context: Context = activity
        // Failures from creating the service or making the call are turned into an HttpResult
        // here, so the code switch below handles them like server codes.
        val result: HttpResult<EsopAssetComposeBean> = try {
            ApiClient.initApiService(activity).getEsopAssetCompose(params)
        } catch (e: Throwable) {
            ApiErrorHandler.handleException<EsopAssetComposeBean>(context, e).also {
                LogUtils.logDebugTag("ApiCaller", e.message)
            }
        }
        if (result.code != 1) {
            // Toasts and the login screen need the main thread, so those branches switch to Main,
            // while the log-only branches stay on IO.
            when (result.code) {
                204 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                500 -> withContext(Dispatchers.Main) {
                    QuoteUtils.showToast("server error")
                }
                504 -> LogUtils.logDebug("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) {
                    QuoteUtils.showToast("param error")
                }
                401 -> withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginActivity::class.java)
                    if (context is MyApplication) {
                        // Starting an activity from a non-activity context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                // When no networkStatus is cached, the default of 1 is used, so the message is
                // still shown.
                4000 -> if (CacheStore.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast(result.msg)
                    }
                }
                4001 -> LogUtils.logDebug("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.logError("IO\u5f02\u5e38")
                else -> {
                    // The server message is shown for every other code except these three
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        val msg = result.msg
                        // A null message shows no toast.
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                QuoteUtils.showToast(msg)
                            }
                        }
                    }
                }
            }
        }
        // The result is returned unchanged after reporting, so invoke can still choose a job by
        // its code.
        return result
    }
}
