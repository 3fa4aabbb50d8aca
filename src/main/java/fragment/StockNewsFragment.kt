/*
 * Shows one security's news as a paged list under a header with its price, change and status
 * icons. initView reads symbol, market and securityType from the arguments and wires the list,
 * load-more, pull-to-refresh, empty-view tap and icon grid; initData fetches the current page and
 * advances it on success. setDetail stores the detail bean, and refreshHeader draws it while the
 * fragment is shown. onQuoteEvent redraws from live ticks when shown; when hidden it writes the
 * tick into the stored bean, which onResume then draws. The host context must implement
 * PageSwitchListener.
 */
package fragment

import activity.WebViewActivity
import adapter.XwAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GridPageBinding
import base.BaseFragment
import bean.StockDetailsBean
import bean.StockNewsListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import event.WebSocketDetailsEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.IconView
import views.LoadMoreView

class StockNewsFragment : BaseFragment<GridPageBinding>(), com.scwang.smart.refresh.layout.listener.OnRefreshListener, OnItemClickListener {

    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * Next page to request: set to 1 by initView and onRefresh, and advanced only by a successful
     * response with a non-null list.
     */
    private var page = 0
    /**
     * Each initData call takes a new number; callbacks whose captured number is no longer current
     * are ignored. For example, a load-more holding 3 is still in flight when a refresh takes 4,
     * so the late result for 3 is dropped.
     */
    private var requestSeq = 0
    private var stockDetail: StockDetailsBean? = null
    private val iconPopWindow by lazy {
        StockIconInfoPopWindow(mContext)
    }
    private val newsAdapter by lazy { XwAdapter(null) }

    /**
     * The cast runs on first use in resetPage, so a host that lacks PageSwitchListener fails only
     * when the empty view is tapped.
     */
    private val pageListener by lazy { mContext as PageSwitchListener }

    interface PageSwitchListener {
        fun onTabSelected(position: Int)
    }

    override fun initView() {
        page = 1
        val bundle = getArgumentBundle()
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        bindView.itemList.layoutManager = LinearLayoutManager(context)
        bindView.itemList.adapter = newsAdapter
        newsAdapter.setOnItemClickListener(this)
        newsAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more reuses initData with the current page, which the last success already
        // advanced.
        newsAdapter.loadMoreModule.setOnLoadMoreListener {
            reloadData()
        }
        bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_zwxwsj)
        bindView.refreshLayout.setOnRefreshListener(this)
        // Tapping the empty view asks the host to switch to tab 0.
        bindView.emptyLayout.setOnClickListener {
            resetPage(it)
        }
        // The icon grid opens a popup only after setDetail has supplied a detail.
        bindView.gridLayout.setOnClickListener {
            showIconInfo(it)
        }
    }

    override fun getLayoutRes(): Int
        = R.layout.f_news

    override fun initData() {
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("page", page)
        ApiClient.initApiService(mContext).getPlateNews(params).compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle()).subscribe(object : ApiObserver<StockNewsListBean>(mContext) {
            override fun onFailure(e: Throwable) {
                if (seq != requestSeq) return
                bindView.refreshLayout.finishRefresh()
                // page is not advanced on failure, so the footer's retry asks for the same page
                // again.
                newsAdapter.loadMoreModule.loadMoreFail()
            }

            override fun onSuccess(t: StockNewsListBean) {
                if (seq != requestSeq) return
                bindView.refreshLayout.finishRefresh()
                // A null list finishes the refresh but leaves page and the load-more state
                // unchanged.
                if (t.list != null) {
                    if (page == 1) {
                        // An empty first page shows contentLayout in place of the list; any other
                        // first page shows the list.
                        if (t.list!!.size == 0){
                            bindView.contentLayout.visibility = View.VISIBLE
                            bindView.itemList.visibility = View.GONE
                        }else{
                            bindView.contentLayout.visibility = View.GONE
                            bindView.itemList.visibility = View.VISIBLE
                        }
                        // Page 1 replaces the adapter's data, so a refresh discards the pages
                        // loaded before it.
                        newsAdapter.setNewInstance(t.list?.toMutableList())
                    } else {
                        // An empty later page ends load-more. page is still incremented below.
                        if (t.list!!.size ==0) {
                            newsAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            newsAdapter.loadMoreModule.loadMoreComplete()
                            newsAdapter.addData(t.list!!)
                        }
                    }
                    page += 1
                }
            }

        })
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page = 1
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = newsAdapter.getItem(position)
        val bundle = Bundle()
        // Only the API's own pages are sent the session token; an article on another site is not.
        val token = if (ApiClient.isApiOrigin(item.url.orEmpty())) "token=" + UserSession.getToken() + "&" else ""
        // The query is appended after a literal "?", so a url U becomes
        // U?token=T&lang=L&platform=android&bg=B, with the token part only for API pages.
        bundle.putString("url", item.url + "?" + token + "lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
        startActivity(WebViewActivity::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the stored bean, which onQuoteEvent may have updated while the fragment was
        // hidden.
        if (stockDetail != null) {
            refreshHeader()
        }
    }

    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            val quoteDetail = stockDetail?.detail
            if (quoteDetail != null) {
                // The view update runs on the UI thread through the hosting activity. Nothing
                // happens if no activity is attached.
                activity?.runOnUiThread {
                    updateQuote(event, quoteDetail)
                }
            }
        } else {
            val quoteDetail = stockDetail?.detail
            if (quoteDetail != null) {
                val quoteTemp = event.mWebSocketBean
                // With latest 10.5, close 10.0 and precision 2, change is 0.50 and gain 0.05. A
                // close of 0 gives a gain of 0 instead of dividing by zero.
                val change = QuoteUtils.formatFixedDigits(quoteTemp.latestPrice - quoteTemp.close, quoteDetail.precision).toDouble()
                val gain = if (quoteTemp.close != 0.0) change / quoteTemp.close else 0.0
                // Writes into the shared detail bean in place, so the next refreshHeader shows
                // these values.
                quoteDetail.latestPrice = quoteTemp.latestPrice
                quoteDetail.gain = gain
                quoteDetail.chg = change
            }
        }

    }

    private fun reloadData() {
        initData()
    }

    private fun resetPage(view: View) {
        pageListener.onTabSelected(0)
    }

    /**
     * The popup is anchored below gridLayout and filled from the current detail.
     */
    private fun showIconInfo(view: View?) {
        val quoteDetail = stockDetail?.detail
        if (quoteDetail != null) {
            iconPopWindow.linkTo(bindView.gridLayout).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
            iconPopWindow.bindDetail(quoteDetail)
            iconPopWindow.showPopupWindow(bindView.gridLayout)
        }
    }

    /**
     * When not shown, the header is drawn later by onResume.
     */
    fun setDetail(t: StockDetailsBean) {
        stockDetail = t
        if (isShow) {
            refreshHeader()
        }
    }

    /**
     * Picks rise, fall or flat color by comparing d with closePrice. All callers here pass the
     * gain and 0.0, so only the sign of the gain decides.
     */
    fun setChangeColor(d: Double, closePrice: Double, textView: TextView) {
        if (d > closePrice) {
            textView.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_zhang))
        } else if (d < closePrice) {
            textView.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_die))
        } else {
            textView.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_afb0))
        }
    }

    /**
     * Computes the change and gain as in onQuoteEvent's hidden branch, but writes them to the
     * views instead of the bean. A gain of 0.05 is shown as 100 * 0.05 = 5 with two decimals and a
     * percent sign.
     */
    private fun updateQuote(event: WebSocketDetailsEvent, quoteDetail: StockDetailsBean.DetailBean) {
        val quoteTemp = event.mWebSocketBean
        val chg = QuoteUtils.formatFixedDigits(quoteTemp.latestPrice - quoteTemp.close, quoteDetail.precision).toDouble()
        val uDouble = if (quoteTemp.close != 0.0) chg / quoteTemp.close else 0.0
        bindView.rightText.text = QuoteUtils.formatFixedDigits(quoteTemp.latestPrice, quoteDetail.precision)
        bindView.leftText.text = QuoteUtils.plusSign(chg) + QuoteUtils.formatFixedDigits(chg, quoteDetail.precision) + "  " + QuoteUtils.plusSign(uDouble) + QuoteUtils.formatTwoDecimals(100 * uDouble) + "%"
        setChangeColor(uDouble, 0.0, bindView.rightText)
        setChangeColor(uDouble, 0.0, bindView.leftText)
        updateChangeBackground(uDouble)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshHeader() {
        val quoteDetail = stockDetail?.detail
        if (quoteDetail != null) {
            bindView.rightText.text = QuoteUtils.formatFixedDigits(quoteDetail.latestPrice, quoteDetail.precision)
            bindView.leftText.text = QuoteUtils.plusSign(quoteDetail.chg) + QuoteUtils.formatFixedDigits(quoteDetail.chg, quoteDetail.precision) + "  " + QuoteUtils.plusSign(quoteDetail.gain) + QuoteUtils.formatTwoDecimals(quoteDetail.gain * 100) + "%"
            setChangeColor(quoteDetail.gain, 0.0, bindView.rightText)
            setChangeColor(quoteDetail.gain, 0.0, bindView.leftText)
            updateChangeBackground(quoteDetail.gain)
            if (!isViewInitiated) {
                isViewInitiated = true
                bindView.boldTitle.text = quoteDetail.symbol + "  " + quoteDetail.name
                val views: MutableList<View> = ArrayList()
                // The first icon reflects the user's level for the market. -1 and 0 have their own
                // icons in each market. Above 0, HKEX always shows icon_lv2 and US always
                // icon_lv1, while other markets show icon_lv1 for level 1 and icon_lv2 for higher
                // levels.
                if ("HKEX" == quoteDetail.market) {
                    when (UserSession.hkLevel) {
                        -1 -> views.add(IconView(mContext, R.mipmap.icon_lv))
                        0 -> views.add(IconView(mContext, R.mipmap.icon_lv0))
                        else -> views.add(IconView(mContext, R.mipmap.icon_lv2))
                    }
                    views.add(IconView(mContext, R.mipmap.icon_hq_hk))
                } else {
                    if ("US" == quoteDetail.market) {
                        when (UserSession.usLevel) {
                            -1 -> views.add(IconView(mContext, R.mipmap.icon_lv))
                            0 -> views.add(IconView(mContext, R.mipmap.icon_lv0))
                            else -> views.add(IconView(mContext, R.mipmap.icon_lv1))
                        }
                        views.add(IconView(mContext, R.mipmap.icon_hq_us))
                    } else {
                        when (UserSession.cnLevel) {
                            -1 -> views.add(IconView(mContext, R.mipmap.icon_lv))
                            0 -> views.add(IconView(mContext, R.mipmap.icon_lv0))
                            1 -> views.add(IconView(mContext, R.mipmap.icon_lv1))
                            else -> views.add(IconView(mContext, R.mipmap.icon_lv2))
                        }
                        views.add(IconView(mContext, R.mipmap.icon_hq_hs))
                    }
                    // The tag == 1 icon is checked only for non-HKEX markets, since it sits inside
                    // the non-HKEX branch.
                    if (quoteDetail.tag == 1) {
                        views.add(IconView(mContext, R.mipmap.icon_hsgt))
                    }
                }
                // The finance, short and underlying icons are added for every market.
                if (quoteDetail.isSupportFinance) {
                    views.add(IconView(mContext, R.mipmap.icon_rz))
                }
                if (quoteDetail.isSupportShort) {
                    views.add(IconView(mContext, R.mipmap.icon_rq))
                }
                if (quoteDetail.quotaUnderlying != null) {
                    views.add(IconView(mContext, R.mipmap.icon_lzx))
                }
                // Clears the grid first so rebuilding it does not duplicate icons.
                bindView.gridLayout.removeAllViews()
                for (view in views) {
                    bindView.gridLayout.addView(view)
                }
            }
        }
    }

    /**
     * dividerView.tag caches the last state, 1 for up, 2 for down and 0 for flat, so the
     * background changes only when the sign of d changes. The tag starts unset, so the first call
     * always applies.
     */
    private fun updateChangeBackground(d: Double) {
        if (d > 0) {
            if (bindView.dividerView.tag != 1) {
                bindView.dividerView.tag = 1
                // ColorModeHelper.getUpDown() == 0 picks one image pair for up and down, and any
                // other value picks the swapped pair.
                if (ColorModeHelper.getUpDown() == 0) {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_lz)
                }
                bindView.dividerView.visibility = View.VISIBLE
            }
        } else if (d < 0) {
            if (bindView.dividerView.tag != 2) {
                bindView.dividerView.tag = 2
                if (ColorModeHelper.getUpDown() == 0) {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_hd)
                }
                bindView.dividerView.visibility = View.VISIBLE
            }
        } else {
            if (bindView.dividerView.tag != 0) {
                bindView.dividerView.tag = 0
                bindView.dividerView.visibility = View.GONE
            }
        }
    }
}
