package activity

import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import base.BaseActivity
import bean.CheckAssetBean
import bean.PtTradeBean
import bean.TabEntity
import bean.TradeNumBean
import bean.WDBean
import bean.WebSocketBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinono.eurasian.R
import app.binding.LargeLayoutBinding
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import network.ApiClient
import network.ApiObserver
import com.alibaba.fastjson.JSONObject as RequestParams
import network.RxSchedulers
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import popWindow.AssetPopWindow
import popWindow.JyPricePopWindow
import popWindow.OrderDetailsPopWindow
import popWindow.TradePassPopWindow
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import data.UserSession
import utils.QuoteUtils
import utils.WeakHandler
import views.DialogBuilder

class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(),
    View.OnClickListener, OnItemClickListener, View.OnFocusChangeListener, RefreshListener,
    DialogBuilder.ActionDialogListener {
    private var priceType = 0
    private var balanceAmount = 0.0
    private var currentPrice = 0.0
    private var editFocused = false
    private var tradeType = 0
    private var changeRate = 0.0
    private var firstOptionsPicker: OptionsPickerView<Any>? = null
    private var stockBean: PtTradeBean.StockBean? = null
    private var secondOptionsPicker: OptionsPickerView<Any>? = null
    private var balanceAmount2 = 0.0
    private var dataHelper: TimePickerView? = null
    private var mPrecision = 0
    private var jyPricePopWindow: JyPricePopWindow? = null
    private var lastPrice = 0.0
    private var xjyeText: TextView? = null
    private var zdrzjeText: TextView? = null
    private var xjkmText: TextView? = null
    private var xjkmTvText: TextView? = null
    private var rzkmText: TextView? = null
    private var rzkmTvText: TextView? = null
    private var bzText: TextView? = null
    private var yjText: TextView? = null
    private var zdbzjText: TextView? = null
    private var zkbzjText: TextView? = null
    private var bound: Boolean = false
    private var mkcsyText: TextView? = null
    private var bidLots = 0
    private var mkflText: TextView? = null
    private var userInfo: PtTradeBean.UserBean? = null
    private var tradeSide = 0
    private var askLots = 0
    private var bidCount = 0

    //可用资金
    private var availableAmount = 0.0
    private var askCount = 0
    private var autoFillFlag = 0
    private var availableCount = 0
    private var marketPriceMode = 0
    private var loaded = false
    private var orderType = 0
    private var maxTradeNum = 0
    private var lotSize = 0
    private var selectedPosition = 0

    //买入上限
    private var buyLongCapacity = 0.0
    private var tabPosition = 0
    private var closePrice = 0.0
    private var financingRate = 0.0
    private var dialogBuilder: DialogBuilder.Builder? = null
    private var wdBean: WDBean? = null
    private var editMode = 0
    private var firstLoad = false
    private var financingRateBean: PtTradeBean.UserBean.FinancingRateBean? = null
    private var minLots = 0
    private var marginRatio = 0.0

    private val tradePassPopWindow by lazy {
        TradePassPopWindow(this) { password -> checkTradePassword(password) }
    }
    private val cangAdapter by lazy { CangAdapter() }
    private var accountId = "0"
    private var dateRangeType = 1
    private var holdNum = "0"
    private var mHandler = WeakHandler(Handler.Callback { message -> handleRefreshMessage(message) })
    private var amendPriceText = "0"
    private var symbol = ""
    private var market = ""
    private var stockName = ""
    private var currency = ""
    private var ableTradeNum: String = "0"
    private var expireDate = ""
    private val mOrderDetailsPopWindow by lazy { OrderDetailsPopWindow(this) }
    private val panKouLeftAdapter by lazy { PanKouLeftAdapter(bids) }
    private val panKouRightAdapter by lazy { PanKouRightAdapter(asks) }
    private var financingType = ""
    private var stockCode = ""
    private var marketPriceText = "0"
    private var tradeTime = ""
    private var orderId = ""
    private val bids: MutableList<WDBean.ItemBean> = ArrayList()
    private val asks: MutableList<WDBean.ItemBean> = ArrayList()
    private val numberFormat by lazy { NumberFormat.getInstance() }

    /**
     * Bound to the looper of the thread that creates the activity; myLooper() returns null on a
     * thread without one, and the !! then throws.
     */
    private var handler = Handler(Looper.myLooper()!!)

    /**
     * Reads the second edit field when run and throws NumberFormatException if its text is empty
     * or not a number, so it must only be posted after that field holds a valid price.
     */
    private val priceRunnable = Runnable {
        applyPrice(
            bindingView.secondEdit.text.toString().toDouble(),
            bindingView.secondEdit.text.toString()
        )
    }
    private val refreshRunnable = Runnable { refreshOnTimer() }
    private val assetPopWindow by lazy { AssetPopWindow(this) }
    private val firstOptions: MutableList<Any> = ArrayList()
    private val secondOptions: MutableList<Any> = ArrayList()

    private fun amendOrder() {
        showProgressDialog()
        val params = RequestParams()
        // The amended quantity is sent exactly as typed in the first edit field, with no parsing
        // or check in this method.
        params.put("amendPrice", amendPriceText)
        params.put("amendNum", bindingView.firstEdit.text.toString())
        params.put("orderId", orderId)
        ApiClient.initApiService(this).amendOrder(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // The progress dialog is dismissed on both success and error; only success closes
                // the screen.
                override fun onSuccess(data: Any) {
                    dismissProgressDialog()
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_xgcg))
                    finish()
                }

                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Each slide runs for 200 ms with a linear interpolator; withLayer uses a hardware layer while
     * the view moves.
     */
    private fun slideRef(view: View, translation: Float) {
        ViewCompat.animate(view)
            .setDuration(200L)
            .setInterpolator(LinearInterpolator())
            .translationX(translation)
            .setListener(object : ViewPropertyAnimatorListenerAdapter() {})
            .withLayer()
            .start()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTradeInput() {
        // Nothing is filled in until the user info has arrived, because the limits shown depend on
        // it.
        if (userInfo == null) {
            return
        }
        // On side 1 the hint shows maxTradeNum and the price is reapplied; on any other side the
        // hint and optional autofill use the absolute value of ableTradeNum, so a negative holding
        // still shows as a positive quantity.
        if (tradeSide == 1) {
            bindingView.firstEdit.hint =
                QuoteUtils.formatStringArgs(this, R.string.s_zdjyg, "" + maxTradeNum)
            // Buy capacity is available funds divided by the current price, e.g. 10000.0 at 25.0
            // gives 400.0; a price of zero or less gives 0.0 instead of dividing by zero.
            buyLongCapacity =
                if (currentPrice > 0.0) QuoteUtils.divideScaled("" + availableAmount, currentPrice) else 0.0
            if (marketPriceMode == 1) {
                applyPrice(marketPriceText.toDouble(), marketPriceText)
            } else {
                applyPrice(amendPriceText.toDouble(), amendPriceText)
            }
        } else {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(
                this,
                R.string.s_zdjyg,
                QuoteUtils.formatGroupedTwoDecimals(Math.abs(ableTradeNum.toDouble()))
            )
            // Autofill flag 1 pre-fills the whole tradable quantity; otherwise the quantity field
            // is cleared.
            if (autoFillFlag == 1) {
                bindingView.firstEdit.setText("" + QuoteUtils.formatGroupedTwoDecimals(Math.abs(ableTradeNum.toDouble())))
            } else {
                bindingView.firstEdit.setText("")
            }
        }
        updateActionLabels()
        // This runs after updateActionLabels so that, while trading is locked, the unlock label
        // and background replace whatever label was just set.
        if (!UserSession.isCheckTradePass) {
            bindingView.actionButton.setBackgroundResource(R.drawable.bg_448_14)
            bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_jsjy)
        }
    }

    private fun checkAsset() {
        val params = RequestParams()
        params.put("currency", currency)
        ApiClient.initApiService(this).checkAsset(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<CheckAssetBean>(this) {
                override fun onSuccess(t: CheckAssetBean) {
                    val status = t.status
                    val assetBalance = t.assetBalance
                    // Status 0 only shows a toast and stops; the asset popup is shown only when
                    // the balance is exactly 0.0.
                    if (status == 0) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_zhybdj))
                        return
                    }
                    if (assetBalance == 0.0) {
                        assetPopWindow.h0(false)
                        assetPopWindow.s0(
                            QuoteUtils.formatStringArgs(
                                this@FirmBargainActivity,
                                R.string.s_rxyjxjy,
                                QuoteUtils.currencyName(
                                    this@FirmBargainActivity,
                                    if ("SZSE,SSE".contains(market)) "CNY"
                                    else if ("HKEX" == market) "HKD" else "USD"
                                )
                            ),
                            R.id.content
                        )
                        assetPopWindow.contentView.findViewById<View>(R.id.hbdh)
                            .setOnClickListener(this@FirmBargainActivity)
                        assetPopWindow.s0(
                            QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_quxiao),
                            R.id.jxjy
                        )
                        assetPopWindow.contentView.findViewById<View>(R.id.jxjy)
                            .setOnClickListener(this@FirmBargainActivity)
                        assetPopWindow.n0()
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    private fun checkTradePassword(password: String) {
        val params = RequestParams()
        params.put("password", password)
        params.put("checkTrade", 1)
        ApiClient.initApiService(this).checkTradePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // Success and failure both run the same two popup calls on tradePassPopWindow;
                // only success marks the session as unlocked and restores the buy or sell label.
                override fun onError(e: Throwable) {
                    tradePassPopWindow.l()
                    tradePassPopWindow.s0()
                }

                override fun onSuccess(data: Any) {
                    UserSession.setCheckTradePass(true)
                    tradePassPopWindow.l()
                    tradePassPopWindow.s0()
                    // Side 1 restores the buy label and background, any other side the sell label
                    // and background.
                    if (tradeSide == 1) {
                        bindingView.actionButton.text =
                            QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_mr)
                        bindingView.actionButton.setBackgroundResource(R.drawable.bg_de_14)
                    } else {
                        bindingView.actionButton.text =
                            QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_mc1)
                        bindingView.actionButton.setBackgroundResource(R.drawable.bg_die_14)
                    }
                }
            })
    }

    // Keeps the price between the optional upper (max) and lower (min) bounds; "0" or empty means unbounded.
    private fun clampPrice(price: Double, max: String, min: String): Double {
        var result = price
        // Both bounds count only when non-empty and not "0"; with neither set, the price is
        // returned unchanged.
        if (!TextUtils.isEmpty(max) && "0" != max || !TextUtils.isEmpty(min) && "0" != min) {
            if (!TextUtils.isEmpty(max) && "0" != max) {
                // With no lower bound only the cap applies, e.g. price 12.5 with max "10" gives
                // 10.0.
                if (TextUtils.isEmpty(min) || "0" == min) {
                    result = result.coerceAtMost(max.toDouble())
                    return result
                }
                // A price above max is capped and returned before the lower bound is checked, so
                // when min exceeds max the result is max, not min.
                if (result > max.toDouble()) {
                    result = max.toDouble()
                    return result
                }
            }
            // Reached with a lower bound set, or with only max set and the price already within
            // it; here min is parsed, e.g. 3.2 with min "4" becomes 4.0.
            result = result.coerceAtLeast(min.toDouble())
        }
        return result
    }

    private fun formatDate(date: Date): String {
        // A new SimpleDateFormat is made on each call, since the class is not thread-safe; the
        // pattern uses the default locale.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun showQuote(webSocketBean: WebSocketBean) {
        // The change is formatted to the instrument precision first and then parsed back, so the
        // displayed change and the rate below use the same rounded value.
        val changeText = QuoteUtils.formatFixedDigits(webSocketBean.latestPrice - webSocketBean.close, mPrecision)
        val change = changeText.toDouble()
        bindingView.latestPriceText.text = QuoteUtils.formatFixedDigits(webSocketBean.latestPrice, mPrecision)
        bindingView.changeText.text = QuoteUtils.plusSign(`; `QuoteUtils.formatPrecision(` -> `QuoteUtils.formatFixedDigits(change) + QuoteUtils.formatPrecision(change, mPrecision)
        val close = webSocketBean.close
        // With a zero close the previous changeRate is kept instead of dividing by zero, so the
        // rate shown can be from an earlier quote.
        if (close != 0.0) {
            changeRate = change / close
        }
        bindingView.changeRateText.text =
            QuoteUtils.plusSign(`; `QuoteUtils.formatDecimal(` -> `QuoteUtils.formatTwoDecimals(changeRate) + QuoteUtils.formatDecimal(changeRate * 100) + "%"
        val rate = changeRate
        // Text color follows the sign of the change rate: rise color above zero, fall color below
        // zero, neutral at exactly zero.
        if (rate > 0.0) {
            bindingView.latestPriceText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
            bindingView.changeText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
            bindingView.changeRateText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
        } else if (rate < 0.0) {
            bindingView.latestPriceText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
            bindingView.changeText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
            bindingView.changeRateText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
        } else {
            bindingView.latestPriceText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
            bindingView.changeText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
            bindingView.changeRateText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
        }
    }

    private fun fillTradeNumbers() {
        val list: MutableList<TradeNumBean> = ArrayList()
        // Four fixed entries: type 1 to 4 map to the values "4" down to "1".
        val bean1 = TradeNumBean()
        bean1.type = 1
        bean1.value = "4"
        list.add(bean1)
        val bean2 = TradeNumBean()
        bean2.type = 2
        bean2.value = "3"
        list.add(bean2)
        val bean3 = TradeNumBean()
        bean3.type = 3
        bean3.value = "2"
        list.add(bean3)
        val bean4 = TradeNumBean()
        bean4.type = 4
        bean4.value = "1"
        list.add(bean4)
        cangAdapter.setNewInstance(list)
    }

    private fun initOrderDetailsPop() {
        mOrderDetailsPopWindow.h0(false)
        val layout: CommonTabLayout = mOrderDetailsPopWindow.contentView.findViewById(R.id.tab)
        val ddmxLayout = mOrderDetailsPopWindow.contentView.findViewById<LinearLayout>(R.id.ddmx_layout)
        val qtxxLayout = mOrderDetailsPopWindow.contentView.findViewById<LinearLayout>(R.id.qtxx_layout)
        xjyeText = mOrderDetailsPopWindow.contentView.findViewById(R.id.xjye)
        zdrzjeText = mOrderDetailsPopWindow.contentView.findViewById(R.id.zdrzje)
        xjkmText = mOrderDetailsPopWindow.contentView.findViewById(R.id.xjkm)
        xjkmTvText = mOrderDetailsPopWindow.contentView.findViewById(R.id.xjkm_tv)
        rzkmText = mOrderDetailsPopWindow.contentView.findViewById(R.id.rzkm)
        rzkmTvText = mOrderDetailsPopWindow.contentView.findViewById(R.id.rzkm_tv)
        bzText = mOrderDetailsPopWindow.contentView.findViewById(R.id.bz)
        yjText = mOrderDetailsPopWindow.contentView.findViewById(R.id.yj)
        zdbzjText = mOrderDetailsPopWindow.contentView.findViewById(R.id.zdbzj)
        zkbzjText = mOrderDetailsPopWindow.contentView.findViewById(R.id.zkbzj)
        mkcsyText = mOrderDetailsPopWindow.contentView.findViewById(R.id.mkcsy)
        mkflText = mOrderDetailsPopWindow.contentView.findViewById(R.id.mkfl)
        val list = ArrayList<CustomTabEntity>()
        list.add(TabEntity(QuoteUtils.getStringRes(this, R.string.s_ddmx), 0, 0))
        list.add(TabEntity(QuoteUtils.getStringRes(this, R.string.s_qtxx), 0, 0))
        layout.setTabData(list)
        layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 slides the details layout into view and moves the other layout right by
                // mOrderDetailsPopWindow.u(); tab 1 slides the details layout left by the same
                // amount and brings the other layout in.
                if (position == 0) {
                    slideRef(ddmxLayout, 0.0f)
                    slideRef(qtxxLayout, mOrderDetailsPopWindow.u().toFloat())
                } else {
                    slideRef(ddmxLayout, -mOrderDetailsPopWindow.u().toFloat())
                    slideRef(qtxxLayout, 0.0f)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        val nowDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // Dates can be chosen from today up to three months ahead; the picker opens on today.
        selectedDate.setTimeInMillis(System.currentTimeMillis())
        val calendar = GregorianCalendar()
        calendar.setTime(Date(System.currentTimeMillis()))
        calendar.add(Calendar.MONTH, 3)
        endDate.time = calendar.time

        dataHelper = TimePickerBuilder(
            this
        ) { date, v ->
            dateRangeType = 3
            expireDate = formatDate(date)
            bindingView.seventeenthText.text =
                "${expireDate} ${QuoteUtils.getStringRes(this, R.string.s_qyx)}"
        }
            .v(booleanArrayOf(true, true, true, false, false, false))
            .g(QuoteUtils.getStringRes(this, R.string.s_quxiao))
            .p(QuoteUtils.getStringRes(this, R.string.s_qd))
            .h(18)
            .t(20)
            .u(QuoteUtils.getStringRes(this, R.string.s_xzsj))
            .s(QuoteUtils.resolveAttrValue(this, R.color.white))
            .m(true).c(false)
            .j(QuoteUtils.colorOf(R.color.color_0f1))
            .q(QuoteUtils.resolveAttrValue(this, R.color.white))
            .l(1.6f).r(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .e(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .o(QuoteUtils.colorOf(R.color.color_448))
            .f(QuoteUtils.colorOf(R.color.color_448))
            .i(nowDate).n(selectedDate, endDate)
            .k(
                QuoteUtils.getStringRes(this, R.string.s_n),
                QuoteUtils.getStringRes(this, R.string.s_y11),
                QuoteUtils.getStringRes(this, R.string.s_r),
                "",
                "",
                ""
            ).b(false).d(true)
            .a()

        val mDialog = dataHelper?.j()
        if (mDialog != null) {
            // The picker fills the width at the bottom of its dialog with no side margins; each
            // step runs only if the dialog, container or window is present.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0

            val dialogContainerLayout = dataHelper?.k()
            if (dialogContainerLayout != null) {
                dialogContainerLayout.layoutParams = params
            }
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }
}
