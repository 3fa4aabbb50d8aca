/*
 * Shows an order-book depth panel, with bid levels in the left list, ask levels in the right list,
 * and a progress bar with two labels giving the bid share of first-level volume. setHttpData loads
 * a snapshot, records how many levels each side has, sets the header labels and the empty/loading
 * state, and passes the lists to the adapters. onDepthData then rebuilds both lists from a JSON
 * depth update using those stored counts. It flags rows whose volume differs from what the
 * adapters hold and submits copies through the diff callback. Both methods recompute the
 * percentages and animate the bar starting from the stored buyPercent.
 */
package views

import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.LoadingListBinding
import bean.WDBean
import bean.WebSocketBean
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.WdDiffCallback
import utils.WrapContentLinearLayoutManager

class PanKouView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child and every
     * inner view is reached through this binding.
     */
    private var bindView: LoadingListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_pan_kou,
            this,
            true
        )

    private val mPanKouLeftAdapter: PanKouLeftAdapter by lazy {
        PanKouLeftAdapter(null)
    }

    private val mPanKouRightAdapter: PanKouRightAdapter by lazy {
        PanKouRightAdapter(null)
    }

    /**
     * Working lists that onDepthData clears and refills on each update.
     */
    var askList: MutableList<WDBean.ItemBean> = arrayListOf()
    var bidList: MutableList<WDBean.ItemBean> = arrayListOf()
    /**
     * Levels per side from the last setHttpData; onDepthData reads exactly this many levels from
     * the JSON.
     */
    private var askCount = 0
    private var bidCount = 0
    /**
     * Last bid share shown, in 0..100; each animation starts from it, so it is reassigned after
     * every animateProgress call.
     */
    private var buyPercent = 0
    private var sellPercent = 0


    init {
        bindView.recyclerList.setBackgroundColor(
            QuoteUtils.resolveAttrValue(
                mContext,
                R.color.color_0FF3
            )
        )
        bindView.recyclerSecond.setBackgroundColor(
            QuoteUtils.resolveAttrValue(
                mContext,
                R.color.color_0F15
            )
        )


        setRv(bindView.recyclerList)
        bindView.recyclerList.layoutManager = WrapContentLinearLayoutManager(mContext)
        bindView.recyclerList.adapter = mPanKouLeftAdapter
        // Lets setDiffNewData in updateBidDiff and updateAskDiff compute row-level changes.
        mPanKouLeftAdapter.setDiffCallback(WdDiffCallback())

        setRv(bindView.recyclerSecond)
        bindView.recyclerSecond.layoutManager = WrapContentLinearLayoutManager(mContext)
        bindView.recyclerSecond.adapter = mPanKouRightAdapter
        mPanKouRightAdapter.setDiffCallback(WdDiffCallback())

    }


    /**
     * Steps through integer values from startValue to endValue over 200 ms, writing each frame's
     * value into the bar's progress.
     */
    private fun animateProgress(bar: ProgressBar, startValue: Int, endValue: Int) {
        val animator = ValueAnimator.ofInt(startValue, endValue).setDuration(200) // 设置动画时长为200ms
        animator.addUpdateListener { animation: ValueAnimator ->
            val value =
                animation.animatedValue as Int
            bar.progress = value
        }
        animator.start()
    }


    /**
     * Compares each new bid row with the adapter's row at the same index, but only when both lists
     * are the same length and the two rows share depthNo; otherwise the rows are submitted
     * unmarked. A larger volume sets is_duo and is_bh and clears is_di; a smaller one sets is_di
     * and is_bh and clears is_duo.
     */
    private fun updateBidDiff() {
        val oldDatas = mPanKouLeftAdapter.data
        if (bidList.size == oldDatas.size) {
            for (i in oldDatas.indices) {
                if (bidList[i].depthNo == oldDatas[i].depthNo) {
                    if (bidList[i].vol != oldDatas[i].vol) {
                        if (bidList[i].vol > oldDatas[i].vol) {
                            bidList[i].is_di = false
                            bidList[i].is_duo = true
                            bidList[i].is_bh = true
                        } else if (bidList[i].vol < oldDatas[i].vol) {
                            bidList[i].is_di = true
                            bidList[i].is_duo = false
                            bidList[i].is_bh = true
                        } else {
                            bidList[i].is_bh = false
                            bidList[i].is_di = false
                            bidList[i].is_duo = false
                        }
                    }

                }
            }
        }

        // A copy is submitted so that clearing bidList at the start of the next onDepthData cannot
        // alter the list handed to the adapter.
        val newDatas: MutableList<WDBean.ItemBean> = ArrayList(bidList)
        mPanKouLeftAdapter.setDiffNewData(newDatas)
    }

    /**
     * Same marking as updateBidDiff for the ask side, compared against the right adapter's data.
     */
    private fun updateAskDiff() {
        val oldDatas = mPanKouRightAdapter.data
        if (askList.size == oldDatas.size) {
            for (i in askList.indices) {
                if (askList[i].depthNo == oldDatas[i].depthNo) {
                    if (askList[i].vol != oldDatas[i].vol) {
                        if (askList[i].vol > oldDatas[i].vol) {
                            askList[i].is_di = false
                            askList[i].is_duo = true
                            askList[i].is_bh = true
                        } else if (askList[i].vol < oldDatas[i].vol) {
                            askList[i].is_di = true
                            askList[i].is_duo = false
                            askList[i].is_bh = true
                        } else {
                            askList[i].is_bh = false
                            askList[i].is_di = false
                            askList[i].is_duo = false
                        }
                    }

                }
            }
        }

        val newDatas: MutableList<WDBean.ItemBean> = ArrayList(askList)
        mPanKouRightAdapter.setDiffNewData(newDatas)
    }


    /**
     * 加载RecyclerView
     *
     * @param view
     */
    private fun setRv(view: RecyclerView) {
        QuoteUtils.configureRecyclerView(view)
        view.setItemViewCacheSize(10) //自适应个数N
        // All four item animations run for 200 ms. Change animations are then turned off, so an
        // updated row is rebound in place instead of cross-faded.
        val itemAnimator = view.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.addDuration = 200
        }
        view.itemAnimator?.changeDuration = 200
        view.itemAnimator?.moveDuration = 200
        view.itemAnimator?.removeDuration = 200
        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun updatePrice(depthNo: Int, price: Double, market: String) {
        mPanKouLeftAdapter.setParams(depthNo, price, market)
        mPanKouRightAdapter.setParams(depthNo, price, market)
    }

    /**
     * 无数据时显示空布局
     */
    fun updateEmptyView() {
        // Only the bid adapter is checked, and this method never hides the empty layout;
        // setHttpData does that when levels arrive.
        if (mPanKouLeftAdapter.data.isEmpty()) {
            bindView.linearEmpty.visibility = View.VISIBLE
            bindView.relativeLoading.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    fun onDepthData(it: WebSocketBean, jsonObject: JSONObject, tradeType: Int) {
        askList.clear()
        bidList.clear()

        // Read when the market is HKEX and either QuoteUtils.hasPosition("HKEX") is true or
        // tradeType is not 3; these rows also take num from the bidNo/askNo fields.
        if ("HKEX" == it.market && (QuoteUtils.hasPosition("HKEX") || tradeType != 3)) {
            // Each side is built from its own count. These counts come from the last setHttpData
            // call, so depth updates before it leave both lists empty.
            if (bidCount > 0) {
                for (i in 1..bidCount) {
                    val item = WDBean.ItemBean()
                    item.depthNo = i
                    item.price = jsonObject.getString("bidPrice$i").toDouble()
                    item.vol = jsonObject.getString("bidVol$i").toDouble()
                    item.num = jsonObject.getIntValue("bidNo$i").toInt()
                    bidList.add(item)
                }
                updateBidDiff()
            }

            if (askCount > 0) {
                for (i in 1..askCount) {
                    val item = WDBean.ItemBean()
                    item.depthNo = i
                    item.price = jsonObject.getString("askPrice$i").toDouble()
                    item.vol = jsonObject.getString("askVol$i").toDouble()
                    item.num = jsonObject.getIntValue("askNo$i").toInt()
                    askList.add(item)
                }
                updateAskDiff()
            }

        } else if ("US" == it.market && QuoteUtils.hasPosition("US")) {
            if (bidCount > 0) {
                // Each US row is built from the level-1 fields and tagged depthNo 1, so all
                // bidCount rows carry the same price and volume.
                for (i in 1..bidCount) {
                    val item = WDBean.ItemBean()
                    item.depthNo = 1
                    item.price = jsonObject.getString("bidPrice1").toDouble()
                    item.vol = jsonObject.getString("bidVol1").toDouble()
                    bidList.add(item)
                }
                updateBidDiff()
            }

            if (askCount > 0) {
                for (i in 1..askCount) {
                    val item = WDBean.ItemBean()
                    item.depthNo = 1
                    item.price = jsonObject.getString("askPrice1").toDouble()
                    item.vol = jsonObject.getString("askVol1").toDouble()
                    askList.add(item)
                }
                updateAskDiff()
            }
        } else if ("SZSE,SSE".contains(it.market)) {
            // Reached when it.market is contained in the text "SZSE,SSE", such as "SZSE" or "SSE";
            // levels are read by index as for HKEX, but without num.
            if (bidCount > 0) {
                for (i in 1..bidCount) {
                    val item = WDBean.ItemBean()
                    item.depthNo = i
                    item.price = jsonObject.getString("bidPrice$i").toDouble()
                    item.vol = jsonObject.getString("bidVol$i").toDouble()
                    bidList.add(item)
                }
                updateBidDiff()
            }

            if (askCount > 0) {
                for (i in 1..askCount) {
                    val item = WDBean.ItemBean()
                    item.depthNo = i
                    item.price = jsonObject.getString("askPrice$i").toDouble()
                    item.vol = jsonObject.getString("askVol$i").toDouble()
                    askList.add(item)
                }
                updateAskDiff()
            }

        }

        //计算买入和卖出百分比
        val buyPercents = it.bidVol1 / (it.askVol1 + it.bidVol1)
        // The ratio is 0/0 only when both level-1 volumes are zero, which yields NaN; both labels
        // then show "--" and the bar moves to 50. Otherwise bid 30 and ask 70 give 0.3, shown as
        // 30% and 70%.
        if (buyPercents.isNaN()) {
            bindView.textTitle.text = "--"
            bindView.textTwo.text = "--"
            animateProgress(bindView.progressBar, buyPercent, 50)
            buyPercent = 50
            sellPercent = 50
        } else {
            // Truncates rather than rounds, and the sell side takes the remainder, so the labels
            // add to 100: 0.337 gives 33% and 67%.
            val buyData = (buyPercents * 100).toInt()
            bindView.textTitle.text = "$buyData%"
            val sellData = 100 - buyData
            bindView.textTwo.text = "$sellData%"
            animateProgress(bindView.progressBar, buyPercent, buyData)
            buyPercent = buyData
            sellPercent = sellData
        }

    }

    /**
     * Resets both counts before reading the sizes, so a null or empty side ends with a count of 0
     * and onDepthData skips it. Only the first level's volume on each side enters the totals used
     * for the percentages.
     */
    @SuppressLint("SetTextI18n")
    fun setHttpData(t: WDBean) {
        var buyTotal = 0.0
        var sellTotal = 0.0

        askCount = 0
        bidCount = 0

        if (t.ask != null && t.ask.isNotEmpty()) {
            askCount = t.ask.size
            sellTotal += t.ask[0].vol
        }

        if (t.bid != null && t.bid.isNotEmpty()) {
            bidCount = t.bid.size
            buyTotal += t.bid[0].vol
        }


        // A level on either side switches from the empty layout to the list area; with none, the
        // empty layout is shown.
        if (askCount + bidCount > 0) {
            bindView.linearEmpty.visibility = View.GONE
            bindView.relativeLoading.visibility = View.VISIBLE
        } else {
            bindView.linearEmpty.visibility = View.VISIBLE
            bindView.relativeLoading.visibility = View.GONE
        }

        // Picks the ask-side header text by depth. Counts of 1, 5 and 10 have their own strings,
        // with a separate one for a single US level, and any other count falls back to a shared
        // string.
        when (askCount) {
            1 -> bindView.textEmpty.text = if (("US" == t.market)) {
                QuoteUtils.getStringRes(context, R.string.s_mpzybj)
            } else {
                QuoteUtils.getStringRes(context, R.string.s_mpyd)
            }

            5 -> bindView.textEmpty.text = QuoteUtils.getStringRes(context, R.string.s_mpwd)

            10 -> bindView.textEmpty.text = QuoteUtils.getStringRes(context, R.string.s_mpsd)

            else -> bindView.textEmpty.text = QuoteUtils.getStringRes(context, R.string.s_mpdw)
        }

        // Same choice for the bid-side label, using the strings whose names end in 1.
        when (bidCount) {
            1 -> bindView.textOne.text = if (("US" == t.market)) {
                QuoteUtils.getStringRes(context, R.string.s_mpzybj1)
            } else {
                QuoteUtils.getStringRes(context, R.string.s_mpyd1)
            }


            5 -> bindView.textOne.text = QuoteUtils.getStringRes(context, R.string.s_mpwd1)
            10 -> bindView.textOne.text = QuoteUtils.getStringRes(context, R.string.s_mpsd1)
            else -> bindView.textOne.text = QuoteUtils.getStringRes(context, R.string.s_mpdw1)
        }

        // Replaces each adapter's data with the snapshot lists; the next depth update is compared
        // against these rows.
        mPanKouLeftAdapter.setNewInstance(t.bid)
        mPanKouRightAdapter.setNewInstance(t.ask)

        //计算买入和卖出百分比
        val buyPercents = buyTotal / (buyTotal + sellTotal)
        // The total is 0 when both sides are empty or both first-level volumes are 0, which gives
        // NaN and the "--" labels. Bid 200 against ask 600 gives 0.25, so the labels read 25% and
        // 75%.
        if (buyPercents.isNaN()) {
            bindView.textTitle.text = "--"
            bindView.textTwo.text = "--"
            animateProgress(
                bindView.progressBar,
                buyPercent,
                50
            )
            buyPercent = 50
            sellPercent = 50
        } else {
            val buyData = (buyPercents * 100).toInt()
            bindView.textTitle.text = "$buyData%"
            val sellData = 100 - buyData
            bindView.textTwo.text = "$sellData%"
            animateProgress(
                bindView.progressBar,
                buyPercent,
                buyData
            )
            buyPercent = buyData
            sellPercent = sellData
        }

    }
}
