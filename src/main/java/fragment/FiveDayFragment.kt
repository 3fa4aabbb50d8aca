/*
 * Shows a five-day intraday chart for one security. newInstance packs the orientation flag,
 * symbol, market and security type into the arguments, and initView reads them back, sets up the
 * chart and attaches a gesture listener. initData then posts them with period "5day" to
 * getTimeLine and passes the result through an IntradayChartData that the chart draws. A detail
 * gesture closes the host activity in landscape, or else opens StockDetailLandActivity on tab 1.
 */
package fragment

import activity.StockDetailLandActivity
import android.os.Bundle
import app.binding.FiveDayBinding
import app.chart.intraday.IntradayChartData
import base.BaseFragment
import com.github.mikephil.charting.data.FenShiBean
import com.prinono.eurasian.R
import listener.ChartGestureListener
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

class FiveDayFragment : BaseFragment<FiveDayBinding>() {
    companion object {
        /**
         * The argument keys must match the ones initView reads; the landscape flag decides both
         * the chart setup and what the detail gesture does.
         */
        fun newInstance(
            landscape: Boolean,
            symbol: String,
            market: String,
            securityType: Int
        ): FiveDayFragment {
            return FiveDayFragment().also {
                it.arguments = Bundle().apply {
                    putBoolean("landscape", landscape)
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_five_day
    }

    private var securityType = 0
    private val chartHelper by lazy { IntradayChartData() }
    private var symbol = ""
    private var market = ""

    /**
     * Reads symbol, market and securityType, which initView fills from the arguments, so it relies
     * on initView having run first; a failed request leaves the chart as it was.
     */
    override fun initData() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("period", "5day")
        ApiClient.initApiService(mContext).getTimeLine(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<FenShiBean>(mContext) {
                override fun onSuccess(t: FenShiBean) {
                    if (t.list != null) {
                        val id = "$symbol.IDX.${QuoteUtils.exchangeToCode(market)}"
                        // A missing detail block passes a close of 0.0 and still draws, while a
                        // null list skips drawing altogether.
                        chartHelper.setData(t, id, t.detail?.close ?: 0.0)

                        bindView.chart.setDataToChart(chartHelper)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun initView() {
        val bundle = getArgumentBundle()
        val isLandscape = bundle.getBoolean("landscape")
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")

        bindView.chart.initChart(isLandscape)
        bindView.chart.setOnChartCustomGestureListener(GestureListener(isLandscape, this))
    }

    /**
     * A nested class given the fragment explicitly; it reads the fragment's private fields when
     * the gesture fires, so it sees the values initView set.
     */
    class GestureListener(private val landscape: Boolean, private val fragment: FiveDayFragment) :
        ChartGestureListener {
        override fun onDetailAction() {
            if (landscape) {
                fragment.activity?.finish()
            } else {
                fragment.startActivity(StockDetailLandActivity::class.java, Bundle().apply {
                    putString("symbol", fragment.symbol)
                    putString("market", fragment.market)
                    putInt("securityType", fragment.securityType)
                    putInt("tab", 1)
                })
            }
        }

        override fun onSwipeCancel() {

        }
    }

    /**
     * Releases the chart before the base class tears the fragment down.
     */
    override fun onDestroy() {
        bindView.chart.release()
        super.onDestroy()
    }
}
