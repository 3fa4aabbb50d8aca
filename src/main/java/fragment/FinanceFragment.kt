/*
 * Shows a quote header (price, change, percentage, trend icon and market badges) above a WebView
 * page whose address comes from the fragment arguments. Stock data arrives from outside through
 * setStockDetails and onWebSocketEvent. While the fragment is shown, both redraw the header at
 * once. While it is hidden, a push only updates the stored detail, and onResume draws it later
 * through showDetail. The WebView loads the url in initData, reloads on pull-to-refresh, and sends
 * three same-host page paths to a new WebViewActivity with session parameters appended, using the
 * stored url as the reference host.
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
import app.binding.WebPageBinding4
import base.BaseFragment
import bean.StockDetailsBean
import com.prinono.eurasian.R
import event.WebSocketDetailsEvent
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.QuoteUtils
import views.IconView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FinanceFragment : BaseFragment<WebPageBinding4>(), OnRefreshListener {

    /**
     * The host context must implement this, because tabListener casts mContext to it on first use;
     * a click on the web frame asks it to select tab 0.
     */
    interface OnTabSelectListener {
        fun onTabSelected(index: Int)
    }

    // ───── 字段 ─────
    val tabListener: OnTabSelectListener by lazy { mContext as OnTabSelectListener }
    /**
     * Built on the first icon tap and then reused, so later taps rebind the same popup instead of
     * creating a new one.
     */
    private val iconInfoPopWindow: StockIconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }

    /**
     * Last details handed in by setStockDetails; while null, showDetail, onWebSocketEvent and
     * showIconInfoPopup all return without doing anything.
     */
    private var stockDetails: StockDetailsBean? = null
    /**
     * Page address from the "url" argument; isPageHost also parses it to decide which navigations
     * are intercepted.
     */
    private var url: String = ""
    private var isLoading = false

    class JsBridge {
        @JavascriptInterface
        fun start(url: String?, title: String?) {
        }

        @JavascriptInterface
        fun back() {
        }
    }

    // ───── 生命周期 ─────
    override fun initView() {
        url = getArgumentBundle().getString("url").orEmpty()

        bindView.webviewView.setBackgroundColor(QuoteUtils.resolveAttrValue(mContext, R.color.bg_app))
        isLoading = false

        // Pull-to-refresh calls onRefresh, and onPageFinished later ends the refresh animation.
        bindView.smartRefresh.setOnRefreshListener(this)

        // Settings, client and bridge must be installed before initData calls loadUrl, or the
        // first page would load without the URL interception and the bridge.
        initWebView()

        // 点击整体区域（切到第0个tab）
        bindView.webFrameLayout.setOnClickListener { onTabClick(it) }
        // 点击图标区域（展示详情弹窗）
        bindView.layoutPerformanceView.setOnClickListener { showIconInfoPopup(it) }
    }

    override fun initData() {
        bindView.webviewView.loadUrl(url)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the current page, which may differ from url after in-page navigation.
        bindView.webviewView.reload()
    }

    override fun getLayoutRes(): Int = R.layout.f_finance

    override fun onResume() {
        // Redraws from the stored details so values written by pushes received while hidden appear
        // when the fragment returns.
        super.onResume()
        if (stockDetails != null) {
            showDetail()
        }
    }

    // ───── 公共方法（外部写入数据）─────
    fun setStockDetails(bean: StockDetailsBean) {
        stockDetails = bean
        // When hidden, the bean is only kept; onResume draws it later.
        if (isShow) {
            showDetail()
        }
    }

    // 行情推送
    fun onWebSocketEvent(eventBean: WebSocketDetailsEvent) {
        // The shown branch repaints the views from the push without writing back into detail. The
        // hidden branch writes into detail without touching views.
        if (isShow) {
            val bean = stockDetails ?: return
            val detail = bean.detail ?: return

            // Views are changed only inside runOnUiThread; if the fragment has no activity, the
            // push is not drawn.
            activity?.runOnUiThread {
                val data = eventBean.mWebSocketBean
                // The change is formatted to the stock's precision and parsed back, so the
                // percentage comes from the displayed change. Example: latest 10.256, close 10.0,
                // precision 2 gives a chg near 0.26 and a gain near 0.026, shown ×100 as about
                // 2.60%.
                val chgStr = QuoteUtils.formatFixedDigits(data.latestPrice - data.close, detail.precision)
                val chg = chgStr.toDouble()
                // A zero close would divide by zero; the gain is then 0, which colours the text
                // neutral and hides the trend icon.
                val gain = if (data.close != 0.0) (chg / data.close) else 0.0

                bindView.webTitleNum.text = QuoteUtils.formatFixedDigits(data.latestPrice, detail.precision)
                // Sign and change, two spaces, then sign and percentage with a % suffix.
                bindView.webTitle.text =
                    QuoteUtils.plusSign(chg) +
                            QuoteUtils.formatFixedDigits(chg, detail.precision) +
                            "  " +
                            QuoteUtils.plusSign(gain) +
                            QuoteUtils.formatTwoDecimals(gain * 100) + "%"

                // Both labels are coloured by the sign of gain, not by chg.
                setChangeColor(gain, 0.0, bindView.webTitleNum)
                setChangeColor(gain, 0.0, bindView.webTitle)

                updateTrendIcon(gain)
            }
        } else {
            val bean = stockDetails ?: return
            val detail = bean.detail ?: return
            val data = eventBean.mWebSocketBean

            val chgStr = QuoteUtils.formatFixedDigits(data.latestPrice - data.close, detail.precision)
            val chg = chgStr.toDouble()
            val gain = if (data.close != 0.0) (chg / data.close) else 0.0

            // Stored so that showDetail can render the latest push on the next onResume or
            // setStockDetails.
            detail.latestPrice = data.latestPrice
            detail.gain = gain
            detail.chg = chg
        }
    }

    // ───── 私有方法 ─────

    private fun onTabClick(v: View?) {
        tabListener.onTabSelected(0)
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail() {
        val bean = stockDetails ?: return
        val detail = bean.detail ?: return

        // 价格/涨跌
        bindView.webTitleNum.text = QuoteUtils.formatFixedDigits(detail.latestPrice, detail.precision)
        bindView.webTitle.text =
            QuoteUtils.plusSign(detail.chg) +
                    QuoteUtils.formatFixedDigits(detail.chg, detail.precision) +
                    "  " +
                    QuoteUtils.plusSign(detail.gain) +
                    QuoteUtils.formatTwoDecimals(detail.gain * 100) + "%"

        setChangeColor(detail.gain, 0.0, bindView.webTitleNum)
        setChangeColor(detail.gain, 0.0, bindView.webTitle)

        // 涨跌图标
        updateTrendIcon(detail.gain)

        // 首次渲染详情区（股票名+市场图标）
        if (!isViewInitiated) {
            isViewInitiated = true
            bindView.webTitleTxt.text = detail.symbol + "  " + detail.name

            val icons = ArrayList<View>()
            // The badge order is the level icon, then the market icon, then the tag icon (US and
            // other markets only), then the finance, short and quota icons. Any market other than
            // "HKEX" or "US" takes the last branch, where cnLevel 1 has its own icon.
            if ("HKEX" == detail.market) {
                when (UserSession.hkLevel) {
                    0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                    -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                    else -> icons.add(IconView(mContext, R.mipmap.icon_lv2))
                }
                icons.add(IconView(mContext, R.mipmap.icon_hq_hk))
            } else {
                if ("US" == detail.market) {
                    when (UserSession.usLevel) {
                        0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                        -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                        else -> icons.add(IconView(mContext, R.mipmap.icon_lv1))
                    }
                    icons.add(IconView(mContext, R.mipmap.icon_hq_us))
                } else {
                    when (UserSession.cnLevel) {
                        0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                        -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                        1 -> icons.add(IconView(mContext, R.mipmap.icon_lv1))
                        else -> icons.add(IconView(mContext, R.mipmap.icon_lv2))
                    }
                    icons.add(IconView(mContext, R.mipmap.icon_hq_hs))
                }
                // This check sits in the outer else, so it applies to US and other markets but
                // never to HKEX.
                if (detail.tag == 1) {
                    icons.add(IconView(mContext, R.mipmap.icon_hsgt))
                }
            }

            if (detail.isSupportFinance) {
                icons.add(IconView(mContext, R.mipmap.icon_rz))
            }
            if (detail.isSupportShort) {
                icons.add(IconView(mContext, R.mipmap.icon_rq))
            }
            if (detail.quotaUnderlying != null) {
                icons.add(IconView(mContext, R.mipmap.icon_lzx))
            }

            // The row is cleared first so a rebuild does not duplicate badges.
            bindView.layoutPerformanceView.removeAllViews()
            for (iconView in icons) {
                bindView.layoutPerformanceView.addView(iconView)
            }
        }
    }

    /**
     * The view tag caches the last direction (1 up, 2 down, 0 flat), so the background is only
     * reset when the direction changes. The tag starts null, so the first flat call still hides
     * the icon. getUpDown() == 0 picks icon_hz/icon_ld; any other value picks icon_lz/icon_hd.
     */
    private fun updateTrendIcon(gain: Double) {
        if (gain > 0.0) {
            if (bindView.webView.tag != 1) {
                bindView.webView.tag = 1
                if (ColorModeHelper.getUpDown() == 0) {
                    bindView.webView.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    bindView.webView.setBackgroundResource(R.mipmap.icon_lz)
                }
                bindView.webView.setVisibility(View.VISIBLE)
            }
        } else if (gain < 0.0) {
            if (bindView.webView.tag != 2) {
                bindView.webView.tag = 2
                if (ColorModeHelper.getUpDown() == 0) {
                    bindView.webView.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    bindView.webView.setBackgroundResource(R.mipmap.icon_hd)
                }
                bindView.webView.setVisibility(View.VISIBLE)
            }
        } else {
            if (bindView.webView.tag != 0) {
                bindView.webView.tag = 0
                bindView.webView.setVisibility(View.GONE)
            }
        }
    }

    private fun showIconInfoPopup(v: View?) {
        val bean = stockDetails ?: return
        val detail = bean.detail ?: return

        // The popup is anchored to the badge row and shown below it.
        iconInfoPopWindow
            .linkTo(bindView.layoutPerformanceView)
            .setPopupGravity(
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                Gravity.BOTTOM
            )
        // The popup is rebound on every tap, so it reflects the current detail, including
        // push-written fields.
        iconInfoPopWindow.bindDetail(detail)
        iconInfoPopWindow.showPopupWindow(bindView.layoutPerformanceView)
    }

    // 设置某个TextView的涨跌颜色
    fun setChangeColor(change: Double, compare: Double, tv: TextView) {
        // Above compare uses color_zhang, below uses color_die, and equal uses color_afb0.
        when {
            change > compare -> tv.setTextColor(
                QuoteUtils.resolveAttrValue(mContext, R.color.color_zhang)
            )

            change < compare -> tv.setTextColor(
                QuoteUtils.resolveAttrValue(mContext, R.color.color_die)
            )

            else -> tv.setTextColor(
                QuoteUtils.resolveAttrValue(mContext, R.color.color_afb0)
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = bindView.webviewView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        // With no cache, every load and reload fetches from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        bindView.webviewView.webViewClient = object : WebViewClient() {
            // Ends the refresh and the loading circle, then makes the page visible.
            override fun onPageFinished(view: WebView, s: String) {
                bindView.smartRefresh.finishRefresh()
                bindView.loadCircle.complete()
                bindView.webviewView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, s, bitmap)
                bindView.loadCircle.start()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // This local url shadows the field; isPageHost still compares against the field.
                val url = request.url.toString()
                // Picks "&" or "?" so the query stays valid: "/app_page/flow?id=3" gains
                // "&token=…", while "/app_page/flow" gains "?token=…".
                val sep = if (url.contains("?")) "&" else "?"
                val pageHost = isPageHost(request.url)
                // contains matches the path anywhere in the URL string, query included. A match
                // opens WebViewActivity and returns true, so this WebView does not navigate.
                return if (pageHost && url.contains("/app_page/interest")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "$url${sep}token=${UserSession.getToken()}&lang=${
                            LanguageManager.getLanguage()
                        }&platform=android&bg=${ThemeSettings.getTheme()}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    true
                } else if (pageHost && url.contains("/app_page/flow")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "$url${sep}token=${UserSession.getToken()}&lang=${
                            LanguageManager.getLanguage()
                        }&platform=android&bg=${ThemeSettings.getTheme()}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    true
                } else if (pageHost && url.contains("/app_page/debt")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "$url${sep}token=${UserSession.getToken()}&lang=${
                            LanguageManager.getLanguage()
                        }&platform=android&bg=${ThemeSettings.getTheme()}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    true
                } else {
                    // Anything else goes to the default handling, which returns false and lets
                    // this WebView load it.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        bindView.webviewView.addJavascriptInterface(JsBridge(), "android")
    }

    private fun isPageHost(uri: Uri): Boolean {
        // A url with no host makes every check false, so nothing is intercepted.
        val base = Uri.parse(url)
        val host = base.host ?: return false
        return host.equals(uri.host, ignoreCase = true) &&
                base.scheme.equals(uri.scheme, ignoreCase = true)
    }

    // ───── 生命周期收尾 ─────
    override fun onDestroy() {
        // CookieManager is process-wide, so this clears cookies for every WebView in the app, not
        // just this one. destroy runs before super.onDestroy.
        CookieManager.getInstance().removeAllCookies(null)
        bindView.webviewView.clearCache(true)
        bindView.webviewView.removeAllViews()
        bindView.webviewView.destroy()
        super.onDestroy()
    }
}
