/*
 * Shows one security's details as a tabbed pager and keeps it fed with live quotes over a
 * WebSocket. onCreate reads symbol, market and securityType from the intent. onResume calls
 * loadDetail, whose successful response builds the pager once, hands the bean to every fragment
 * the adapter exposes and subscribes to the quote channels. Matching WebSocket events are then
 * forwarded to the same fragments. onPause unsubscribes, and a network-restored event clears the
 * subscribed flag and reloads. If the socket is not connected, a retry is scheduled every 5
 * seconds through the handler until subscribing succeeds.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import adapter2.StockDetailPagerAdapter
import app.binding.DoubleTabPagerBinding
import base.BaseActivity
import bean.StockDetailsBean
import com.prinono.eurasian.R
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import data.LanguageManager
import data.UserSession
import fragment.FinanceFragment
import fragment.FinanceFragment2
import fragment.NoticeListFragment
import fragment.QuotesFragment
import fragment.StockDetailFragment
import fragment.StockNewsFragment
import fragment.WarrantsFragment
import com.alibaba.fastjson.JSONObject
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.LogUtils
import utils.QuoteUtils
import utils.WeakHandler
import utils.WebSocketManager

class StockDetailsActivity : BaseActivity<DoubleTabPagerBinding>(), QuotesFragment.Refreshable,
    StockNewsFragment.PageSwitchListener, StockDetailFragment.TabSelectListener, NoticeListFragment.PageSelector, WarrantsFragment.SortSelectListener, FinanceFragment2.ListenerCallback, FinanceFragment.OnTabSelectListener {

    /**
     * Created on the first successful load with a non-null detail and never replaced. Until then
     * every fragment call through it is a no-op because of the safe calls.
     */
    private var pagerAdapter: StockDetailPagerAdapter? = null
    /**
     * Holds the last successful response. WebSocket events are dropped until it and its detail are
     * present.
     */
    private var stockDetail: StockDetailsBean? = null
    private var securityType = 0

    /**
     * True once SUBSCRIBE has been sent, which blocks duplicate subscriptions. Only
     * unsubscribeWebSocket and the network-restored event set it back to false.
     */
    private var subscribed = false
    /**
     * Keeps at most one delayed retry outstanding, so repeated failed subscribe attempts do not
     * stack 5-second messages.
     */
    private var retryPending = false
    /**
     * Bound to the looper of the thread building the activity; the !! throws if that thread has no
     * looper. It is nulled in onDestroy, so later sends through handler?. do nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg -> handleMessage(msg) })

    /**
     * Lazy, so it is computed once, on first access in initPager, after initViews has set
     * securityType and market. For example, type 11 gives three titles plus the appended one, 4 in
     * all; type 1 gives 6.
     */
    private val tabTitles: Array<String> by lazy {
        when (securityType) {
            1 -> {
                if ("HKEX" == market) {
                    arrayOf<String>(QuoteUtils.getStringRes(this, R.string.s_hq2), QuoteUtils.getStringRes(this, R.string.s_xw), QuoteUtils.getStringRes(this, R.string.s_gg), QuoteUtils.getStringRes(this, R.string.s_cw), QuoteUtils.getStringRes(this, R.string.s_jk))
                } else {
                    arrayOf<String>(QuoteUtils.getStringRes(this, R.string.s_hq2), QuoteUtils.getStringRes(this, R.string.s_xw), QuoteUtils.getStringRes(this, R.string.s_gg), QuoteUtils.getStringRes(this, R.string.s_cw), QuoteUtils.getStringRes(this, R.string.s_jk))

                }
            }
            2 -> {
                if ("HKEX" == market) {
                    arrayOf(QuoteUtils.getStringRes(this, R.string.s_hq2), QuoteUtils.getStringRes(this, R.string.s_xw))
                } else {
                    arrayOf(QuoteUtils.getStringRes(this, R.string.s_hq2), QuoteUtils.getStringRes(this, R.string.s_xw))
                }
            }
            11, 12, 13 -> arrayOf(QuoteUtils.getStringRes(this, R.string.s_hq2), QuoteUtils.getStringRes(this, R.string.s_xw), QuoteUtils.getStringRes(this, R.string.s_lz))
            else -> arrayOf(QuoteUtils.getStringRes(this, R.string.s_hq2), QuoteUtils.getStringRes(this, R.string.s_xw))
        } + QuoteUtils.getStringRes(this, R.string.s_pl) // the last tab is the comments (StockDetailFragment)
    }

    /**
     * The token is read only once, when the manager is first touched.
     */
    private val manager: WebSocketManager by lazy { WebSocketManager.getInstance(UserSession.getToken()) }
    private var symbol = ""
    private var market = ""

    /**
     * Starts at 2 and is overwritten by the detail's precision on each successful load.
     */
    private var precision = 2

    /**
     * Posts symbol, market and securityType as a JSON body. bindToLifecycle ties the request to
     * the activity lifecycle. It is called from onResume, refresh and the network-restored event,
     * so several loads can run over the screen's life.
     */
    private fun loadDetail() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiClient.initApiService(this).getStockDetail(params).compose(RxSchedulers.applySchedulers()).compose(this.bindToLifecycle()).subscribe(object : ApiObserver<StockDetailsBean>(this) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(t: StockDetailsBean) {
                stockDetail = t
                // If the response has no detail, only stockDetail changes: no pager, no fragment
                // updates and no subscription.
                t.detail?.let { detail ->
                    precision = detail.precision
                    // Security status codes 3, 6 and 9 map to local strings; any other code falls
                    // back to the market's status text.
                    val stockStatus = when (detail.securityStatus) {
                        3 -> QuoteUtils.getStringRes(this@StockDetailsActivity, R.string.s_tp)
                        6 -> QuoteUtils.getStringRes(this@StockDetailsActivity, R.string.s_lstp)
                        9 -> QuoteUtils.getStringRes(this@StockDetailsActivity, R.string.s_ts1)
                        else -> t.market?.statusStr
                    }
                    val quotaUnderlying: StockDetailsBean.DetailBean.QuotaUnderlyingBean? = detail.quotaUnderlying
                    // A warrant-like detail with an underlying builds the pager for the
                    // underlying's symbol and type. Because initPager ignores later calls, the
                    // first successful response decides this.
                    if (quotaUnderlying != null) {
                        initPager(quotaUnderlying.symbol, quotaUnderlying.securityType)
                    } else {
                        initPager(symbol, securityType)
                    }

                    // Every reload pushes the fresh bean into each fragment again; fragments the
                    // adapter has not created are skipped.
                    pagerAdapter?.quotesFragment?.setStockDetails(t)
                    pagerAdapter?.newsFragment?.setDetail(t)
                    pagerAdapter?.userFragment?.setStockDetail(t)
                    pagerAdapter?.noticeFragment?.setDetail(t)
                    pagerAdapter?.warrantsFragment?.setDetail(t)
                    pagerAdapter?.financeFragment?.setStockDetails(t)
                    pagerAdapter?.summaryFragment?.setStockDetails(t)
                    // Live data is requested when the market has positions or greyFlag is not 3.
                    // For example, greyFlag 3 on a market without positions gets no stream.
                    if (QuoteUtils.hasPosition(market) || detail.greyFlag != 3) {
                        if (!subscribed) {
                            subscribeWebSocket()
                        }
                    }
                }
            }

            // Only the quotes fragment is told of the failure; the other tabs keep whatever data
            // they had.
            override fun onFailure(e: Throwable?) {
                pagerAdapter?.quotesFragment?.setStockDetails(null)
            }
        })
    }

    /**
     * The passed symbol and type may be the underlying's, while this.symbol and this.securityType
     * still carry the requested security. Both pairs go to the adapter.
     */
    private fun initPager(symbol: String, securityType: Int) {
        if (pagerAdapter == null) {
            pagerAdapter = StockDetailPagerAdapter(
                this.supportFragmentManager, tabTitles,
                symbol, market, securityType, this.symbol, this.securityType
            )
            bindingView.viewPager.adapter = pagerAdapter
        //第一个标签标题加粗
            if (LanguageManager.getLanguage() == "en" && tabTitles.size > 6) {
                bindingView.secondTabLayout.visibility = View.VISIBLE
                bindingView.firstTabLayout.visibility = View.GONE
                bindingView.secondTabLayout.setViewPager(bindingView.viewPager, tabTitles)
                bindingView.secondTabLayout.currentTab = 0
                bindingView.secondTabLayout.getTitleView(0).paint.isFakeBoldText = true
            } else {
                bindingView.secondTabLayout.visibility = View.GONE
                bindingView.firstTabLayout.visibility = View.VISIBLE
                bindingView.firstTabLayout.setViewPager(bindingView.viewPager, tabTitles)
                bindingView.firstTabLayout.currentTab = 0
                bindingView.firstTabLayout.getTitleView(0).paint.isFakeBoldText = true
            }
            bindingView.viewPager.currentItem = 0
            // Keeping every page alive means no tab's fragment is destroyed when swiped away.
            bindingView.viewPager.offscreenPageLimit = tabTitles.size
        }
    }

    /**
     * The back icon is reused as a search button, while the surrounding container closes the
     * screen. Missing extras become "" for strings and 0 for the type.
     */
    private fun initViews() {
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gpxq)

        // 显示搜索按钮
        bindingView.baseHead.backIcon.setImageDrawable(QuoteUtils.drawableFor(this, R.mipmap.search_icon1))
        bindingView.baseHead.backIcon.visibility = View.VISIBLE
        bindingView.baseHead.backIcon.setOnClickListener { v: View -> onSearchClick(v) }

        bindingView.baseHead.frameContainer.setOnClickListener { v: View -> onBackClick(v) }

        val bundle: Bundle = intentExtras
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType", 0)
    }

    /**
     * When connected, sends one comma-separated list of channels, for example
     * "HKEX|1|Q|x,HKEX|1|T|x,HKEX|1|B|x,HKEX|1|O|x" for type 1. Types 2, 14 and 41 get only the Q
     * channel.
     */
    private fun subscribeWebSocket() {
        if (!subscribed) {
            if (manager.state == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
                LogUtils.logDebug("----webSocket：已连接")
                if (securityType != 2 && securityType != 14 && securityType != 41) {
                    manager.send(
                        "SUBSCRIBE",
                        "$market|$securityType|Q|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|T|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|B|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|O|${QuoteUtils.stripExchangePrefix(symbol)}",
                        1
                    )
                } else {
                    manager.send("SUBSCRIBE", "$market|$securityType|Q|${QuoteUtils.stripExchangePrefix(symbol)}", 1)
                }
                subscribed = true
            } else {
                // If the socket is idle, a reconnect is forced; if it is stuck connecting, it is
                // disconnected instead. Either way, message 1 after 5000 ms runs this method
                // again.
                LogUtils.logError("----webSocket:未连接，延迟订阅")
                if (!retryPending) {
                    retryPending = true
                    if (manager.state != WebSocketManager.ConnectState.CONNECTING) {
                        manager.reconnect()
                    } else {
                        manager.disconnect()
                    }
                    handler?.sendEmptyMessageDelayed(1, 5000L)
                }
            }
        }
    }

    /**
     * Sends the same channel list as subscribeWebSocket, chosen by the same type rule, so both
     * must change together.
     */
    private fun unsubscribeWebSocket() {
        if (subscribed) {
            if (securityType != 2 && securityType != 14 && securityType != 41) {
                manager.send(
                    "DELSUBSCRIBE",
                    "$market|$securityType|Q|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|T|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|B|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|O|${QuoteUtils.stripExchangePrefix(symbol)}",
                    1
                )
            } else {
                manager.send("DELSUBSCRIBE", "$market|$securityType|Q|${QuoteUtils.stripExchangePrefix(symbol)}", 1)
            }
            subscribed = false
        }
    }

    /**
     * Message 1 is the delayed retry: it clears retryPending first so the retried subscribe may
     * schedule another retry if the socket is still down.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                retryPending = false
                subscribeWebSocket()
            }
        }
        return false
    }


    /**
     * Events for any other symbol or market are ignored, as are all events before a detail has
     * loaded.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        if (stockDetail != null && stockDetail?.detail != null && symbol == event.mWebSocketBean.symbol && market == event.mWebSocketBean.market) {
            pagerAdapter?.quotesFragment?.onWebSocketEvent(event)
            pagerAdapter?.newsFragment?.onQuoteEvent(event)
            pagerAdapter?.userFragment?.onSocketEvent(event)
            pagerAdapter?.warrantsFragment?.onWebSocketEvent(event)
            pagerAdapter?.noticeFragment?.onQuoteEvent(event)
            pagerAdapter?.financeFragment?.onWebSocketEvent(event)
            pagerAdapter?.summaryFragment?.onWebSocketEvent(event)
        }
    }

    /**
     * Status 1 clears the flag without sending DELSUBSCRIBE, so the reload's success path
     * subscribes again on the restored connection.
     */
    @Subscribe
    fun netConnect(netWorkStatusEvent: NetWorkStatusEvent?) {
        if (netWorkStatusEvent != null) {
            if (netWorkStatusEvent.status == 1) {
                subscribed = false
                loadDetail()
            }
        }
    }

    /**
     * While the comments fragment's image viewer is open, back is swallowed rather than closing
     * the activity.
     */
    override fun onBackPressed() {
        //图片查看界面显示时拦截返回键
        val imageWatcherShowing = pagerAdapter?.userFragment?.isImageWatcherShowing() == true
        if (!imageWatcherShowing)
            super.onBackPressed()
    }

    /**
     * No data is requested here; the first load comes from onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_stock_detail)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViews()
    }

    /**
     * Drops any pending retry so it cannot fire after the activity is gone.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Together with onResume, this keeps live quotes subscribed only while the screen is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeWebSocket()
    }

    override fun onResume() {
        super.onResume()
        loadDetail()
    }

    private fun onSearchClick(v: View) {
        baseStartActivity(SearchActivity::class.java, false)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Jumps straight to the page without a scroll animation.
     */
    override fun onTabSelected(index: Int) {
        bindingView.viewPager.setCurrentItem(index, false)
    }

    /**
     * A refresh from the quotes tab reloads the whole detail and updates every tab, not just
     * quotes.
     */
    override fun refresh() {
        loadDetail()
    }


}
