/*
 * Shows a quote header for one stock above an embedded web page, and keeps that header current
 * from socket price events. The page comes from the "url" argument; pull-to-refresh reloads it,
 * and the page-finished callback closes both the refresh header and the spinner. Same-host links
 * on certain paths open in WebViewActivity instead, carrying session query parameters. Stock data
 * comes in through setStockDetails and is drawn by updateDetailViews. While the fragment is
 * hidden, socket events only write new values into the held bean, and onResume then draws them.
 */
package fragment

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import base.BaseFragment
import bean.StockDetailsBean
import app.binding.WebPageBinding4
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import event.WebSocketDetailsEvent
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import utils.QuoteUtils.formatFixedDigits as formatPrecision
import utils.QuoteUtils.formatTwoDecimals
import utils.QuoteUtils.plusSign
import utils.QuoteUtils.resolveAttrValue
import views.IconView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FinanceFragment2 : BaseFragment<WebPageBinding4>(), OnRefreshListener {
    /**
     * Lazily casts mContext on first use, so the first click on webFrameLayout throws
     * ClassCastException if mContext does not implement ListenerCallback.
     */
    private val listener:ListenerCallback by lazy { mContext as ListenerCallback }
    /**
     * Created on the first icon click and reused afterwards, so each show rebinds the anchor,
     * gravity and detail.
     */
    private val iconPopWindow:StockIconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }

    /**
     * Holds the bean passed to setStockDetails; until then every header update and icon click
     * returns early.
     */
    private var stockDetails:StockDetailsBean?=null
    private var initialized=false //是否初始化
    /**
     * The argument URL, or empty when absent; it is also the base whose host decides which links
     * are intercepted, and an empty value makes isPageHost always false.
     */
    private var url=""

    override fun getLayoutRes(): Int = R.layout.f_finance

    override fun initView() {
        url = getArgumentBundle().getString("url")?:""

        bindView.apply {
            webviewView.setBackgroundColor(resolveAttrValue(mContext, R.color.bg_app))
        }
        initialized = false
        bindView.smartRefresh.setOnRefreshListener(this)
        initWebView()
        bindView.webFrameLayout.setOnClickListener { onListenerClick() }
        bindView.layoutPerformanceView.setOnClickListener { onIconInfoClick() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        val settings=bindView.webviewView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true // 关键点
        settings.loadWithOverviewMode = true // 自适应屏幕
        settings.allowFileAccess = true // 允许访问文件
        settings.setSupportZoom(true) // 支持缩放
        settings.domStorageEnabled = true // 开启 DOM storage API 功能
        // With no caching, every load, including the reload from pull-to-refresh, fetches page
        // resources again.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE//禁止缓存JS、CSS等静态资源
        bindView.webviewView.webViewClient=object :WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // Links to any other host fall through to the default handling, which lets this
                // WebView load them itself.
                if (!isPageHost(request.url)) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                val url= request.url.toString()
                // Picks the joiner for the appended parameters: a link ending
                // "/app_page/flow?id=3" gets "&token=...", while a bare "/app_page/flow" gets
                // "?token=...".
                val sep = if (url.contains("?")) "&" else "?"
                // Matches by substring anywhere in the URL, query included. Returning true stops
                // this WebView from navigating, so only the new activity shows the page.
                if (url.contains("/app_page/interest")){
                    val bundle= Bundle()
                    // The matched link is opened in a new WebViewActivity with the session token,
                    // language, platform and theme appended as query parameters, after "&" when
                    // the link already has a query.
                    bundle.putString("url","${url}${sep}token=${UserSession.getToken()}&lang=${LanguageManager.getLanguage()}&platform=android&bg=${ThemeSettings.getTheme()}")
                    startActivity(WebViewActivity::class.java,bundle)
                    return true
                }else if (url.contains("/app_page/flow")){
                    val bundle= Bundle()
                    bundle.putString("url","${url}${sep}token=${UserSession.getToken()}&lang=${LanguageManager.getLanguage()}&platform=android&bg=${ThemeSettings.getTheme()}")
                    startActivity(WebViewActivity::class.java,bundle)
                    return true
                }else if (url.contains("/app_page/debt")){
                    val bundle= Bundle()
                    bundle.putString("url","${url}${sep}token=${UserSession.getToken()}&lang=${LanguageManager.getLanguage()}&platform=android&bg=${ThemeSettings.getTheme()}")
                    startActivity(WebViewActivity::class.java,bundle)
                    return true
                }else{
                    // Same-host links on other paths load in place.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            // Runs after the first load and after each refresh reload, so it ends the refresh
            // started by onRefresh and the spinner started in onPageStarted.
            override fun onPageFinished(view: WebView, url: String) {
                bindView.smartRefresh.finishRefresh()
                bindView.loadCircle.complete()
                bindView.webviewView.visibility=View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindView.loadCircle.start()
            }
        } // 确保链接在当前WebView中打开
        // Page scripts reach the bridge as "android", for example android.back(); WebView calls
        // these methods on a background thread, not the UI thread.
        bindView.webviewView.addJavascriptInterface(JsBridge(),"android")
    }

    /**
     * Compares hosts case-insensitively, so base host "h" matches a link on "H". Any link is
     * rejected when the base URL has no host.
     */
    private fun isPageHost(target: Uri): Boolean {
        val baseHost = Uri.parse(url).host
        val targetHost = target.host
        return !baseHost.isNullOrEmpty() && baseHost.equals(targetHost, ignoreCase = true)
    }

    class JsBridge{
        @JavascriptInterface //必须要添加这个才能被JS调用
        fun start(key: String?,value: String?){
        }

        @JavascriptInterface //必须要添加这个才能被JS调用
        fun back(){
        }
    }

    override fun onDestroy() {
        //清除缓存和cookies
        CookieManager.getInstance().removeAllCookies(null)
        bindView.webviewView.clearCache(true)
        bindView.webviewView.removeAllViews()
        // After destroy() the WebView must not be used again; nothing in this class touches it
        // after this point.
        bindView.webviewView.destroy()
        super.onDestroy()
    }

    override fun initData() {
        LogUtils.logDebug("-----webUrl:${url}")
        // Loads the argument URL unchanged; the session parameters are added only to links opened
        // in WebViewActivity.
        bindView.webviewView.loadUrl(url)
    }

    @SuppressLint("SetTextI18n")
    fun onWebSocketEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            stockDetails?.detail?.let { detailsBean ->
                getActivity()?.runOnUiThread {
                    updatePriceFromSocket(event, detailsBean, this)
                }
            }
        } else {
            stockDetails?.detail?.let { detailsBean ->
                val ws = event.mWebSocketBean
                // Rounds the change to the detail's precision by formatting it and parsing it
                // back. For example, latest 10.5 and close 10.0 give chg 0.5 and gain 0.5 / 10.0 =
                // 0.05.
                val chgStr = formatPrecision(
                    ws.latestPrice - ws.close,
                    detailsBean.precision
                )
                val chg = chgStr.toDouble()
                // A zero close gives gain 0 rather than an infinite or NaN ratio.
                val gain = if (ws.close != 0.0) chg / ws.close else 0.0
                detailsBean.latestPrice = ws.latestPrice
                detailsBean.gain = gain
                detailsBean.chg = chg
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the held detail, including values that socket events wrote in while the fragment
        // was hidden.
        if (stockDetails != null) updateDetailViews()
    }

    fun setStockDetails(t: StockDetailsBean) {
        stockDetails = t
        // The bean is always stored; when the fragment is hidden, drawing waits for the next
        // onResume.
        if (isShow) updateDetailViews()
    }

    private fun onListenerClick() {
        listener.onTabSelected(0)
    }

    private fun onIconInfoClick() {
        stockDetails?.detail?.let {
            // Anchors the popup below the icon row and does nothing without a detail.
            iconPopWindow.linkTo(bindView.layoutPerformanceView)
                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
            iconPopWindow.bindDetail(it)
            iconPopWindow.showPopupWindow(bindView.layoutPerformanceView)
        }
    }


    /**
     * Picks the rise colour when value exceeds compareValue, the fall colour when it is below, and
     * the neutral colour when they are equal. Callers pass gain against 0.0.
     */
    fun setChangeTextColor(value: Double, compareValue: Double, view: TextView) {
        if (value > compareValue) {
            view.setTextColor(resolveAttrValue(mContext, R.color.color_zhang))
        } else if (value < compareValue) {
            view.setTextColor(resolveAttrValue(mContext, R.color.color_die))
        } else {
            view.setTextColor(resolveAttrValue(mContext, R.color.color_afb0))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDetailViews() {
        val detailsBean = stockDetails?.detail ?: return
        with(bindView) {
            webTitleNum.text = formatPrecision(detailsBean.latestPrice, detailsBean.precision)
            webTitle.text =
                "${plusSign(detailsBean.chg)}${formatPrecision(detailsBean.chg, detailsBean.precision)}" +
                        "  ${plusSign(detailsBean.gain)}${formatTwoDecimals(detailsBean.gain * 100)}%"
            setChangeTextColor(detailsBean.gain, 0.0, webTitleNum)
            setChangeTextColor(detailsBean.gain, 0.0, webTitle)
            updateChangeIndicator(detailsBean.gain)
        }

        // The title and icon row are built only once per view, guarded by the BaseFragment flag,
        // so later calls refresh only the price fields.
        if (!isViewInitiated) {
            isViewInitiated = true
            with(bindView) {
                webTitleTxt.text = "${detailsBean.symbol}  ${detailsBean.name}"
                val itemList = mutableListOf<View>()
                if ("HKEX" == detailsBean.market) {
                    // The level badge depends on the market. HKEX and US map -1 and 0 to their own
                    // icons and every other level to one icon. Other markets also give level 1 its
                    // own icon.
                    when (UserSession.hkLevel) {
                        -1 -> itemList.add(IconView(mContext, R.mipmap.icon_lv))
                        0 -> itemList.add(IconView(mContext, R.mipmap.icon_lv0))
                        else -> itemList.add(IconView(mContext, R.mipmap.icon_lv2))
                    }
                    itemList.add(IconView(mContext, R.mipmap.icon_hq_hk))
                } else if ("US" == detailsBean.market) {
                    when (UserSession.usLevel) {
                        -1 -> itemList.add(IconView(mContext, R.mipmap.icon_lv))
                        0 -> itemList.add(IconView(mContext, R.mipmap.icon_lv0))
                        else -> itemList.add(IconView(mContext, R.mipmap.icon_lv1))
                    }
                    itemList.add(IconView(mContext, R.mipmap.icon_hq_us))
                    // Tag 1 adds the icon_hsgt badge for US and for other markets, but not for
                    // HKEX.
                    if (detailsBean.tag == 1) itemList.add(IconView(mContext, R.mipmap.icon_hsgt))
                } else {
                    when (UserSession.cnLevel) {
                        -1 -> itemList.add(IconView(mContext, R.mipmap.icon_lv))
                        0 -> itemList.add(IconView(mContext, R.mipmap.icon_lv0))
                        1 -> itemList.add(IconView(mContext, R.mipmap.icon_lv1))
                        else -> itemList.add(IconView(mContext, R.mipmap.icon_lv2))
                    }
                    itemList.add(IconView(mContext, R.mipmap.icon_hq_hs))
                    if (detailsBean.tag == 1) itemList.add(IconView(mContext, R.mipmap.icon_hsgt))
                }
                // Financing, short and quota badges are appended after the market badges, in this
                // order.
                if (detailsBean.isSupportFinance) itemList.add(IconView(mContext, R.mipmap.icon_rz))
                if (detailsBean.isSupportShort) itemList.add(IconView(mContext, R.mipmap.icon_rq))
                if (detailsBean.quotaUnderlying != null) itemList.add(IconView(mContext, R.mipmap.icon_lzx))

                // Clears the row first, so rebuilding never duplicates icons.
                layoutPerformanceView.removeAllViews()
                itemList.forEach { layoutPerformanceView.addView(it) }
            }
        }
    }

    /**
     * Caches the direction in the view tag: 1 for rise, 2 for fall, 0 for flat. The background
     * changes only when the direction changes, and a fresh view's null tag makes the first call
     * always apply. ColorModeHelper.getUpDown() equal to 0 selects icon_hz for rise and icon_ld
     * for fall; any other value swaps to icon_lz and icon_hd.
     */
    private fun updateChangeIndicator(gain: Double) {
        when {
            gain > 0 -> {
                if (bindView.webView.tag != 1) {
                    bindView.webView.tag = 1
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindView.webView.setBackgroundResource(R.mipmap.icon_hz)
                    } else bindView.webView.setBackgroundResource(R.mipmap.icon_lz)
                    bindView.webView.visibility = View.VISIBLE
                }
            }

            gain < 0 -> {
                if (bindView.webView.tag != 2) {
                    bindView.webView.tag = 2
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindView.webView.setBackgroundResource(R.mipmap.icon_ld)
                    } else bindView.webView.setBackgroundResource(R.mipmap.icon_hd)
                    bindView.webView.visibility = View.VISIBLE
                }
            }

            else -> {
                if (bindView.webView.tag != 0) {
                    bindView.webView.tag = 0
                    bindView.webView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Uses the same change and gain arithmetic as the hidden branch of onWebSocketEvent, but draws
     * straight into the views and leaves detailsBean's price fields as they were.
     */
    private fun updatePriceFromSocket(
        event: WebSocketDetailsEvent,
        detailsBean: StockDetailsBean.DetailBean,
        fragment: FinanceFragment2
    ) {
        val ws = event.mWebSocketBean
        val chgStr = formatPrecision(ws.latestPrice - ws.close, detailsBean.precision)
        val chg = chgStr.toDouble()
        val gain = if (ws.close != 0.0) chg / ws.close else 0.0
        with(fragment.bindView) {
            webTitleNum.text = formatPrecision(ws.latestPrice, detailsBean.precision)
            webTitle.text = "${plusSign(chg)}${
                formatPrecision(
                    chg,
                    detailsBean.precision
                )
            }" +
                    "  ${plusSign(gain)}${formatTwoDecimals(gain * 100)}%"
            fragment.setChangeTextColor(gain, 0.0, webTitleNum)
            fragment.setChangeTextColor(gain, 0.0, webTitle)
            fragment.updateChangeIndicator(gain)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh header stays open until onPageFinished calls finishRefresh.
        bindView.webviewView.reload()
    }

    /**
     * Must be implemented by mContext; a click on webFrameLayout passes index 0.
     */
    interface ListenerCallback{
        fun onTabSelected(index:Int)
    }
}
