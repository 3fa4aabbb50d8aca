/*
 * Shows a candlestick chart for one security at one period, with a switchable lower indicator and,
 * in landscape, adjustment and indicator buttons. initView reads the arguments and wires clicks
 * and chart callbacks. initData maps chartType to a period string, requests candles with the
 * current adjustment, and feeds them through KLineHelper into the chart. Dragging over the chart
 * fills a tooltip from the helper's item list, comparing each value with the previous candle's
 * close. periodIndex tracks the shown indicator, which swipes cycle and clicks set, while
 * adjustment clicks refetch the data.
 */
package fragment

import activity.StockDetailLandActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.KLinePageBinding
import app.chart.intraday.KLineHelper
import base.BaseFragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.stockChart.view.KLineView
import com.prinono.eurasian.R
import entity.KLineItem
import com.github.mikephil.charting.highlight.Highlight
import listener.ChartGestureListener
import me.jessyan.autosize.utils.ScreenUtils
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

class KLineFragment : BaseFragment<KLinePageBinding>(), View.OnClickListener {
    private var chartType = 0 //周期
    private var landscape = false
    private var adjustType = 0 // 复权类型 0，不复权，1表示前复权，2后复权
    private var securityType = 0

    /**
     * Width in pixels, read once in initView and used only to place the tooltip.
     */
    private var screenWidth = 0
    /**
     * Tooltip offset in pixels; 0 means not yet set, so the next move sets it and shows the
     * tooltip.
     */
    private var offsetX = 0

    private val helper by lazy { KLineHelper(mContext) }

    private var symbol = ""
    private var market = ""

    companion object {
        fun newInstance(
            type: Int,
            landscape: Boolean,
            symbol: String,
            market: String,
            securityType: Int
        ): KLineFragment {
            return KLineFragment().also {
                it.arguments = Bundle().apply {
                    putInt("type", type)
                    putBoolean("landscape", landscape)
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_kline
    }

    /**
     * The period string is both sent in the request and handed to the helper; for example
     * chartType 12 sends "15min", and a chartType outside the table sends an empty period. symbol,
     * market and securityType must already be filled by initView.
     */
    override fun initData() {
        val params = JSONObject()
        val period = when (chartType) {
            1 -> "day"
            7 -> "week"
            30 -> "month"
            365 -> "year"
            10 -> "1min"
            11 -> "5min"
            12 -> "15min"
            13 -> "30min"
            14 -> "60min"
            else -> ""
        }
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("right", adjustType)
        params.put("period", period)

        ApiClient.initApiService(mContext).getKLine(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<KLineBean>(mContext) {
                override fun onSuccess(t: KLineBean) {
                    // A null list leaves the previous chart in place, and failures are ignored in
                    // the same way.
                    if (t.list != null) {
                        helper.setData(t, "$symbol.IDX.${QuoteUtils.exchangeToCode(market)}", period)
                        bindView.klineView.setDataToChart(helper)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

    /**
     * Indicator currently shown, 1 to 5; it starts at 1, which matches the periodText highlight
     * set in initView.
     */
    private var periodIndex = 1

    override fun initView() {
        val bundle = getArgumentBundle()
        chartType = bundle.getInt("type", 0)
        landscape = bundle.getBoolean("landscape")
        // Each view setup starts unadjusted, whatever was chosen before.
        adjustType = 0
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")

        // The adjustment and indicator buttons are offered only in landscape.
        if (landscape) {
            bindView.indicatorLayout.visibility = View.VISIBLE
        } else {
            bindView.indicatorLayout.visibility = View.GONE
        }

        // All eight views share onClick, which tells them apart by view id.
        bindView.subtitleText.setOnClickListener(this)
        bindView.macdText.setOnClickListener(this)
        bindView.maText.setOnClickListener(this)
        bindView.volText.setOnClickListener(this)
        bindView.titleText.setOnClickListener(this)
        bindView.periodText.setOnClickListener(this)
        bindView.bollText.setOnClickListener(this)
        bindView.kdjText.setOnClickListener(this)

        resetIndicatorColors()

        bindView.periodText.setTextColor(QuoteUtils.colorOf(R.color.color_448))

        bindView.klineView.initChart(landscape)


        // Index 0 of the returned size is taken as the width.
        screenWidth = ScreenUtils.getScreenSize(mContext)[0]


        bindView.klineView.setOnMoveCallBack(object : KLineView.OnMoveCallBack {
            override fun cancel() {
                // Hides the tooltip when the drag ends; the next move then shows it again.
                if (bindView.toolLayout.visibility == View.VISIBLE) {
                    bindView.toolLayout.visibility = View.GONE
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onMove(entry: Entry, highlight: Highlight) {
                // Runs on the first move of each drag, or while offsetX is still 0. It sets the
                // top margin, shows the tooltip and fixes offsetX at 98dp.
                if (bindView.toolLayout.visibility == View.GONE || offsetX == 0) {
                    val lp = bindView.toolLayout.layoutParams as FrameLayout.LayoutParams
                    lp.topMargin = QuoteUtils.dpToPx(16f)
                    bindView.toolLayout.layoutParams = lp
                    bindView.toolLayout.visibility = View.VISIBLE

                    offsetX = QuoteUtils.dpToPx(98f)
                }



                // near the right edge the tooltip ends at the touch point, otherwise it starts right of it
                val x = highlight.getXPx().toInt()
                // marginEnd counts from the right screen edge. With screenWidth 1080, offsetX 294
                // and 7dp as 21, a touch at x 200 gives 294+200+294 = 788 < 1080, so margin =
                // 1080-21-200-294 = 565. A touch at x 900 fails both tests and gives 1080-900 =
                // 180, so the tooltip's end lines up with the touch.
                val margin = if (x < offsetX || offsetX + x + offsetX < screenWidth) {
                    screenWidth - QuoteUtils.dpToPx(7f) - x - offsetX
                } else {
                    screenWidth - x
                }

                val lp = bindView.toolLayout.layoutParams as FrameLayout.LayoutParams
                lp.marginEnd = margin
                bindView.toolLayout.layoutParams = lp

                // entry.xIndex indexes the helper's list directly, so the chart entries and that
                // list must keep the same order and length.
                val item = helper.getKLineList()[entry.xIndex] as KLineItem
                // Values are coloured against the previous candle's close; the first candle has no
                // previous one, so it shows white text and a zero change.
                if (entry.xIndex > 0) {
                    val lastItem = helper.getKLineList()[entry.xIndex - 1] as KLineItem
                    setChangeColor(item.getOpen(), lastItem.getClose(), bindView.timeText)
                    setChangeColor(item.getHigh(), lastItem.getClose(), bindView.changeText)
                    setChangeColor(item.getLow(), lastItem.getClose(), bindView.lowText)
                    setChangeColor(item.getClose(), lastItem.getClose(), bindView.highText)
                    setChangeColor(item.getClose(), lastItem.getClose(), bindView.openText)
                    setChangeColor(item.getClose(), lastItem.getClose(), bindView.closeText)

                    // openText and closeText show the change from the previous close and that
                    // change as a percentage. For example, close 10.5 after 10.0 gives a change of
                    // 0.5 and 5 percent, with the sign from plusSign.
                    bindView.openText.text =
                        QuoteUtils.formatThreeDecimals(item.getClose() - lastItem.getClose())
                    bindView.closeText.text =
                        "${QuoteUtils.plusSign(item.getClose() - lastItem.getClose())}${QuoteUtils.formatTwoDecimals((item.getClose() - lastItem.getClose()) / lastItem.getClose() * 100)}%"
                } else {
                    bindView.timeText.setTextColor(
                        QuoteUtils.resolveAttrValue(mContext, R.color.white)
                    )
                    bindView.changeText.setTextColor(
                        QuoteUtils.resolveAttrValue(mContext, R.color.white)
                    )
                    bindView.lowText.setTextColor(
                        QuoteUtils.resolveAttrValue(mContext, R.color.white)
                    )
                    bindView.highText.setTextColor(
                        QuoteUtils.resolveAttrValue(mContext, R.color.white)
                    )
                    bindView.openText.setTextColor(
                        QuoteUtils.resolveAttrValue(mContext, R.color.white)
                    )
                    bindView.closeText.setTextColor(
                        QuoteUtils.resolveAttrValue(mContext, R.color.white)
                    )

                    bindView.openText.text = QuoteUtils.formatThreeDecimals(0.0)
                    bindView.closeText.text = QuoteUtils.formatTwoDecimals(0.0) + "%"
                }

                // These four views show the candle's open, high, low and close, in that order.
                bindView.timeText.text = QuoteUtils.formatThreeDecimals(item.getOpen())
                bindView.changeText.text = QuoteUtils.formatThreeDecimals(item.getHigh())
                bindView.lowText.text = QuoteUtils.formatThreeDecimals(item.getLow())
                bindView.highText.text = QuoteUtils.formatThreeDecimals(item.getClose())

                // Volume and amount both go through the abbreviated amount formatter.
                bindView.rsiText.text =
                    QuoteUtils.formatAbbrevAmountEn(mContext, item.getVolume())
                bindView.wrText.text =
                    QuoteUtils.formatAbbrevAmountEn(mContext, item.getAmount())
            }

        })

        // Detail gesture: closes the hosting activity in landscape, or else opens the landscape
        // detail screen with a tab chosen from chartType.
        bindView.klineView.setOnChartCustomGestureListener(object : ChartGestureListener {
            override fun onDetailAction() {
                if (landscape) {
                    activity?.finish()
                } else {
                    startActivity(StockDetailLandActivity::class.java, Bundle().apply {
                        putString("symbol", symbol)
                        putString("market", market)
                        putInt("securityType", securityType)
                        // Tabs follow the period table in initData: 1, 7, 30 and 365 map to 2 to
                        // 5, and 10 to 14 map to 6 to 10. Any other chartType puts no tab.
                        when (chartType) {
                            1 -> {
                                putInt("tab", 2)
                            }

                            7 -> {
                                putInt("tab", 3)
                            }

                            30 -> {
                                putInt("tab", 4)
                            }

                            365 -> {
                                putInt("tab", 5)
                            }

                            10 -> {
                                putInt("tab", 6)
                            }

                            11 -> {
                                putInt("tab", 7)
                            }

                            12 -> {
                                putInt("tab", 8)
                            }

                            13 -> {
                                putInt("tab", 9)
                            }

                            14 -> {
                                putInt("tab", 10)
                            }

                        }
                    })
                }


            }

            // Each swipe cancel moves to the next indicator, wrapping from 5 back to 1.
            override fun onSwipeCancel() {
                if (periodIndex < 5) {
                    periodIndex++
                } else {
                    periodIndex = 1
                }
                selectIndicator(periodIndex)
            }

        })
    }

    /**
     * Stores index as periodIndex, tells the chart which indicator to draw and highlights one
     * label. For 2 to 5 the matching helper call (initMa, initKdj, initBoll, initRsi) runs before
     * the chart switches type. An index outside 1 to 5 only updates periodIndex.
     */
    private fun selectIndicator(index: Int) {
        periodIndex = index
        when (index) {
            1 -> {
                bindView.klineView.setIndicatorType(periodIndex)
                resetIndicatorColors()
                bindView.periodText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            2 -> {
                helper.initMa()
                bindView.klineView.setIndicatorType(periodIndex)
                resetIndicatorColors()
                bindView.volText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            3 -> {
                helper.initKdj()
                bindView.klineView.setIndicatorType(periodIndex)
                resetIndicatorColors()
                bindView.bollText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            4 -> {
                helper.initBoll()
                bindView.klineView.setIndicatorType(periodIndex)
                resetIndicatorColors()
                bindView.titleText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            5 -> {
                helper.initRsi()
                bindView.klineView.setIndicatorType(periodIndex)
                resetIndicatorColors()
                bindView.kdjText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }
        }
    }

    /**
     * The three adjustment ids set adjustType, highlight one of three labels and refetch, since
     * the adjustment is a request parameter. The indicator ids go through selectIndicator and then
     * set the same highlight again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bufuquan -> {
                adjustType = 0
                bindView.subtitleText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
                bindView.macdText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
                bindView.maText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
                initData()
            }

            R.id.qianfuquan -> {
                adjustType = 1
                bindView.subtitleText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
                bindView.macdText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
                bindView.maText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
                initData()
            }

            R.id.houfuquan -> {
                adjustType = 2
                bindView.subtitleText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
                bindView.macdText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
                bindView.maText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
                initData()
            }

            R.id.boll -> {
                selectIndicator(4)
                resetIndicatorColors()
                bindView.titleText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            R.id.ma -> {
                selectIndicator(2)
                resetIndicatorColors()
                bindView.volText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            R.id.cjl -> {
                selectIndicator(1)

                this.resetIndicatorColors()
                bindView.periodText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            R.id.kdj -> {
                selectIndicator(3)
                resetIndicatorColors()
                bindView.bollText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }

            R.id.rsi -> {
                selectIndicator(5)
                resetIndicatorColors()
                bindView.kdjText.setTextColor(QuoteUtils.colorOf(R.color.color_448))
            }
        }
    }

    /**
     * Picks one of three colours by comparing current with last; equal values take color_afb0.
     */
    private fun setChangeColor(current: Double, last: Double, view: TextView) {
        when {
            current > last -> {
                view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_zhang))

            }

            current < last -> {
                view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_die))

            }

            else -> {
                view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_afb0))
            }
        }
    }

    /**
     * Sets every indicator label to color_88 so the caller can then highlight a single one.
     */
    fun resetIndicatorColors() {
        bindView.volText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
        bindView.titleText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
        bindView.periodText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
        bindView.bollText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
        bindView.kdjText.setTextColor(QuoteUtils.colorOf(R.color.color_88))
    }

    /**
     * Stores the new period and orientation; the request only goes out while isShow is true, and
     * otherwise the new chartType takes effect on the next initData.
     */
    fun updateChart(type: Int, landscape: Boolean) {
        chartType = type
        this.landscape = landscape
        if (this.isShow) {
            initData()
        }
    }

    /**
     * Releases the chart view before the base class tears the fragment down.
     */
    override fun onDestroy() {
        bindView.klineView.release()
        super.onDestroy()
    }
}
