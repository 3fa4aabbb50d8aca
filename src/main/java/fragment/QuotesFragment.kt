/*
 * Shows one stock's quote page inside a host activity. The host loads a StockDetailsBean and
 * passes it in through setStockDetails, and showDetail draws it. The icons, chart pages, order
 * book and related quote are built only once per view; the price, key values and order book are
 * refreshed on every detail. Live pushes reach the page from the host through onWebSocketEvent and
 * from EventBus through the @Subscribe methods. They are written into the stored detail and drawn
 * on the UI thread only while the page shows. Pull-to-refresh asks the host to reload, and the new
 * detail comes back through setStockDetails.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.StockDetailsActivity
import adapter2.FragmentListPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.MyApplication
import app.binding.MainPageBinding
import base.BaseFragment
import bean.BasicDetailBean
import bean.BrokersBean
import bean.BrokersBean.BrokerBean
import bean.HttpResult
import bean.JJDLBean
import bean.OptionBean
import bean.StockDetailsBean
import bean.WDBean
import com.prinono.eurasian.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import data.ColorModeHelper
import data.UserSession
import event.WebSocketDetailsEvent
import event.WebSocketPankouEvent
import kotlinx.coroutines.launch
import network.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import popWindow.GuidePopWindow
import popWindow.StockIconInfoPopWindow
import utils.DateUtils
import views.IconView
import views.PanKouView
import views.QueueView
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import network.ApiObserver
import storage.CacheStore
import razerdp.basepopup.BasePopupWindow
import utils.LogUtils
import utils.QuoteUtils

class QuotesFragment : BaseFragment<MainPageBinding>(), View.OnClickListener, OnRefreshListener {

    /**
     * Marks the detail guide as seen once it is dismissed, so the CacheStore check in initData
     * skips it from then on.
     */
    class DetailsDismissListener : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            CacheStore.put("isDetailsShow", true)
        }
    }

    /**
     * Each call returns a new PopupWindow sized to wrap its content in both directions.
     */
    object PopupWindowFactory : () -> PopupWindow {
        override fun invoke(): PopupWindow {
            return PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Draws the related quote returned by getBasicDetail into the warrants row, and stops quietly
     * when the result has no data or no detail. The related symbol and type are stored for the
     * row's tap in onClick. All three texts are coloured by the sign of the gain, not by the
     * price. For example, gain 0.0123 gives formatTwoDecimals(1.23), so the text ends in "1.23%"
     * after the plusSign prefix.
     */
    private fun quotaDetailsCoroutine(httpResult: HttpResult<BasicDetailBean>, quotesFragment: QuotesFragment) {
        val detailBean = httpResult.data ?: return
        val detail = detailBean.detail ?: return
        quotesFragment.setRelatedSymbol(detail.symbol)
        quotesFragment.setRelatedSecurityType(detail.securityType)
        quotesFragment.binding.unitText.text = detail.name
        quotesFragment.binding.valueText.text = QuoteUtils.formatFixedDigits(detail.latestPrice,detail.precision)
        quotesFragment.binding.sectorText.text  = (QuoteUtils.plusSign(detail.chg)+QuoteUtils.formatFixedDigits(detail.chg,detail.precision))
        quotesFragment.binding.remarkText.text = (QuoteUtils.plusSign(detail.gain)+QuoteUtils.formatTwoDecimals(detail.gain * 100)+"%")
        quotesFragment.applyChangeColor(detail.gain, 0.0,quotesFragment.binding.valueText)
        quotesFragment.applyChangeColor(detail.gain, 0.0,quotesFragment.binding.sectorText)
        quotesFragment.applyChangeColor(detail.gain, 0.0,quotesFragment.binding.remarkText)
    }

    /**
     * Loads the basic detail and always returns an HttpResult. Any thrown error is turned into a
     * result by ApiErrorHandler and logged, so the code handling below also covers failed calls.
     * Code 1 passes through untouched. Every other code is reported as handled below, and the
     * result is still returned, so the caller draws only when data is present.
     */
    private suspend fun apiCallCoroutine(context: Context, quotesFragment: QuotesFragment, baseRequestParams: JSONObject): HttpResult<BasicDetailBean> {
        val result = try {
            ApiClient.initApiService(quotesFragment.appContext).getBasicDetail(baseRequestParams)
        } catch (throwable: Throwable) {
            ApiErrorHandler.handle<BasicDetailBean>(context, throwable).also {
                LogUtils.logErrorTag("ApiCaller", throwable.message)
            }
        }
        if (result.code != 1) {
            when (result.code) {
                500 -> {
                    // The toast is wrapped in Dispatchers.Main so the UI call runs on the main
                    // thread, whichever dispatcher the request resumed on.
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("server error")
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("param error")
                    }
                }
                // A 401 opens the login screen with the code in its extras. NEW_TASK is added only
                // when the context is the application, because starting an activity from a
                // non-activity context needs that flag.
                401 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginActivity::class.java)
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
                    // The message is shown only while the cached networkStatus is 1. When nothing
                    // has been stored, the default is also 1.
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
                    // Every other code shows the server's message, but only when msg is not null.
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

    /**
     * Caches broker names from the broker list as three maps from brokerId to name, one per
     * language, under brokerEn, brokerZh and brokerTc. When a brokerId repeats, the later entry
     * wins. A null list stores nothing, so the earlier cache stays. Errors are ignored.
     */
    private class BrokersCallback(context: Context) : ApiObserver<BrokersBean>(context) {
        override fun onSuccess(data: BrokersBean) {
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

        override fun onError(error: Throwable?) {}
    }
    /**
     * Implemented by the host activity (StockDetailsActivity): a pull-to-refresh asks it to load
     * the detail again, and the result comes back through setStockDetails.
     */
    interface Refreshable {
        fun refresh()
    }

    /**
     * The host must implement Refreshable. The cast runs only on first use, so a host that does
     * not would fail at the first pull-to-refresh.
     */
    private val refreshable: Refreshable by lazy { mContext as Refreshable }
    /**
     * Created on the first tap on the icon row and reused after that.
     */
    private val iconInfoPopup: StockIconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }

    /**
     * symbol, market and securityType come from the arguments. They are sent with every request
     * and used to filter the pushes.
     */
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * The last detail from the host. Pushes received while the page is hidden are written into it,
     * so onResume draws the latest values.
     */
    private var stockDetails: StockDetailsBean? = null
    // 相关证券（轮证的正股）
    private var relatedSymbol = ""
    /**
     * Set together with relatedSymbol by quotaDetailsCoroutine. Both are read when the warrants
     * row is tapped.
     */
    private var relatedSecurityType = 0
    // 分时图，用于推送最新价
    private var oneDayFragment: OneDayFragment? = null
    /**
     * Stays null for markets that initDepth skips. In that case loadDepth does nothing and pushes
     * skip the order book.
     */
    private var panKouView: PanKouView? = null
    /**
     * Only HKEX stocks get a broker queue. For other markets this stays null, and queue pushes are
     * dropped.
     */
    private var queueView: QueueView? = null

    /**
     * Exposes the view binding so quotaDetailsCoroutine can reach the views through the fragment
     * it is given.
     */
    val binding: MainPageBinding
        get() = bindView

    val appContext: Context
        get() = mContext.applicationContext

    fun setRelatedSymbol(symbol: String) {
        relatedSymbol = symbol
    }

    fun setRelatedSecurityType(securityType: Int) {
        relatedSecurityType = securityType
    }

    override fun getLayoutRes(): Int = R.layout.f_quotes

    override fun initView() {
        val bundle = getArgumentBundle()
        // A missing string argument becomes empty, and a missing securityType becomes 0 through
        // Bundle.getInt.
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        // A new view draws its icons, charts and order book again on the next detail.
        isViewInitiated = false

        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.refreshLayout.setEnableLoadMore(false)
        // Swiping is turned off, so chart pages change only through tabLayout.
        bindView.viewPager.setCanScrollable(false)
        // The warrants row, bidding block and compact price row start hidden. They are shown later
        // by loadRelated, showBidding and the scroll listener.
        bindView.toolbarRelative.visibility = View.GONE
        bindView.headerLayout.visibility = View.GONE
        bindView.infoLayout.visibility = View.GONE
        // The compact price row shows once the big price row has scrolled out of sight.
        bindView.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            bindView.infoLayout.visibility = if (scrollY > bindView.footerLayout.bottom) View.VISIBLE else View.GONE
        })

        bindView.marketText.text = QuoteUtils.getStringRes(mContext, R.string.s_jy)
        bindView.codeText.text = QuoteUtils.getStringRes(mContext, R.string.s_pl)
        bindView.indexText.text = QuoteUtils.getStringRes(mContext, R.string.s_yjtx)

        bindView.marketText.setOnClickListener(this)
        bindView.leftPanel.setOnClickListener(this)
        bindView.bottomLayout.setOnClickListener(this)
        bindView.gridContainer.setOnClickListener(this)
        bindView.toolbarRelative.setOnClickListener(this)
        bindView.gridLayout.setOnClickListener(this)
    }

    /**
     * The broker request is bound to the lifecycle, so its callback is dropped once the fragment
     * is destroyed.
     */
    override fun initData() {
        // Broker names for the queue are cached by BrokersCallback.
        ApiClient.initApiService(mContext).getBrokers()
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(BrokersCallback(mContext))
        // The detail guide shows until it has been dismissed once.
        if (!CacheStore.get("isDetailsShow", false)) {
            GuidePopWindow(mContext, 2).setOnDismissListener(DetailsDismissListener()).showPopupWindow()
        }
    }

    /**
     * Redraws the stored detail, including any push values written into it while the page was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            showDetail()
        }
    }

    /**
     * Called by the host after every detail load; null means the load failed, which only stops
     * the refresh and keeps what is shown.
     */
    fun setStockDetails(t: StockDetailsBean?) {
        if (t == null) {
            if (isShow) bindView.refreshLayout.finishRefresh()
            return
        }
        stockDetails = t
        // A detail that arrives while the page is hidden is only stored. onResume draws it later.
        if (isShow) {
            showDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail() {
        val bean = stockDetails ?: return
        val detail = bean.detail ?: return
        // Ends any pull-to-refresh spinner, because a fresh detail is the answer to onRefresh.
        bindView.refreshLayout.finishRefresh()
        bindView.boldTitleText.text = detail.name + "  " + QuoteUtils.stripExchangePrefix(detail.symbol)
        bindView.floatText.text = statusText(bean)
        showPrice(detail.latestPrice, detail.chg, detail.gain, detail.precision)
        showKeyValues(detail)
        // Passing moreIndexView its own showMore keeps the expanded or collapsed state across
        // redraws.
        bindView.moreIndexView.showDetail(detail, bindView.moreIndexView.showMore)
        showBidding(bean)
        showBottomBar(detail)

        // Icons, charts, order book and the related quote are built once per view.
        if (!isViewInitiated) {
            isViewInitiated = true
            showIcons(detail)
            initCharts(detail)
            initDepth(detail)
            loadRelated(detail)
        }
        // Runs on every detail, so each refresh fetches the order book and broker queue again.
        loadDepth(detail)
    }

    private fun statusText(bean: StockDetailsBean): String {
        val detail = bean.detail ?: return ""
        // Security statuses 3, 6 and 9 use fixed strings. Any other status falls back to the
        // market's status string, or to empty when there is none.
        val status = when (detail.securityStatus) {
            3 -> QuoteUtils.getStringRes(mContext, R.string.s_tp)
            6 -> QuoteUtils.getStringRes(mContext, R.string.s_lstp)
            9 -> QuoteUtils.getStringRes(mContext, R.string.s_ts1)
            else -> bean.market?.statusStr ?: ""
        }
        if (detail.latestTime <= 0) return status
        // latestTime is in seconds; US quotes are shown in US Eastern time.
        val time = if ("US" == detail.market) {
            // latestTime is multiplied by 1000 to get the milliseconds the DateUtils formatters
            // take.
            DateUtils.formatUsTime(detail.latestTime * 1000, "MM-dd HH:mm:ss")
        } else {
            DateUtils.formatDate(detail.latestTime * 1000, "MM-dd HH:mm:ss")
        }
        return "$status $time"
    }

    private fun showPrice(price: Double, chg: Double, gain: Double, precision: Int) {
        // The same price and change texts fill both the large price row and the compact row that
        // shows after scrolling. For example, chg 0.5 and gain 0.05 give the change text, two
        // spaces, then "5.00%", each with its plusSign prefix.
        val priceText = QuoteUtils.formatFixedDigits(price, precision)
        val chgText = QuoteUtils.plusSign(chg) + QuoteUtils.formatFixedDigits(chg, precision) +
                "  " + QuoteUtils.plusSign(gain) + QuoteUtils.formatTwoDecimals(gain * 100) + "%"
        bindView.statusText.text = priceText
        bindView.dateText.text = chgText
        bindView.tagText.text = priceText
        bindView.nameText.text = chgText
        applyChangeColor(gain, 0.0, bindView.statusText)
        applyChangeColor(gain, 0.0, bindView.dateText)
        applyChangeColor(gain, 0.0, bindView.tagText)
        applyChangeColor(gain, 0.0, bindView.nameText)
        // Both trend arrows follow the same gain.
        updateTrendIcon(gain, bindView.separatorTwo)
        updateTrendIcon(gain, bindView.divider)
    }

    /**
     * High, low and open are coloured against the previous close.
     */
    private fun showKeyValues(detail: StockDetailsBean.DetailBean) {
        bindView.keyValueLow.tvValue.text = QuoteUtils.formatFixedDigits(detail.high, detail.precision)
        bindView.keyValueLow.updateTextColor(detail.high - detail.close)
        bindView.keyValueHigh.tvValue.text = QuoteUtils.formatFixedDigits(detail.low, detail.precision)
        bindView.keyValueHigh.updateTextColor(detail.low - detail.close)
        bindView.keyValueOpen.tvValue.text = QuoteUtils.formatFixedDigits(detail.open, detail.precision)
        bindView.keyValueOpen.updateTextColor(detail.open - detail.close)
        // Passing 0.0 always picks the neutral colour for this value.
        bindView.keyValueVolume.tvValue.text = QuoteUtils.formatFixedDigits(detail.close, detail.precision)
        bindView.keyValueVolume.updateTextColor(0.0)
    }

    /**
     * The pre-/after-market block shows for US stocks only while the market is not in its regular
     * session (status 2) and bidding figures exist. Market status 1 is pre-market.
     */
    private fun showBidding(bean: StockDetailsBean) {
        val detail = bean.detail ?: return
        val status = bean.market?.status ?: 0
        // For example, a US stock at market status 1 with a non-zero biddingAmount shows the block
        // with the pre-market label. The same stock at status 2 hides the block.
        if ("US" != detail.market || status == 2 || detail.biddingAmount == 0.0) {
            bindView.headerLayout.visibility = View.GONE
            return
        }
        bindView.headerLayout.visibility = View.VISIBLE
        bindView.highText.text = QuoteUtils.getStringRes(mContext, if (status == 1) R.string.s_pq else R.string.s_ph)
        // When biddingTime is 0 or less, the time text keeps whatever it showed before.
        if (detail.biddingTime > 0) {
            bindView.turnoverText.text = DateUtils.formatUsTime(detail.biddingTime * 1000, "MM-dd HH:mm:ss")
        }
        bindView.amountText.text = QuoteUtils.formatFixedDigits(detail.biddingPrice, detail.precision)
        bindView.closeText.text = QuoteUtils.plusSign(detail.biddingChg) + QuoteUtils.formatFixedDigits(detail.biddingChg, detail.precision)
        bindView.ratioText.text = QuoteUtils.plusSign(detail.biddingGain) + QuoteUtils.formatTwoDecimals(detail.biddingGain * 100) + "%"
        // The bidding price is coloured against the latest regular price, while the change and
        // gain are coloured against zero.
        applyChangeColor(detail.biddingPrice, detail.latestPrice, bindView.amountText)
        applyChangeColor(detail.biddingGain, 0.0, bindView.closeText)
        applyChangeColor(detail.biddingGain, 0.0, bindView.ratioText)
        updateTrendIcon(detail.biddingGain, bindView.shareImage)
        bindView.subtitleText.text = QuoteUtils.formatFixedDigits(detail.biddingHigh, detail.precision)
        bindView.volumeText.text = QuoteUtils.getStringRes(mContext, R.string.s_zd1)
        bindView.changeText.text = QuoteUtils.formatFixedDigits(detail.biddingLow, detail.precision)
        bindView.openText.text = QuoteUtils.getStringRes(mContext, R.string.s_cjl)
        bindView.lowText.text = QuoteUtils.formatAbbrevAmountEn(mContext, detail.biddingVolume)
        bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_cje)
        bindView.tipText.text = QuoteUtils.formatAbbrevAmountEn(mContext, detail.biddingAmount)
    }

    /**
     * The watchlist button says whether the stock is in the watchlist (optionId != 0).
     */
    private fun showBottomBar(detail: StockDetailsBean.DetailBean) {
        if (detail.optionId == 0) {
            bindView.limitText.text = QuoteUtils.getStringRes(mContext, R.string.s_addzixun)
        } else {
            bindView.limitText.text = QuoteUtils.getStringRes(mContext, R.string.s_ytj)
        }
    }

    /**
     * Quote level of the market, market, margin, short and warrant icons; a tap on the row shows
     * what they mean.
     */
    private fun showIcons(detail: StockDetailsBean.DetailBean) {
        // The level icon depends on the market and on the user's level for it. Levels -1 and 0 get
        // fixed icons in every market. HKEX and US have one icon for every other level, while the
        // remaining markets tell level 1 apart from higher ones. The tag == 1 icon is added only
        // in the last branch.
        val icons = ArrayList<View>()
        if ("HKEX" == detail.market) {
            when (UserSession.hkLevel) {
                -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                else -> icons.add(IconView(mContext, R.mipmap.icon_lv2))
            }
            icons.add(IconView(mContext, R.mipmap.icon_hq_hk))
        } else if ("US" == detail.market) {
            when (UserSession.usLevel) {
                -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                else -> icons.add(IconView(mContext, R.mipmap.icon_lv1))
            }
            icons.add(IconView(mContext, R.mipmap.icon_hq_us))
        } else {
            when (UserSession.cnLevel) {
                -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                1 -> icons.add(IconView(mContext, R.mipmap.icon_lv1))
                else -> icons.add(IconView(mContext, R.mipmap.icon_lv2))
            }
            icons.add(IconView(mContext, R.mipmap.icon_hq_hs))
            if (detail.tag == 1) icons.add(IconView(mContext, R.mipmap.icon_hsgt))
        }
        if (detail.isSupportFinance) icons.add(IconView(mContext, R.mipmap.icon_rz))
        if (detail.isSupportShort) icons.add(IconView(mContext, R.mipmap.icon_rq))
        if (detail.quotaUnderlying != null) icons.add(IconView(mContext, R.mipmap.icon_lzx))
        // Old icons are removed first, so drawing the row again never duplicates them.
        bindView.gridLayout.removeAllViews()
        for (icon in icons) {
            bindView.gridLayout.addView(icon)
        }
    }

    /**
     * Chart pages: intraday, five days, then the K-line periods in the order the landscape screen
     * uses, so a tap on a chart opens the same tab there.
     */
    private fun initCharts(detail: StockDetailsBean.DetailBean) {
        // Titles and fragments are paired by index in the adapter and the tab strip, so both
        // arrays must keep the same order and length, which is 11 each.
        val titles = arrayOf(
            QuoteUtils.getStringRes(mContext, R.string.s_fs),
            QuoteUtils.getStringRes(mContext, R.string.s_wr),
            QuoteUtils.getStringRes(mContext, R.string.s_rk),
            QuoteUtils.getStringRes(mContext, R.string.s_wk),
            QuoteUtils.getStringRes(mContext, R.string.s_mk),
            QuoteUtils.getStringRes(mContext, R.string.s_nk),
            QuoteUtils.getStringRes(mContext, R.string.s_1f),
            QuoteUtils.getStringRes(mContext, R.string.s_5f),
            QuoteUtils.getStringRes(mContext, R.string.s_15f),
            QuoteUtils.getStringRes(mContext, R.string.s_30f),
            QuoteUtils.getStringRes(mContext, R.string.s_60f)
        )
        // The intraday chart is kept in oneDayFragment so that pushes and pull-to-refresh can
        // reach it directly.
        val oneDay = OneDayFragment()
        oneDay.arguments = Bundle().apply {
            putBoolean("landscape", false)
            putString("symbol", symbol)
            putString("market", market)
            putInt("securityType", securityType)
            putDouble("close", detail.close)
            putInt("precision", detail.precision)
            putInt("lotSize", detail.lotSize)
            putInt("greyFlag", detail.greyFlag)
        }
        oneDayFragment = oneDay
        val fragments = arrayOf<Fragment>(
            oneDay,
            FiveDayFragment.newInstance(false, symbol, market, securityType),
            KLineFragment.newInstance(1, false, symbol, market, securityType),
            KLineFragment.newInstance(7, false, symbol, market, securityType),
            KLineFragment.newInstance(30, false, symbol, market, securityType),
            KLineFragment.newInstance(365, false, symbol, market, securityType),
            KLineFragment.newInstance(10, false, symbol, market, securityType),
            KLineFragment.newInstance(11, false, symbol, market, securityType),
            KLineFragment.newInstance(12, false, symbol, market, securityType),
            KLineFragment.newInstance(13, false, symbol, market, securityType),
            KLineFragment.newInstance(14, false, symbol, market, securityType)
        )
        // Every chart page stays alive, as on the landscape screen: a chart fragment keeps its
        // list's layout manager, which can't be set on a recreated view.
        bindView.viewPager.offscreenPageLimit = fragments.size
        bindView.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments, titles)
        bindView.tabLayout.setViewPager(bindView.viewPager, titles)
        bindView.viewPager.currentItem = 0
    }

    /**
     * The order book (and, for HKEX, the broker queue) sits under the charts. Markets the order
     * book does not know get neither.
     */
    private fun initDepth(detail: StockDetailsBean.DetailBean) {
        // The check lets through HKEX, US, and any market whose name appears inside the text
        // "SZSE,SSE", such as SZSE or SSE.
        if ("HKEX" != detail.market && "US" != detail.market && !"SZSE,SSE".contains(detail.market)) return
        bindView.contentLayout.orientation = LinearLayout.VERTICAL
        // The container is cleared first, so rebuilding does not stack a second order book.
        bindView.contentLayout.removeAllViews()
        val pankou = PanKouView(mContext)
        pankou.updatePrice(detail.precision, detail.close, detail.market)
        bindView.contentLayout.addView(pankou)
        panKouView = pankou
        if ("HKEX" == detail.market) {
            // The queue is handed the order book view together with this fragment's own symbol,
            // market and type.
            val queue = QueueView(mContext, pankou, market, symbol, securityType)
            queue.updateParams(detail.precision, detail.close, detail.name)
            bindView.contentLayout.addView(queue)
            queueView = queue
        }
    }

    /**
     * Fetches the order book and then, for HKEX only, the broker queue. Both use this fragment's
     * symbol, market and type, and both are bound to the lifecycle. Without an order book view
     * nothing is requested.
     */
    private fun loadDepth(detail: StockDetailsBean.DetailBean) {
        val pankou = panKouView ?: return
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiClient.initApiService(mContext).getStockPankou(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<WDBean>(mContext) {
                override fun onSuccess(t: WDBean) {
                    pankou.setHttpData(t)
                    // The queue's level rows are redrawn after the order book has its new levels.
                    queueView?.refreshLevels()
                }

                override fun onFailure(e: Throwable) {
                    pankou.updateEmptyView()
                }
            })
        val queue = queueView ?: return
        // Without an HK quote level the broker queue is not sent.
        if (!QuoteUtils.hasPosition(detail.market)) {
            queue.updateEmptyState()
            return
        }
        ApiClient.initApiService(mContext).getBrokerQuota(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<JJDLBean>(mContext) {
                override fun onSuccess(t: JJDLBean) {
                    queue.setHttpData(t)
                }

                override fun onFailure(e: Throwable) {
                    queue.updateEmptyState()
                }
            })
    }

    /**
     * A warrant shows its underlying in the warrants row; a tap opens the underlying.
     */
    private fun loadRelated(detail: StockDetailsBean.DetailBean) {
        // A stock with no underlying keeps the warrants row hidden. The underlying is requested in
        // the stock's own market. The coroutine runs in lifecycleScope, so it is cancelled with
        // the fragment's lifecycle.
        val underlying = detail.quotaUnderlying ?: return
        bindView.toolbarRelative.visibility = View.VISIBLE
        val params = JSONObject()
        params.put("symbol", underlying.symbol)
        params.put("market", detail.market)
        params.put("securityType", underlying.securityType)
        lifecycleScope.launch {
            quotaDetailsCoroutine(apiCallCoroutine(mContext, this@QuotesFragment, params), this@QuotesFragment)
        }
    }

    /**
     * Pushes for this stock, fanned out by the host. The values are written into the detail even
     * while the page is hidden; the views are updated on the UI thread only while it shows.
     */
    fun onWebSocketEvent(event: WebSocketDetailsEvent) {
        // Pushes are ignored until the first detail has arrived. A zero field counts as not sent
        // and keeps the old value. For example, latestPrice 10.5, close 10.0 and precision 2 give
        // chg 0.5 and gain 0.05. When close is 0, the gain is set to 0 to avoid dividing by it.
        val detail = stockDetails?.detail ?: return
        val ws = event.mWebSocketBean
        if (ws.latestPrice != 0.0) {
            // The change is rounded to the stock's precision first, so the gain matches the
            // change shown.
            val chg = QuoteUtils.formatFixedDigits(ws.latestPrice - ws.close, detail.precision).toDouble()
            detail.latestPrice = ws.latestPrice
            detail.chg = chg
            detail.gain = if (ws.close != 0.0) chg / ws.close else 0.0
        }
        if (ws.high != 0.0) detail.high = ws.high
        if (ws.low != 0.0) detail.low = ws.low
        if (ws.volume != 0.0) detail.volume = ws.volume
        if (ws.amount != 0.0) detail.amount = ws.amount
        // A latestTime that is missing or not numeric leaves the stored time unchanged.
        ws.latestTime?.toLongOrNull()?.let { detail.latestTime = it }
        // isShow is checked again inside the posted block, because the page can hide before the
        // block runs.
        if (!isShow) return
        activity?.runOnUiThread {
            if (!isShow) return@runOnUiThread
            showPrice(detail.latestPrice, detail.chg, detail.gain, detail.precision)
            showKeyValues(detail)
            bindView.moreIndexView.updateAmount(detail.amount)
            bindView.moreIndexView.updateVolume(detail.volume)
            // The average price is amount divided by volume. For example, 1,000,000 over 20,000
            // gives 50. With no volume it is 0.
            val average = if (detail.volume > 0.0) detail.amount / detail.volume else 0.0
            oneDayFragment?.updateLatestPrice(detail.latestPrice, average, detail.latestTime)
            // Only depth frames carry the order book levels.
            if (event.mJSONObject.containsKey("bidPrice1") && event.mJSONObject.containsKey("askPrice1")) {
                panKouView?.onDepthData(ws, event.mJSONObject, detail.greyFlag)
                queueView?.refreshLevels()
            }
        }
    }

    /** Order-book (O) pushes for this stock refresh the order book and the queue's level rows. */
    @Subscribe
    fun onOrderBookEvent(event: WebSocketPankouEvent) {
        val ws = event.mWebSocketBean
        // Only pushes for this exact stock are used. securityType is compared as a string because
        // the push carries it that way.
        if (symbol != ws.symbol || market != ws.market || securityType.toString() != ws.securityType) return
        val detail = stockDetails?.detail ?: return
        activity?.runOnUiThread {
            if (!isShow) return@runOnUiThread
            panKouView?.onDepthData(ws, event.mJSONObject, detail.greyFlag)
            queueView?.refreshLevels()
        }
    }

    @Subscribe
    fun onQueueEvent(bean: JJDLBean) {
        // Broker-queue pushes are filtered the same way. For non-HKEX stocks queueView is null, so
        // nothing is drawn.
        val detail = bean.detail ?: return
        if (symbol != detail.symbol || market != detail.market || securityType.toString() != detail.securityType) return
        activity?.runOnUiThread { queueView?.setWsData(detail) }
    }

    /**
     * The host reloads the detail, which comes back through setStockDetails and ends the spinner.
     * The intraday chart reloads on its own.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshable.refresh()
        oneDayFragment?.refresh()
    }

    override fun onClick(view: View) {
        // This is null until the first detail arrives, so the branches below that need it skip the
        // tap.
        val detail = stockDetails?.detail
        when (view) {
            bindView.gridLayout -> {
                // Without a detail the popup has nothing to explain.
                if (detail == null) return
                // The popup is anchored just below the icon row each time it opens.
                iconInfoPopup.linkTo(bindView.gridLayout)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                iconInfoPopup.bindDetail(detail)
                iconInfoPopup.showPopupWindow(bindView.gridLayout)
            }

            bindView.toolbarRelative -> {
                // A tap does nothing until the related quote has loaded. The related stock opens
                // in this fragment's market.
                if (relatedSymbol.isEmpty()) return
                startActivity(StockDetailsActivity::class.java, Bundle().apply {
                    putString("symbol", relatedSymbol)
                    putString("market", market)
                    putInt("securityType", relatedSecurityType)
                })
            }

            bindView.marketText, bindView.leftPanel, bindView.bottomLayout, bindView.gridContainer -> {
                // Trading, comments, alerts and the watchlist all need a login.
                if (!isLogin) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                // The shared bundle identifies this stock to each screen. The watchlist branch
                // needs the detail, because its optionId decides between adding and removing.
                when (view) {
                    bindView.marketText -> {
                        bundle.putInt("type", 1)
                        startActivity(FirmBargainActivity::class.java, bundle)
                    }

                    bindView.leftPanel -> startActivity(CommentActivity::class.java, bundle)
                    bindView.bottomLayout -> startActivity(AddWarnActivity::class.java, bundle)
                    else -> if (detail != null) toggleOptional(detail)
                }
            }
        }
    }

    /**
     * Adds the stock to the watchlist, or removes it when it is already there (optionId != 0).
     */
    private fun toggleOptional(detail: StockDetailsBean.DetailBean) {
        // On success, optionId is updated in the stored detail and the button is redrawn, so the
        // next tap does the opposite action. Failures change nothing. When the server returns a
        // null optionId it is stored as 0, so the button keeps offering to add.
        val params = JSONObject()
        if (detail.optionId == 0) {
            params.put("symbol", symbol)
            params.put("market", market)
            params.put("securityType", securityType)
            ApiClient.initApiService(mContext).insertOptional(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<OptionBean>(mContext) {
                    override fun onSuccess(t: OptionBean) {
                        detail.optionId = t.optionId ?: 0
                        QuoteUtils.showToast(QuoteUtils.getStringRes(mContext, R.string.s_tjzxcg))
                        showBottomBar(detail)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
        } else {
            params.put("id", detail.optionId)
            ApiClient.initApiService(mContext).deleteOptional(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(mContext) {
                    override fun onSuccess(t: Any?) {
                        detail.optionId = 0
                        QuoteUtils.showToast(QuoteUtils.getStringRes(mContext, R.string.s_sczxcg))
                        showBottomBar(detail)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
        }
    }

    /**
     * Uses the up colour above compareValue, the down colour below it and the neutral colour when
     * equal. For example, value 0.02 against 0.0 gets the up colour. It is public because
     * quotaDetailsCoroutine calls it through the fragment it is given.
     */
    fun applyChangeColor(value: Double, compareValue: Double, view: TextView) {
        when {
            value > compareValue -> view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_zhang))
            value < compareValue -> view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_die))
            else -> view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_afb0))
        }
    }

    /**
     * The tag keeps the drawn direction (1 up, 2 down, 0 flat) so the background is set only when
     * it changes; the colour mode swaps the up and down images.
     */
    private fun updateTrendIcon(gain: Double, view: View) {
        // For example, gain -0.01 gives state 2. A view that has never been drawn has a null tag,
        // so its first call always sets it. State 0 hides the view and leaves its background
        // unchanged.
        val state = if (gain > 0) 1 else if (gain < 0) 2 else 0
        if (view.tag == state) return
        view.tag = state
        when (state) {
            1 -> view.setBackgroundResource(if (ColorModeHelper.getUpDown() == 0) R.mipmap.icon_hz else R.mipmap.icon_lz)
            2 -> view.setBackgroundResource(if (ColorModeHelper.getUpDown() == 0) R.mipmap.icon_ld else R.mipmap.icon_hd)
        }
        view.visibility = if (state == 0) View.GONE else View.VISIBLE
    }
}
