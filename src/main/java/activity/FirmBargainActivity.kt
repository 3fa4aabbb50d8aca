/*
 * Runs an order-entry screen: it loads account and instrument data, lets the user choose side,
 * price type, expiry, price and quantity, prices fees and financing through the fare service, and
 * creates a new order or amends an existing one. loadTradeInfo hands each reply to bindTradeData,
 * which sets shared fields such as balanceAmount2, lotSize, tradeSide, tradeType and
 * amendPriceText. applyPrice and requestFare derive lot limits and fee figures from those fields.
 * readIntentExtras must run first, because it configures the shared number format, builds the
 * picker lists and binds the popup views. Text watchers, 300 ms handler runnables, EventBus quotes
 * and the order book keep the figures current.
 */
package activity

import adapter.CangAdapter
import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import java.text.NumberFormat
import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import network.ApiClient
import network.ApiObserver
import com.alibaba.fastjson.JSONObject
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
import android.text.Editable
import android.text.InputType
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import utils.EditTextWatcher
import utils.KeyboardVisibilityHelper
import utils.SimpleTextWatcher
import utils.QuoteUtils.colorOf
import utils.QuoteUtils.formatGroupedTwoDecimals as formatAmount
import utils.QuoteUtils.formatInteger as formatNumber
import utils.QuoteUtils.tickSizeLevelC as getHkPriceStep
import utils.QuoteUtils.getStringRes
import utils.QuoteUtils.isTextEmpty as isEmptyInput
import utils.QuoteUtils.isValidNumber as isNumber
import utils.QuoteUtils.resolveAttrValue
import utils.QuoteUtils.showToast
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import org.greenrobot.eventbus.EventBus
import event.JiaoYiSuccessEvent
import kotlin.math.abs
import android.os.Message
import data.ColorModeHelper
import views.DialogBuilder.ActionDialogListener
import bean.FareBean
import event.WebSocketDetailsEvent
import org.greenrobot.eventbus.Subscribe
import kotlin.Lazy
import data.LanguageManager
import data.ThemeSettings
import utils.LogUtils
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import event.TradePassEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 股票买卖页面
 * 处理股票交易的买入、卖出等操作
 */
class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(), View.OnClickListener, OnItemClickListener,
        View.OnFocusChangeListener, OnRefreshListener, DialogBuilder.ActionDialogListener {
    /**
     * Adapter for the horizontal row of quantity-fraction buttons. It starts with no data;
     * fillTradeNumbers gives it four entries, and onItemClick uses their values as divisors.
     */
    private val mAdapter by lazy { CangAdapter(null) }

    /**
     * One shared instance, reached directly in requestFare and through getNumberFormat in
     * applyPrice. readIntentExtras turns grouping off and allows zero to four fraction digits, so
     * the amount strings handed to the scaled division helpers carry no thousands separators.
     */
    private val numberFormat by lazy { NumberFormat.getInstance() }

    // Animation listener that ignores every callback
    private val animatorListener = object : ViewPropertyAnimatorListener {
        override fun onAnimationCancel(view: View) {}

        override fun onAnimationEnd(view: View) {}

        override fun onAnimationStart(view: View) {}
    }
    /**
     * Price type sent to createOrder. The pickers and readIntentExtras set values 1 to 7. Types 2
     * and 5 price from the latest price (accountId) instead of the price field and hide the price
     * bar. Type 7 requires the quantity to stay below one lot.
     */
    private var priceType = 0
    /**
     * Current price step for the price field. The price watcher and the add/cut price buttons set
     * it from the market and price level. The action branch then tests the price against it to
     * decide whether the off-step notice appears.
     */
    private var balanceAmount = 0.0
    /**
     * Financing shortfall from the last fare reply. It holds price × quantity + fee −
     * balanceAmount2 when the order exceeds that cash base, and 0 otherwise. updateActionLabels
     * and the confirmation text treat 0 as "no financing needed".
     */
    private var currentPrice = 0.0
    /**
     * Follows the focus of the edit_num view through onFocusChange. The keyboard-hidden callback
     * rounds the quantity only while this is true.
     */
    private var editFocused = false
    /**
     * Either 1 or 2. It is chosen together with tradeSide from pendingCount, and the pair decides
     * which limit, hint and action-branch checks apply. It is also sent to createOrder and to the
     * fare request.
     */
    private var tradeType = 0
    /**
     * Last change ratio of the streamed quote. showQuote keeps the previous value when a quote
     * arrives with a zero close.
     */
    private var changeRate = 0.0
    private var firstOptionsPicker: OptionsPickerView<Any>? = null
    /**
     * Instrument rates from the trade-info reply. The confirmation and details popups and some
     * action-branch checks read buyLongRate, shortSellRate, shortSellFeeRate and shortSellSurplus
     * from it.
     */
    private var stockBean: PtTradeBean.StockBean? = null
    private var secondOptionsPicker: OptionsPickerView<Any>? = null
    /**
     * Cash base for all quantity limits, set in bindTradeData. For a new order it is the account
     * balance. When amending, it is avgCost alone if balanceFlag is 1, otherwise balance plus
     * avgCost; for example, balance 5000 and avgCost 2000 give 7000.
     */
    private var balanceAmount2 = 0.0
    /**
     * Date dialog built once by showDatePicker. Only the third entry of the expiry picker opens
     * it.
     */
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
    /**
     * False until bindTradeData has run its one-time setup for the current symbol. Later replies
     * (refresh, handler message) skip that block. readIntentExtras and onNewIntent set it back to
     * false.
     */
    private var bound: Boolean = false
    private var mkcsyText: TextView? = null
    /**
     * Whole-lot quantity that balanceAmount2 buys at the current price, computed in applyPrice. It
     * caps cash purchases in the action branch and feeds the hint and the fraction buttons.
     */
    private var bidLots = 0
    private var mkflText: TextView? = null
    /**
     * Null until the first trade-info reply arrives. onClick, onItemClick and refreshTradeInput
     * return early while it is null, so no control acts on missing account data.
     */
    private var userInfo: PtTradeBean.UserBean? = null
    /**
     * Either 1 or 2, sent as direction. Side 1 goes through refreshTradeInput and gets the s_mr
     * button style. Side 2 goes through updateInputFields and gets s_mc1.
     */
    private var tradeSide = 0
    /**
     * Whole-lot quantity that holdingValue covers at the current price, computed in applyPrice.
     * The action branch uses it for the rate-based limits on both sides.
     */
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
    /**
     * Shares per lot from the instrument detail. It is 0 until the first reply, and the price and
     * quantity buttons return while it is 0. bindTradeData then forces it to at least 1, so the
     * lot divisions have a non-zero divisor.
     */
    private var lotSize = 0
    private var selectedPosition = 0

    //买入上限
    private var buyLongCapacity = 0.0
    private var tabPosition = 0
    private var closePrice = 0.0
    private var dialogBuilder: DialogBuilder.CommonDialog? = null
    private var wdBean: WDBean? = null
    /**
     * 1 when the screen amends an existing order (intent extra "isGd"). It locks the type and
     * expiry controls, loads the order's price and quantity from the intent, and sends
     * confirmation to amendOrder instead of submitOrder.
     */
    private var editMode = 0
    private var firstLoad = false
    private var financingRateBean: PtTradeBean.UserBean.FinancingRateBean? = null
    private var minLots = 0
    private var marginRatio = 0.0

    /**
     * Created on first use. The password the user enters goes straight to checkTradePassword.
     */
    private val tradePassPopWindow by lazy {
        TradePassPopWindow(this) { password -> checkTradePassword(password) }
    }
    private var accountId = "0"
    /**
     * Expiry sent as expireType. The expiry picker sets 1 or 2. Confirming a date sets 3, which
     * also makes submitOrder send expireDate. Picking type 2 or 5, or switching to side 1, puts it
     * back to 1.
     */
    private var dateRangeType = 1
    private var holdNum = "0"
    /**
     * Delivers messages to onHandlerMessage, where a message with what 1 reloads the trade info.
     */
    private var mHandler = WeakHandler(Handler.Callback { message -> onHandlerMessage(message) })
    /**
     * Working price text, sent as tradePrice or amendPrice and used for the amount figures.
     * applyPrice sets it only for a non-zero price; the price buttons and the action branch copy
     * it from the price field.
     */
    private var amendPriceText = "0"
    private var symbol = ""
    private var market = ""
    private var stockName = ""
    private var currency = ""
    /**
     * Tradable quantity from the user data, or editAbleTradeNum when amending. It is always read
     * through abs(), so a negative value gives the same limit as its positive size.
     */
    private var ableTradeNum: String = "0"
    /**
     * From the intent, later replaced by the date dialog in yyyy-MM-dd form. It is sent only with
     * expiry type 3.
     */
    private var expireDate = ""
    private val mOrderDetailsPopWindow by lazy { OrderDetailsPopWindow(this) }
    private var financingType = ""
    private var stockCode = ""
    private var marketPriceText = "0"
    private var tradeTime = ""
    /**
     * Id of the order being amended (intent extra "id"). Only amendOrder sends it.
     */
    private var orderId = ""
    private val bids: MutableList<WDBean.ItemBean> = ArrayList()
    private val asks: MutableList<WDBean.ItemBean> = ArrayList()

    /**
     * Main-looper handler for the two 300 ms debounced runnables. The activity is constructed on
     * the main thread, so myLooper is non-null here. onDestroy clears the handler and nulls it;
     * every post uses ?., so later posts do nothing.
     */
    private var handler: Handler? = Handler(Looper.myLooper()!!)

    /**
     * Runs 300 ms after a numeric price edit and reprices from the field. Each text change removes
     * it first, and it is only reposted for numeric text, so the field holds a number when it
     * runs.
     */
    private val priceRunnable = Runnable {
        applyPrice(
            bindingView.secondEdit.text.toString().toDouble(),
            bindingView.secondEdit.text.toString()
        )
    }
    /**
     * Posted by the quantity watcher. It recomputes fee and financing through refreshOrderAmount.
     */
    private val refreshRunnable = Runnable { refreshOnTimer() }
    /**
     * Prompt that checkAsset shows when the account for the stock's currency has a zero balance.
     * Its hbdh and jxjy buttons come back to onClick.
     */
    private val assetPopWindow by lazy { AssetPopWindow(this) }
    private val firstOptions: MutableList<Any> = ArrayList()
    private val secondOptions: MutableList<Any> = ArrayList()

    /**
     * Sends the working price, the quantity field and orderId. On success it shows a toast and
     * closes the screen. An error only hides the progress dialog, which leaves the form filled for
     * another attempt.
     */
    private fun amendOrder() {
        showProgressDialog()
        val params = JSONObject()
        params.put("amendPrice", amendPriceText)
        params.put("amendNum", bindingView.firstEdit.text.toString())
        params.put("orderId", orderId)
        ApiClient.initApiService(this).amendOrder(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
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
     * Slides a view horizontally to the given translationX over 200 ms at constant speed, drawing
     * it on a hardware layer while it moves. The tab listener calls it with 0 or ± the popup
     * width.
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

    /**
     * Side 1 refresh of the quantity hint and price-based limits; the other side uses
     * updateInputFields. It ends by restyling the action button. It does nothing before the first
     * reply, because it needs userInfo.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshTradeInput() {
        if (userInfo == null) {
            return
        }
        // On trade type 1 the hint shows bidLots and the price is reapplied; on any other type the
        // hint and optional autofill use the absolute value of ableTradeNum, so a negative holding
        // still shows as a positive quantity.
        if (tradeType == 1) {
            // The hint shows bidLots from the previous applyPrice. The call below recomputes
            // bidLots, and a successful fare reply then replaces the hint with holdQuantity.
            bindingView.firstEdit.hint =
                QuoteUtils.formatStringArgs(this, R.string.s_zdjyg, "" + bidLots)
            // Buy capacity is available funds divided by the buy-long rate, e.g. 10000.0 at 25.0
            // gives 400.0; a rate of zero or less gives 0.0 instead of dividing by zero.
            holdingValue =
                if (buyLongCapacity > 0.0) QuoteUtils.divideScaled("" + balanceAmount2, buyLongCapacity) else 0.0
            // When amending, the price comes from the intent's tradePrice (cachedPrice); otherwise
            // it is the current working price. applyPrice ignores a zero price, so "0" leaves
            // every limit as it was.
            if (editMode == 1) {
                applyPrice(cachedPrice.toDouble(), cachedPrice)
            } else {
                applyPrice(amendPriceText.toDouble(), amendPriceText)
            }
        } else {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(
                this,
                R.string.s_zdjyg,
                QuoteUtils.formatGroupedTwoDecimals(Math.abs(ableTradeNum.toDouble()))
            )
            // autoFill is the intent's isChangeNum. Clearing the field instead also resets the
            // amount text to 0.00, because the quantity watcher reacts to the empty text.
            if (autoFill == 1) {
                bindingView.firstEdit.setText(QuoteUtils.formatSmart(Math.abs(ableTradeNum.toDouble())))
            } else {
                bindingView.firstEdit.setText("")
            }
        }
        // Runs after the repricing so the label sees the new side, type, bidLots and currentPrice.
        updateActionLabels()
        // This check is what routes the action button. The action branch compares the button text
        // with the s_jsjy label and, when they match, opens the password flow instead of the
        // confirmation dialog.
        if (!UserSession.isCheckTradePass) {
            bindingView.actionButton.setBackgroundResource(R.drawable.bg_448_14)
            bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_jsjy)
        }
    }

    /**
     * Checks the asset account for the stock's currency without making callers wait. Status 0 only
     * shows a toast. A zero assetBalance opens the asset prompt. Any other reply, and any error,
     * changes nothing.
     */
    private fun checkAsset() {
        val params = JSONObject()
        params.put("currency", currency)
        ApiClient.initApiService(this).checkAssetAccount(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<CheckAssetBean>(this) {
                override fun onSuccess(t: CheckAssetBean) {
                    val status = t.status
                    val assetBalance = t.assetBalance
                    if (status == 0) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_zhybdj))
                        return
                    }
                    if (assetBalance == 0.0) {
                        // Outside taps are disabled, so the prompt closes only through its two
                        // buttons.
                        assetPopWindow.setOutSideDismiss(false)
                        assetPopWindow.setTextById(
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
                        // Both buttons go to this activity's onClick: hbdh opens currency exchange
                        // and jxjy only closes the prompt.
                        assetPopWindow.contentView.findViewById<View>(R.id.hbdh)
                            .setOnClickListener(this@FirmBargainActivity)
                        assetPopWindow.setTextById(
                            QuoteUtils.getStringRes(this@FirmBargainActivity, R.string.s_quxiao),
                            R.id.jxjy
                        )
                        assetPopWindow.contentView.findViewById<View>(R.id.jxjy)
                            .setOnClickListener(this@FirmBargainActivity)
                        assetPopWindow.showPopupWindow()
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Verifies the trade password, with checkTrade set to 1. Both outcomes close and clear the
     * password popup. Only success marks the session as checked and swaps the unlock label for the
     * side's label; after that, the action branch opens the confirmation dialog instead of this
     * flow.
     */
    private fun checkTradePassword(password: String) {
        val params = JSONObject()
        params.put("password", password)
        params.put("checkTrade", 1)
        ApiClient.initApiService(this).checkTradePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onError(e: Throwable) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                }

                override fun onSuccess(data: Any) {
                    UserSession.setCheckTradePass(true)
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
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
        if (!TextUtils.isEmpty(max) && "0" != max || !TextUtils.isEmpty(min) && "0" != min) {
            if (!TextUtils.isEmpty(max) && "0" != max) {
                if (TextUtils.isEmpty(min) || "0" == min) {
                    result = result.coerceAtMost(max.toDouble())
                    return result
                }
                if (result > max.toDouble()) {
                    result = max.toDouble()
                    return result
                }
            }
            result = result.coerceAtLeast(min.toDouble())
        }
        return result
    }

    /**
     * Builds a new formatter on each call, using the default locale and time zone. The result is
     * the expireDate string sent with expiry type 3.
     */
    private fun formatDate(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Applies a streamed quote to the header price, change and percent texts. The change is
     * formatted to precision digits and parsed back before the ratio is taken. For example, latest
     * 10.50 and close 10.00 at precision 2 give change 0.50 and ratio 0.05, shown as 5.00 with a
     * sign and a percent.
     */
    private fun showQuote(webSocketBean: WebSocketBean) {
        val changeText = QuoteUtils.formatFixedDigits(webSocketBean.latestPrice - webSocketBean.close, precision)
        val change = changeText.toDouble()
        bindingView.twentiethText.text = QuoteUtils.formatFixedDigits(webSocketBean.latestPrice, precision)
        bindingView.eighteenthText.text = QuoteUtils.plusSign(change) + QuoteUtils.formatFixedDigits(change, precision)
        val close = webSocketBean.close
        // A zero close leaves changeRate unchanged instead of dividing by zero, so the colors
        // below follow the last valid ratio.
        if (close != 0.0) {
            changeRate = change / close
        }
        bindingView.nineteenthText.text =
            QuoteUtils.plusSign(changeRate) + QuoteUtils.formatTwoDecimals(changeRate * 100) + "%"
        // Rising, falling and flat ratios pick the color_zhang, color_die and color_afb0 colors
        // for all three texts.
        val rate = changeRate
        if (rate > 0.0) {
            bindingView.twentiethText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
            bindingView.eighteenthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
            bindingView.nineteenthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
        } else if (rate < 0.0) {
            bindingView.twentiethText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
            bindingView.eighteenthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
            bindingView.nineteenthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
        } else {
            bindingView.twentiethText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
            bindingView.eighteenthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
            bindingView.nineteenthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
        }
    }

    /**
     * Fills the fraction row with values 4, 3, 2 and 1. onItemClick divides the current limit by
     * the tapped value before rounding down to whole lots, so the buttons yield a quarter, a
     * third, a half and all of it.
     */
    private fun fillTradeNumbers() {
        val list: MutableList<TradeNumBean> = ArrayList()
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
        mAdapter.setNewInstance(list)
    }

    /**
     * Binds the order-details popup. It stores the popup's text views in fields: the order_detail
     * branch fills them, and requestFare writes the fee into feeView. It also sets up two tabs
     * that slide the two content layouts. It runs during setup, before any fare reply can arrive.
     */
    private fun initOrderDetailsPop() {
        mOrderDetailsPopWindow.setOutSideDismiss(false)
        val layout: CommonTabLayout = mOrderDetailsPopWindow.contentView.findViewById(R.id.tab)
        val ddmxLayout = mOrderDetailsPopWindow.contentView.findViewById<LinearLayout>(R.id.ddmx_layout)
        val qtxxLayout = mOrderDetailsPopWindow.contentView.findViewById<LinearLayout>(R.id.qtxx_layout)
        balanceView = mOrderDetailsPopWindow.contentView.findViewById(R.id.xjye)
        marginBalanceView = mOrderDetailsPopWindow.contentView.findViewById(R.id.zdrzje)
        amountTitleView = mOrderDetailsPopWindow.contentView.findViewById(R.id.xjkm)
        cashAccountTvView = mOrderDetailsPopWindow.contentView.findViewById(R.id.xjkm_tv)
        longQtyView = mOrderDetailsPopWindow.contentView.findViewById(R.id.rzkm)
        financeTypeView = mOrderDetailsPopWindow.contentView.findViewById(R.id.rzkm_tv)
        currencyView = mOrderDetailsPopWindow.contentView.findViewById(R.id.bz)
        feeView = mOrderDetailsPopWindow.contentView.findViewById(R.id.yj)
        amountView = mOrderDetailsPopWindow.contentView.findViewById(R.id.zdbzj)
        maintenanceView = mOrderDetailsPopWindow.contentView.findViewById(R.id.zkbzj)
        hintText = mOrderDetailsPopWindow.contentView.findViewById(R.id.mkcsy)
        priceText = mOrderDetailsPopWindow.contentView.findViewById(R.id.mkfl)
        val list = ArrayList<CustomTabEntity>()
        list.add(TabEntity(QuoteUtils.getStringRes(this, R.string.s_ddmx), 0, 0))
        list.add(TabEntity(QuoteUtils.getStringRes(this, R.string.s_qtxx), 0, 0))
        layout.setTabData(list)
        layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 slides the details layout into view and moves the other layout right by
                // mOrderDetailsPopWindow.width; tab 1 slides the details layout left by the same
                // amount and brings the other layout in.
                if (position == 0) {
                    slideRef(ddmxLayout, 0.0f)
                    slideRef(qtxxLayout, mOrderDetailsPopWindow.width.toFloat())
                } else {
                    slideRef(ddmxLayout, -mOrderDetailsPopWindow.width.toFloat())
                    slideRef(qtxxLayout, 0.0f)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Builds, but does not show, the expiry date dialog. It has only year, month and day columns,
     * sits at the bottom with a slide animation, and is shown as a dialog. Confirming a date
     * switches expiry to type 3 and writes the date plus the s_qyx label.
     */
    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        val nowDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // The range runs from the current moment to three months later. For example, a picker
        // opened on day 10 of month 1 allows dates up to day 10 of month 4.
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
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao))
            .setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd))
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj))
            .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setOutSideCancelable(true).isCyclic(false)
            .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
            .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setLineSpacingMultiplier(1.6f).setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setDate(nowDate).setRangDate(selectedDate, endDate)
            .setLabel(
                QuoteUtils.getStringRes(this, R.string.s_n),
                QuoteUtils.getStringRes(this, R.string.s_y11),
                QuoteUtils.getStringRes(this, R.string.s_r),
                "",
                "",
                ""
            ).isCenterLabel(false).isDialog(true)
            .build()

        // The container is stretched across the full width at the bottom, and the window gets the
        // slide animation and a light dim. Each step is skipped when the picker has no dialog or
        // window.
        val mDialog = dataHelper?.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0

            val dialogContainerLayout = dataHelper?.dialogContainerLayout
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

    private var pricePopWindow: JyPricePopWindow? = null

    private var securityType: Int = 0
    private var autoFill: Int = 0

    private var orderCategory: Int = 0


    private var cachedPrice: String = ""
    private var expireType: Int = 0
    private var financingAmount: String = ""
    private var landType: Int = 0
    private var balanceFlag: Int = 0
    private var avgCost: Double = 0.0
    private var marginMode: Int = 0
    private var dealNum: String = ""
    private var holdingType: Int = 0

    private var pendingCount: Int = 0
    private var precision: Int = 0
    private var holdingsText: String = ""
    private var priceValue: String = ""
    private var priceStep: Double = 0.0

    private var orderBook: WDBean? = null
    private val sellItems: MutableList<WDBean.ItemBean> = ArrayList()
    private val buyItems: MutableList<WDBean.ItemBean> = ArrayList()

    private var firstLabel: TextView? = null
    private var secondLabel: TextView? = null
    private var thirdLabel: TextView? = null
    private var fourthLabel: TextView? = null
    private var fifthLabel: TextView? = null
    private var sixthLabel: TextView? = null
    private var seventhLabel: TextView? = null
    private var eighthLabel: TextView? = null
    private var ninthLabel: TextView? = null
    private var tenthLabel: TextView? = null

    private var hasConfirmed: Boolean = false


    /**
     * Requests order-creation data for the current symbol, market and security type. Success
     * reveals the form and passes the reply to bindTradeData; both outcomes stop the refresh
     * spinner. It runs on create, on pull-to-refresh, on handler message 1 and after onNewIntent.
     */
    private fun loadTradeInfo() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiClient.initApiService(this).getPtCreateOrder(params).compose(RxSchedulers.applySchedulers()).compose(this.bindToLifecycle()).subscribe(object : ApiObserver<PtTradeBean>(this) {
            @SuppressLint("SetTextI18n") override fun onSuccess(t: PtTradeBean) {
                bindingView.scrollView.setVisibility(View.VISIBLE)
                bindingView.refreshLayout.finishRefresh()
                bindTradeData(t)
            }

            override fun onError(e: Throwable) {
                bindingView.refreshLayout.finishRefresh()
            }
        })
    }

    private var baseAdapter: OptionsPickerView<Any>? = null
    private val dataList: MutableList<Any> = ArrayList()

    /**
     * Builds the order-type picker over dataList. An index means whatever fillMarketSessionLabels
     * put there. For US, index 0 gives type 2 and index 1 gives type 1. Elsewhere, indices 0 to 5
     * give types 1, 3, 4, 5, 6 and 7. Each choice sets the label, shows or hides the price
     * controls and then reprices.
     */
    private fun initPicker() {
        baseAdapter = OptionsPickerBuilder(this) { options1, _, _, _ ->
            when (options1) {
                0 -> {
                    // For US, index 0 is type 2. It hides the price bar, disables ninthLayout,
                    // forces expiry 1 and reprices from accountId, because this type does not use
                    // the price field.
                    if ("US" == market) {
                        priceType = 2
                        bindingView.sixteenthText.setText(getStringRes(this, R.string.s_sjd))
                        bindingView.thirteenthText.setVisibility(View.VISIBLE)
                        bindingView.secondBar.setVisibility(View.GONE)
                        bindingView.ninthLayout.setEnabled(false)
                        bindingView.fourthIcon.setVisibility(View.GONE)
                        bindingView.seventeenthText.setText(getStringRes(this, R.string.s_dryx))
                        dateRangeType = 1
                        bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                        bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                        applyPrice(accountId.toDouble(), accountId)
                    } else {
                        priceType = 1
                        bindingView.sixteenthText.setText(getStringRes(this, R.string.s_xjd))
                        bindingView.thirteenthText.setVisibility(View.GONE)
                        bindingView.secondBar.setVisibility(View.VISIBLE)
                        bindingView.ninthLayout.setEnabled(true)
                        bindingView.fourthIcon.setVisibility(View.VISIBLE)
                        bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                        bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                        applyPrice(amendPriceText.toDouble(), amendPriceText)
                    }
                }

                1 -> {
                    if ("US".equals(market, ignoreCase = false)) {
                        priceType = 1
                        bindingView.sixteenthText.setText(getStringRes(this, R.string.s_xjd))
                    } else {
                        priceType = 3
                        bindingView.sixteenthText.setText(getStringRes(this, R.string.s_zqxjd))
                    }
                    bindingView.thirteenthText.setVisibility(View.GONE)
                    bindingView.secondBar.setVisibility(View.VISIBLE)
                    bindingView.ninthLayout.setEnabled(true)
                    bindingView.fourthIcon.setVisibility(View.VISIBLE)
                    bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                    bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                    applyPrice(amendPriceText.toDouble(), amendPriceText)
                }

                2 -> {
                    priceType = 4
                    bindingView.sixteenthText.setText(getStringRes(this, R.string.s_tbxjd))
                    bindingView.thirteenthText.setVisibility(View.GONE)
                    bindingView.secondBar.setVisibility(View.VISIBLE)
                    bindingView.ninthLayout.setEnabled(true)
                    bindingView.fourthIcon.setVisibility(View.VISIBLE)
                    bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                    bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                    applyPrice(amendPriceText.toDouble(), amendPriceText)
                }

                3 -> {
                    // Type 5 hides the price bar and forces expiry 1 like type 2. Unlike the US
                    // type 2 entry, it reprices from amendPriceText rather than accountId.
                    priceType = 5
                    bindingView.sixteenthText.setText(getStringRes(this, R.string.s_jjsjd))
                    bindingView.thirteenthText.setVisibility(View.VISIBLE)
                    bindingView.secondBar.setVisibility(View.GONE)
                    bindingView.ninthLayout.setEnabled(false)
                    bindingView.fourthIcon.setVisibility(View.GONE)
                    bindingView.seventeenthText.setText(getStringRes(this, R.string.s_dryx))
                    dateRangeType = 1
                    bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                    bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                    applyPrice(amendPriceText.toDouble(), amendPriceText)
                }

                4 -> {
                    priceType = 6
                    bindingView.sixteenthText.setText(getStringRes(this, R.string.s_jjxjd))
                    bindingView.thirteenthText.setVisibility(View.GONE)
                    bindingView.secondBar.setVisibility(View.VISIBLE)
                    bindingView.ninthLayout.setEnabled(true)
                    bindingView.fourthIcon.setVisibility(View.VISIBLE)
                    bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                    bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                    applyPrice(amendPriceText.toDouble(), amendPriceText)
                }

                5 -> {
                    // Type 7 keeps the price bar but disables ninthLayout and hides fourthIcon.
                    // Its lot rule is enforced in the keyboard callback and in the action branch.
                    priceType = 7
                    bindingView.sixteenthText.setText(getStringRes(this, R.string.s_sgd))
                    bindingView.thirteenthText.setVisibility(View.GONE)
                    bindingView.secondBar.setVisibility(View.VISIBLE)
                    bindingView.ninthLayout.setEnabled(false)
                    bindingView.fourthIcon.setVisibility(View.GONE)
                    bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                    bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                    applyPrice(amendPriceText.toDouble(), amendPriceText)
                }
            }
        }
                .setDividerColor(colorOf(R.color.color_0f1))
                .setTextColorCenter(resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6f)
                .setTextColorOut(resolveAttrValue(this, R.color.bg_app))
                .setBgColor(resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(colorOf(R.color.color_448))
                .setCancelColor(colorOf(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build<Any>()
        baseAdapter?.setPicker(dataList)
        baseAdapter?.setSelectOptions(0)
    }

    /**
     * Main setup step. After the extras, it configures the shared number format, sets the default
     * price type, builds the label lists before the pickers that take them, builds both pickers
     * and the date dialog, binds the details popup, wires listeners and adapters, and installs the
     * price and quantity watchers and the keyboard callback.
     */
    private fun readIntentExtras() {
        val intent = intentExtras
        // Extras are stored under other names: isChangeNum→autoFill, type→orderCategory,
        // isGd→editMode, tradeNum→financingAmount, priceType→marginMode, tradePrice→cachedPrice,
        // isFinance→balanceFlag, tradeFreeze→avgCost, ableNum→editAbleTradeNum. Missing integers
        // read as 0.
        symbol = intent.getString("symbol") ?: ""
        securityType = intent.getInt("securityType")
        market = intent.getString("market") ?: ""
        autoFill = intent.getInt("isChangeNum")
        orderCategory = intent.getInt("type")
        editMode = intent.getInt("isGd")
        financingAmount = intent.getString("tradeNum") ?: ""
        expireType = intent.getInt("expireType")
        marginMode = intent.getInt("priceType")
        expireDate = intent.getString("expireDate") ?: ""
        cachedPrice = intent.getString("tradePrice") ?: "0"
        balanceFlag = intent.getInt("isFinance")
        avgCost = intent.getDouble("tradeFreeze")
        dealNum = intent.getString("dealNum") ?: "0"
        orderId = intent.getString("id") ?: ""
        editAbleTradeNum = intent.getString("ableNum") ?: "0"

        // These settings change the shared instance used by applyPrice and requestFare. They must
        // be in place before the first reply formats any amount.
        getNumberFormat().setGroupingUsed(false)
        getNumberFormat().setMinimumFractionDigits(0)
        getNumberFormat().setMaximumFractionDigits(4)

        // When amending, the price type comes from the intent. New orders start at type 3 on HKEX
        // and type 1 elsewhere, with the matching label and price controls shown.
        if (editMode == 1) {
            priceType = marginMode
        } else {
            if ("HKEX".equals(market, ignoreCase = false)) {
                priceType = 3
                bindingView.sixteenthText.setText(getStringRes(this, R.string.s_zqxjd))
            } else {
                priceType = 1
                bindingView.sixteenthText.setText(getStringRes(this, R.string.s_xjd))
            }
            bindingView.thirteenthText.setVisibility(View.GONE)
            bindingView.secondBar.setVisibility(View.VISIBLE)
            bindingView.ninthLayout.setEnabled(true)
            bindingView.fourthIcon.setVisibility(View.VISIBLE)
        }
        // With bound cleared, the next bindTradeData runs its one-time setup. With hasConfirmed
        // cleared, a submission is allowed.
        bound = false
        editFocused = false
        hasConfirmed = false
        // The lists must be filled before showPicker and initPicker hand them to the pickers.
        // initOrderDetailsPop must bind feeView before any fare reply writes into it.
        fillOrderTypeLabels()
        showPicker()
        fillMarketSessionLabels()
        initPicker()
        showDatePicker()
        initOrderDetailsPop()

        bindingView.baseHead.titleText.setText(getStringRes(this, R.string.s_jy))
        bindingView.baseHead.frameContainer.setOnClickListener { view -> onBackClick(view) }
        bindingView.baseHead.backIcon.setVisibility(View.VISIBLE)
        bindingView.baseHead.backIcon.setImageResource(R.mipmap.search_icon1)
        bindingView.baseHead.backIcon.setOnClickListener(this)
        bindingView.fifthText.setOnClickListener(this)
        bindingView.fourthText.setOnClickListener(this)
        bindingView.topLayout.setOnClickListener(this)
        bindingView.fourthLayout.setOnClickListener(this)
        bindingView.middleLayout.setOnClickListener(this)
        bindingView.fifthLayout.setOnClickListener(this)
        bindingView.ninthLayout.setOnClickListener(this)
        bindingView.seventhLayout.setOnClickListener(this)
        bindingView.secondIcon.setOnClickListener(this)
        bindingView.thirdIcon.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.actionButton.setOnClickListener(this)
        bindingView.firstList.setLayoutManager(LinearLayoutManager(this))
        bindingView.thirdList.setLayoutManager(LinearLayoutManager(this))
        bindingView.firstList.setAdapter(getPanKouLeftAdapter())
        bindingView.thirdList.setAdapter(getPanKouRightAdapter())
        bindingView.firstList.setBackgroundColor(resolveAttrValue(this, R.color.color_0FF3))
        bindingView.thirdList.setBackgroundColor(resolveAttrValue(this, R.color.color_0F15))
        // Horizontal list holding the fraction buttons from fillTradeNumbers. Taps go to
        // onItemClick.
        bindingView.secondList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        bindingView.secondList.setAdapter(getCangAdapter())
        getCangAdapter().setOnItemClickListener(this)
        bindingView.firstEdit.setOnFocusChangeListener(this)
        bindingView.secondEdit.setOnFocusChangeListener(this)
        // Numeric keyboard that accepts a decimal point, for the price field.
        bindingView.secondEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        bindingView.secondEdit.addTextChangedListener(EditTextWatcher(bindingView.secondEdit, 4, object : EditTextWatcher.TextChangeListener {
            @SuppressLint("SetTextI18n") override fun afterTextChanged(editable: Editable) {
                // An empty field calls applyPrice with 0.0, which returns at once. The working
                // price therefore keeps its last value, and only the labels are refreshed.
                if (TextUtils.isEmpty(editable.toString())) {
                    applyPrice(0.0, "0")
                    updateActionLabels()
                } else if (isNumber(editable.toString())) {
                    // the price step depends on the market and, for HKEX and US, on the price level
                    val currentMarket = market
                    if (currentMarket == "HKEX") {
                        // The HKEX step comes from tickSizeLevelC for prices of at least 0.01. At
                        // 9995 or above middleFrame is shown, at 0.01 or below sixthFrame is
                        // shown, and only a price strictly between the two hides both.
                        if (editable.toString().toDouble() >= 0.01) {
                            balanceAmount = getHkPriceStep(editable.toString().toDouble())
                        }
                        if (editable.toString().toDouble() >= 9995.0) {
                            bindingView.middleFrame.setVisibility(View.VISIBLE)
                        } else if (editable.toString().toDouble() <= 0.01) {
                            bindingView.sixthFrame.setVisibility(View.VISIBLE)
                        } else {
                            bindingView.middleFrame.setVisibility(View.GONE)
                            bindingView.sixthFrame.setVisibility(View.GONE)
                        }
                    } else if (currentMarket == "US") {
                        // For example, 0.85 steps by 0.001 and 1.20 by 0.01. Markets other than
                        // HKEX and US always get 0.01 here.
                        balanceAmount = if (editable.toString().toDouble() >= 1.0) 0.01 else 0.001
                    } else {
                        balanceAmount = 0.01
                    }
                    if (!TextUtils.isEmpty(editable.toString())) {
                        handler?.postDelayed(priceRunnable, 300L)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Each keystroke cancels the pending priceRunnable before the text changes, so with
                // the 300 ms delay below only the last edit in a burst triggers a refresh.
                handler?.removeCallbacks(priceRunnable)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }))
        bindingView.firstEdit.addTextChangedListener(object : SimpleTextWatcher() {
            @SuppressLint("SetTextI18n") override fun afterTextChanged(editable: Editable) {
                // The amount is derived from amendPriceText, not from the price field, so a
                // non-numeric amendPriceText shows a toast and leaves the amount unchanged.
                if (isNumber(amendPriceText)) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // Unlike the price watcher, this one never removes a pending refreshRunnable,
                        // so quick typing can queue several runs.
                        handler?.postDelayed(refreshRunnable, 300L)
                    }
                    if (TextUtils.isEmpty(editable.toString())) {
                        bindingView.secondText.setText("0.00")
                    } else if (isEmptyInput(bindingView.firstEdit)) {
                        bindingView.secondText.setText("0.00")
                    } else {
                        // The amount is the working price × quantity. For example, amendPriceText
                        // "12.5" with quantity 300 gives 3750 before grouping and two-decimal
                        // formatting.
                        bindingView.secondText.setText(formatAmount(amendPriceText.toDouble() * bindingView.firstEdit.getText().toString().toDouble()))
                    }
                } else {
                    showToast(getStringRes(this@FirmBargainActivity, R.string.s_srgsbzq))
                }
            }
        })
        // This callback is the only place where typed quantities are rounded to lots; the plus and
        // minus buttons already step by whole lots.
        KeyboardVisibilityHelper.attach(this, object : KeyboardVisibilityHelper.KeyboardListener {
            @SuppressLint("SetTextI18n") override fun onKeyboardHidden(height: Int) {
                if (editFocused) {
                    val quantityText = bindingView.firstEdit.getText().toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(quantityText)) {
                        bindingView.firstEdit.setHint("0")
                    } else if (priceType == 7) {
                        // Type 7 gets no rounding. A quantity of one lot or more only triggers a
                        // warning here, and the action branch later rejects it.
                        if (quantityText.toDouble() >= lotSize) {
                            showToast(getStringRes(this@FirmBargainActivity, R.string.s_sgsl))
                        }
                    } else if (quantityText.toDouble() % lotSize != 0.0) {
                        // quantities below one lot go up to one lot, larger ones down to a whole number of lots
                        val lots: Int
                        val size: Int
                        // Examples with lotSize 100: 50 becomes 100, 250 becomes 200, and 300 is
                        // already a multiple, so it never reaches this branch.
                        if (quantityText.toDouble() / lotSize < 1.0) {
                            lots = (quantityText.toDouble() / lotSize).toInt() + 1
                            size = lotSize
                        } else {
                            lots = (quantityText.toDouble() / lotSize).toInt()
                            size = lotSize
                        }
                        val rounded = (lots * size).toDouble()
                        // Writing the rounded value back fires the quantity watcher again, which
                        // recomputes the amount and schedules refreshRunnable.
                        bindingView.firstEdit.setText("" + formatNumber(rounded))
                        showToast(getStringRes(this@FirmBargainActivity, R.string.s_slbxs) + lotSize + getStringRes(this@FirmBargainActivity, R.string.s_dzbs))
                    }
                    updateActionLabels()
                    return
                }
            }

            override fun onKeyboardShown(height: Int) {
            }
        })
        // Toggles between all depth levels and only the first one, using the cached order book.
        bindingView.checkBox.setOnCheckedChangeListener { button, isChecked -> onDepthToggled(this, button, isChecked) }
    }

    private var errorText: String? = null
    //订单簿卖单集合
    private val askItems: MutableList<WDBean.ItemBean> = ArrayList()
    //订单簿买单集合
    private val askItems2: MutableList<WDBean.ItemBean> = ArrayList()
    private var limitPrice = 0.0
    //左侧档位适配器
    private val panKouLeftAdapter: PanKouLeftAdapter by lazy { PanKouLeftAdapter(askItems2) }
    //右侧档位适配器
    private val panKouRightAdapter: PanKouRightAdapter by lazy { PanKouRightAdapter(askItems) }
    private var holdingValue = 0.0
    //买盘占比进度
    private var buyProgress = 0
    //卖盘占比进度
    private var sellProgress = 0
    private var optionsPicker: OptionsPickerView<Any>? = null
    private var marginBalanceView: TextView? = null
    private var feeView: TextView? = null

    private var hintText: TextView? = null

    /**
     * Rebuilds both depth lists from the cached orderBook without a network call: checked shows
     * every level, unchecked only the first. Before the first order-book reply it does nothing.
     * The share bars are not recomputed here.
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
     * Fetches the order book, caches it for onDepthToggled and fills both depth lists according to
     * the checkbox. The share bars use first-level volumes only. For example, bid volume 300 and
     * ask volume 100 give 75% and 25%.
     */
    private fun loadBookData() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiClient.initApiService(this).getStockPankou(params).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<WDBean>(this@FirmBargainActivity) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(wdBean: WDBean) {
                    bindingView.refreshLayout.finishRefresh()
                    orderBook = wdBean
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
                    // The subtitle follows the bid depth: 1 level (one label for US, another for
                    // other markets), 5, 10, or any other count.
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
                    // The two sums are only collected in unchecked mode. With the checkbox on,
                    // both stay 0, so this falls to the "--" branch and the bars animate to 50.
                    val p = bidAll + askAll
                    if (p > 0) {
                        bindingView.firstText.text = "${QuoteUtils.formatInteger(100 * (bidAll / p))}%"
                        bindingView.twelfthText.text = "${QuoteUtils.formatInteger(100 * (askAll / p))}%"
                        animateProgress(bindingView.progressBar, buyProgress, QuoteUtils.formatInteger(100 * (bidAll / p)).toInt())
                        animateProgress(bindingView.secondProgress, sellProgress, QuoteUtils.formatInteger(100 * (askAll / p)).toInt())
                        // The new shares are stored as the starting points for the next animation.
                        buyProgress = QuoteUtils.formatInteger(100 * (bidAll / p)).toInt()
                        sellProgress = QuoteUtils.formatInteger(100 * (askAll / p)).toInt()
                    } else {
                        bindingView.firstText.text = "--"
                        bindingView.twelfthText.text = "--"
                        animateProgress(bindingView.progressBar, buyProgress, 50)
                        animateProgress(bindingView.secondProgress, sellProgress, 50)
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
        // Index 2 opens the date dialog.
        optionsPicker = OptionsPickerBuilder(this@FirmBargainActivity) { options1, option2, options3, v ->
            onPickerSelected2(this, options1, option2, options3, v)
        }
            .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
            .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()

        // The list comes from fillOrderTypeLabels. Index 2 exists only for side 2 with type 2, so
        // the date dialog can only be reached in that state.
        optionsPicker?.setPicker(leftPanData)
        optionsPicker?.setSelectOptions(0)
    }

    /**
     * 判断触摸点是否在输入框外
     */
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts. A touch exactly on its edge is treated as outside,
        // because the comparisons include the bounds.
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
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
        // The confirmation flag is set before sending so a repeated confirmation is ignored; an
        // error clears it so the order can be confirmed again.
        hasConfirmed = true
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("securityType", securityType)
        params.put("market", market)
        params.put("tradeNum", bindingView.firstEdit.text.toString())
        params.put("tradeType", tradeType)
        params.put("direction", tradeSide)
        params.put("priceType", priceType)
        // Types 1 and 2 send only expireType. The date string goes out only with type 3.
        if (dateRangeType == 3) {
            params.put("expireDate", expireDate)
        }
        params.put("expireType", dateRangeType)
        params.put("tradePrice", amendPriceText)
        // The confirm branch shows the progress dialog before calling this, so both callbacks
        // dismiss it.
        ApiClient.initApiService(this).createOrder(params).compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                    hasConfirmed = false
                }

                override fun onSuccess(submitOrder: Any) {
                    dismissProgressDialog()
                    // Maps the market to an index for JiaoYiSuccessEvent and the MainActivity
                    // bundle: HKEX 0, US 1, anything else 2.
                    var market = 0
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
                    // If the screen is already finishing, both the event and the navigation are
                    // skipped.
                    if (!isFinishing) {
                        EventBus.getDefault().post(JiaoYiSuccessEvent(market, 0))
                        baseStartActivity(
                            MainActivity::class.java,
                            financeBundle,
                            true
                        )
                    }
                }
            })
    }

    /**
     * Side 2 counterpart of refreshTradeInput. Type 1 uses the tradable quantity as hint and
     * optional prefill. Type 2 shows askLots and reprices against holdingValue taken from
     * limitPrice.
     */
    @SuppressLint("SetTextI18n")
    private fun updateInputFields() {
        if (tradeType == 1) {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(this@FirmBargainActivity, R.string.s_zdjyg, QuoteUtils.formatSmart(abs(ableTradeNum!!.toDouble())))
            if (autoFill == 1) {
                bindingView.firstEdit.setText(QuoteUtils.formatSmart(abs(ableTradeNum!!.toDouble())))
            } else {
                bindingView.firstEdit.setText("")
            }
        } else {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(this@FirmBargainActivity, R.string.s_zdjyg, "$askLots")
            // The holding value is balanceAmount2 divided by limitPrice. It stays 0 when
            // limitPrice is not positive, so the division never runs on a zero divisor here.
            holdingValue = if (limitPrice > 0.0) {
                QuoteUtils.divideScaled("$balanceAmount2", limitPrice)
            } else {
                0.0
            }
            // When amending, the price comes from the intent's tradePrice; otherwise it is the
            // working price. A zero price is ignored by applyPrice.
            if (editMode == 1) {
                applyPrice(cachedPrice!!.toDouble(), cachedPrice)
            } else {
                applyPrice(amendPriceText!!.toDouble(), amendPriceText)
            }
        }
        updateActionLabels()
        // A locked trade session gets the unlock button style and label, whatever happened above.
        if (!UserSession.isCheckTradePass) {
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
        // Integer animation from the last stored share to the new one over 250 ms. The caller
        // keeps the start value in buyProgress or sellProgress.
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 250
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            progressBar.progress = progress
        }
        animator.start()
    }

    /**
     * Central repricing step. It stores the price text, derives bidLots from balanceAmount2 and
     * askLots from holdingValue, asks for fees on those limits when the side/type pair uses them,
     * and refreshes the amount. Example: balanceAmount2 10000, price 12 and lotSize 100 give
     * 833.33 shares, which floor to 8 lots, so bidLots is 800.
     */
    private fun applyPrice(price: Double, p3: String) {
        // A zero price stores and recomputes nothing. This is how an empty price field, or a "0"
        // price before data arrives, is ignored.
        if (price == 0.0) {
            return
        }
        amendPriceText = p3
        val togetherQty = QuoteUtils.divideScaled("" + getNumberFormat().format(balanceAmount2), price)
        bidLots = (togetherQty / lotSize).toInt() * lotSize
        // An infinite holdingValue leaves askLots at its previous value.
        if (!java.lang.Double.isInfinite(holdingValue)) {
            val sellQty = QuoteUtils.divideScaled("" + getNumberFormat().format(holdingValue), price)
            askLots = (sellQty / lotSize).toInt() * lotSize
        }

        // Side 1 type 2 and side 2 type 1 are limited by the tradable quantity, so they show it as
        // the hint and send no fare request. The other two pairs ask the fare service about both
        // limits.
        if ((tradeSide == 1 && tradeType == 2)
            || (tradeSide == 2 && tradeType == 1)
        ) {
            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(this@FirmBargainActivity, R.string.s_zdjyg, QuoteUtils.formatSmart(abs(ableTradeNum!!.toDouble())))
        } else {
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
            // Each non-zero limit gets its own request: bidLots with isOrderQuantity true, askLots
            // with false. The replies set holdQuantity or sellableQty. They are priced at the
            // field (or at the latest price for types 2 and 5), not at this method's price
            // argument.
            val buyTotal = bidLots
            if (buyTotal != 0) {
                requestFare(marketPrice, buyTotal.toDouble(), true, true)
            }
            val buyFilled = askLots
            if (buyFilled != 0) {
                requestFare(marketPrice, buyFilled.toDouble(), true, false)
            }
        }
        // The amount uses this method's price argument, so it matches the price just applied even
        // if the field is still being edited.
        val number = if (!QuoteUtils.isTextEmpty(bindingView.firstEdit)) bindingView.firstEdit.text.toString().toDouble() else 0.0
        bindingView.secondText.text = QuoteUtils.formatGroupedTwoDecimals(price * number)
    }

    /**
     * Used only when amending. It locks the type and expiry controls and shows the original
     * order's type, expiry, price and quantity. Any marginMode outside 1 to 6 gets the s_zsd label
     * and a sixthText that depends on the side.
     */
    @SuppressLint("SetTextI18n")
    private fun updateOrderTypeUi() {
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
                    // An expireType other than 1 or 2 shows expireDate.
                    bindingView.seventeenthText.text = expireDate
                }
            }
            // Setting the price text runs the price watcher, which schedules applyPrice with this
            // price 300 ms later.
            bindingView.secondEdit.setText(QuoteUtils.formatFixedDigits(cachedPrice!!.toDouble(), precision))
            // An empty tradeNum extra becomes "0". A value that does not parse also shows "0",
            // through the catch below.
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
            // This opens the date dialog; dateRangeType changes only when a date is confirmed.
            2 -> activity.dataHelper?.show()
        }
    }
    private var changeRate2 = 0.0
    private var amendStatus = 0
    private var accountKind = 0
    private val leftPanData: MutableList<Any> = ArrayList()
    private var accountName: String = ""
    private var financingRate: PtTradeBean.UserBean.FinancingRateBean? = null
    private var holdingsLoaded = false
    private var editAbleTradeNum: String = ""

    /**
     * Rebuilds the order-type labels: two for US, one for a market found inside "SZSE,SSE", and
     * six for any other market. initPicker maps an index to a price type by the same market test,
     * so the count and order here must match its branches.
     */
    private fun fillMarketSessionLabels() {
        dataList.clear()
        if ("US" == market) {
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_sjd))
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_xjd))
        } else if ("SZSE,SSE".contains(market)) {
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_xjd))
        } else {
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_xjd))
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_zqxjd))
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_tbxjd))
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_jjsjd))
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_jjxjd))
            dataList.add(QuoteUtils.getStringRes(this, R.string.s_sgd))
        }
    }

    /**
     * Recomputes fee and financing for what is typed. The local amount holds the unit price: the
     * latest price for types 2 and 5, otherwise the price field. The local price holds the
     * quantity. A missing price for priced types, or a zero quantity, clears the fee and both
     * financing figures. Otherwise requestFare runs without changing the lot limits.
     */
    private fun refreshOrderAmount() {
        val fee: Double
        var amount =
            if (priceType == 2 || priceType == 5) accountId.toDouble()
            else if (TextUtils.isEmpty(bindingView.secondEdit.text.toString())) 0.0
            else bindingView.secondEdit.text.toString().toDouble()

        val price: Double =
            if (TextUtils.isEmpty(bindingView.firstEdit.text.toString())) 0.0
            else bindingView.firstEdit.text.toString().toDouble()

        if (priceType != 2 && priceType != 5) {
            if (amount == 0.0) {
                feeView?.text = "--"
                currentPrice = 0.0
                availableAmount = 0.0
                updateActionLabels()
                return
            }
        } else if (amount == 0.0) {
            amount = accountId.toDouble()
        }

        if (price == 0.0) {
            feeView?.text = "--"
            currentPrice = 0.0
            availableAmount = 0.0
            updateActionLabels()
        } else {
            fee = amount
            requestFare(fee, price, false, true)
        }
    }

    /**
     * Expiry labels for the time picker. Index 0 sets dateRangeType 1 and index 1 sets 2, and both
     * are always present. The third, date-based entry is added only for side 2 with type 2, which
     * is why the side-1 switch resets a type-3 expiry.
     */
    private fun fillOrderTypeLabels() {
        leftPanData.clear()
        leftPanData.add(QuoteUtils.getStringRes(this, R.string.s_dryx))
        leftPanData.add(QuoteUtils.getStringRes(this, R.string.s_cxqyx))
        if (tradeSide == 2 && tradeType == 2) {
            leftPanData.add(QuoteUtils.getStringRes(this, R.string.s_zdrqqyx))
        }
    }

    /**
     * Applies a trade-info reply. Every call refreshes the account, rate and instrument fields.
     * The first call for a symbol (bound false) also fills the header, price field, depth panels,
     * side, type and hint. The order book reloads on every call when the market and symbol allow
     * it.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTradeData(tradeBean: PtTradeBean) {
        bindingView.fourteenthText.text = QuoteUtils.exchangeToCode(market)

        stockBean = tradeBean.stock
        userInfo = tradeBean.user
        userInfo?.let {
            accountKind = it.assetType
            holdingsText = it.restNum
            ableTradeNum = it.ableTradeNum
            financingRate = it.financingRate
            balanceAmount2 = if (editMode == 1)
                if (balanceFlag == 1) avgCost else it.balance + avgCost
            else it.balance
        }

        // The field names differ from their sources: holdingsLoaded holds isSupportShort,
        // limitPrice holds shortSellRate and buyLongCapacity holds buyLongRate. The two rates
        // later divide balanceAmount2 to give holdingValue.
        tradeBean.stock?.let {
            holdingsLoaded = it.isSupportShort
            limitPrice = it.shortSellRate
            buyLongCapacity = it.buyLongRate
        }

        tradeBean.detail?.let { det ->
            market = det.market
            securityType = det.securityType
            accountName = det.name
            symbol = det.symbol
            precision = det.precision
            currency = det.currency
            market = det.market
            lotSize = det.lotSize
            // A zero lot size becomes 1, so the lot divisions and the quantity buttons have a
            // usable divisor.
            if (lotSize == 0) lotSize = 1
            // Stores the latest price as text. Types 2 and 5 price from it, and the first bind
            // copies it into the working price.
            accountId = "" + det.latestPrice

            if (!bound) {
                QuoteUtils.setRichText(bindingView.boldTitle, "$accountName  $symbol")
                // For US, a separate bar shows biddingPrice unless market status is 2 or
                // biddingAmount is 0. Status 1 uses the s_pq label and any other status s_ph.
                if ("US" == tradeBean.detail.market) {
                    if (tradeBean.market.status == 2) {
                        bindingView.firstBar.visibility = View.GONE
                        amendPriceText = det.latestPrice
                    } else if (det.biddingAmount == 0.0) {
                        bindingView.firstBar.visibility = View.GONE
                        amendPriceText = det.latestPrice
                    } else {
                        bindingView.firstBar.visibility = View.VISIBLE
                        bindingView.eleventhText.text = QuoteUtils.formatFixedDigits(det.biddingPrice, det.precision)
                        bindingView.ninthText.text = QuoteUtils.plusSign(det.biddingChg) + QuoteUtils.formatFixedDigits(det.biddingChg, det.precision)
                        bindingView.tenthText.text = QuoteUtils.plusSign(det.biddingGain) + QuoteUtils.formatTwoDecimals(det.biddingGain * 100) + "%"

                        if (tradeBean.market.status == 1) {
                            bindingView.eighthText.text = QuoteUtils.getStringRes(this, R.string.s_pq)
                        } else {
                            bindingView.eighthText.text = QuoteUtils.getStringRes(this, R.string.s_ph)
                        }

                        setPriceColor(det.biddingPrice, det.latestPrice.toDouble(), bindingView.eleventhText)
                        setPriceColor(det.biddingGain, 0.0, bindingView.ninthText)
                        setPriceColor(det.biddingGain, 0.0, bindingView.tenthText)

                        amendPriceText = det.biddingPrice.toString()
                    }
                } else {
                    bindingView.firstBar.visibility = View.GONE
                    amendPriceText = det.latestPrice
                }

                // This first price write schedules applyPrice through the watcher. The write with
                // accountId further down happens in the same call, removes that pending run and
                // schedules its own.
                bindingView.secondEdit.setText(QuoteUtils.formatWithDigits(amendPriceText, precision))

                bindingView.twentiethText.text = QuoteUtils.formatFixedDigits(det.latestPrice.toDouble(), precision)
                bindingView.eighteenthText.text = QuoteUtils.plusSign(det.chg) + QuoteUtils.formatFixedDigits(det.chg, precision)
                bindingView.nineteenthText.text = QuoteUtils.plusSign(det.gain) + QuoteUtils.formatTwoDecimals(det.gain * 100) + "%"

                // The header colors follow the sign of chg: up, down or flat.
                when {
                    det.chg > 0 -> {
                        bindingView.eighteenthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_zhang))
                        bindingView.nineteenthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_zhang))
                        bindingView.twentiethText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_zhang))
                    }
                    det.chg < 0 -> {
                        bindingView.eighteenthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_die))
                        bindingView.nineteenthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_die))
                        bindingView.twentiethText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_die))
                    }
                    else -> {
                        bindingView.eighteenthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                        bindingView.nineteenthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                        bindingView.twentiethText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                    }
                }

                val close = det.close
                // Both depth adapters get the precision, previous close and market they need to
                // format and color their rows.
                panKouLeftAdapter.setParams(precision, close, market)
                panKouRightAdapter.setParams(precision, close, market)

                // Depth panels are shown by market permission. HKEX and US use hasPosition; SZSE
                // and SSE use cnLevel, where 0 hides the panels, 1 shows them with the five-level
                // label and anything else with the ten-level label.
                when {
                    "HKEX" == market -> {
                        if (QuoteUtils.hasPosition("HKEX")) {
                            bindingView.thirdLayout.visibility = View.VISIBLE
                            bindingView.eighthLayout.visibility = View.VISIBLE
                            bindingView.boldSubtitle.text = QuoteUtils.getStringRes(this, R.string.s_mmsd)
                        } else {
                            bindingView.thirdLayout.visibility = View.GONE
                            bindingView.eighthLayout.visibility = View.GONE
                        }
                    }
                    "US" == market -> {
                        if (QuoteUtils.hasPosition("US")) {
                            bindingView.thirdLayout.visibility = View.VISIBLE
                            bindingView.eighthLayout.visibility = View.VISIBLE
                            bindingView.boldSubtitle.text = QuoteUtils.getStringRes(this, R.string.s_mmzybj)
                        } else {
                            bindingView.thirdLayout.visibility = View.GONE
                            bindingView.eighthLayout.visibility = View.GONE
                        }
                    }
                    "SZSE,SSE".contains(market) -> {
                        when (UserSession.cnLevel) {
                            0 -> {
                                bindingView.thirdLayout.visibility = View.GONE
                                bindingView.eighthLayout.visibility = View.GONE
                            }
                            1 -> {
                                bindingView.thirdLayout.visibility = View.VISIBLE
                                bindingView.eighthLayout.visibility = View.VISIBLE
                                bindingView.boldSubtitle.text = QuoteUtils.getStringRes(this, R.string.s_mmwud)
                            }
                            else -> {
                                bindingView.thirdLayout.visibility = View.VISIBLE
                                bindingView.eighthLayout.visibility = View.VISIBLE
                                bindingView.boldSubtitle.text = QuoteUtils.getStringRes(this, R.string.s_mmsd)
                            }
                        }
                    }
                }

                when (market) {
                    "HKEX" -> bindingView.fourteenthText.setBackgroundResource(R.drawable.df_radius_6mm)
                    "US" -> bindingView.fourteenthText.setBackgroundResource(R.drawable.radius_6mm_006)
                    else -> bindingView.fourteenthText.setBackgroundResource(R.drawable.radius_6mm_94)
                }

                // Whatever the branches above stored, the working price becomes the latest price
                // here, and the price field is set to it further down.
                amendPriceText = accountId
                bound = true

                // accountKind 2 derives the count from the user's tradeType and direction: 0/0
                // gives 0, 1/1 gives 1, and anything else gives 2. Every other account kind gets
                // 1, so it maps to type 1 on either side.
                pendingCount = if (accountKind == 2) {
                    if (userInfo?.tradeType == 0 && userInfo?.direction == 0) 0
                    else if (userInfo?.tradeType == 1 && userInfo?.direction == 1) 1
                    else 2
                } else 1

                // When orderCategory is 1 the side is 1, and tradeType is 1 for pending counts 0 and
                // 1, otherwise 2. When orderCategory is anything else the side is 2, and tradeType
                // is 2 for counts 0 and 2, otherwise 1.
                if (orderCategory == 1) {
                    if (pendingCount == 0 || pendingCount == 1) {
                        tradeSide = 1
                        tradeType = 1
                    } else {
                        tradeSide = 1
                        tradeType = 2
                    }

                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))

                    // getUpDown picks between two icon sets for the active side button. The
                    // inactive button's icon does not depend on it here.
                    if (ColorModeHelper.getUpDown() == 0)
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrh)
                    else
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrl)

                    bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mch)
                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_de_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))

                    holdingValue = if (buyLongCapacity > 0.0)
                        QuoteUtils.divideScaled("$balanceAmount2", buyLongCapacity)
                    else 0.0
                } else {
                    if (pendingCount == 0 || pendingCount == 2) {
                        tradeSide = 2
                        tradeType = 2
                    } else {
                        tradeSide = 2
                        tradeType = 1
                    }

                    if (ColorModeHelper.getUpDown() == 0) {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrhei)
                        bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mcl)
                    } else {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrhei)
                        bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mchong)
                    }

                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_die_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mc1)
                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))

                    holdingValue = if (limitPrice > 0.0)
                        QuoteUtils.divideScaled("$balanceAmount2", limitPrice)
                    else 0.0
                }

                bindingView.secondEdit.setText(QuoteUtils.formatWithDigits(accountId, precision))

                // When amending, the intent's ableNum replaces the server's tradable quantity
                // before the hint is built.
                if (editMode == 1) {
                    ableTradeNum = editAbleTradeNum
                    updateOrderTypeUi()
                }

                fillOrderTypeLabels()

                // Side 1 refreshes through refreshTradeInput and side 2 through updateInputFields.
                // Both end by restyling the button for the password state.
                if (tradeSide == 1) refreshTradeInput() else updateInputFields()
            }

            // This runs on every bind, not only the first, so pull-to-refresh also reloads the
            // order book.
            if (QuoteUtils.hasPosition(market) && securityType != 2 &&
                "DIA" != symbol && "QQQ" != symbol && "SPY" != symbol) {
                loadBookData()
            }
        }
    }

    /**
     * Message 1 reloads trade info. Every message is reported as not handled (false).
     */
    private fun onHandlerMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            loadTradeInfo()
        }
        return false
    }
    private var longQtyView: TextView? = null
    /**
     * Compared with 1 in requestFare. This class never assigns it, so the limits there are
     * computed at the price raised by 3%.
     */
    private var minUnit = 0

    private var chartQuote: String? = null
    private var balanceView: TextView? = null
    private var cashAccountTvView: TextView? = null
    /**
     * Whole-lot sell limit from the fare reply, computed from holdingValue minus the fee. It
     * appears in the hint only for side 2 with price type 2.
     */
    private var sellableQty = 0
    private var amountTitleView: TextView? = null
    private var amountView: TextView? = null
    private var prevClose = 0.0
    private var lastClose = 0.0
    /**
     * Whole-lot buy limit from the fare reply, computed from balanceAmount2 minus the fee. It is
     * the hint in every case except side 2 with price type 2.
     */
    private var holdQuantity = 0
    private var financeTypeView: TextView? = null
    private var mPopupWindow: JyPricePopWindow? = null

    /**
     * Asks the fare service for the fee of quantity at price, then updates the fee text, the
     * shortfall (currentPrice) and the per-day interest (availableAmount). With adjustPrice it
     * also turns the remaining cash into a lot-rounded limit, puts that in the hint and recomputes
     * the amount. applyPrice can send two of these at once, and each reply overwrites the shared
     * figures.
     */
    fun requestFare(price: Double, quantity: Double, adjustPrice: Boolean, isOrderQuantity: Boolean) {
        val params = JSONObject()
        params.put("type", 1)
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        // Fractions are dropped, so 150.7 is sent as "150".
        params.put("tradeNum", quantity.toInt().toString())
        params.put("tradePrice", price.toString() + "")
        params.put("tradeType", tradeType)
        params.put("direction", tradeSide)
        params.put("currency", currency)
        ApiClient.initApiService(this).getTradeFare(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<FareBean>(this) {
                public override fun onSuccess(bean: FareBean) {
                    changeRate2 = bean.total
                    if (feeView != null) {
                        feeView!!.text = QuoteUtils.formatGroupedTwoDecimals(changeRate2)
                    }
                    if (!QuoteUtils.isTextEmpty(bindingView.firstEdit) && !QuoteUtils.isTextEmpty(bindingView.secondEdit)) {
                        // Below balanceAmount2 the order fits without financing, so currentPrice is
                        // reset to 0. Otherwise it holds the shortfall of price × quantity + fee −
                        // balanceAmount2. For example, 10 × 500 + 20 − 4000 = 1020.
                        if (bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit.text
                                .toString().toDouble() < balanceAmount2
                        ) {
                            // Both branches pass the same daily amount to clampPrice: price
                            // × quantity × financingRate.us / 365, with financingRate.max and
                            // financingRate.min. This assumes financingRate has already been set,
                            // because both fields must be non-empty to reach here.
                            availableAmount = clampPrice(
                                bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit.text
                                    .toString().toDouble() * financingRate!!.us / 365,
                                financingRate!!.max, financingRate!!.min
                            )
                            currentPrice = 0.0
                        } else {
                            currentPrice = bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit
                                .text.toString().toDouble() + changeRate2 - balanceAmount2
                            availableAmount = clampPrice(
                                bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit.text
                                    .toString().toDouble() * financingRate!!.us / 365, financingRate!!.max,
                                financingRate!!.min
                            )
                        }
                    }
                    if (adjustPrice) {
                        if (isOrderQuantity) {
                            // The maximum quantity is rounded down to whole lots. When minUnit is
                            // not 1, the price is raised by 3% first. For example, (balanceAmount2 −
                            // fee) 10000 at price 10 with lotSize 100 gives 1000. With the 3%
                            // rise, 10000 / 10.3 ≈ 970.9, which becomes 9 lots, or 900.
                            holdQuantity = if (minUnit == 1) {
                                ((QuoteUtils.divideScaled(
                                    "" + numberFormat.format(balanceAmount2 - changeRate2),
                                    price
                                )
                                        / lotSize).toInt()
                                        * lotSize)
                            } else {
                                ((QuoteUtils.divideScaled(
                                    "" + numberFormat.format(balanceAmount2 - changeRate2),
                                    price * 1.03
                                )
                                        / lotSize).toInt()
                                        * lotSize)
                            }
                        } else {
                            // The sellable quantity is left unchanged when holdingValue is infinite.
                            // This keeps an infinite value out of the formatting and division
                            // below.
                            if (!java.lang.Double.isInfinite(holdingValue)) {
                                sellableQty = if (minUnit == 1) {
                                    ((QuoteUtils.divideScaled(
                                        QuoteUtils.subtractScaled(
                                            "" + numberFormat.format(holdingValue),
                                            changeRate2
                                        ), price
                                    ) / lotSize).toInt()
                                            * lotSize)
                                } else {
                                    ((QuoteUtils.divideScaled(
                                        QuoteUtils.subtractScaled(
                                            "" + numberFormat.format(holdingValue),
                                            changeRate2
                                        ), price * 1.03
                                    ) / lotSize).toInt()
                                            * lotSize)
                                }
                            }
                        }
                        // The hint test is on priceType, not tradeType, so a sellableQty computed
                        // under any other price type is stored but not shown.
                        if (tradeSide == 2 && priceType == 2) {
                            bindingView.firstEdit.hint = QuoteUtils.formatStringArgs(
                                this@FirmBargainActivity,
                                R.string.s_zdjyg, "" + sellableQty
                            )
                        } else {
                            bindingView.firstEdit.hint = QuoteUtils
                                .formatStringArgs(
                                    this@FirmBargainActivity, R.string.s_zdjyg,
                                    "" + holdQuantity
                                )
                        }
                        // The amount is recomputed at the price this request used, not at the
                        // working price.
                        bindingView.secondText.text =
                            QuoteUtils.formatGroupedTwoDecimals(
                                price * (if (!QuoteUtils.isTextEmpty(
                                        bindingView.firstEdit
                                    )
                                ) bindingView.firstEdit.text
                                    .toString().toDouble() else 0.0)
                            )
                    }
                    // Runs after currentPrice has been updated, so the label can switch to the
                    // financing wording.
                    updateActionLabels()
                }

                // On error only the fee shows "--"; the shortfall and interest keep their earlier
                // values.
                public override fun onError(e: Throwable?) {
                    if (feeView != null) {
                        feeView!!.text = "--"
                    }
                }
            })
    }

    /**
     * Hides the keyboard when a press starts outside the focused EditText. The event always
     * continues to super, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses EventBus's default POSTING thread mode, so the method runs on whatever thread posted
     * the quote.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        val bean = event.mWebSocketBean
        // Events that arrive while the activity is finishing are dropped. The rest are posted to
        // the UI thread, because showQuote touches views.
        if (isFinishing) {
            return
        }
        runOnUiThread { showQuote(bean) }
    }

    /**
     * Sets the label and visibility of the sixthLayout row from side and type. For side 1 type 1
     * on a new order, the label becomes s_rzgm only when the quantity exceeds bidLots,
     * buyLongCapacity is positive, accountKind is 2 and a shortfall exists. For example, quantity
     * 900 against bidLots 800 with shortfall 1020 qualifies. When amending, balanceFlag chooses
     * the label.
     */
    fun updateActionLabels() {
        val amount =
            if (!TextUtils.isEmpty(bindingView.firstEdit.text.toString())) bindingView.firstEdit.text.toString()
                .toDouble() else 0.0
        if (tradeSide == 1) {
            if (tradeType == 1) {
                bindingView.sixthLayout.visibility = View.VISIBLE
                bindingView.firstDivider.visibility = View.VISIBLE
                if (editMode == 1) {
                    if (balanceFlag == 0) {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_xjgm))
                    } else {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_rzgm))
                    }
                } else {
                    if (amount > bidLots && buyLongCapacity > 0.0 && accountKind == 2 && currentPrice != 0.0) {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_rzgm))
                    } else {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_xjgm))
                    }
                }
            } else {
                bindingView.sixthLayout.visibility = View.GONE
                bindingView.firstDivider.visibility = View.GONE
            }
        } else {
            bindingView.sixthLayout.visibility = View.VISIBLE
            bindingView.firstDivider.visibility = View.VISIBLE
            if (tradeType == 1) {
                bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_kmsl))
            } else {
                bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_rqkm))
            }
        }
    }

    private var currencyView: TextView? = null
    private var maintenanceView: TextView? = null
    private var priceText: TextView? = null
    private var bottomSheet: DialogBuilder.CommonDialog? = null
    private var security_type = 0
    private val optionList: MutableList<Any> = ArrayList()

    private val amendPriceRunnable = Runnable {
    }

    private val assetPopLazy = lazy {
        AssetPopWindow(this@FirmBargainActivity)
    }
    private val rightAssetPop: AssetPopWindow by assetPopLazy
    /**
     * 点击事件处理
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // One dispatcher, keyed by view id, for the screen, the asset and price popups and the
        // confirmation dialog. Nothing runs until userInfo is set. The action branch validates the
        // order, then opens the off-step notice, the password flow or the confirmation dialog.
        // confirm_txt_enter sends the order.
        if (userInfo==null) return
        // Quantity text captured when the click starts. The quantity buttons compute from this
        // value.
        val balanceText = bindingView.firstEdit.text.toString()
        when (view.id) {
            // Switches to side 1. It is blocked when amending an order with orderCategory 2.
            // pendingCount 0 or 1 gives type 1 and 2 gives type 2. Both paths restyle the buttons,
            // reset a date expiry and rebuild the labels before repricing.
            R.id.mr_name -> {
                if (editMode == 1 && orderCategory == 2) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_gdbzcfxxz))
                    return
                }
                if (pendingCount == 0 || pendingCount == 1) {
                    tradeSide = 1
                    tradeType = 1
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrh)
                    } else {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrl)
                    }
                    bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mch)
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    bindingView.fourthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_de_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                    // The date expiry (3) only exists in the list for side 2 type 2, so switching
                    // to side 1 falls back to expiry 1.
                    if (dateRangeType == 3) {
                        dateRangeType = 1
                        bindingView.seventeenthText.text = QuoteUtils.getStringRes(this, R.string.s_dryx)
                    }
                    fillMarketSessionLabels()
                    fillOrderTypeLabels()
                    refreshTradeInput()
                    refreshOrderAmount()
                } else {
                    tradeSide = 1
                    tradeType = 2
                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_de_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrh)
                    } else {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrl)
                    }
                    bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mch)
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    bindingView.fourthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
                    if (dateRangeType == 3) {
                        dateRangeType = 1
                        bindingView.seventeenthText.text = QuoteUtils.getStringRes(this, R.string.s_dryx)
                    }
                    fillMarketSessionLabels()
                    fillOrderTypeLabels()
                    refreshTradeInput()
                    refreshOrderAmount()
                }
            }

            // Switches to side 2. A blank holding count ignores the tap silently. When amending,
            // orderCategory 1 blocks the switch.
            R.id.mc_name -> {
                if (TextUtils.isEmpty(holdingsText)) {
                    return
                }
                if (editMode == 1 && orderCategory == 1) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_gdbzcfxxz))
                    return
                }
                LogUtils.logDebug("---------持仓总数restNum:$holdingsText")
                var restNum = 0.0
                // A holding count that does not parse is treated as 0.
                try {
                    restNum = holdingsText!!.toDouble()
                } catch (ignored: Exception) {
                }
                // accountKind 2 may go ahead with no holdings when isSupportShort (held in
                // holdingsLoaded) is true. Any other kind needs a non-zero holding.
                when (accountKind) {
                    2 -> {
                        if (!holdingsLoaded && restNum == 0.0) {
                            QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_bzcgk))
                            return
                        }
                    }

                    else -> {
                        if (restNum == 0.0) {
                            QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_mycc))
                            return
                        }
                    }
                }
                // pendingCount only takes the values 0, 1 and 2, so these two branches cover every
                // case.
                if (pendingCount == 0 || pendingCount == 2) {
                    tradeSide = 2
                    tradeType = 2
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrhei)
                        bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mcl)
                    } else {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrhei)
                        bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mchong)
                    }
                    bindingView.fifthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_die_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mc1)
                    fillMarketSessionLabels()
                    fillOrderTypeLabels()
                    // The sell path calls updateInputFields where the buy path calls
                    // refreshTradeInput.
                    updateInputFields()
                    refreshOrderAmount()
                } else if (pendingCount == 1) {
                    tradeSide = 2
                    tradeType = 1
                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_die_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mc1)
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrhei)
                        bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mcl)
                    } else {
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrhei)
                        bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mchong)
                    }
                    bindingView.fifthText.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    fillMarketSessionLabels()
                    fillOrderTypeLabels()
                    updateInputFields()
                    refreshOrderAmount()
                }
            }



            // The check keeps the button inactive until the detail has set a lot size.
            R.id.add_num -> {
                if (lotSize == 0) return
                // An empty or zero quantity jumps straight to one lot; otherwise one lot is added,
                // for example 200 with a lot of 100 gives 300. The text is read as a double, so a
                // decimal quantity is accepted.
                if (TextUtils.isEmpty(balanceText) || balanceText.toDouble() == 0.0) {
                    bindingView.firstEdit.setText("" + lotSize)
                } else {
                    bindingView.firstEdit.setText(QuoteUtils.formatSmart(balanceText.toDouble() + lotSize))
                }
                // The amount is recomputed from the working price and the new quantity.
                bindingView.secondText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        amendPriceText!!.toDouble() * if (QuoteUtils.isTextEmpty(bindingView.firstEdit)
                        ) 0.0
                        else bindingView.firstEdit.text
                            .toString().toDouble()
                    )
                )
            }

            // Requires a valid price first, then subtracts one lot and stops at "0". For example,
            // 50 with lot 100 becomes 0, and an empty field stays empty.
            R.id.cut_num -> {
                if (lotSize == 0) return
                if (!QuoteUtils.isValidNumber(bindingView.secondEdit.text.toString())) {
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(
                            this,
                            R.string.s_qsrzqdjg
                        )
                    )
                    return
                }
                if (TextUtils.isEmpty(balanceText)) {
                    bindingView.firstEdit.setText("")
                } else {
                    bindingView.firstEdit.setText(
                        if (balanceText.toDouble() - lotSize >= 0
                        ) QuoteUtils.formatSmart(
                            balanceText.toDouble()
                                    - lotSize
                        ) else "0"
                    )
                }
                bindingView.secondText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        amendPriceText!!.toDouble() * (if (QuoteUtils.isTextEmpty(
                                bindingView.firstEdit
                            )
                        ) 0.0 else bindingView.firstEdit.text.toString().toDouble())
                    )
                )
            }

            // Raises the price by one step that lands on the tick grid. An empty field is first
            // set to "0.00". On HKEX, a price outside 0.01 to 9995 is snapped to the nearer bound
            // instead, and 9995 itself does not move.
            R.id.add_price -> {
                if (lotSize == 0) return
                if (QuoteUtils.isTextEmpty(bindingView.secondEdit)) bindingView.secondEdit.setText("0.00")
                if (QuoteUtils.isValidNumber(bindingView.secondEdit.text.toString())) {
                    if ("HKEX" == market
                    ) {
                        if (!(0.01 <= bindingView.secondEdit.text.toString()
                                .toDouble() && bindingView.secondEdit.text.toString()
                                .toDouble() <= 9995.0)
                        ) {
                            if (bindingView.secondEdit.text.toString()
                                    .toDouble() < 0.01
                            ) {
                                amendPriceText = "0.01"
                                bindingView.secondEdit.setText("0.01")
                            } else {
                                amendPriceText = "9995.00"
                                bindingView.secondEdit.setText("9995.00")
                            }
                            return
                        }
                        if (bindingView.secondEdit.text.toString()
                                .toDouble() == 9995.0
                        ) return
                        balanceAmount = QuoteUtils.tickSizeLevelC(
                            bindingView.secondEdit.text.toString()
                                .toDouble()
                        )
                    } else if ("US" == market) {
                        // US steps by 0.01 from 1 upward and 0.001 below that. Other markets keep
                        // the balanceAmount the price watcher last set.
                        balanceAmount =
                            if (bindingView.secondEdit.text.toString().toDouble() >= 1
                            ) 0.01 else 0.001
                    }
                    // An off-grid price gets a shorter step that reaches the next grid point. If
                    // remainderOf returns 0.03 for 10.03 with step 0.05, the step becomes 0.02 and
                    // the price moves to 10.05.
                    if (QuoteUtils.remainderOf(
                            bindingView.secondEdit.text.toString().toDouble(),
                            balanceAmount
                        ) != 0.0
                    ) {
                        balanceAmount = if (balanceAmount > QuoteUtils.remainderOf(
                                bindingView.secondEdit.text.toString().toDouble(),
                                balanceAmount
                            )
                        ) {
                            balanceAmount - QuoteUtils.remainderOf(
                                bindingView.secondEdit.text.toString().toDouble(),
                                balanceAmount
                            )
                        } else {
                            balanceAmount - (QuoteUtils.remainderOf(
                                bindingView.secondEdit.text.toString().toDouble(),
                                balanceAmount
                            ) - balanceAmount)
                        }
                    }
                    val format = NumberFormat.getInstance()
                    format.isGroupingUsed = false
                    format.minimumFractionDigits = 0
                    format.maximumFractionDigits = 4
                    // Number of decimals in the formatted step: "0.005" gives 3. A step without a
                    // decimal point, such as 1, gives its full length.
                    var digitCount =
                        format.format(balanceAmount).length - format.format(balanceAmount).indexOf(".") - 1
                    // The price keeps at least precision decimals, and more when the step needs
                    // them. For example, precision 2 with step 0.001 formats to 3 places.
                    if (digitCount > precision) {
                        bindingView.secondEdit.setText(
                            QuoteUtils.formatWithDigits(
                                QuoteUtils.addScaled(
                                    bindingView.secondEdit.text.toString(),
                                    balanceAmount
                                ), digitCount
                            )
                        )
                    } else {
                        bindingView.secondEdit.setText(
                            QuoteUtils.formatWithDigits(
                                QuoteUtils.addScaled(
                                    bindingView.secondEdit.text.toString(),
                                    balanceAmount
                                ), precision
                            )
                        )
                    }
                    // The working price follows the field, so the order and the amount use the
                    // stepped value.
                    amendPriceText = bindingView.secondEdit.text.toString()
                    if ("HKEX" == market) {
                        if (amendPriceText!!.toDouble() >= 9995.0) { //不能再高
                            bindingView.middleFrame.visibility = View.VISIBLE
                        } else if (amendPriceText!!.toDouble() <= 0.01) {
                            bindingView.sixthFrame.visibility = View.VISIBLE
                        } else {
                            bindingView.middleFrame.visibility = View.GONE
                            bindingView.sixthFrame.visibility = View.GONE
                        }
                    }
                } else {
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(
                            this,
                            R.string.s_srgsbzq
                        )
                    )
                }
            }

            // Mirror of add_price, using tickSizeLevelA; on HKEX, 0.01 itself does not move. For
            // US the step switch is strictly above 1, so at exactly 1.00 the step is 0.001 and the
            // price becomes 0.999.
            R.id.cut_price -> {
                if (lotSize == 0) return
                if (QuoteUtils.isTextEmpty(bindingView.secondEdit)) bindingView.secondEdit.setText("0.00")
                if (QuoteUtils.isValidNumber(bindingView.secondEdit.text.toString())) {
                    if ("HKEX" == market
                    ) {
                        if (!(0.01 <= bindingView.secondEdit.text.toString()
                                .toDouble() && bindingView.secondEdit.text.toString()
                                .toDouble() <= 9995.0)
                        ) {
                            if (bindingView.secondEdit.text.toString()
                                    .toDouble() < 0.01
                            ) {
                                amendPriceText = "0.01"
                                bindingView.secondEdit.setText("0.01")
                            } else {
                                amendPriceText = "9995.00"
                                bindingView.secondEdit.setText("9995.00")
                            }
                            return
                        }
                        if (bindingView.secondEdit.text.toString()
                                .toDouble() == 0.01
                        ) return
                        balanceAmount = QuoteUtils.tickSizeLevelA(
                            bindingView.secondEdit.text.toString()
                                .toDouble()
                        )
                    } else if ("US" == market) {
                        balanceAmount =
                            if (bindingView.secondEdit.text.toString().toDouble() > 1
                            ) 0.01 else 0.001
                    }
                    // An off-grid price steps down by its remainder to the grid point below. If
                    // remainderOf returns 0.03 for 10.03, the price becomes 10.00.
                    if (QuoteUtils.remainderOf(
                            bindingView.secondEdit.text.toString().toDouble(),
                            balanceAmount
                        ) != 0.0
                    ) {
                        if (QuoteUtils.remainderOf(
                                bindingView.secondEdit.text.toString().toDouble(),
                                balanceAmount
                            ) != 0.0
                        ) { //含多余小数量级时
                            balanceAmount = if (balanceAmount > QuoteUtils.remainderOf(
                                    bindingView.secondEdit.text.toString().toDouble(),
                                    balanceAmount
                                )
                            ) {
                                QuoteUtils.remainderOf(
                                    bindingView.secondEdit.text.toString().toDouble(),
                                    balanceAmount
                                )
                            } else {
                                QuoteUtils.remainderOf(
                                    bindingView.secondEdit.text.toString().toDouble(),
                                    balanceAmount
                                ) - balanceAmount
                            }
                        }
                    }
                    val format = NumberFormat.getInstance()
                    format.isGroupingUsed = false
                    format.minimumFractionDigits = 0
                    format.maximumFractionDigits = 4
                    val digitCount =
                        format.format(balanceAmount).length - format.format(balanceAmount).indexOf(".") - 1
                    // A result below zero becomes "0.00" instead of a negative price.
                    if (digitCount > precision) {
                        bindingView.secondEdit.setText(
                            if (QuoteUtils.formatWithDigits(
                                    QuoteUtils.subtractScaled(
                                        bindingView.secondEdit.text.toString(),
                                        balanceAmount
                                    ), digitCount
                                ).toDouble() >= 0
                            ) "" + QuoteUtils.formatWithDigits(
                                QuoteUtils.subtractScaled(
                                    bindingView.secondEdit.text.toString(),
                                    balanceAmount
                                ), digitCount
                            ) else "0.00"
                        )
                    } else {
                        bindingView.secondEdit.setText(
                            if (QuoteUtils.formatWithDigits(
                                    QuoteUtils.subtractScaled(
                                        bindingView.secondEdit.text.toString(),
                                        balanceAmount
                                    ), precision
                                ).toDouble() >= 0
                            ) "" + QuoteUtils.formatWithDigits(
                                QuoteUtils.subtractScaled(
                                    bindingView.secondEdit.text.toString(),
                                    balanceAmount
                                ), precision
                            ) else "0.00"
                        )
                    }
                    amendPriceText = bindingView.secondEdit.text.toString()
                    if ("HKEX" == market) {
                        if (amendPriceText!!.toDouble() >= 9995.0
                        ) { //不能再高
                            bindingView.middleFrame.visibility = View.VISIBLE
                        } else if (amendPriceText!!.toDouble() <= 0.01
                        ) { //不能再低
                            bindingView.sixthFrame.visibility = View.VISIBLE
                        } else {
                            bindingView.middleFrame.visibility = View.GONE
                            bindingView.sixthFrame.visibility = View.GONE
                        }
                    }
                } else {
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(
                            this,
                            R.string.s_srgsbzq
                        )
                    )
                }
            }

            // Action button. The checks run in order: a valid price; a quantity that is neither
            // empty nor the text "0"; a positive price for priced types; the type-7 lot rule; then
            // the limit for the side/type pair. The first failing check shows a toast and stops.
            R.id.mr -> {
                // The field text becomes the working price before any check, so the later branches
                // and the sent order use it.
                amendPriceText = bindingView.secondEdit.text.toString()
                if (!QuoteUtils.isValidNumber(amendPriceText)) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_qsrzqdjg))
                    return
                }
                if (QuoteUtils.isTextEmpty(bindingView.firstEdit)) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.toast_slbnwk))
                    return
                } else if ("0" == bindingView.firstEdit.text.toString()) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.toast_slbnw0))
                    return
                } else if (priceType != 2 && priceType != 5) {
                    if (QuoteUtils.isTextEmpty(bindingView.secondEdit)) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.toast_jgbnwk
                            )
                        )
                        return
                    } else if (amendPriceText!!.toDouble() <= 0) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.toast_jgbnxydy0
                            )
                        )
                        return
                    }
                }
                // Type 7 accepts only quantities below one lot. For example, with lot 100, 99
                // passes and 100 fails.
                if (priceType == 7) {
                    if (bindingView.firstEdit.text.toString().toDouble() >= lotSize) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_sgsl))
                        return
                    }
                }
                // When amending, the quantity may not go below the absolute dealNum. For example,
                // dealNum "300" rejects 200. The same rule repeats in the other three side/type
                // branches.
                if (tradeType == 1 && tradeSide == 1) {
                    if (editMode == 1) {
                        if (bindingView.firstEdit.text.toString().toDouble() < abs(
                                dealNum!!.toDouble()
                            )
                        ) {
                            QuoteUtils.showToast(
                                QuoteUtils.formatStringArgs(
                                    this,
                                    R.string.s_gdslbn,
                                    dealNum
                                )
                            )
                            return
                        }
                    } else {
                        // checkAsset is called without waiting, so the checks below use the
                        // values already stored.
                        checkAsset()
                    }
                    // Type 7 compares price × quantity plus the last fee with the cash base. For
                    // example, 10 × 90 + 5 = 905 fails against 900.
                    if (priceType == 7) {
                        if (bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit
                                .text.toString()
                                .toDouble() + changeRate2 > balanceAmount2
                        ) {
                            QuoteUtils.showToast(
                                QuoteUtils.getStringRes(
                                    this,
                                    R.string.toast_cglkmsl
                                )
                            )
                            return
                        }
                    } else {
                        // accountKind 2 rejects quantities above askLots while buyLongCapacity is
                        // positive, and above bidLots when the stock's buyLongRate is 0. Other
                        // kinds reject anything above bidLots.
                        when (accountKind) {
                            2 -> {
                                if (bindingView.firstEdit.text.toString().toDouble() > askLots && buyLongCapacity > 0) {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this,
                                            R.string.toast_cglkmsl
                                        )
                                    )
                                    return
                                }
                                if (bindingView.firstEdit.text.toString().toDouble() > bidLots
                                    && stockBean?.buyLongRate == 0.0
                                ) {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this,
                                            R.string.toast_cglkmsl
                                        )
                                    )
                                    return
                                }
                            }

                            else -> {
                                if (bindingView.firstEdit.text.toString().toDouble() > bidLots
                                ) {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this,
                                            R.string.toast_cglkmsl
                                        )
                                    )
                                    return
                                }
                            }
                        }
                    }
                } else if (tradeType == 2 && tradeSide == 2) { //卖出单
                    if (editMode == 1) { //修改卖出单
                        if (bindingView.firstEdit.text.toString().toDouble() < abs(
                                dealNum!!.toDouble()
                            )
                        ) {
                            QuoteUtils.showToast(
                                QuoteUtils.formatStringArgs(
                                    this,
                                    R.string.s_gdslbn,
                                    dealNum
                                )
                            )
                            return
                        }
                    } else { //新增卖出单
                        checkAsset()
                    }
                    // Rejects quantities above askLots while limitPrice (shortSellRate) is
                    // positive, and above bidLots when shortSellRate is 0.
                    if (bindingView.firstEdit.text.toString().toDouble() > askLots
                        && limitPrice > 0
                    ) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.toast_cglkm1sl
                            )
                        )
                        return
                    }
                    if (bindingView.firstEdit.text.toString().toDouble() > bidLots
                        && stockBean?.shortSellRate == 0.0
                    ) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.toast_cglkm1sl
                            )
                        )
                        return
                    }
                } else if (tradeSide == 2 && tradeType == 1) {
                    // Side 2 type 1 is limited by the absolute tradable quantity, and a tradable
                    // quantity of 0 rejects every quantity.
                    if (editMode == 1) {
                        if (bindingView.firstEdit.text.toString().toDouble() < abs(
                                dealNum!!.toDouble()
                            )
                        ) {
                            QuoteUtils.showToast(
                                QuoteUtils.formatStringArgs(
                                    this,
                                    R.string.s_gdslbn,
                                    dealNum
                                )
                            )
                            return
                        }
                    }
                    if (bindingView.firstEdit.text.toString().toDouble() > abs(ableTradeNum!!.toDouble()) || abs(
                            ableTradeNum!!.toDouble()
                        ) == 0.0
                    ) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.s_kmslbz
                            )
                        )
                        return
                    }
                } else if (tradeSide == 1 && tradeType == 2
                ) {
                    // Side 1 type 2 is limited by the absolute tradable quantity only.
                    if (editMode == 1) {
                        if (bindingView.firstEdit.text.toString().toDouble() < abs(
                                dealNum!!.toDouble()
                            )
                        ) {
                            QuoteUtils.showToast(
                                QuoteUtils.formatStringArgs(
                                    this,
                                    R.string.s_gdslbn,
                                    dealNum
                                )
                            )
                            return
                        }
                    }
                    if (bindingView.firstEdit.text.toString()
                            .toDouble() > abs(ableTradeNum!!.toDouble())
                    ) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.s_kmslbz1
                            )
                        )
                        return
                    }
                }
                // A price that is not a multiple of the current step opens a notice instead of the
                // dialog. Its rrtj button continues to the same password or confirmation step;
                // cancel only closes it.
                if (QuoteUtils.remainderOf(
                        amendPriceText!!.toDouble(),
                        balanceAmount
                    ) != 0.0
                ) {
                    // A new notice is created for each off-step attempt, and its two buttons are
                    // routed to this onClick.
                    pricePopWindow = JyPricePopWindow(this@FirmBargainActivity)
                    pricePopWindow!!.setOutSideDismiss(false)
                    val contentView = pricePopWindow?.contentView
                    if (contentView != null) {
                        val viewById = contentView.findViewById<View>(R.id.rrtj)
                        if (viewById != null) viewById.setOnClickListener(this)
                    }
                    if (contentView != null) {
                        val viewById = contentView.findViewById<View>(R.id.cancel)
                        if (viewById != null) viewById.setOnClickListener(this)
                    }
                    val contentTv = contentView?.findViewById<TextView>(R.id.content)
                    // HKEX is matched with a substring test on market. Prices below 0.01 or above
                    // 9995 are rejected with a toast and the notice is not shown. Otherwise the
                    // text lists the tick levels for the price.
                    if ("HKEX".contains(market!!)) {
                        if (amendPriceText!!
                                .toDouble() < 0.01
                        ) { //最小报单单位
                            QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_gjbndy))
                            return
                        } else if (amendPriceText!!
                                .toDouble() > 9995
                        ) { //最大
                            QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_gjbngy))
                            return
                        }
                        val levelList =
                            QuoteUtils.priceTickLevels(amendPriceText!!.toDouble())
                        contentTv?.text =
                            QuoteUtils.formatStringArgs(
                                this,
                                R.string.s_gjz,
                                QuoteUtils.formatTwoDecimals(levelList[0]),
                                QuoteUtils.formatTwoDecimals(levelList[1]),
                                levelList[2],
                                amendPriceText
                            )
                    } else if ("US" == market) {
                        // The US text names the step that applies to the price: 0.01 from 1
                        // upward, 0.001 below.
                        if (amendPriceText!!.toDouble() >= 1) { //0.01
                            contentTv?.text = QuoteUtils.formatStringArgs(
                                this,
                                R.string.s_dqgjd,
                                "0.01",
                                amendPriceText
                            )
                        } else { //0.001
                            contentTv?.text = QuoteUtils.formatStringArgs(
                                this,
                                R.string.s_dqgj,
                                "0.001",
                                amendPriceText
                            )
                        }
                    } else {
                        contentTv?.text =
                            QuoteUtils.formatStringArgs(this, R.string.s_zxbd, amendPriceText)
                    }
                    pricePopWindow?.showPopupWindow()
                    return
                }
                // securityType 13 rejects any price above 1.
                if (securityType == 13) {
                    if (amendPriceText!!.toDouble() > 1) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this,
                                R.string.s_jnzwt
                            )
                        )
                        return
                    }
                }
                // Closes a notice left open by an earlier attempt before moving on.
                pricePopWindow?.dismiss()
                // When the action button shows the s_jsjy label, the confirm sheet is skipped and
                // the trade-password step opens instead, or setting a PIN when none is set.
                if (bindingView.actionButton.text.toString() == QuoteUtils.getStringRes(
                        this,
                        R.string.s_jsjy
                    )
                ) {
                    if (!UserSession.isSetTradePass) {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                    } else {
                        getTradePassPopWindow().showPopupWindow()
                    }
                } else {
                    // The dialog is built once and reused. Its confirm and exit ids match the
                    // confirm_txt_enter and confirm_txt_exit branches below.
                    if (bottomSheet == null) {
                        bottomSheet = DialogBuilder.create(this, R.style.FullHeightDialog)
                            .setContentView(R.layout.d_postjy)
                            .setOnClickListeners(
                                intArrayOf(
                                    R.id.confirm_txt_exit,
                                    R.id.confirm_txt_enter
                                )
                            )
                            .setGravity(Gravity.CENTER)
                            .setAnimationStyle(R.style.CenterAnimation)
                            .setCanceledOnTouchOutside(true)
                            .setActionListener(this@FirmBargainActivity)
                            .apply()
                    }
                    val jyzhlx = bottomSheet?.findViewById(R.id.zhlx) as TextView
                    val jyname = bottomSheet?.findViewById(R.id.name) as TextView
                    val jycode = bottomSheet?.findViewById(R.id.code) as TextView
                    val jyfx = bottomSheet?.findViewById(R.id.fx) as TextView
                    val jyddlx = bottomSheet?.findViewById(R.id.ddlx) as TextView
                    val jyqx = bottomSheet?.findViewById(R.id.qx) as TextView
                    val jyjglx = bottomSheet?.findViewById(R.id.price_type) as TextView
                    val jyjgtv = bottomSheet?.findViewById(R.id.price_type_tv) as TextView
                    val jyds = bottomSheet?.findViewById(R.id.num) as TextView
                    val jyzj = bottomSheet?.findViewById(R.id.zongjia) as TextView
                    val jyzjcny = bottomSheet?.findViewById(R.id.zongjiacny) as TextView
                    val jycontent = bottomSheet?.findViewById(R.id.content) as TextView
                    val jyhint = bottomSheet?.findViewById(R.id.tips) as TextView
                    // Every field is refilled on each opening, because the reused dialog still
                    // shows the previous order.
                    jyname.text = accountName
                    jycode.text = symbol
                    jyzhlx.text =
                        if (accountKind == 1) QuoteUtils.getStringRes(
                            this,
                            R.string.s_bzzh
                        ) else QuoteUtils.getStringRes(
                            this,
                            R.string.s_rzzh
                        )
                    jyds.text =
                        QuoteUtils.formatGroupedInteger(bindingView.firstEdit.text.toString().toDouble()) + QuoteUtils.getStringRes(
                            this,
                            R.string.s_g
                        )
                    jyzj.text = bindingView.secondText.text.toString() + " " + currency
                    // Side 2 type 2 shows shortSellFeeRate × 100 as a percent. Otherwise a zero
                    // currentPrice shows the no-financing text, and a positive one shows the
                    // shortfall and the clamped per-day interest.
                    if (tradeSide == 2 && tradeType == 2) {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text =
                            QuoteUtils.formatStringArgs(this, R.string.s_gkrqts, (QuoteUtils.formatSmart((if (stockBean == null) 0.0 else stockBean!!.shortSellFeeRate) * 100) + "%"))
                    } else if (currentPrice == 0.0) {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text = QuoteUtils.getStringRes(this, R.string.s_tsbdwrz)
                    } else {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text =
                            QuoteUtils.formatStringArgs(
                                this,
                                R.string.s_tsbddyj,
                                QuoteUtils.formatGroupedTwoDecimals(currentPrice) + " " + currency,
                                QuoteUtils.formatGroupedTwoDecimals(availableAmount) + " " + currency
                            )
                    }
                    // Side 1 type 2 and side 2 type 1 hide the notice, whatever was set above.
                    if (tradeSide == 1) {
                        if (tradeType == 2) {
                            jycontent.visibility = View.GONE
                        }
                        jyfx.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                        // On US buys, the tips row appears only when the latest price is below 1.
                        if ("US" == market) {
                            if (accountId!!.toDouble() < 1
                            ) jyhint.visibility =
                                View.VISIBLE else jyhint.visibility =
                                View.GONE
                        }
                        jyfx.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this,
                                R.color.color_zhang
                            )
                        )
                    } else {
                        if (tradeType == 1) {
                            jycontent.visibility = View.GONE
                        }
                        jyfx.text = QuoteUtils.getStringRes(this, R.string.s_mc1)
                        jyfx.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this,
                                R.color.color_die
                            )
                        )
                    }
                    // Types 2 and 5 show a fixed text in place of the price. Every other type
                    // shows the field, and anything beyond 6 uses the s_sgd label.
                    when (priceType) {
                        1 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_xjd)
                        }

                        2 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyddlx.text =
                                QuoteUtils.getStringRes(this, R.string.s_sjd)
                            jyjgtv.text = QuoteUtils.getStringRes(this, R.string.s_yssjg)
                        }

                        3 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_zqxjd)
                        }

                        4 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_tbxjd)
                        }

                        5 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyddlx.text =
                                QuoteUtils.getStringRes(this, R.string.s_jjsjd)
                            jyjgtv.text = QuoteUtils.getStringRes(this, R.string.s_yssjg)
                        }

                        6 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_jjxjd)
                        }

                        else -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_sgd)
                        }
                    }
                    // Expiry 1 and 2 use their labels; anything else shows expireDate followed by
                    // s_qyx.
                    when (dateRangeType) {
                        1 -> jyqx.text = QuoteUtils.getStringRes(this, R.string.s_dryx)
                        2 -> jyqx.text =
                            QuoteUtils.getStringRes(this, R.string.s_cxqyx)

                        else -> {
                            jyqx.text = "$expireDate " + QuoteUtils.getStringRes(
                                this,
                                R.string.s_qyx
                            )
                        }
                    }
                    // This row is always hidden.
                    jyzjcny.visibility = View.GONE
                    bottomSheet?.show()
                }
            }

            // Closes the off-step notice without sending anything.
            R.id.cancel -> pricePopWindow?.dismiss()

            // Reached from the off-step notice after the user accepts the price. It skips every
            // action-branch check and goes straight to the password flow or to the confirmation
            // dialog, filled the same way as in the action branch.
            R.id.rrtj -> {
                pricePopWindow?.dismiss()
                if (bindingView.actionButton.text.toString() == QuoteUtils.getStringRes(
                        this,
                        R.string.s_jsjy
                    )
                ) {
                    if (!UserSession.isSetTradePass) {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                    } else {
                        getTradePassPopWindow().showPopupWindow()
                    }
                } else {
                    if (bottomSheet == null) {
                        bottomSheet = DialogBuilder.create(this, R.style.FullHeightDialog)
                            .setContentView(R.layout.d_postjy)
                            .setOnClickListeners(
                                intArrayOf(
                                    R.id.confirm_txt_exit,
                                    R.id.confirm_txt_enter
                                )
                            )
                            .setGravity(Gravity.CENTER)
                            .setAnimationStyle(R.style.CenterAnimation)
                            .setCanceledOnTouchOutside(true)
                            .setActionListener(this@FirmBargainActivity)
                            .apply()
                    }
                    val jyzhlx = bottomSheet?.findViewById(R.id.zhlx) as TextView
                    val jyname = bottomSheet?.findViewById(R.id.name) as TextView
                    val jycode = bottomSheet?.findViewById(R.id.code) as TextView
                    val jyfx = bottomSheet?.findViewById(R.id.fx) as TextView
                    val jyddlx = bottomSheet?.findViewById(R.id.ddlx) as TextView
                    val jyqx = bottomSheet?.findViewById(R.id.qx) as TextView
                    val jyjglx = bottomSheet?.findViewById(R.id.price_type) as TextView
                    val jyjgtv = bottomSheet?.findViewById(R.id.price_type_tv) as TextView
                    val jyds = bottomSheet?.findViewById(R.id.num) as TextView
                    val jyzj = bottomSheet?.findViewById(R.id.zongjia) as TextView
                    val jyzjcny = bottomSheet?.findViewById(R.id.zongjiacny) as TextView
                    val jycontent = bottomSheet?.findViewById(R.id.content) as TextView
                    val jyhint = bottomSheet?.findViewById(R.id.tips) as TextView
                    jyname.text = accountName
                    jycode.text = symbol
                    jyzhlx.text =
                        if (accountKind == 1) QuoteUtils.getStringRes(
                            this,
                            R.string.s_bzzh
                        ) else QuoteUtils.getStringRes(
                            this,
                            R.string.s_rzzh
                        )
                    jyds.text =
                        QuoteUtils.formatGroupedInteger(bindingView.firstEdit.text.toString().toDouble()) + QuoteUtils.getStringRes(
                            this,
                            R.string.s_g
                        )
                    jyzj.text = bindingView.secondText.text.toString() + " " + currency
                    if (tradeSide == 2 && tradeType == 2) {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text =
                            QuoteUtils.formatStringArgs(this, R.string.s_gkrqts, (QuoteUtils.formatSmart((if (stockBean == null) 0.0 else stockBean!!.shortSellFeeRate) * 100) + "%"))
                    } else if (currentPrice == 0.0) {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text = QuoteUtils.getStringRes(this, R.string.s_tsbdwrz)
                    } else {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text =
                            QuoteUtils.formatStringArgs(
                                this,
                                R.string.s_tsbddyj,
                                QuoteUtils.formatGroupedTwoDecimals(currentPrice) + " " + currency,
                                QuoteUtils.formatGroupedTwoDecimals(availableAmount) + " " + currency
                            )
                    }
                    if (tradeSide == 1) {
                        if (tradeType == 2) {
                            jycontent.visibility = View.GONE
                        }
                        jyfx.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                        if ("US" == market) {
                            if (accountId!!.toDouble() < 1
                            ) jyhint.visibility =
                                View.VISIBLE else jyhint.visibility =
                                View.GONE
                        }
                        jyfx.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this,
                                R.color.color_zhang
                            )
                        )
                    } else {
                        if (tradeType == 1) {
                            jycontent.visibility = View.GONE
                        }
                        jyfx.text = QuoteUtils.getStringRes(this, R.string.s_mc1)
                        jyfx.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this,
                                R.color.color_die
                            )
                        )
                    }
                    when (priceType) {
                        1 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_xjd)
                        }

                        2 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyddlx.text =
                                QuoteUtils.getStringRes(this, R.string.s_sjd)
                            jyjgtv.text = QuoteUtils.getStringRes(this, R.string.s_yssjg)
                        }

                        3 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_zqxjd)
                        }

                        4 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_tbxjd)
                        }

                        5 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyddlx.text =
                                QuoteUtils.getStringRes(this, R.string.s_jjsjd)
                            jyjgtv.text = QuoteUtils.getStringRes(this, R.string.s_yssjg)
                        }

                        6 -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_jjxjd)
                        }

                        else -> {
                            jyjglx.text = QuoteUtils.getStringRes(this, R.string.s_jg)
                            jyjgtv.text = bindingView.secondEdit.text.toString()
                            jyddlx.text = QuoteUtils.getStringRes(this, R.string.s_sgd)
                        }
                    }
                    when (dateRangeType) {
                        1 -> jyqx.text = QuoteUtils.getStringRes(this, R.string.s_dryx)
                        2 -> jyqx.text =
                            QuoteUtils.getStringRes(this, R.string.s_cxqyx)

                        else -> {
                            jyqx.text = "$expireDate " + QuoteUtils.getStringRes(
                                this,
                                R.string.s_qyx
                            )
                        }
                    }
                    jyzjcny.visibility = View.GONE
                    bottomSheet?.show()
                }
            }
            // Opens currency exchange with a code for the market: 2 for HKEX, 1 for US, 4
            // otherwise.
            R.id.hbdh -> {
                assetPopWindow.dismiss()
                val bundle = Bundle()
                bundle.putInt(
                    "type",
                    if ("HKEX" == market) 2 else if ("US"
                            == market
                    ) 1 else 4
                )
                baseStartActivity(CurrencyExchangeActivity::class.java, bundle, false)
            }

            R.id.jxjy -> assetPopWindow.dismiss()

            // Fills the details popup from the current figures, then refreshes fee and financing
            // so the fee updates when the reply arrives. Zero values show "--".
            R.id.order_detail -> {
                if (editMode == 1) {
                    // When amending, avgCost is added back to the balance, matching how
                    // balanceAmount2 is built.
                    balanceView?.text = QuoteUtils.formatGroupedTwoDecimals(
                        (if (userInfo==null) 0.0 else userInfo!!.balance) + avgCost
                    )
                } else {
                    balanceView?.text =
                        QuoteUtils.formatGroupedTwoDecimals(if (userInfo==null) 0.0 else userInfo!!.balance)
                }
                // The financing amount appears only when holdingValue is non-zero.
                if (holdingValue != 0.0) {
                    marginBalanceView?.text =
                        QuoteUtils.formatGroupedTwoDecimals(if (userInfo==null) 0.0 else userInfo!!.maxFinanceAmount)
                } else {
                    marginBalanceView?.text = "--"
                }
                // Side 1 fills the two quantity rows from bidLots and askLots, and askLots only
                // for accountKind 2. Side 2 uses askLots for type 2 and the tradable quantity for
                // type 1.
                if (tradeSide == 1) {
                    cashAccountTvView?.text = QuoteUtils.getStringRes(this, R.string.s_xjkm)
                    financeTypeView?.text = QuoteUtils.getStringRes(this, R.string.s_rzkm)
                    if (tradeType == 1) {
                        amountTitleView?.text =
                            if (bidLots == 0) "--" else "" + QuoteUtils.formatGroupedInteger(bidLots)
                        when (accountKind) {
                            2 -> {
                                longQtyView?.text =
                                    if (askLots == 0) "--" else "" + QuoteUtils.formatGroupedInteger(askLots)
                            }

                            else -> {
                                longQtyView?.text = "--"
                            }
                        }
                    } else {
                        amountTitleView?.text = "--"
                        longQtyView?.text = "--"
                    }
                } else {
                    cashAccountTvView?.text = QuoteUtils.getStringRes(this, R.string.s_kmsl)
                    financeTypeView?.text = QuoteUtils.getStringRes(this, R.string.s_rqkm)
                    if (tradeSide == 2 && tradeType == 2) {
                        longQtyView?.text =
                            if (askLots == 0) "--" else "" + QuoteUtils.formatGroupedInteger(askLots)
                        amountTitleView?.text = "--"
                    } else if (tradeSide == 2 && tradeType == 1) {
                        amountTitleView?.text =
                            if (abs(ableTradeNum!!.toDouble()) == 0.0) "--" else "" + QuoteUtils.formatGroupedInteger(
                                abs(ableTradeNum!!.toDouble())
                            )
                        longQtyView?.text = "--"
                    }
                }
                currencyView?.text = currency
                // Each rate appears as a percent only when it is positive.
                if (buyLongCapacity > 0) {
                    amountView?.text =
                        QuoteUtils.formatSmart((if (stockBean == null) 0.0 else stockBean!!.buyLongRate) * 100) + "%"
                } else {
                    amountView?.text = "--"
                }
                if (limitPrice > 0) {
                    maintenanceView?.text =
                        QuoteUtils.formatSmart((if (stockBean == null) 0.0 else stockBean!!.shortSellRate) * 100) + "%"
                } else {
                    maintenanceView?.text = "--"
                }
                if ((if (stockBean == null) 0.0 else stockBean!!.shortSellFeeRate) > 0) {
                    priceText?.text =
                        QuoteUtils.formatSmart((if (stockBean == null) 0.0 else stockBean!!.shortSellFeeRate) * 100) + "%"
                } else {
                    priceText?.text = "--"
                }
                hintText?.text =
                    if (stockBean?.shortSellSurplus == 0) "--" else "" + QuoteUtils.formatGroupedInteger(
                        stockBean?.shortSellSurplus
                    )
                // Figures are refreshed before the popup opens, so the fee view is updated when
                // the reply arrives.
                refreshOrderAmount()
                getOrderDetailsPopWindow().showPopupWindow()
            }

            // Opens the explanation page, built from the API base URL with the current language
            // and theme as query values.
            R.id.tanhao -> {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiClient.baseUrl + "app_page/explain.html?pageId=3&lang="
                            + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            // Shows the expiry picker built in showPicker.
            R.id.yxq_layout -> optionsPicker?.show()

            // Shows the order-type picker built in initPicker.
            R.id.lx_layout -> baseAdapter?.show()

            // Amend mode sends amendOrder. Otherwise submitOrder runs only while hasConfirmed is
            // false, and submitOrder sets that flag itself. The dialog closes in every case.
            R.id.confirm_txt_enter -> {
                if (editMode == 1) {
                    amendOrder()
                } else {
                    showProgressDialog()
                    if (!hasConfirmed){
                        submitOrder()
                    }
                }

                bottomSheet?.dismiss()
            }

            R.id.confirm_txt_exit -> bottomSheet?.dismiss()

            R.id.right_icon -> {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                baseStartActivity(SearchActivity::class.java, bundle, false)
            }

            else -> {}
        }
    }


    private val bidItems: MutableList<WDBean.ItemBean> = ArrayList()
    private var amendPrice = 0.0
    private var eventHandler: WeakHandler? = null
    private var amountForAmend = ""
    private var atPriceForAmend = ""
    private lateinit var clearRunnable: Runnable
    /**
     * Order matters: readIntentExtras sets up the formats, lists, popups and listeners that the
     * reply from loadTradeInfo depends on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_firmbargain)
        readIntentExtras()
        fillTradeNumbers()
        loadTradeInfo()
    }

    /**
     * Drops pending debounced runnables and messages so that none of them reach views after
     * destruction. Nulling handler turns the watchers' later posts into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventHandler?.removeCallbacksAndMessages(null)
        eventHandler = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Only edit_num is tracked; focus changes on the price field are ignored.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.edit_num -> {
                editFocused = hasFocus
            }
        }
    }

    /**
     * A fraction tap sets the quantity to the current limit divided by the tapped value, floored
     * to whole lots. Side 1 type 1 uses bidLots, side 2 type 2 uses askLots, and the other two
     * pairs use the absolute tradable quantity. For example, bidLots 800, value 4 and lotSize 100
     * give 200.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (userInfo == null) return
        when (adapter) {
            is CangAdapter -> {
                val bean = adapter.data[position] as TradeNumBean
                val value1 = bean.value.toDouble()
                // 按可用数量和所选仓位比例计算手数，向下取整到每手股数的倍数
                val shares: Int = ((when {
                    tradeSide == 1 -> when {
                        tradeType == 1 -> bidLots.toDouble()
                        else -> (abs(ableTradeNum.toDouble()) * 1)
                    }
                    tradeType == 2 -> askLots.toDouble()
                    else -> (abs(ableTradeNum.toDouble()) * 1)
                }) / value1 / lotSize).toInt() * lotSize
                // Setting the text runs the quantity watcher, which writes working price × shares
                // to the amount. The branch below then overwrites that with the latest price for
                // types 2 and 5; type 7 keeps the watcher's value.
                bindingView.firstEdit.setText("" + shares)

                when (priceType) {
                    1, 3, 4, 6 -> {
                        bindingView.secondText.setText(
                                QuoteUtils.formatGroupedTwoDecimals(
                                        amendPriceText.toDouble() * shares
                                )
                        )
                    }
                    2, 5 -> {
                        bindingView.secondText.setText(
                                QuoteUtils.formatGroupedTwoDecimals(
                                        accountId.toDouble() * shares
                                )
                        )
                    }
                }

                updateActionLabels()
            }
        }
        // Notifies whichever adapter was tapped, including adapters other than CangAdapter.
        adapter.notifyDataSetChanged()
    }

    /**
     * Acts only when the extra "from" is 1. It swaps symbol, security type and market, clears the
     * one-time flags so the next reply repeats the first-bind setup, reloads, and empties the
     * quantity field.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val bundle = intent?.extras ?: Bundle()
        val i = bundle.getInt("from", 0)
        if (i == 1) {
            symbol = bundle.getString("symbol") ?: ""
            securityType = bundle.getInt("securityType")
            market = bundle.getString("market") ?: ""
            bound = false
            editFocused = false
            hasConfirmed = false
            loadTradeInfo()
            bindingView.firstEdit.setText("")
        }
    }

    /**
     * Colors a value as rising, falling or flat against a reference. bindTradeData compares the
     * bidding price with the latest price, and the bidding gain with 0.
     */
    fun setPriceColor(
        current: Double,
        previous: Double,
        tv: TextView
    ) {
        when {
            current > previous -> {
                tv.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang))
            }
            current < previous -> {
                tv.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die))
            }
            else -> {
                tv.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_afb0))
            }
        }
    }

    /**
     * EventBus counterpart of a successful password check. It marks the session and restores the
     * side's button label, which takes the action button out of the password flow.
     */
    @Subscribe
    fun setTradePass(event: TradePassEvent) {
        UserSession.setCheckTradePass(true)
        UserSession.setCheckTradePass(true)
        if (tradeSide == 1) {
            bindingView.actionButton.setBackgroundResource(R.drawable.bg_de_14)
            bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mr)
        } else {
            bindingView.actionButton.setBackgroundResource(R.drawable.bg_die_14)
            bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mc1)
        }
    }

    private fun onBackClick(v: View) { finish() }

    /**
     * Target of refreshRunnable.
     */
    private fun refreshOnTimer() { refreshOrderAmount() }

    /**
     * Returns an asset prompt instance separate from assetPopWindow, which is the one checkAsset
     * shows.
     */
    @JvmName("getAssetPopWindowOf") private fun getAssetPopWindow() = assetPopLazy.value
    private fun getCangAdapter(): CangAdapter = mAdapter
    private fun getOrderDetailsPopWindow(): OrderDetailsPopWindow = mOrderDetailsPopWindow
    @JvmName("getPanKouLeftAdapterOf") private fun getPanKouLeftAdapter(): PanKouLeftAdapter = panKouLeftAdapter
    @JvmName("getPanKouRightAdapterOf") private fun getPanKouRightAdapter(): PanKouRightAdapter = panKouRightAdapter
    @JvmName("getTradePassPopWindowOf") private fun getTradePassPopWindow(): TradePassPopWindow = tradePassPopWindow
    /**
     * Returns the same instance configured in readIntentExtras and used directly by requestFare.
     */
    @JvmName("getNumberFormatOf") private fun getNumberFormat(): NumberFormat = numberFormat

    private fun onProgressAnimationUpdate(progressBar: ProgressBar, animator: ValueAnimator) {
        progressBar.progress = animator.animatedValue as Int
    }

    /**
     * Pull-to-refresh reloads trade info. bound stays true, so only the data fields and the order
     * book refresh, not the form.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) { loadTradeInfo() }
}
