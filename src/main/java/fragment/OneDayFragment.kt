/*
 * Shows a one-day price chart and a live trade list for one security, which is configured from the
 * arguments that Factory.create stores. onResume and refresh fetch the timeline and, unless the
 * security is excluded, the trade list; a WeakHandler re-fetches the timeline 60000 ms after each
 * load. Socket trades arrive through EventBus, are matched against symbol, market and type, and
 * are added to the top of the list. latestBean is state shared by several paths: the timeline load
 * sets it, and updateLatestPrice, onSocketTrade and appendMinute change it in place. Queued
 * messages are cleared on pause, and the handler is dropped on destroy.
 */
package fragment

import activity.StockDetailLandActivity
import adapter.FenShiMxAdapter
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import bean.MXBean
import bean.WebSocketBean
import app.binding.StockOneDayBinding
import app.chart.intraday.IntradayChartData
import com.github.mikephil.charting.data.FenShiBean
import com.prinono.eurasian.R
import event.WebSocketMxEvent
import gesture.ChartGestureListener
import com.alibaba.fastjson.JSONObject
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import data.ThemeSettings
import utils.LogUtils
import utils.QuoteUtils
import utils.WeakHandler
import views.ContextLinearLayoutManager

open class OneDayFragment : BaseFragment<StockOneDayBinding>() {

    private var securityType: Int = 0
    /**
     * Most recent non-zero trade price, carried forward to fill trades whose price is zero in both
     * loadTrades and onSocketTrade.
     */
    private var lastPrice: Double = 0.0
    /**
     * Previous close, passed to the adapter and to the chart as the reference price.
     */
    private var closePrice: Double = 0.0
    private var symbol: String = ""
    private var market: String = ""
    /**
     * Divisor that turns socket volume into lots; initView overwrites the default of 1, and the
     * value is 0 when the argument is missing.
     */
    private var lotSize: Int = 1
    /**
     * The value 3, together with no position for the market, means the trade list is never loaded.
     */
    private var greyFlag: Int = 3

    private val chartData by lazy { IntradayChartData() }
    /**
     * Lazy, so it takes market from the first access; that access is in initView after market has
     * been read, so the argument value is used.
     */
    private val adapter by lazy { FenShiMxAdapter(null, market) }
    private val layoutManager by lazy { LinearLayoutManager(mContext) }
    /**
     * Set to null in onDestroy, so every later handler?. call does nothing.
     */
    private var handler: WeakHandler? = WeakHandler { msg -> handleMessage(msg) }
    /**
     * tradeTime of the first row of the last applied trade list; the adapter list is replaced only
     * when this value changes.
     */
    private var lastTradeTime = 0L
    /**
     * Last point of the loaded timeline; later updates change this same object, and the chart
     * picks up the change on its next setDataToChart.
     */
    private var latestBean: FenShiBean.ListBean? = null
    /**
     * Time in milliseconds of the last auto-scroll, used to throttle scrolling to one per 200 ms.
     */
    private var lastRefreshTime = 0L
    /**
     * Number of socket trades inserted since the last auto-scroll.
     */
    private var pendingCount = 0

    override fun getLayoutRes() = R.layout.f_one_day

    override fun initData() {}

    override fun initView() {

        val landscape = getArgumentBundle().getBoolean("landscape", false)

        symbol = getArgumentBundle().getString("symbol", "")
        market = getArgumentBundle().getString("market", "")
        securityType = getArgumentBundle().getInt("securityType", 0)
        closePrice = getArgumentBundle().getDouble("close", 0.0)
        val precision = getArgumentBundle().getInt("precision", 2)
        // getInt with no default returns 0 when the key is absent; onSocketTrade then adds volume
        // without dividing.
        lotSize = getArgumentBundle().getInt("lotSize")
        greyFlag = getArgumentBundle().getInt("greyFlag")

        bindView.chart.setLandscape(landscape)
        bindView.chart.setIndex(securityType)

        bindView.recyclerView.configureRecycler()
        bindView.recyclerView.layoutManager = layoutManager

        adapter.setPreCloseAndDecimalPlaces(closePrice, precision)
        bindView.recyclerView.adapter = adapter

        bindView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Lets detached children go back to the shared pool, which helps because rows are
                // inserted at the top very often.
                layoutManager.setRecycleChildrenOnDetach(true)

                // Scrolling down shows leftContainer, the scroll-to-top control; scrolling up
                // hides it once the list is near the top.
                when {
                    dy > 0 -> {
                        if (bindView.leftContainer.visibility == View.GONE) {
                            bindView.leftContainer.visibility = View.VISIBLE
                        }
                    }

                    dy < 0 -> {
                        if (bindView.leftContainer.visibility == View.VISIBLE) {
                            val position = layoutManager.findFirstVisibleItemPosition()
                            val child = layoutManager.findViewByPosition(position)
                            if (child != null) {
                                val itemHeight = child.height
                                val top = child.top
                                // Estimates the scrolled distance, assuming all rows have the same
                                // height. With height 40, position 0 and top -10, the value is 10,
                                // which is below 40, so the control hides; with position 2 and top
                                // -5 it is 85, so the control stays.
                                if (itemHeight * position - top < itemHeight) {
                                    bindView.leftContainer.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        })

        // Posting defers the scroll so that it runs outside any layout pass currently in progress.
        bindView.leftContainer.setOnClickListener(this::onScrollToTopClick)
        bindView.chart.setOnChartCustomGestureListener(ChartGestureHandler(landscape, this))
    }

    private fun onScrollToTopClick(view: View) {
        bindView.recyclerView.post(this::hideTopAndScroll)
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        bindView.chart.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the polling cycle while the fragment is paused; onResume reloads the data and
        // starts the cycle again.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        loadIntraday()
        // Security type 2 and the tickers DIA, QQQ and SPY never show trades; other securities
        // load trades only when the market has a position or greyFlag is not 3.
        if (securityType == 2 || "DIA" == symbol || "QQQ" == symbol || "SPY" == symbol) {
            bindView.rightContainer.visibility = View.GONE
        } else if (QuoteUtils.hasPosition(market) || greyFlag != 3) {
            loadTrades()
        } else {
            bindView.rightContainer.visibility = View.GONE
        }
    }

    fun refresh() {
        loadIntraday()
        // Uses the same exclusion rule as onResume, written as an early return.
        if ((greyFlag == 3 && !QuoteUtils.hasPosition(market)) || securityType == 2 || "DIA" == symbol || "QQQ" == symbol || "SPY" == symbol) return
        loadTrades()
    }

    /**
     * Changes only the price of the last chart point, and only when the push is within 60 time
     * units of that point; the chart is redrawn only if the price actually changed. The time
     * parameter is only logged.
     */
    fun updateLatestPrice(lastPrice: Double, time: Double, timestamp: Long) {
        if (!isShow) return
        val bean = latestBean ?: return

        val latestTime = bean.time
        val diff = Math.abs(timestamp - latestTime)

        if (0 <= diff && diff < 60) {
            if (bean.price != lastPrice) {
                bean.price = lastPrice
                chartData.updateLastPoint(bean, closePrice)
                bindView.chart.setDataToChart(chartData)
            }
        } else {
            LogUtils.logDebug("-----$time")
        }
    }

    @Subscribe
    fun getWebSocketMxEvent(event: WebSocketMxEvent) {
        val tradeBean = event.mWebSocketBean
        // Drops events meant for other securities; securityType is compared as a string because
        // the bean carries it that way.
        if (tradeBean != null &&
            symbol == tradeBean.symbol &&
            market == tradeBean.market &&
            securityType.toString() == tradeBean.securityType
        ) {
            // EventBus's default posting mode delivers on the sender's thread, so view work is
            // moved to the UI thread; the event is dropped when there is no activity.
            activity?.runOnUiThread { this.onSocketTrade(tradeBean) }
        }
    }

    private fun loadIntraday() {
        // Clears any pending poll (2) and any pending minute append (3), so that only one cycle
        // stays scheduled.
        handler?.run {
            removeMessages(2)
            removeMessages(3)
        }

        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("period", "day")

        ApiClient.initApiService(mContext)
            .getTimeLine(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<FenShiBean>(mContext) {
                // Redraws whatever data the chart already holds and tries again in 60000 ms.
                override fun onFailure(throwable: Throwable) {
                    bindView.chart.setDataToChart(chartData)
                    handler?.run {
                        removeMessages(2)
                        sendEmptyMessageDelayed(2, 60000)
                    }
                }

                override fun onSuccess(t: FenShiBean) {
                    val dataList = t.list
                    if (dataList != null) {
                        if (dataList.isNotEmpty()) {
                            // A single point is duplicated, with its average set to its price, so
                            // the chart has two points to draw a line between; both entries are
                            // the same object.
                            if (dataList.size == 1) {
                                dataList[0].avgPrice = dataList[0].price
                                dataList.add(dataList[0])
                            }
                            // Keeps the last point so that socket trades and price pushes can
                            // update it in place.
                            latestBean = dataList[dataList.size - 1]
                        }

                        // The chart key is built from the symbol, ".IDX." and the exchange code of
                        // the market.
                        chartData.setDataWithMode(
                            t,
                            "$symbol.IDX.${QuoteUtils.exchangeToCode(market)}",
                            closePrice,
                            greyFlag
                        )
                        bindView.chart.setDataToChart(chartData)

                        // An empty list still draws and reschedules; a null list does neither, so
                        // polling stops.
                        handler?.run {
                            removeMessages(2)
                            sendEmptyMessageDelayed(2, 60000)
                        }
                    }
                }
            })
    }

    private fun loadTrades() {
        handler?.removeMessages(1)

        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)

        ApiClient.initApiService(mContext)
            .getStockTrades(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MXBean>(mContext) {
                override fun onSuccess(t: MXBean) {
                    val tradeList = t.list
                    if (tradeList.isNotEmpty()) {
                        // A null or blank trade time counts as 0.
                        val currentTime = tradeList[0].tradeTime?.takeUnless { it.isBlank() }?.toLong()
                            ?: 0L
                        if (lastTradeTime != currentTime) {
                            lastTradeTime = currentTime
                            // Trades without a price take the last known price
                            for (i in tradeList.indices) {
                                // Works in list order. For the prices 10.2, 0, 0, 10.3, the two
                                // zero rows become 10.2; a leading zero row takes the lastPrice
                                // left from earlier data.
                                if (tradeList[i].tradePrice != 0.0) {
                                    lastPrice = tradeList[i].tradePrice
                                } else {
                                    tradeList[i].tradePrice = lastPrice
                                }
                            }
                            adapter.setList(tradeList)
                        }

                        // Margins are applied again on every successful load that has rows.
                        val params = bindView.rightContainer.layoutParams as LinearLayout.LayoutParams
                        params.bottomMargin = QuoteUtils.dpToPx(15f)
                        params.rightMargin = QuoteUtils.dpToPx(7f)
                        bindView.rightContainer.layoutParams = params
                        bindView.rightContainer.visibility = View.VISIBLE
                    } else {
                        bindView.rightContainer.visibility = View.GONE
                    }
                }

                // Failures are ignored and no retry is scheduled.
                override fun onFailure(throwable: Throwable) {}
            })
    }

    private fun onSocketTrade(bean: WebSocketBean) {
        val latestBean = this.latestBean
        val timestamp = bean.latestTime

        if (latestBean != null) {
            // A missing timestamp is treated as 0, which is almost never within 60 of the point.
            val diff = Math.abs((timestamp?.toLong() ?: 0) - latestBean.time)
            if (0 <= diff && diff < 60) {
                // Outside HKEX the pushed volume is converted to lots
                if ("HKEX".contains(market)) {
                    latestBean.volume += bean.volume
                } else if (lotSize > 0) {
                    latestBean.volume += bean.volume / lotSize
                } else {
                    latestBean.volume += bean.volume
                }
            }
        }

        val tradeBean = MXBean.ListBean().apply {
            // A price of zero or below keeps the previous lastPrice.
            if (bean.latestPrice > 0) {
                lastPrice = bean.latestPrice
            }
            tradeVolume = bean.volume
            tradePrice = lastPrice
            direction = bean.direction
            tradeTime = timestamp
        }

        // The row is always inserted, even when the scroll below is skipped.
        pendingCount++
        adapter.addData(0, tradeBean)

        val currentTime = System.currentTimeMillis()
        // Skips the auto-scroll while the user is away from the top, during layout, or within 200
        // ms of the last scroll. With trades at 0, 150 and 250 ms, the second is only inserted,
        // and the third scrolls with pendingCount 2.
        if (bindView.leftContainer.visibility != View.GONE ||
            bindView.recyclerView.isComputingLayout() ||
            currentTime - lastRefreshTime <= 200
        ) return
        lastRefreshTime = currentTime

        // With several rows pending, first runs a smooth scroll to position 1, then scrolls to 0.
        if (pendingCount > 1) {
            val smoothScroller = ContextLinearLayoutManager(mContext)
            smoothScroller.setTargetPosition(1)
            layoutManager.startSmoothScroll(smoothScroller)
        }
        bindView.recyclerView.smoothScrollToPosition(0)
        pendingCount = 0

        // The divider's colour shows the trade direction, and animateButton then flashes it.
        when (tradeBean.direction) {
            "S" -> bindView.divider.background =
                QuoteUtils.drawableFor(mContext, R.drawable.btn_0a_0f)

            "B" -> bindView.divider.background =
                QuoteUtils.drawableFor(mContext, R.drawable.btn_0a_ac)

            else -> {
                val drawableRes =
                    if (ThemeSettings.getTheme() == 1) R.drawable.btn_66_ac_white else R.drawable.btn_66_ac
                bindView.divider.background = QuoteUtils.drawableFor(mContext, drawableRes)
            }
        }

        animateButton()
    }

    private fun hideTopAndScroll() {
        bindView.leftContainer.visibility = View.GONE
        bindView.recyclerView.clearAnimation()

        // scrollToPosition is skipped if the RecyclerView is in the middle of a layout pass.
        if (!bindView.recyclerView.isComputingLayout()) {
            bindView.recyclerView.scrollToPosition(0)
        }
    }

    private fun appendMinute() {
        // Moves the last point forward 60 time units with zero volume and adds it again, until the
        // chart holds sessionType points. Each step schedules the next one 60000 ms later.
        val bean = latestBean ?: return

        bean.volume = 0.0
        bean.time += 60

        if (chartData.points.size < chartData.sessionType) {
            chartData.addPoint(bean)
            bindView.chart.setDataToChart(chartData)
            handler?.sendEmptyMessageDelayed(3, 60000)
        }
    }

    /**
     * Fades the divider to full opacity over 300 ms after 50 ms; when the animation ends or is
     * cancelled, the alpha is reset to 0, which gives a brief flash.
     */
    private fun animateButton() {
        ViewCompat.animate(bindView.divider)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationEnd(view: View) { bindView.divider.alpha = 0f }
                override fun onAnimationCancel(view: View) { bindView.divider.alpha = 0f }
            })
            .withLayer()
            .setStartDelay(50)
    }

    private fun RecyclerView.configureRecycler() {
        // Item animations are zeroed so that frequent inserts at position 0 don't animate.
        setHasFixedSize(true)
        setItemViewCacheSize(50)

        itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    // 1: trade list, 2: intraday data, 3: append the next minute
    private fun handleMessage(msg: Message): Boolean {
        // Message codes are as listed above; any other code is ignored.
        when (msg.what) {
            1 -> loadTrades()
            2 -> loadIntraday()
            3 -> appendMinute()
        }
        return false
    }

    companion object Factory {
        /**
         * Stores each value under the key initView reads; decimalPlace is stored as "precision".
         */
        fun create(
            landscape: Boolean,
            symbol: String,
            market: String,
            securityType: Int,
            closePrice: Double,
            decimalPlace: Int,
            lotSize: Int,
            greyFlag: Int
        ): OneDayFragment {
            return OneDayFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("landscape", landscape)
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                    putInt("precision", decimalPlace)
                    putDouble("close", closePrice)
                    putInt("lotSize", lotSize)
                    putInt("greyFlag", greyFlag)
                }
            }
        }
    }

    /**
     * Nested class, so it can read the fragment's private fields for the extras it passes.
     */
    class ChartGestureHandler(
        private val landscape: Boolean,
        private val fragment: OneDayFragment
    ) : ChartGestureListener {

        /**
         * In landscape, closes the activity; otherwise opens the landscape detail screen on tab 0.
         */
        override fun onPrimaryGesture() {
            if (landscape) {
                fragment.activity?.finish()
            } else {
                fragment.startActivity(StockDetailLandActivity::class.java, Bundle().apply {
                    putString("symbol", fragment.symbol)
                    putString("market", fragment.market)
                    putInt("securityType", fragment.securityType)
                    putInt("tab", 0)
                })
            }
        }

        /**
         * Secondary gestures are ignored.
         */
        override fun onSecondaryGesture() {}
    }
}
