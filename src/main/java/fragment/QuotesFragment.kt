package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import app.MyApplication
import bean.BasicDetailBean
import bean.BrokersBean
import bean.BrokersBean.BrokerBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject as RequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import network.ApiObserver
import storage.CacheStore
import razerdp.basepopup.BasePopupWindow
import utils.LogUtils
import utils.QuoteUtils

class QuotesFragment {

    class DetailsDismissListener : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            // Dismissing records in the cache that the details have been shown.
            CacheStore.put("isDetailsShow", true)
        }
    }

    object PopupWindowFactory : () -> PopupWindow {
        override fun invoke(): PopupWindow {
            return PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun quotaDetailsCoroutine(httpResult: HttpResult<BasicDetailBean>, quotesFragment: QuotesFragment) {
        // A missing data or detail leaves the views unchanged without reporting anything.
        val detailBean = httpResult.data ?: return
        val detail = detailBean.detail ?: return
        quotesFragment.setRelatedSymbol(detail.symbol)
        quotesFragment.setRelatedSecurityType(detail.securityType)
        quotesFragment.binding.warrantsName.text = detail.name
        quotesFragment.binding.warrantsPrice.text = QuoteUtils.formatFixedDigits(detail.latestPrice,detail.precision)
        quotesFragment.binding.warrantsChg.text  = (QuoteUtils.plusSign(detail.chg)+QuoteUtils.formatFixedDigits(detail.chg,detail.precision))
        // Gain is a fraction. For example, 0.0123 becomes "1.23%", with plusSign supplying the
        // leading sign.
        quotesFragment.binding.warrantsGain.text = (QuoteUtils.plusSign(detail.gain)+QuoteUtils.formatTwoDecimals(detail.gain * 100)+"%")
        // All three views are coloured by the sign of gain against 0.0, including the price.
        quotesFragment.applyChangeColor(detail.gain, 0.0,quotesFragment.binding.warrantsPrice)
        quotesFragment.applyChangeColor(detail.gain, 0.0,quotesFragment.binding.warrantsChg)
        quotesFragment.applyChangeColor(detail.gain, 0.0,quotesFragment.binding.warrantsGain)
    }

    private suspend fun apiCallCoroutine(context: Context, quotesFragment: QuotesFragment, baseRequestParams: RequestParams): HttpResult<BasicDetailBean> {
        // A thrown error is turned into an HttpResult by ApiErrorHandler, so the code switch below
        // also covers network failures.
        val result = try {
            ApiClient.initApiService(quotesFragment.appContext).getBasicDetail(baseRequestParams)
        } catch (throwable: Throwable) {
            ApiErrorHandler.handle(context, throwable).also {
                LogUtils.logErrorTag("ApiCaller", throwable.message)
            }
        }
        // Any code other than 1 counts as a failure; the result is returned either way, so callers
        // must still check the code themselves.
        if (result.code != 1) {
            when (result.code) {
                500 -> {
                    // This may run off the main thread, and toasts and activity starts must run on
                    // Main.
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("server error")
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("param error")
                    }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginActivity::class.java)
                        // An Application context has no task, so starting an Activity from it
                        // requires FLAG_ACTIVITY_NEW_TASK.
                        if (context is MyApplication) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
                4000 -> {
                    // The message shows only when the cached networkStatus is 1; when nothing is
                    // cached, the default of 1 lets the toast show.
                    val networkStatus = CacheStore.get("networkStatus", 1)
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
                    LogUtils.logError("IO异常")
                }

                504 -> {
                    LogUtils.logDebug("断网中，没有网络缓存")
                }

                204 -> {
                    LogUtils.logError("---->数据拉取失败")
                }

                else -> {
                    // These codes show no message here
                    val isTokenError = (result.code == 1010110
                            || result.code == 1010109
                            || result.code == 1010602)
                    if (!isTokenError) {
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                QuoteUtils.showToast(it)
                            }
                        }
                    }
                }
            }

        }
        return result
    }

    private class BrokersCallback(context: Context) : ApiObserver<BrokersBean>(context) {
        override fun onSuccess(data: BrokersBean) {
            // A null list leaves the cached maps as they were. If a brokerId repeats, the later
            // entry overwrites the earlier one in each map.
            data.list?.let { it1 ->
                val maen = mutableMapOf<String, String>()
                it1.forEach { bean: BrokerBean ->
                    maen[bean.brokerId] = bean.nameEn
                }
                CacheStore.put("brokerEn", maen)
                val mzh = mutableMapOf<String, String>()
                it1.forEach { bean: BrokerBean ->
                    mzh[bean.brokerId] = bean.nameZh
                }
                CacheStore.put("brokerZh", mzh)
                val mtc = mutableMapOf<String, String>()
                it1.forEach { bean: BrokerBean ->
                    mtc[bean.brokerId] = bean.nameTc
                }
                CacheStore.put("brokerTc", mtc)
            }
        }

        /**
         * On failure the cached broker maps stay as they were.
         */
        override fun onError(error: Throwable?) {}
    }

}
