/*
 * A landscape stock-detail screen. onCreate reads the instrument's symbol, market, securityType
 * and starting tab from the intent extras. Each onResume fetches the detail over the API, fills
 * the header and footer views, installs an eleven-tab chart pager on the first success, and may
 * subscribe to live quotes over the shared WebSocket. Live pushes arrive through EventBus
 * handlers, are filtered to this instrument, and update the header and the first chart fragment.
 * The subscribed flag stops repeat SUBSCRIBE sends; onPause cancels the pending retry and
 * unsubscribes, and a network status of 1 clears the flag and fetches again.
 */
package activity

import adapter2.FragmentListPagerAdapter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.MyApplication
import base.BaseLandActivity
import bean.StockDetailsBean
import bean.WebSocketBean
import com.prinono.eurasian.R
import app.binding.TabViewPagerBinding3
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import fragment.FenShiFragment
import fragment.FiveDayFragment
import fragment.KLineFragment
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import data.UserSession
import utils.LogUtils
import utils.ScreenUtils2
import utils.QuoteUtils
import utils.WeakHandler
import utils.WebSocketManager

class StockDetailLandActivity : BaseLandActivity<TabViewPagerBinding3>(), CustomAdapt {

    /**
     * Set from each detail response. It reaches FenShiFragment only through the lazy quoteHelper,
     * so that fragment keeps the value it saw on its first access.
     */
    private var closePrice: Double = 0.0
    /**
     * Index into fragmentArray and titleArray. It comes from the "tab" extra, defaults to 0, and
     * is applied only when the pager is first installed.
     */
    private var initialTab: Int = 0 // 初始选中的Tab索引

    private var symbol: String = ""             // 品种代码
    private var market: String = ""             // 交易市场
    private var securityType: Int = 0           // 安全类型
    private var precision: Int = 2
    private var lotSize: Int = 1
    private var openPrice: Double = 0.0
    private var latestPrice: Double = 0.0           // 最新价
    private var latestTime: Long = 0
    /**
     * Starts at 3. Unless QuoteUtils.hasPosition(market) is true, a value of 3 stops
     * requestStockDetail from calling subscribeQuotes.
     */
    private var greyFlag: Int = 3         // 交易时段标记，据此参数控制是否订阅
    /**
     * Set true right after a SUBSCRIBE is sent. It is cleared by unsubscribeQuotes and by a
     * network status of 1, so subscribeQuotes sends at most once between those points.
     */
    private var subscribed: Boolean = false
    private var averagePrice: Double = 0.0

    // 声明弱引用 Handler 实例
    // 定义一个 WeakHandler 实例，收到消息 1 时重新尝试订阅
    private var mHandler: WeakHandler? = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg: Message ->
        if (msg.what == 1) {
            subscribeQuotes()
        }
        false
    })

    /**
     * The order must match fragmentArray entry by entry, because the adapter and the tab layout
     * pair titles with pages by index.
     */
    private val titleArray by lazy {
        arrayOf(
            QuoteUtils.getStringRes(this, R.string.s_fs),
            QuoteUtils.getStringRes(this, R.string.s_wr),
            QuoteUtils.getStringRes(this, R.string.s_rk),
            QuoteUtils.getStringRes(this, R.string.s_wk),
            QuoteUtils.getStringRes(this, R.string.s_mk),
            QuoteUtils.getStringRes(this, R.string.s_nk),
            QuoteUtils.getStringRes(this, R.string.s_1f),
            QuoteUtils.getStringRes(this, R.string.s_5f),
            QuoteUtils.getStringRes(this, R.string.s_15f),
            QuoteUtils.getStringRes(this, R.string.s_30f),
            QuoteUtils.getStringRes(this, R.string.s_60f)
        )
    }

    /**
     * Because this is lazy, the arguments are read when fragmentArray is first built inside
     * onSuccess. That happens after the detail fields are assigned, so the fragment gets the first
     * response's close, precision, lotSize and greyFlag.
     */
    private val quoteHelper: FenShiFragment by lazy {
        FenShiFragment.newInstance(true, symbol, market, securityType, closePrice, precision, lotSize, greyFlag)
    }

    private val timelineHelper: FiveDayFragment by lazy {
        FiveDayFragment.newInstance(true, symbol, market, securityType)

    }

    /**
     * Each KLineFragment differs only in its first argument. None of them is created until
     * fragmentArray is first read.
     */
    private val period1Helper: KLineFragment by lazy {
        KLineFragment.newInstance(1, true, symbol, market, securityType)
    }
    private val period7Helper: KLineFragment by lazy {
        KLineFragment.newInstance(7, true, symbol, market, securityType)
    }
    private val period30Helper: KLineFragment by lazy {
        KLineFragment.newInstance(30, true, symbol, market, securityType)
    }
    private val period365Helper: KLineFragment by lazy {
        KLineFragment.newInstance(365, true, symbol, market, securityType)
    }
    private val period10Helper: KLineFragment by lazy {
        KLineFragment.newInstance(10, true, symbol, market, securityType)
    }
    private val period11Helper: KLineFragment by lazy {
        KLineFragment.newInstance(11, true, symbol, market, securityType)
    }
    private val period12Helper: KLineFragment by lazy {
        KLineFragment.newInstance(12, true, symbol, market, securityType)
    }
    private val period13Helper: KLineFragment by lazy {
        KLineFragment.newInstance(13, true, symbol, market, securityType)
    }
    private val period14Helper: KLineFragment by lazy {
        KLineFragment.newInstance(14, true, symbol, market, securityType)
    }

    /**
     * Reading this array for the first time forces all eleven lazy fragments to be constructed at
     * once.
     */
    private val fragmentArray by lazy {
        arrayOf<Fragment>(
            quoteHelper,
            timelineHelper,
            period1Helper,
            period7Helper,
            period30Helper,
            period365Helper,
            period10Helper,
            period11Helper,
            period12Helper,
            period13Helper,
            period14Helper
        )
    }

    // 推迟WebSocketManager初始化
    private val socketManager by lazy {
        // The token is read on first access, which is the first subscribeQuotes or
        // unsubscribeQuotes call. An onPause before any subscription therefore creates the manager
        // too.
        WebSocketManager.getInstance(UserSession.getToken())
    }


    /**
     * 订阅实时行情数据
     *
     * 该方法负责检查WebSocket连接状态，并在连接成功的情况下订阅相应的实时行情数据
     * 如果WebSocket未连接，则会处理重连或手动断开连接，并利用消息处理器延迟重试订阅
     */
    private fun subscribeQuotes() {
        // 清除之前消息队列中的消息，避免重复处理
        mHandler?.removeMessages(1)

        // 如果尚未订阅，则执行订阅流程
        if (!subscribed) {
            // 检查WebSocket连接状态
            if (socketManager.state == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
                // WebSocket连接成功时的处理
                //记录日志，表明WebSocket连接成功
                LogUtils.logDebug("----webSocket：已连接")

                // 当安全类型不是2，且符号不是"DIA"、"QQQ"、"SPY"时，订阅多个数据类型
                if (securityType != 2 && symbol != "DIA" && symbol != "QQQ" && symbol != "SPY") {

                    // 多数据类型订阅：Q、T、B、O
                    val subscribeStr = "${market}|${securityType}|Q|${QuoteUtils.stripExchangePrefix(symbol)},${market}|${securityType}|T|${QuoteUtils.stripExchangePrefix(symbol)},${market}|${securityType}|B|${QuoteUtils.stripExchangePrefix(symbol)},${market}|${securityType}|O|${QuoteUtils.stripExchangePrefix(symbol)}"
                    // Four comma-joined entries in the form market|securityType|channel|code. For
                    // example, market "US", type 1 and code "AAPL" give
                    // "US|1|Q|AAPL,US|1|T|AAPL,US|1|B|AAPL,US|1|O|AAPL".
                    socketManager.send("SUBSCRIBE", subscribeStr, 1)
                } else {
                    // 如果满足特定条件，只订阅Q类型数据
                    val subscribeStr = "${market}|${securityType}|Q|${QuoteUtils.stripExchangePrefix(symbol)}"
                    // For securityType 2, or for the symbols DIA, QQQ and SPY, only the Q entry is
                    // sent.
                    socketManager.send("SUBSCRIBE", subscribeStr, 1)
                }
                // 标记订阅状态为已订阅
                subscribed = true
            } else {
                // WebSocket未连接时的处理
                LogUtils.logError("----webSocket:未连接，延迟订阅")

                // 根据当前连接状态采取相应的重连或断开连接措施
                if (socketManager.state != WebSocketManager.ConnectState.CONNECTING) {
                    // Any state other than CONNECTING triggers a reconnect, while CONNECTING
                    // forces a disconnect. In both cases a what=1 message retries after 5 seconds.
                    // Each retry first removes any queued what=1, so at most one retry is pending,
                    // and retries repeat until a send happens.
                    socketManager.reconnect()
                } else {
                    socketManager.disconnect()
                }

                // 延迟5秒后重试订阅
                mHandler?.sendEmptyMessageDelayed(1, 5000)
            }
        }
    }

    /**
     * 取消订阅行情数据
     * 当不再需要接收行情数据时，需要调用此方法来取消对行情数据的订阅
     * 具体实现中，根据不同的证券类型和股票代码，构造取消订阅的请求字符串并发送
     */
    private fun unsubscribeQuotes() {
        // 判断证券类型和股票代码是否满足特定条件，以决定取消订阅的请求内容
        if (securityType != 2 && symbol != "DIA" && symbol != "QQQ" && symbol != "SPY") {
            // 当证券类型不为2且非特定股票代码时，取消订阅的请求包括Q、T、B、O类型的数据
            val unsubscribeStr = "$market|$securityType|Q|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|T|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|B|${QuoteUtils.stripExchangePrefix(symbol)},$market|$securityType|O|${QuoteUtils.stripExchangePrefix(symbol)}"
            // The Q, T, B and O channels are removed here, matching the entries of the
            // subscribe string.
            socketManager.send("DELSUBSCRIBE", unsubscribeStr, 1)
        } else {
            // 当证券类型为2或特定股票代码时，仅取消订阅Q类型的数据
            val unsubscribeStr = "$market|$securityType|Q|${QuoteUtils.stripExchangePrefix(symbol)}"
            // This is sent on every onPause, whether or not a SUBSCRIBE was sent. It uses the same
            // entry rules as subscribeQuotes, so both sides list the same channels.
            socketManager.send("DELSUBSCRIBE", unsubscribeStr, 1)
        }
        // 更新订阅状态为未订阅
        subscribed = false
    }

    /**
     * 请求股票详细信息
     *
     * 此函数负责通过API接口获取特定股票的详细信息它构建请求参数，发送请求，
     * 并在成功响应后更新本地状态
     */
    private fun requestStockDetail() {
        // 构建请求参数
        val params = JSONObject()
        // These three fields identify the instrument, and they are the same values the WebSocket
        // event filter compares against.
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)

        // 通过API客户端发送请求，并处理响应
        ApiClient.initApiService(this).getStockDetail(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<StockDetailsBean>(this) {
                // When detail is null, nothing is updated: no pager is installed and no
                // subscription is attempted.
                override fun onSuccess(stockDetailBean: StockDetailsBean) {
                    val detail = stockDetailBean.detail
                    detail?.let {
                        greyFlag = it.greyFlag                                    // 交易时段标记
                        openPrice = it.open                                    // 开盘价
                        closePrice = it.close                                   // 收盘价
                        precision = it.precision                                   // 股票精度
                        latestPrice = it.latestPrice                            // 最新价
                        latestTime = it.latestTime                              // 最新时间
                        // The average price is turnover divided by volume, or 0.0 when volume is
                        // not positive. For example, amount 1,000,000 and volume 20,000 give 50.0.
                        averagePrice = if (it.volume > 0.0) it.amount / it.volume else 0.0 // 均价
                        lotSize = it.lotSize                                    // 手数

                        // 设置ViewPager适配器
                        if (bindingView.viewPager.adapter == null) {
                            // This is guarded by the null-adapter check, so the fetch that runs on
                            // every onResume builds the pager only once. The offscreen limit
                            // equals the page count, which keeps all eleven fragments alive.
                            bindingView.viewPager.setOffscreenPageLimit(fragmentArray.size)
                            bindingView.viewPager.setAdapter(
                                FragmentListPagerAdapter(
                                    supportFragmentManager, fragmentArray, titleArray
                                )
                            )
                            bindingView.tabLayout.setViewPager(bindingView.viewPager, titleArray)
                            // The initial tab is applied only here, so a later refetch does not
                            // move the user's current tab.
                            bindingView.viewPager.setCurrentItem(initialTab)
                        }

                        // 更新标题和价格信息
                        bindingView.boldTitle.text = it.name                      // 名称
                        bindingView.actionText.text = QuoteUtils.stripExchangePrefix(it.symbol) // 股票代码
                        // Here the price uses the instrument's precision. applyRealtimeQuote later
                        // rewrites the same view with formatTwoDecimals.
                        QuoteUtils.setRichText(bindingView.badgeText, QuoteUtils.formatFixedDigits(it.latestPrice, precision)) // 最新价格
                        bindingView.boldText2.text = QuoteUtils.plusSign(it.chg) + QuoteUtils.formatFixedDigits(it.chg, precision) // 涨跌金额

                        // 更新涨跌幅和颜色
                        bindingView.boldText1.text = QuoteUtils.plusSign(it.gain) + QuoteUtils.formatTwoDecimals(it.gain * 100) + "%"
                        // The sign of gain selects one color for all three header views:
                        // color_zhang above zero, color_die below, and color_afb0 at exactly zero.
                        if (it.gain > 0) {
                            bindingView.badgeText.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
                            bindingView.boldText2.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
                            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
                        } else if (it.gain < 0) {
                            bindingView.badgeText.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
                            bindingView.boldText2.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
                            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
                        } else {
                            bindingView.badgeText.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
                            bindingView.boldText2.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
                            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
                        }

                        // 更新市场信息和背景
                        bindingView.countText.text = QuoteUtils.exchangeToCode(it.market)
                        // The badge background is keyed on the raw market string. Only "HKEX" and
                        // "US" have their own drawables, and every other value falls to the
                        // default.
                        when (it.market) {
                            "HKEX" -> {
                                bindingView.countText.setBackgroundResource(R.drawable.df_radius_6mm)
                            }

                            "US" -> {
                                bindingView.countText.setBackgroundResource(R.drawable.radius_6mm_006)
                            }

                            else -> {
                                bindingView.countText.setBackgroundResource(R.drawable.radius_6mm_94)
                            }
                        }

                        // 更新其他股票信息
                        bindingView.footerText2.text = QuoteUtils.formatFixedDigits(it.high, precision) // 最高价
                        bindingView.moreText.text = QuoteUtils.formatFixedDigits(openPrice, precision) // 开盘价
                        bindingView.footerText1.text = QuoteUtils.formatFixedDigits(it.low, precision) // 最低价
                        bindingView.footerText3.text = QuoteUtils.formatFixedDigits(it.close, precision) // 收盘价
                        bindingView.subtitleText.text = QuoteUtils.formatAbbrevAmountEn(this@StockDetailLandActivity, it.volume) // 成交量
                        bindingView.titleText.text = QuoteUtils.formatAbbrevAmountEn(this@StockDetailLandActivity, it.amount) // 成交额
                        // High, low and open are each colored by comparing them with the previous
                        // close through setPriceColor.
                        setPriceColor(it.high, it.close, bindingView.footerText2)
                        setPriceColor(it.low, it.close, bindingView.footerText1)
                        setPriceColor(it.open, it.close, bindingView.moreText)

                        // 满足条件时订阅实时行情
                        if (QuoteUtils.hasPosition(market) || greyFlag != 3) subscribeQuotes()
                    }
                }

                // A failed fetch changes nothing. The views keep their old values, and on a first
                // failure there is no pager and no subscription.
                override fun onError(e: Throwable?) {

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_stock_detail_land)
        // The orientation is locked to landscape, and the AutoSize overrides below size the layout
        // by height.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        intentExtras.run {
            // Missing symbol and market extras become empty strings. securityType falls back to 0
            // through Bundle.getInt.
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            securityType = getInt("securityType")
            initialTab = getInt("tab", 0) // 默认选中 
        }
        bindingView.backImage.setOnClickListener { onBackClicked() }
        // Horizontal swiping is switched off, so pages change only through the tab layout.
        bindingView.viewPager.setCanScrollable(false)  //禁止横向滑动

        if (ScreenUtils2.hasNavBar(this)) {
            // Element 1 of navBarSizes is used as left padding on both the tabs and the pager, and
            // only when hasNavBar reports a bar.
            bindingView.tabLayout.setPadding(ScreenUtils2.navBarSizes(this)[1], 0, 0, 0)
            bindingView.viewPager.setPadding(ScreenUtils2.navBarSizes(this)[1], 0, 0, 0)
        }
    }

    private fun onBackClicked() {
        finish()
    }

    override fun onDestroy() {
        // 清除 mHandler 中所有回调和消息，避免潜在泄漏
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The pending retry is cancelled before unsubscribing. Otherwise a queued what=1 could
        // resubscribe while the screen is paused.
        mHandler?.removeMessages(1)
        unsubscribeQuotes()
    }

    override fun onResume() {
        super.onResume()
        // This pairs with onPause: every return to the screen fetches fresh detail, which may
        // subscribe again.
        requestStockDetail()
    }

    /**
     * This is the AutoSize design size of 1080 dp. Because isBaseOnWidth returns false, it applies
     * to the screen height.
     */
    override fun getSizeInDp(): Float = 1080f

    override fun isBaseOnWidth(): Boolean = false

    override fun getResources(): Resources {
        // When MyApplication.configureAutoSize() is true, the density is converted again on every
        // getResources call. It uses the same 1080, height-based values as getSizeInDp and
        // isBaseOnWidth.
        if (MyApplication.configureAutoSize()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, false)
        }
        return super.getResources()
    }

    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        val mWebSocketBean = event.mWebSocketBean
        // Only pushes for this exact instrument are used. securityType is compared as a string
        // because the bean holds it in that form.
        if (symbol == mWebSocketBean.symbol && market == mWebSocketBean.market && securityType.toString() == (mWebSocketBean.securityType)) {
            if (isFinishing) return
            // The update is posted to the UI thread because it touches views, and the isFinishing
            // check skips it while the activity is closing.
            runOnUiThread { applyRealtimeQuote(mWebSocketBean) }
        }
    }

    /**
     * This recomputes the header from a live push alone and then passes the latest price, average
     * and time to the first chart fragment through updateLastPrice. Volume and turnover are
     * refreshed, but high, low and open are left untouched.
     */
    private fun applyRealtimeQuote(bean: WebSocketBean) {
        // A null time keeps the previous value, and a non-numeric string becomes 0.
        bean.latestTime?.let { timeStr -> latestTime = timeStr.toLongOrNull() ?: 0L }
        latestPrice = bean.latestPrice
        // Any nonzero volume is divided here, unlike the greater-than-zero check used in
        // onSuccess.
        averagePrice = if (bean.volume != 0.0) bean.amount / bean.volume else 0.0

        // 最新价格
        QuoteUtils.setRichText(bindingView.badgeText, QuoteUtils.formatTwoDecimals(latestPrice))
        // 涨跌额
        val zdje = latestPrice - bean.close
        // The change is computed from the push's own close. For example, latest 10.50 and close
        // 10.00 give 0.50.
        bindingView.boldText2.text = QuoteUtils.plusSign(zdje) + QuoteUtils.formatTwoDecimals(zdje)
        // 涨跌幅
        val chg = if (bean.close != 0.0) zdje / bean.close else 0.0
        // The ratio is 0.0 when close is zero. In the example above, 0.50 / 10.00 = 0.05, which is
        // shown as 5.00 followed by "%".
        bindingView.boldText1.text = QuoteUtils.plusSign(chg) + QuoteUtils.formatTwoDecimals(chg * 100) + "%"
        // The color rule matches onSuccess, but here it is keyed on the recomputed ratio.
        if (chg > 0) {
            bindingView.badgeText.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
            bindingView.boldText2.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
        } else if (chg < 0) {
            bindingView.badgeText.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
            bindingView.boldText2.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
        } else {
            bindingView.badgeText.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
            bindingView.boldText2.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
            bindingView.boldText1.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
        }
        // 成交量
        bindingView.subtitleText.text = QuoteUtils.formatAbbrevAmountEn(this@StockDetailLandActivity, bean.volume)
        // 成交额
        bindingView.titleText.text = QuoteUtils.formatAbbrevAmountEn(this@StockDetailLandActivity, bean.amount)
        // 实时更新图表价格
        quoteHelper.updateLastPrice(latestPrice, averagePrice, latestTime)
    }

    /*--------------------------------网络-----------------------------------*/
    @Subscribe
    fun netConnect(stateBean: NetWorkStatusEvent?) {
        // A null event and any status other than 1 are ignored. Status 1 clears subscribed before
        // refetching, so the next successful fetch can send SUBSCRIBE again.
        stateBean?.run {
            when (status) {
                1 -> {
                    subscribed = false
                    requestStockDetail()
                }
            }
        }
    }

    // 设置字体颜色
    fun setPriceColor(price: Double, compareValue: Double, textView: TextView) {
        // The price is compared with compareValue: higher uses color_zhang, lower uses color_die,
        // and equal uses color_afb0.
        if (price > compareValue) {
            textView.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_zhang))
        } else if (price < compareValue) {
            textView.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_die))
        } else {
            textView.setTextColor(QuoteUtils.resolveAttrValue(this@StockDetailLandActivity, R.color.color_afb0))
        }
    }

}
