/*
 * Sends each suspend network call down one path. The block runs on Dispatchers.IO, and anything it
 * throws is logged and converted by ApiErrorHandler. The resulting code then picks at most one log
 * line, screen action or toast before the same HttpResult returns. The caller resumes on its own
 * dispatcher, since both withContext switches return to it.
 */
package http

import activity.callResParamError
import activity.callResRedirect
import activity.callResServerError
import android.content.Context
import bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiErrorHandler
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

/**
 * Runs a suspend ApiService call on the IO dispatcher and never throws: a failure becomes an
 * HttpResult through ApiErrorHandler. Every code other than 1 gets its side effect here (401 opens
 * the login screen, 400/500 and server messages are toasted on the main thread), and the result is
 * still returned, so callers only branch on code == 1 and must not toast the message again.
 */
suspend fun <T> apiCall(context: Context, block: suspend () -> HttpResult<T>): HttpResult<T> =
    context.callRes(block)

/** Same as [apiCall], with the context as receiver. */
suspend fun <T> Context.callRes(block: suspend () -> HttpResult<T>): HttpResult<T> {
    val context = this
    // Catching Throwable turns any exception from block into a result instead of letting it
    // propagate.
    val result: HttpResult<T> = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: Throwable) {
            LogUtils.logErrorTag("ApiCaller", e.message)
            ApiErrorHandler.handle<T>(context, e)
        }
    }
    // Code 1 skips the whole when, so success has no side effect here.
    if (result.code != 1) {
        when (result.code) {
            204 -> LogUtils.logError("---->数据拉取失败")
            // These helpers touch the UI, so they run on Dispatchers.Main, and the function waits
            // for them before returning.
            400 -> withContext(Dispatchers.Main) { context.callResParamError() }
            401 -> withContext(Dispatchers.Main) { context.callResRedirect(context, result) }
            500 -> withContext(Dispatchers.Main) { context.callResServerError() }
            504 -> LogUtils.logDebug("断网中，没有网络缓存")
            4000 -> {
                // Shown only while the stored network status is 1 (the default when unset), so an
                // offline device is not flooded with toasts.
                if (CacheStore.getInt("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { QuoteUtils.showToast(result.msg) }
                }
            }
            4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // Business codes the screens handle themselves.
            1010110, 1010109, 1010602 -> {}
            else -> result.msg?.let { msg ->
                withContext(Dispatchers.Main) { QuoteUtils.showToast(msg) }
            }
        }
    }
    // Returned unchanged whatever branch ran, so an unlisted code with a null msg returns without
    // any toast.
    return result
}
