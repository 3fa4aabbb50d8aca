package activity

import adapter2.PanKouLeftAdapter
import adapter2.PanKouRightAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import base.BaseActivity
import bean.WDBean
import app.binding.LargeLayoutBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import event.JiaoYiSuccessEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject as RequestParams
import picker.OptionsDialog
import picker.TimeDialog
import popWindow.JyPricePopWindow
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import data.UserSession
import utils.QuoteUtils
import views.DialogBuilder
import java.text.NumberFormat
import kotlin.math.abs

class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(), View.OnClickListener, OnItemClickListener,
    View.OnFocusChangeListener, RefreshListener, DialogBuilder.ActionDialogListener {
    private lateinit var presenter: Lazy<Any>

    private var editMode = 0
    private var editFocused = false
    private var errorText: String? = null
    private var market: String? = null
    private var accountId: String? = null
    private var cachedPrice: String? = null
    private var securityType = 0
    private lateinit var decimalFormatLazy: Lazy<Any>
    //交易方向
    private var tradeSide = 0
    private var tradeType = 0
    private var priceType = 0
    //自动填充
    private var autoFill = 0
    private var marginMode = 0
    private var hasConfirmed = false
    private var precision = 0
    //订单簿卖单集合
    private val askItems: MutableList<WDBean.ItemBean> = ArrayList()
    //订单簿买单集合
    private val askItems2: MutableList<WDBean.ItemBean> = ArrayList()
    private var limitPrice = 0.0
    //标的代码
    private var symbol: String? = null
    private var currency: String? = null
    private var ableTradeNum: String? = null
    private var financingAmount: String? = null
    //时效
    private var dateRangeType = 0
    //过期时间
    private var expireDate: String? = null
    private var avgCost = 0.0
    private lateinit var leftPanData: MutableList<Any>
    //左侧档位适配器
    private val panKouLeftAdapter: PanKouLeftAdapter by lazy { PanKouLeftAdapter(askItems2) }
    //右侧档位适配器
    private val panKouRightAdapter: PanKouRightAdapter by lazy { PanKouRightAdapter(askItems) }
    //订单簿数据
    private var orderBook: WDBean? = null
    private var holdingValue = 0.0
    private var balanceAmount = 0.0
    private var balanceAmount2= 0.0
    private var pendingCount = 0
    //买入数量
    private var bidLots = 0
    //卖出数量
    private var askLots = 0
    //买盘占比进度
    private var buyProgress = 0
    //卖盘占比进度
    private var sellProgress = 0
    private var expireType = 0
    private var dataHelper: TimeDialog? = null
    /**
     * Grouping is turned off so that formatted numbers can be parsed back as plain numeric
     * strings.
     */
    private fun getNumberFormat(): NumberFormat {
        return (NumberFormat.getInstance() as NumberFormat?).also {
            it!!.isGroupingUsed = false
        }!!
    }
    private var optionsPicker: OptionsDialog<Any>? = null
    private var pricePopWindow: JyPricePopWindow? = null
    private var marginBalanceView: TextView? = null
    private var feeView: TextView? = null
    private var bottomSheet: DialogBuilder.ActionDialog? = null

    private var buyLongCapacity = 0.0
    private var availableAmount = 0.0
    private var hintText: TextView? = null

    private var orderDetailsLazy: Lazy<Any>? = null
    private var lotSize = 0
    private var amendPriceText: String? = null
    private var holdingsText: String? = null
    private var bound = false
    /**
     * Rebuilds both order-book lists from the last loaded book: checked shows every level,
     * unchecked keeps only the top level. Does nothing until a book has been loaded, and a side
     * whose list is null keeps its old items.
     */
    private fun onDepthToggled(activity: FirmBargainActivity, ckb: CompoundButton?, isChecked: Boolean) {
        val orderBook = activity.orderBook
        if (orderBook != null) {
            val bidList = orderBook.bid
            if (bidList != null) {
                activity.askItems2.clear()
                if (isChecked) {
                    activity.askItems2.addAll(bidList)
                } else {
                    // An empty side leaves its list cleared rather than failing on the first
                    // index.
                    if (bidList.size > 0) {
                        activity.askItems2.add(bidList[0])
                    }
                }
                activity.panKouLeftAdapter.notifyDataSetChanged()
            }
            val askList = orderBook.ask
            if (askList != null) {
                activity.askItems.clear()
                if (isChecked) {
                    activity.askItems.addAll(askList)
                } else {
                    if (askList.size > 0) {
                        activity.askItems.add(askList[0])
                    }
                }
                activity.panKouRightAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Loads the order book for the current symbol, market and security type. It refills both
     * lists, sets the depth title from the bid level count and updates the buy/sell ratio bars.
     * Both outcomes end the pull-to-refresh.
     */
    private fun loadBookData() {
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiClient.initApiService(this).fetchWdBean(params).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<WDBean>(this@FirmBargainActivity) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(wdBean: WDBean) {
                    bindingView.refreshLayout.finishRefresh()
                    orderBook = wdBean
                    // The buy and sell totals are added only in the unchecked branch and only from
                    // the first level. With the checkbox checked both stay 0, so the ratio falls
                    // through to "--".
                    var bidAll = 0.0
                    val bid = wdBean.bid
                    if (bid != null) {
                        askItems2.clear()
                        if (bindingView.checkBox.isChecked) {
                            askItems2.addAll(bid)
                        } else {
                            if (bid.size > 0) {
                                bidAll += bid[0].vol
                                askItems2.add(bid[0])
                            }
                        }
                        panKouLeftAdapter.notifyDataSetChanged()
                    }
                    var askAll = 0.0
                    val ask = wdBean.ask
                    if (ask != null) {
                        askItems.clear()
                        if (bindingView.checkBox.isChecked) {
                            askItems.addAll(ask)
                        } else {
                            if (ask.size > 0) {
                                askAll += ask[0].vol
                                askItems.add(ask[0])
                            }
                        }
                        panKouRightAdapter.notifyDataSetChanged()
                    }
                    var tenLevel = ""
                    val bidSize = wdBean.bid?.size ?: 0
                    // The title depends only on the bid level count. One level has a US-only
                    // variant, five and ten have their own strings, and any other count, including
                    // none, gets the generic one.
                    tenLevel = when {
                        bidSize == 1 -> {
                            if ("US" == wdBean.market) {
                                QuoteUtils.getStringRes(
                                    this@FirmBargainActivity,
                                    R.string.s_mmzybj
                                )
                            } else {
                                QuoteUtils.getStringRes(
                                    this@FirmBargainActivity,
                                    R.string.s_mmyd
                                )
                            }
                        }
                        bidSize == 5 -> {
                            QuoteUtils.getStringRes(
                                this@FirmBargainActivity,
                                R.string.s_mmwud
                            )
                        }
                        bidSize == 10 -> {
                            QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_mmsd)
                        }
                        else -> {
                            QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_mmdw)
                        }
                    }
                    bindingView.boldSubtitle.text = tenLevel
                    // Example: top bid volume 300 and top ask volume 100 give p = 400, so the bars
                    // read 75% and 25%.
                    val p = bidAll + askAll
                    if (p > 0) {
                        bindingView.firstText.text = "${QuoteUtils.formatInteger(100 * (bidAll / p))}%"
                        bindingView.twelfthText.text = "${QuoteUtils.formatInteger(100 * (askAll / p))}%"
                        // Each bar animates from the value stored on the previous load, so the
                        // stored progress must be updated after the animation call, not before.
                        animateProgress(bindingView.buyLayout, buyProgress, QuoteUtils.formatInteger(100 * (bidAll / p)).toInt())
                        animateProgress(bindingView.sellLayout, sellProgress, QuoteUtils.formatInteger(100 * (askAll / p)).toInt())
                        buyProgress = QuoteUtils.formatInteger(100 * (bidAll / p)).toInt()
                        sellProgress = QuoteUtils.formatInteger(100 * (askAll / p)).toInt()
                    } else {
                        bindingView.firstText.text = "--"
                        bindingView.twelfthText.text = "--"
                        // The bars are shown at 50 but the stored progress is reset to 0, so the
                        // next animation starts from 0.
                        animateProgress(bindingView.buyLayout, buyProgress, 50)
                        animateProgress(bindingView.sellLayout, sellProgress, 50)
                        buyProgress = 0
                        sellProgress = 0
                    }
                }

                override fun onError(e: Throwable) {
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * 时效选择
     */
    private fun showPicker() {
        // The first picker column maps index 0 to dateRangeType 1 and index 1 to dateRangeType 2.
        // Index 2 only dismisses the date dialog.
        optionsPicker = OptionsDialogBuilder(this@FirmBargainActivity) { options1, option2, options3, v ->
            onPickerSelected2(this, options1, option2, options3, v)
        }
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_0f1))
            .setCancelColor(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setLineSpacing(1.6f)
            .setDividerColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setTextColorOut(QuoteUtils.colorOf(R.color.color_448))
            .setTitleColor(QuoteUtils.colorOf(R.color.color_448))
            .setItemsVisibleCount(20)
            .setCyclic(false, false, false)
            .build<Any>()

        // leftPanData must be set before this runs because it is a lateinit property.
        optionsPicker?.setPicker(leftPanData)
        optionsPicker?.setSelectOptions(0)
    }

    /**
     * 判断触摸点是否在输入框外
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only an EditText can count as outside. Any other view, or null, returns false.
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // A touch exactly on an edge counts as outside because the comparisons include
            // equality.
            if (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom) {
                // Outside the EditText.
                return true
            }
        }
        return false
    }

    /**
     * 下单
     */
    private fun submitOrder() {
        // The confirmation flag is cleared before sending, and again on error, so a new
        // confirmation is needed for the next order.
        hasConfirmed = false
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("securityType", securityType)
        params.put("market", market)
        params.put("tradeNum", bindingView.firstEdit.text.toString())
        params.put("tradeType", tradeType)
        params.put("direction", tradeSide)
        params.put("priceType", priceType)
        // The expiry date is sent only for dateRangeType 3. expireType is always sent and carries
        // dateRangeType itself.
        if (dateRangeType == 3) {
            params.put("expireDate", expireDate)
        }
        params.put("expireType", dateRangeType)
        // The trade price is whatever applyPrice last stored, not the current text of the price
        // field.
        params.put("tradePrice", amendPriceText)
        ApiClient.initApiService(this).submitOrderRequest(params).compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any?>(this) {
                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                    hasConfirmed = false
                }

                override fun onSuccess(submitOrder: Any?) {
                    dismissProgressDialog()
                    var market = 0
                    // The market code for the main screen is HKEX to 0, US to 1 and everything
                    // else to 2.
                    market = if ("HKEX" == this@FirmBargainActivity.market) {
                        0
                    } else if ("US" == this@FirmBargainActivity.market) {
                        1
                    } else {
                        2
                    }
                    val financeBundle = Bundle()
                    financeBundle.putInt("tradeType", 0)
                    financeBundle.putInt("market", market)
                    financeBundle.putInt("type", 3)
                    financeBundle.putBoolean("isskip", true)
                    // The success event and the navigation are skipped if the activity is already
                    // finishing.
                    if (!isFinishing) {
                        EventBus.getDefault().post(JiaoYiSuccessEvent(market, 0))
                        startActivityFrom(
                            MainActivity::class.java,
                            financeBundle,
                            true
                        )
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun updateInputFields() {
        // For tradeType 1 the hint and the optional auto-fill use the absolute value of
        // ableTradeNum, which must be non-null and numeric. Other trade types use askLots for the
        // hint.
        if (tradeType == 1) {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(this@FirmBargainActivity, R.string.s_zdjyg, QuoteUtils.formatSmart(abs(ableTradeNum!!.toDouble())))
            if (autoFill == 1) {
                bindingView.firstEdit.setText(QuoteUtils.formatSmart(abs(ableTradeNum!!.toDouble())))
            } else {
                bindingView.firstEdit.setText("")
            }
        } else {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(this@FirmBargainActivity, R.string.s_zdjyg, "$askLots")
            // The holding value is balanceAmount2 divided by balanceAmount. It stays 0 when
            // balanceAmount is not positive, so the division never runs on a zero divisor here.
            holdingValue = if (balanceAmount > 0.0) {
                QuoteUtils.divideScaled("$balanceAmount2", balanceAmount)
            } else {
                0.0
            }
            // In edit mode the price comes from cachedPrice, otherwise from amendPriceText. Both
            // must be non-null numeric strings at this point.
            if (editMode == 1) {
                applyPrice(cachedPrice!!.toDouble(), cachedPrice)
            } else {
                applyPrice(amendPriceText!!.toDouble(), amendPriceText)
            }
        }
        updateOrderViews()
        // A logged-out user gets the alternate button style and label, whatever happened above.
        if (!UserSession.getToken().isNotEmpty()) {
            bindingView.actionButton.setBackgroundResource(R.drawable.bg_448_14)
            bindingView.actionButton.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jsjy)
        }
    }

    /**
     * 使用动画更新进度条
     * @param progressBar 进度条控件
     * @param from 起始进度
     * @param to 结束进度
     */
    private fun animateProgress(progressBar: ProgressBar, from: Int, to: Int) {
        // Every call starts a new 250 ms animator. Calls that overlap drive the same bar at the
        // same time.
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 250
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            progressBar.progress = progress
        }
        animator.start()
    }

    /**
     * A zero price returns before anything changes, which also avoids dividing by zero. Otherwise
     * p3 becomes the price sent with the order.
     */
    private fun applyPrice(price: Double, p3: String?) {
        if (price == 0.0) {
            return
        }
        amendPriceText = p3
        // Grouping is off in getNumberFormat, so the string handed to divideScaled has no
        // thousands separators.
        val togetherQty = QuoteUtils.divideScaled("" + getNumberFormat().format(balanceAmount2), price)
        // Quantities are rounded down to whole lots. Example: 1234.5 shares with lotSize 100 gives
        // 12 × 100 = 1200.
        bidLots = (togetherQty / lotSize).toInt() * lotSize
        // holdingValue can be infinite, so the sellable lots are recomputed only when it is
        // finite. Otherwise askLots keeps its earlier value.
        if (!java.lang.Double.isInfinite(holdingValue)) {
            val sellQty = QuoteUtils.divideScaled("" + getNumberFormat().format(holdingValue), price)
            askLots = (sellQty / lotSize).toInt() * lotSize
        }

        // The first combination is tradeSide 1 with tradeType 2, and the second is tradeSide 2
        // with tradeType 1. These two only refresh the hint from ableTradeNum and request no fees.
        if ((tradeSide == 1 && tradeType == 2)
            || (tradeSide == 2 && tradeType == 1)
        ) {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(this@FirmBargainActivity, R.string.s_zdjyg, QuoteUtils.formatSmart(abs(ableTradeNum!!.toDouble())))
        } else {
            // An empty price field is read as 0. Any other text must parse as a double, or this
            // throws.
            var marketPrice = if (TextUtils.isEmpty(bindingView.secondEdit.text.toString())) {
                0.0
            } else {
                bindingView.secondEdit.text.toString().toDouble()
            }
            // 市价类委托未填价格时取备用价格
            if ((priceType == 2 || priceType == 5) && marketPrice == 0.0) {
                marketPrice = 0.0
                try {
                    marketPrice = accountId!!.toDouble()
                } catch (e: Exception) {
                }
            }
            val buyTotal = bidLots
            // A fee is requested only for a non-zero lot count, once for the buy quantity and once
            // for the sell quantity.
            if (buyTotal != 0) {
                requestFare(marketPrice, buyTotal.toDouble(), true, true)
            }
            val buyFilled = askLots
            if (buyFilled != 0) {
                requestFare(marketPrice, buyFilled.toDouble(), true, false)
            }
        }
        // The amount shown is price times the entered quantity, or 0 when the quantity field is
        // empty.
        val number = if (!QuoteUtils.isTextEmpty(bindingView.firstEdit)) bindingView.firstEdit.text.toString().toDouble() else 0.0
        bindingView.secondText.text = QuoteUtils.formatGroupedTwoDecimals(price * number)
    }

    @SuppressLint("SetTextI18n")
    private fun updateActionLabels() {
        // Only edit mode changes anything here. It locks the order-type and validity controls and
        // labels them from marginMode.
        if (editMode == 1) {
            bindingView.secondDivider.isEnabled = false
            bindingView.ninthLayout.isEnabled = false
            bindingView.fourthLayout.visibility = View.GONE
            bindingView.fourthIcon.visibility = View.GONE
            bindingView.thirdIcon.visibility = View.GONE
            if (marginMode == 1) {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_xjd)
                bindingView.thirteenthText.visibility = View.GONE
                bindingView.secondBar.visibility = View.VISIBLE
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jg)
            } else if (marginMode == 2) {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_sjd)
                bindingView.thirteenthText.visibility = View.VISIBLE
                bindingView.secondBar.visibility = View.GONE
                // marginMode 2 and 5 hide the validity bar and force dateRangeType to 1.
                dateRangeType = 1
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jg)
            } else if (marginMode == 3) {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_zqxjd)
                bindingView.thirteenthText.visibility = View.GONE
                bindingView.secondBar.visibility = View.VISIBLE
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jg)
            } else if (marginMode == 4) {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_tbxjd)
                bindingView.thirteenthText.visibility = View.GONE
                bindingView.secondBar.visibility = View.VISIBLE
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jg)
            } else if (marginMode == 5) {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jjsjd)
                bindingView.thirteenthText.visibility = View.VISIBLE
                bindingView.secondBar.visibility = View.GONE
                dateRangeType = 1
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jg)
            } else if (marginMode == 6) {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jjxjd)
                bindingView.thirteenthText.visibility = View.GONE
                bindingView.secondBar.visibility = View.VISIBLE
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_jg)
            } else {
                bindingView.sixteenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_zsd)
                bindingView.thirteenthText.visibility = View.GONE
                bindingView.secondBar.visibility = View.VISIBLE
                bindingView.seventhText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_rgjz)
                // The default mode also picks the price caption by trade direction: tradeSide 1
                // gets one string and any other value gets the other.
                if (tradeSide == 1) {
                    bindingView.sixthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_ysjm)
                } else {
                    bindingView.sixthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_ysjm1)
                }
            }
            when (expireType) {
                1 -> {
                    bindingView.seventeenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_dryx)
                }
                2 -> {
                    bindingView.seventeenthText.text = QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_cxqyx)
                }
                else -> {
                    // An expireType other than 1 or 2 shows errorText, which may be null.
                    bindingView.seventeenthText.text = errorText
                }
            }
            // cachedPrice must be a non-null numeric string, shown with precision decimal places.
            bindingView.secondEdit.setText(QuoteUtils.formatFixedDigits(cachedPrice!!.toDouble(), precision))
            // An empty or null financing amount becomes "0". Text that does not parse also shows
            // "0" through the catch.
            if (TextUtils.isEmpty(financingAmount)) {
                financingAmount = "0"
            }
            try {
                bindingView.firstEdit.setText(QuoteUtils.formatSmart(financingAmount!!.toDouble()))
            } catch (e: Exception) {
                bindingView.firstEdit.setText("0")
            }
        }
    }

    private fun onPickerSelected2(activity: FirmBargainActivity, options1: Int, option2: Int, options3: Int, v: View?) {
        when (options1) {
            0 -> {
                activity.dateRangeType = 1
                activity.bindingView.seventeenthText.text = QuoteUtils.getStringRes(activity, R.string.s_dryx)
            }
            1 -> {
                activity.dateRangeType = 2
                activity.bindingView.seventeenthText.text = QuoteUtils.getStringRes(activity, R.string.s_cxqyx)
            }
            // This dismisses the date dialog only and leaves dateRangeType unchanged.
            2 -> activity.dataHelper?.dismiss()
        }
    }
}
