/*
 * Shows a one-day intraday price chart beside a live list of individual trades for one security,
 * both filled from HTTP requests and then kept current by pushed trade events. A weak handler
 * drives the timing: message 0x02 reloads the chart every 60 seconds, 0x03 appends a flat minute
 * point, and 0x01 reloads the trade list. The point `lastPoint` is shared by the reload, the price
 * updates and the pushes, which change its price and volume in place before the chart is redrawn.
 * Pushed trades are put at the top of the list, and the view auto-scrolls only while the
 * back-to-top button is hidden.
 */
package fragment

import activity.StockDetailLandActivity
import adapter.FenShiMxAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import bean.MXBean
import bean.WebSocketBean
import app.binding.OneDayChartBinding
import app.chart.intraday.IntradayChartData
import com.github.mikephil.charting.data.FenShiBean
import com.prinono.eurasian.R
import event.WebSocketMxEvent
import listener.ChartGestureListener
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import data.ThemeSettings
import utils.LogUtils
import utils.QuoteUtils
import utils.SmoothScrollLayoutManager
import utils.WeakHandler
import views.ListSmoothScroller

/**
 * Takes all of its settings from the argument bundle made by `newInstance`, so it must be created
 * through that factory.
 */
class FenShiFragment : BaseFragment<OneDayChartBinding>() {

    // 收盘价
    private var prevClose = 0.0
    // 分时图表数据
    private val chartData: IntradayChartData by lazy { IntradayChartData() }
    // 明细Adapter
    private val mxAdapter: FenShiMxAdapter by lazy { FenShiMxAdapter(null, market) }
    // 最新点数据
    private var lastPoint: FenShiBean.ListBean? = null
    // 上次成交时间
    private var lastTradeTime = 0L
    // 上次滚动时间
    private var lastScrollTime = 0L
    // 滚动布局管理器
    private val layoutManager: SmoothScrollLayoutManager by lazy { SmoothScrollLayoutManager(mContext) }
    // 有新成交数据，滚动列表之前，记录新增的数据项数量
    private var itemCount = 0
    // 标的
    private var symbol = ""
    // 市场
    private var market = ""
    // 证券类型
    private var securityType = 0
    // 最新价格
    private var latestPrice = 0.0
    // 定时刷新Handler
    private var handler: WeakHandler? = WeakHandler {msg ->
        when (msg.what) {
            // The handler maps message codes to work: 0x01 reloads trades, 0x02 reloads the chart
            // and 0x03 appends a filler point. Returning false leaves the message unconsumed.
            0x01 -> {
                getTradeList()
            }

            0x02 -> {
                getOneData()
            }
            0x03 -> {
                supplement()
            }
        }
        false
    }
    // 每手股数
    private var lotSize = 1
    // 轮训模式
    private var pollMode = 3

    companion object Factory {

        /**
         * Packs every parameter into the arguments bundle under fixed keys. `initView` reads them
         * back by the same key strings, so any rename must change both places.
         */
        fun newInstance(landscape:Boolean,symbol: String,market:String,securityType:Int,close:Double,precision:Int,lotSize:Int,greyFlag: Int):FenShiFragment {

            val instance = FenShiFragment()

            val bundle = Bundle()
            bundle.putBoolean("landscape",landscape)
            bundle.putString("symbol",symbol)
            bundle.putString("market",market)
            bundle.putInt("securityType",securityType)
            bundle.putDouble("close",close)
            bundle.putInt("precision",precision)
            bundle.putInt("lotSize",lotSize)
            bundle.putInt("greyFlag",greyFlag)
            instance.arguments = bundle
            return instance
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.f_one_dayland
    }

    override fun initView() {

        val bundle = getArgumentBundle()

        val landscape = bundle.getBoolean("landscape")
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        prevClose = bundle.getDouble("close",0.0)
        // If the caller stored no precision, the adapter formats prices to 2 decimals.
        val precision = bundle.getInt("precision",2)
        lotSize = bundle.getInt("lotSize")

        bindView.chartView.setLandscape(landscape)

        // 设置列表样式
        bindView.listView.apply {
            // 设置固定大小
            setHasFixedSize(true)
            // The add, change, move and remove animations are all set to zero length, so rows
            // pushed in quick succession appear at once instead of overlapping their animations.
            setItemViewCacheSize(20)

            itemAnimator?.addDuration = 0L
            itemAnimator?.changeDuration = 0L
            itemAnimator?.moveDuration = 0L
            itemAnimator?.removeDuration = 0L
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // 设置LayoutManager
        bindView.listView.layoutManager = layoutManager

        // 为Adapter设置参数
        mxAdapter.setPreCloseAndDecimalPlaces(prevClose, precision)

        // 设置Adapter
        bindView.listView.adapter = mxAdapter

        // 设置滚动监听
        bindView.listView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // Scrolling down the list shows the back-to-top button.
                if(dy>0){
                    if(bindView.leftContainer.visibility== View.GONE){
                        bindView.leftContainer.visibility=View.VISIBLE
                    }
                } else if(dy<0){
                    if(bindView.leftContainer.visibility==View.VISIBLE ){

                        val firstVisibleItem =  layoutManager.findFirstVisibleItemPosition()
                        val firstVisView: View? = layoutManager.findViewByPosition(firstVisibleItem)

                        firstVisView?.apply {
                            // This estimates how far the list is scrolled by treating every row as
                            // the same height as the first visible row. The button is hidden once
                            // less than one row is scrolled. Example: position 0 with top -30 and
                            // height 40 gives 30 < 40, so it hides. Position 1 with top -10 gives
                            // 50, so it stays.
                            if ((firstVisibleItem * height) - top < height) {
                                bindView.leftContainer.visibility= View.GONE
                            }
                        }

                    }

                }

            }
        })
        bindView.leftContainer.setOnClickListener { v -> onBackToTopClick(v) }
        // 设置手势监听
        bindView.chartView.setOnChartCustomGestureListener(LandscapeChartListener(landscape,this))
    }

    override fun onDestroy() {

        // Pending reloads are dropped and the handler is nulled. After that, every `handler?.`
        // call, including those in late network callbacks, does nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        bindView.chartView.release()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()

        // Every resume reloads the chart, and that reload restarts the 60-second cycle.
        getOneData()

        // The trade panel is hidden for securityType 2 and for the symbols DIA, QQQ and SPY. It is
        // also hidden when `QuoteUtils.hasPosition` is false for this market and pollMode is 3.
        // Otherwise the trade list is requested.
        if(securityType==2||"DIA"==symbol||"QQQ" ==symbol||"SPY" ==symbol){
            bindView.rightContainer.visibility=View.GONE
        }else{
            if(!QuoteUtils.hasPosition(market)&& pollMode ==3){
                bindView.rightContainer.visibility=View.GONE
            }else{
                getTradeList()
            }
        }
    }

    override fun initData() {

    }

    /**
     * 获取分时数据
     * */
    private fun getOneData() {

        // Clears any queued reload and filler message so that only one cycle runs at a time.
        handler?.removeMessages(0x02)
        handler?.removeMessages(0x03)

        val params =  JSONObject().apply {
            put("symbol",symbol)
            put("market",market)
            put("securityType",securityType)
            put("period","day")
        }

        ApiClient.initApiService(mContext).getTimeLine(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<FenShiBean>(mContext){

                    override fun onSuccess(t: FenShiBean) {

                        if (t.list !=null){

                            t.list?.apply {

                                if (this.isNotEmpty()) {
                                    // When there is a single point, its average price is set to
                                    // its price and the same object is added a second time, so the
                                    // chart receives two entries.
                                    if (this.size == 1) {

                                        this[0].apply {
                                            avgPrice =price
                                        }

                                        add(this[0])

                                    }

                                    // The newest point is kept so that later price and volume
                                    // updates can change it in place.
                                    lastPoint =this[this.size - 1]

                                }

                                // The chart series gets an identifier built as symbol, ".IDX.",
                                // then the exchange code for the market.
                                chartData.setData(t,"$symbol.IDX.${QuoteUtils.exchangeToCode(market)}",prevClose)
                                bindView.chartView.setDataToChart(chartData)
                                handler?.removeMessages(0x02)
                                // The next reload is scheduled only when the response has a list.
                                // A null list ends the cycle until the next `onResume`.
                                handler?.sendEmptyMessageDelayed(0x02,60*1000)

                            }

                        }

                    }

                    override fun onError(e: Throwable) {

                        // On failure the chart redraws with the data it already has, and the retry
                        // is still scheduled for 60 seconds later.
                        bindView.chartView.setDataToChart(chartData)
                        handler?.removeMessages(0x02)
                        handler?.sendEmptyMessageDelayed(0x02,60*1000)

                    }

                })
    }


    /**
     * 获取明细数据
     * */
    private fun getTradeList() {

        // Removes any queued 0x01 so that a pending trade reload does not run as a duplicate.
        handler?.removeMessages(0x01)

        val params = JSONObject().apply {
            put("symbol",symbol)
            put("market",market)
            put("securityType",securityType)
        }

        ApiClient.initApiService(mContext).getStockTrades(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<MXBean>(mContext){

                    override fun onSuccess(t: MXBean) {

                        // An empty result hides the panel and leaves the adapter's rows unchanged.
                        if(t.list.isEmpty()){
                            bindView.rightContainer.visibility=View.GONE
                            return
                        }

                        // A blank trade time counts as 0.
                        val tradeTime = t.list[0].tradeTime.let {
                            if(it.isBlank()){
                                0L
                            }else{
                                it.toLong()
                            }
                        }

                        // The adapter is only replaced when the first row's trade time has
                        // changed, so a repeated response does not rebuild the list.
                        if (lastTradeTime != tradeTime) {

                            lastTradeTime =tradeTime

                            // 前端补一些数据
                            val size = t.list.size

                            for (i in 0 until size) {
                                // A zero price is filled with the last non-zero price seen,
                                // starting from the value kept from earlier calls and pushes.
                                // Example: prices 10.5, 0.0, 10.4 become 10.5, 10.5, 10.4, and
                                // latestPrice ends at 10.4.
                                if (t.list[i].tradePrice != 0.0) {

                                    latestPrice = t.list[i].tradePrice

                                } else {
                                    t.list[i].tradePrice = latestPrice
                                }
                            }

                            mxAdapter.setList(t.list)

                        }

                        val params = (bindView.rightContainer.layoutParams as LinearLayout.LayoutParams).apply {
                            bottomMargin = QuoteUtils.dpToPx(15f)
                            rightMargin = QuoteUtils.dpToPx(7f)
                        }
                        bindView.rightContainer.layoutParams = params

                        bindView.rightContainer.visibility=View.VISIBLE


                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }


    /**
     * 补充一个分时点
     */
    private fun supplement() {

        // Copies the last point forward by one minute with zero volume and changes the shared
        // point in place. It stops rescheduling once the chart holds sessionType points.
        lastPoint?.let {
            it.volume =0.0
            it.time +=60

            if (chartData.points.size < chartData.sessionType) {

                chartData.addPoint(it)
                bindView.chartView.setDataToChart(chartData)

                handler?.sendEmptyMessageDelayed(0x03,60*1000)

            }

        }

    }


    /**
     * 更新最新点
     * */
    fun updateLastPrice(price: Double, debugValue: Double, timestamp: Long) {

        // Returns without any change while `isShow` is false.
        if (!isShow) return

        lastPoint?.let {

            // Only a timestamp within 59 of the last point's time changes its price. Example: with
            // time 1000, the value 1059 updates the point, while 1060 only logs `debugValue`.
            if (Math.abs(timestamp - it.time) in 0..59) {

                if (it.price != price) {
                    it.price =price
                    // Redraws only when the price actually changed.
                    chartData.updateLastPoint(it,prevClose)
                    bindView.chartView.setDataToChart(chartData)
                }

            } else {
                LogUtils.logDebug( "-----$debugValue")
            }
        }
    }

    /**
     * 实时推送事件
     */
    @Subscribe
    fun getWebSocketMxEvent(event: WebSocketMxEvent) {
        // Ignores pushes for other securities, comparing securityType as a string. The handling is
        // moved to the UI thread because it touches views and the adapter.
        val mWebSocketBean = event.mWebSocketBean ?: return
        if(symbol ==mWebSocketBean.symbol&& market ==mWebSocketBean.market&&securityType.toString() == mWebSocketBean.securityType){
            activity?.runOnUiThread { onSocketUpdate(mWebSocketBean) }
        }
    }

    /**
     * 收到成交推送的回调
     */
    private fun onSocketUpdate(mWebSocketBean: WebSocketBean) {

        /* 更新图表数据 */
        lastPoint?.let {

            if (Math.abs((mWebSocketBean.latestTime?.toLong()?:0L) - it.time) in 0..59) {

                // Push volume is added as it is when `market` is contained in "HKEX" or when
                // lotSize is not positive. Otherwise it is converted to lots: 500 with lotSize 100
                // adds 5.
                if ("HKEX".contains(market) || lotSize <= 0) {
                    it.volume += mWebSocketBean.volume
                } else {
                    it.volume += mWebSocketBean.volume / lotSize
                }

            }


        }
        /* 更新列表数据 */
        val data = MXBean.ListBean()

        // A non-positive pushed price keeps the previous latest price, so the new row never shows
        // 0.
        if (mWebSocketBean.latestPrice > 0) {
            latestPrice = mWebSocketBean.latestPrice
        }

        data.apply {
            tradeVolume=mWebSocketBean.volume
            tradePrice=latestPrice
            direction=mWebSocketBean.direction
            tradeTime=mWebSocketBean.latestTime
        }

        // Counts rows inserted since the last auto-scroll. The count is reset only when a scroll
        // happens.
        itemCount++

        // 添加数据到前面
        mxAdapter.addData(0, data)

        val now = System.currentTimeMillis()

        // 左按钮隐藏且距上次滚动超过200毫秒时滚动到顶部
        if (bindView.leftContainer.visibility == View.GONE && !bindView.listView.isComputingLayout() && (now - lastScrollTime > 200)) {

            lastScrollTime = now

            (if (itemCount > 1) {
                val s = ListSmoothScroller(mContext)
                s.targetPosition = 1
                s
            } else {
                null
            })?.apply {
                this@FenShiFragment.layoutManager.startSmoothScroll(this)
            }

            bindView.listView.smoothScrollToPosition(0)

            itemCount = 0

            // 颜色判断 然后做动画
            when (data.direction) {
                "B" ->
                    bindView.divider.background = QuoteUtils.drawableFor(mContext,R.drawable.btn_0a_ac)
                "S" ->
                    bindView.divider.background = QuoteUtils.drawableFor(mContext,R.drawable.btn_0a_0f)
                else -> {
                    if(ThemeSettings.getTheme() ==1){
                        bindView.divider.background = QuoteUtils.drawableFor(mContext,R.drawable.btn_66_ac_white)
                    }else{
                        bindView.divider.background = QuoteUtils.drawableFor(mContext,R.drawable.btn_66_ac)
                    }
                }
            }

            // After 50 ms the divider fades up to full opacity over 300 ms. It is then set back to
            // transparent whether the animation ends or is cancelled.
            ViewCompat.animate(bindView.divider).setDuration(300L).setInterpolator(LinearInterpolator()).alpha(1F).setListener(object :ViewPropertyAnimatorListener{
                override fun onAnimationStart(view: View) {

                }

                override fun onAnimationEnd(view: View) {
                    bindView.divider.alpha =0F
                }

                override fun onAnimationCancel(view: View) {
                    bindView.divider.alpha =0F
                }

            }).withLayer().setStartDelay(50)

        }

    }



    /**
     * 滚动到顶部
     */
    private fun scrollToTop() {
        // Jumps straight to the top without a smooth scroll, and skips the jump if a layout pass
        // is running.
        bindView.leftContainer.setVisibility(View.GONE);
        bindView.listView.clearAnimation();
        if (!bindView.listView.isComputingLayout()) {
            bindView.listView.scrollToPosition(0)
        }
    }

    /**
     * 点击到顶部
     */
    private fun onBackToTopClick(v: View) {
        // Posted so that the scroll runs after the current layout pass instead of during the
        // click.
        bindView.listView.post { scrollToTop() }
    }

    /**
     * 横屏分时图回调对象
     */
    private class LandscapeChartListener(var landscape:Boolean,var fragment: FenShiFragment) : ChartGestureListener{

        /**
         * In landscape the detail action closes the activity to go back. In portrait it opens the
         * landscape detail screen on tab 0 for the same security.
         */
        override fun onDetailAction() {
            if(landscape){
                fragment.activity?.finish()
            }else{
                // 跳转横屏页面
                val bundle = Bundle()
                bundle.putString("symbol",fragment.symbol)
                bundle.putString("market",fragment.market)
                bundle.putInt("securityType",fragment.securityType)
                bundle.putInt("tab",0)
                fragment.startActivity(StockDetailLandActivity::class.java, bundle)
            }
        }

        override fun onSwipeCancel() {
        }

    }

}
