/*
 * Lets the user create or edit a price alert for one security, with an upper price, a lower price,
 * a daily gain percentage and a daily decline percentage. onCreate reads symbol, market and
 * securityType from the extras and calls loadStockDetail. That call fills the quote header and,
 * the first time the response carries a warnId, has loadWarnDetail fill the four fields. While
 * QuoteUtils.hasPosition accepts the market, the handler repeats loadStockDetail every three
 * seconds, which keeps latestPrice current for the bound checks run when a price field loses focus
 * or the keyboard shows. submitWarn sends all four fields, posts a refresh event and finishes with
 * a result code, and the header button adds the security to the optional list or removes it.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.TextView
import base.BaseActivity
import bean.OptionBean
import bean.StockDetailsBean
import bean.WarnDetailsBean
import org.greenrobot.eventbus.EventBus
import com.prinono.eurasian.R
import event.MineWarningListFragmentEvent
import event.OptionalListFragmentEvent
import com.alibaba.fastjson.JSONObject
import common.StringUtils
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import app.binding.TradeFormBinding
import utils.EditTextWatcher
import utils.KeyboardVisibilityHelper
import utils.QuoteUtils
import utils.ToastUtil
import utils.WeakHandler
import views.DialogBuilder

/**
 * The activity is its own click, focus-change and dialog action listener, so onClick and
 * onFocusChange tell their views apart only by view id.
 */
class AddWarnActivity : BaseActivity<TradeFormBinding>(), View.OnClickListener,
    View.OnFocusChangeListener, DialogBuilder.ActionDialogListener {
    /**
     * Read from the "type" extra; the value 1 makes the right title close this screen instead of
     * opening MineWarningActivity.
     */
    private var entryType = 0
    /**
     * Nonzero when the last quote response reported an optional-list entry; onClick uses it to
     * choose between adding and asking to remove. Only loadStockDetail sets it from the server,
     * and addToWatchlist resets it to 0.
     */
    private var optionId = 0
    /**
     * 0 means no saved alert yet. It is sent with every submit and picks the success toast, and
     * each quote response replaces it.
     */
    private var warnId = 0
    /**
     * Which field last gained focus: 1 is editText3 (upper price), 2 is editText1 (lower price), 3
     * is editText4 and 4 is editText2. onFocusChange sets it and the keyboard callback reads it,
     * and nothing resets it.
     */
    private var focusedField = 0
    /**
     * Last price from loadStockDetail; it stays 0.0 until the first response arrives, so a bound
     * check made before then compares against zero.
     */
    private var latestPrice = 0.0
    /**
     * Makes loadWarnDetail run at most once per screen even though loadStockDetail repeats every
     * three seconds.
     */
    private var warnLoaded = false
    /**
     * Built on the first remove request and reused for every later one.
     */
    private var optionDialog: DialogBuilder.CommonDialog? = null
    private var stockName: String? = null
    private var securityType = 0
    /**
     * -1 when the caller passed no position; submitWarn uses it to pick the result code.
     */
    private var position = 0
    /**
     * Day change as a fraction; its sign picks the header colour and it is shown multiplied by
     * 100.
     */
    private var gain = 0.0
    /**
     * Symbol as returned by the server, used only when adding to the optional list, while symbol
     * keeps the value from the extras.
     */
    private var detailSymbol: String? = ""
    /**
     * Starts as the "market" extra and is overwritten by the server's market on each quote
     * response; quote, add and submit requests all send it.
     */
    private var market: String? = ""
    /**
     * Set once from the extras in initViews; quote, submit and stock-detail navigation all use
     * this value.
     */
    private var symbol = ""
    /**
     * Message what = 1 means "reload the quote". onDestroy sets the handler to null, so the
     * null-safe calls in loadStockDetail do nothing after the screen is gone.
     */
    private var handler: WeakHandler? = WeakHandler { msg -> handleMessage(msg) }
    @SuppressLint("SetTextI18n")
    private fun loadWarnDetail() {
        val requestParams: JSONObject = JSONObject()
        requestParams.put("warnId", warnId)
        ApiClient.initApiService(this).getWarning(requestParams)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<WarnDetailsBean>(this) {
                override fun onSuccess(data: WarnDetailsBean) {
                    if (data.targetHigh != 0.0) {
                        bindingView.editText3.setText("" + data.targetHigh)
                    }
                    if (data.targetLow != 0.0) {
                        bindingView.editText1.setText("" + data.targetLow)
                    }
                    // Day thresholds are stored as fractions and shown as percentages, so 0.035 is
                    // multiplied to 3.5 before formatting.
                    if (data.dayGain != 0.0) {
                        bindingView.editText4.setText(QuoteUtils.formatTwoDecimals(data.dayGain * 100))
                    }
                    if (data.dayDecline != 0.0) {
                        bindingView.editText2.setText(QuoteUtils.formatTwoDecimals(data.dayDecline * 100))
                    }
                }

                // Errors are swallowed, and because warnLoaded is already true the saved alert is
                // not requested again.
                override fun onFailure(e: Throwable) {
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun loadStockDetail() {
        // Drops any queued reload first, so a direct call from onCreate or addToOptional does not
        // leave two reloads pending.
        handler?.removeMessages(1)
        val requestParams: JSONObject = JSONObject()
        requestParams.put("symbol", symbol)
        requestParams.put("market", market)
        requestParams.put("securityType", securityType)
        ApiClient.initApiService(this).getStockDetail(requestParams)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<StockDetailsBean>(this) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: StockDetailsBean) {
                    val detail = t.detail
                    // A response without detail returns before rescheduling, so polling stops
                    // there.
                    if (detail == null) {
                        return
                    }
                    stockName = detail.name
                    bindingView.labelText.setText(stockName)
                    latestPrice = detail.latestPrice
                    gain = detail.gain
                    bindingView.hintText.setText(
                        QuoteUtils.formatFixedDigits(latestPrice, detail.precision)
                    )
                    // A gain of 0.0123 becomes 1.23 here and is shown with a percent sign.
                    bindingView.titleText.setText(QuoteUtils.formatTwoDecimals(gain * 100) + "%")
                    // Price and change text share one colour: one for a rise, one for a fall and a
                    // neutral one when gain is exactly 0.0.
                    if (gain > 0.0) {
                        bindingView.hintText.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this@AddWarnActivity,
                                R.color.color_zhang
                            )
                        )
                        bindingView.titleText.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this@AddWarnActivity,
                                R.color.color_zhang
                            )
                        )
                    } else if (gain < 0.0) {
                        bindingView.hintText.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this@AddWarnActivity,
                                R.color.color_die
                            )
                        )
                        bindingView.titleText.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this@AddWarnActivity,
                                R.color.color_die
                            )
                        )
                    } else {
                        bindingView.hintText.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this@AddWarnActivity,
                                R.color.color_afb0
                            )
                        )
                        bindingView.titleText.setTextColor(
                            QuoteUtils.resolveAttrValue(
                                this@AddWarnActivity,
                                R.color.color_afb0
                            )
                        )
                    }
                    bindingView.footerText.setText(QuoteUtils.exchangeToCode(detail.market))
                    // The market badge background is chosen by exact match on "HKEX" or "US", and
                    // every other market gets the third drawable.
                    if ("HKEX" == detail.market) {
                        bindingView.footerText.setBackgroundResource(R.drawable.df_radius_6mm)
                    } else if ("US" == detail.market) {
                        bindingView.footerText.setBackgroundResource(R.drawable.radius_6mm_006)
                    } else {
                        bindingView.footerText.setBackgroundResource(R.drawable.radius_6mm_94)
                    }
                    // These values come from the server and overwrite the extras-based market and
                    // the local optionId and warnId on every poll.
                    detailSymbol = detail.symbol
                    market = detail.market
                    optionId = detail.optionId
                    warnId = detail.warnId
                    // The guard stops repeated polls from refilling fields the user may be
                    // editing.
                    if (warnId != 0 && !warnLoaded) {
                        warnLoaded = true
                        loadWarnDetail()
                    }
                    // The optional label shows the "add" text when no entry exists and the "added"
                    // text otherwise.
                    if (optionId == 0) {
                        bindingView.infoText.setText(
                            QuoteUtils.getStringRes(
                                this@AddWarnActivity,
                                R.string.s_addzixun
                            )
                        )
                    } else {
                        bindingView.infoText.setText(
                            QuoteUtils.getStringRes(
                                this@AddWarnActivity,
                                R.string.s_ytj
                            )
                        )
                    }
                    // Markets rejected by hasPosition are loaded once and never polled.
                    if (!QuoteUtils.hasPosition(detail.market)) {
                        return
                    }
                    // reload the quote again after 3 seconds
                    val message: Message = Message()
                    message.what = 1
                    // Each successful response queues exactly one later reload, and removeMessages
                    // at the top keeps the queue at one.
                    handler?.sendMessageDelayed(message, 3000L)
                }

                // A failed request schedules nothing, so polling ends until loadStockDetail is
                // called again.
                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Reads the extras and wires listeners. onCreate calls it before loadStockDetail because that
     * request needs symbol, market and securityType.
     */
    private fun initViews() {
        warnLoaded = false
        val intentExtras: Bundle = this.intentExtras
        entryType = intentExtras.getInt("type", 0)
        // -1 marks "no position passed" for the result choice in submitWarn.
        position = intentExtras.getInt("position", -1)
        var string: String? = intentExtras.getString("symbol")

        // Missing extras become empty strings, so symbol and market are never null when requests
        // are built.
        if (string == null) {
            string = ""
        }
        symbol = string
        string = intentExtras.getString("market")
        if (string == null) {
            string = ""
        }
        market = string
        securityType = intentExtras.getInt("securityType")
        bindingView.baseHead.titleText.setText(
            QuoteUtils.getStringRes(this, R.string.s_tjyj)
        )
        var textView: TextView = bindingView.baseHead.subtitleText
        // The right title opens the user's warning list.
        textView.setVisibility(View.VISIBLE)
        textView.setText(
            QuoteUtils.getStringRes(this, R.string.s_wdyj)
        )
        textView.setOnClickListener(this)
        bindingView.baseHead.frameContainer.setOnClickListener(this)
        bindingView.buttonRow.setOnClickListener(this)
        bindingView.submitButton.setOnClickListener(this)
        bindingView.infoText.setOnClickListener(this)
        // Focus changes on all four fields go to onFocusChange, which records focusedField and
        // checks the price bounds when a price field loses focus.
        bindingView.editText3.setOnFocusChangeListener(this)
        bindingView.editText1.setOnFocusChangeListener(this)
        bindingView.editText4.setOnFocusChangeListener(this)
        bindingView.editText2.setOnFocusChangeListener(this)
        bindingView.editText3.setInputType(8194)
        bindingView.editText3.addTextChangedListener(EditTextWatcher(bindingView.editText3, 4))
        bindingView.editText3.setInputType(8194)
        bindingView.editText3.addTextChangedListener(EditTextWatcher(bindingView.editText3, 4))
    }

    /**
     * Adds the security to the optional list. On success it relabels the button, tells list
     * screens to refresh and reloads the quote.
     */
    private fun addToOptional(symbol: String?, market: String?) {
        val requestParams: JSONObject = JSONObject()
        requestParams.put("symbol", symbol)
        requestParams.put("market", market)
        requestParams.put("securityType", securityType)
        ApiClient.initApiService(this).insertOptional(requestParams)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<OptionBean>(this) {
                override fun onSuccess(t: OptionBean) {
                    bindingView.infoText.setText(
                        QuoteUtils.getStringRes(this@AddWarnActivity, R.string.s_ytj)
                    )
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(this@AddWarnActivity, R.string.s_tjzxcg)
                    )
                    EventBus.getDefault().post(OptionalListFragmentEvent())
                    // optionId is not set from this response; the reload fetches it, and without
                    // it the next tap would try to add again.
                    loadStockDetail()
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Sends the given optional-entry id to deleteOptional, then shows the "add" label and posts
     * the list refresh event.
     */
    private fun addToWatchlist(id: Int) {
        val requestParams: JSONObject = JSONObject()
        requestParams.put("id", id)
        ApiClient.initApiService(this).deleteOptional(requestParams)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(t: Any?) {
                    bindingView.infoText.setText(
                        QuoteUtils.getStringRes(
                            this@AddWarnActivity,
                            R.string.s_addzixun
                        )
                    )
                    // Reset locally, so the next tap adds again instead of opening the remove
                    // dialog; no quote reload follows.
                    optionId = 0
                    ToastUtil.show(
                        this@AddWarnActivity,
                        QuoteUtils.getStringRes(this@AddWarnActivity, R.string.s_sczxcg)
                    )
                    EventBus.getDefault().post(OptionalListFragmentEvent())
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Only message 1 does anything, by reloading the quote.
     */
    private fun handleMessage(message: Message): Boolean {
        if (message.what == 1) {
            loadStockDetail()
        }
        return false
    }

    /**
     * Shows a toast and sends nothing when all four fields are empty. Otherwise it sends each
     * field's trimmed text, or the number 0 for an empty field, with warnId, so a warnId of 0
     * creates an alert and any other value updates it.
     */
    fun submitWarn() {
        if (
            QuoteUtils.isTextEmpty(this.bindingView.editText3)
            && QuoteUtils.isTextEmpty(this.bindingView.editText1)
            && QuoteUtils.isTextEmpty(this.bindingView.editText4)
            && QuoteUtils.isTextEmpty(this.bindingView.editText2)
        ) {
            QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_zwsztj))
        } else {
            val requestParams = JSONObject()
            requestParams.put("warnId", warnId)
            requestParams.put("symbol", symbol)
            requestParams.put("market", market)
            requestParams.put("securityType", securityType)
            if (!QuoteUtils.isTextEmpty(bindingView.editText3)) {
                val text = this.bindingView.editText3.text.toString()
                // Trims characters at or below ' ' from both ends. For "  12.5 ", start moves to
                // 2, end moves back from 6 to 5, and subSequence(2, 6) gives "12.5". Text of only
                // spaces leaves start past end and gives an empty string.
                var start: Int = 0
                var end: Int = (text.length).minus(1)
                var startFlag = false
                while (start <= end) {
                    val match =
                        if (!startFlag) text[start] else text[end]
                    if (!startFlag) {
                        if (match <= ' ') start++ else startFlag = true
                    } else {
                        if (match <= ' ') --end else break
                    }
                }
                requestParams.put("targetHigh", text.subSequence(start, end + 1).toString())
            } else {
                // An empty field is sent as the number 0 instead of a string, which is also what
                // loadWarnDetail treats as unset.
                requestParams.put("targetHigh", 0)
            }
            if (!QuoteUtils.isTextEmpty(bindingView.editText1)) {
                val text = this.bindingView.editText1.text.toString()
                var start: Int = 0
                var end: Int = (text.length).minus(1)
                var startFlag = false
                while (start <= end) {
                    val match =
                        if (!startFlag) text[start] else text[end]
                    if (!startFlag) {
                        if (match <= ' ') start++ else startFlag = true
                    } else {
                        if (match <= ' ') --end else break
                    }
                }
                requestParams.put("targetLow", text.subSequence(start, end + 1).toString())
            } else {
                requestParams.put("targetLow", 0)
            }
            if (!QuoteUtils.isTextEmpty(bindingView.editText4)) {
                val text = this.bindingView.editText4.text.toString()
                var start: Int = 0
                var end: Int = (text.length).minus(1)
                var startFlag = false
                while (start <= end) {
                    val match =
                        if (!startFlag) text[start] else text[end]
                    if (!startFlag) {
                        if (match <= ' ') start++ else startFlag = true
                    } else {
                        if (match <= ' ') --end else break
                    }
                }
                // Percentage fields are sent as the trimmed text typed, for example "3.5".
                requestParams.put("dayGain", text.subSequence(start, end + 1).toString())
            } else {
                requestParams.put("dayGain", 0)
            }
            if (!QuoteUtils.isTextEmpty(bindingView.editText2)) {
                val text = this.bindingView.editText2.text.toString()
                var start: Int = 0
                var end: Int = (text.length).minus(1)
                var startFlag = false
                while (start <= end) {
                    val match =
                        if (!startFlag) text[start] else text[end]
                    if (!startFlag) {
                        if (match <= ' ') start++ else startFlag = true
                    } else {
                        if (match <= ' ') --end else break
                    }
                }
                requestParams.put("dayDecline", text.subSequence(start, end + 1).toString())
            } else {
                requestParams.put("dayDecline", 0)
            }
            ApiClient.initApiService(this).setWarning(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(this) {
                    override fun onSuccess(t: Any?) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this@AddWarnActivity,
                                if (warnId == 0) R.string.s_tjcg else R.string.s_xgcg
                            )
                        )
                        // Tells the warning list screen to refresh before this screen closes.
                        EventBus.getDefault().post(MineWarningListFragmentEvent())
                        val intent = Intent()
                        // With a caller position the result is code 130 carrying that position;
                        // otherwise it is code 180 with isWarn = 1.
                        if (position != -1) {
                            intent.putExtra("position", position)
                            setResult(130, intent)
                        } else {
                            intent.putExtra("isWarn", 1)
                            setResult(180, intent)
                        }
                        finish()
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
        }
    }

    open override fun onClick(view: View) {
        // Routes taps by view id; the dialog's cancel and confirm ids arrive here as well.
        when (view.id) {
            R.id.back -> finish()
            R.id.save -> submitWarn()
            R.id.optional -> {
                // With no optional entry the tap adds one; otherwise the user must confirm removal
                // in the dialog.
                if (optionId == 0) {
                    addToOptional(detailSymbol, market)
                } else {
                    // The dialog is created once and kept, so later taps only show it again.
                    if (optionDialog == null) {
                        optionDialog = DialogBuilder.create(this, R.style.FullHeightDialog)
                            .setContentView(R.layout.d_delete)
                            .setOnClickListeners(intArrayOf(R.id.cancel, R.id.confirm))
                            .setGravity(Gravity.CENTER)
                            .setCanceledOnTouchOutside(true)
                            .setActionListener(this)
                            .apply()
                    }
                    optionDialog!!.show()
                }
            }

            R.id.right_title -> {
                // Entry type 1 closes this screen; any other value opens MineWarningActivity.
                if (entryType == 1) {
                    finish()
                } else {
                    baseStartActivity(MineWarningActivity::class.java, true)
                }
            }

            R.id.name_layout -> {
                // Opens stock details with the symbol and market from the extras, not the server's
                // detailSymbol.
                val bundle: Bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                baseStartActivity(StockDetailsActivity::class.java, bundle, false)
            }

            // optionDialog is not null here, because these ids only come from its layout and it is
            // created before it is first shown.
            R.id.cancel -> optionDialog!!.dismiss()
            R.id.confirm -> {
                optionDialog!!.dismiss()
                // Closes the dialog, then removes the entry using the id from the last quote
                // response.
                addToWatchlist(optionId)
            }
        }
    }

    /**
     * initViews must run before loadStockDetail because the first request reads symbol, market and
     * securityType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_addwarn)
        initViews()
        loadStockDetail()
        // The two price fields get watchers built with 4 and the two percentage fields with 2.
        bindingView.editText3.setInputType(8194)
        bindingView.editText3.addTextChangedListener(EditTextWatcher(bindingView.editText3, 4))
        bindingView.editText1.setInputType(8194)
        bindingView.editText1.addTextChangedListener(EditTextWatcher(bindingView.editText1, 4))
        bindingView.editText4.setInputType(8194)
        bindingView.editText4.addTextChangedListener(EditTextWatcher(bindingView.editText4, 2))
        bindingView.editText2.setInputType(8194)
        bindingView.editText2.addTextChangedListener(EditTextWatcher(bindingView.editText2, 2))
        KeyboardVisibilityHelper.attach(
            this,
            object : KeyboardVisibilityHelper.KeyboardListener {
                // validates the field that last had focus
                override fun onKeyboardShown(keyboardHeight: Int) {
                    // Each branch ends with clearFocus, which makes onFocusChange run again with
                    // focus lost, so the price fields get their bound check a second time on the
                    // possibly replaced text.
                    when (this@AddWarnActivity.focusedField) {
                        1 -> {
                            if (!QuoteUtils.isTextEmpty(this@AddWarnActivity.bindingView.editText3)) {
                                // When matchesDot returns false, the text is trimmed, parsed and
                                // required to be above latestPrice; in the other two cases the
                                // field is cleared with a toast.
                                if (!StringUtils.matchesDot(
                                        this@AddWarnActivity.bindingView.editText3.text.toString(),
                                        "."
                                    )
                                ) {
                                    val text =
                                        this@AddWarnActivity.bindingView.editText3.text.toString()
                                    var start: Int = 0
                                    var end: Int = (text.length).minus(1)
                                    var startFlag = false
                                    while (start <= end) {
                                        val match =
                                            if (!startFlag) text[start] else text[end]
                                        if (!startFlag) {
                                            if (match <= ' ') start++ else startFlag = true
                                        } else {
                                            if (match <= ' ') --end else break
                                        }
                                    }
                                    // The check uses <=, so a value equal to the price is also
                                    // rejected. With latestPrice 10.5, "10.2" or "10.5" is
                                    // replaced by addScaled("10.5", 0.01), while "11" is kept.
                                    if (text.subSequence(start, end + 1).toString().toDouble() <= this@AddWarnActivity.latestPrice) {
                                        ToastUtil.show(
                                            this@AddWarnActivity,
                                            QuoteUtils.getStringRes(
                                                this@AddWarnActivity,
                                                R.string.s_szjgbxdydqjg
                                            )
                                        )
                                        this@AddWarnActivity.bindingView.editText3.setText(
                                            QuoteUtils.addScaled(
                                                this@AddWarnActivity.latestPrice.toString(),
                                                0.01
                                            )
                                        )
                                    }
                                } else if (StringUtils.matchesDoubleDot(
                                        this@AddWarnActivity.bindingView.editText3.text.toString(),
                                        ".."
                                    )
                                ) {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this@AddWarnActivity,
                                            R.string.s_qsrzqdjg
                                        )
                                    )
                                    this@AddWarnActivity.bindingView.editText3.setText("")
                                } else {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this@AddWarnActivity,
                                            R.string.s_qsrzqdjg
                                        )
                                    )
                                    this@AddWarnActivity.bindingView.editText3.setText("")
                                }
                            }
                            this@AddWarnActivity.bindingView.editText3.clearFocus()
                        }

                        2 -> {
                            if (!QuoteUtils.isTextEmpty(this@AddWarnActivity.bindingView.editText1)) {
                                // The lower price gets the same treatment with the opposite bound.
                                if (!StringUtils.matchesDot(
                                        this@AddWarnActivity.bindingView.editText1.text.toString(),
                                        "."
                                    )
                                ) {
                                    val text =
                                        this@AddWarnActivity.bindingView.editText1.text.toString()
                                    var start: Int = 0
                                    var end: Int = (text.length).minus(1)
                                    var startFlag = false
                                    while (start <= end) {
                                        val match =
                                            if (!startFlag) text[start] else text[end]
                                        if (!startFlag) {
                                            if (match <= ' ') start++ else startFlag = true
                                        } else {
                                            if (match <= ' ') --end else break
                                        }
                                    }
                                    // It must be strictly below latestPrice. With 10.5, "10.5" is
                                    // replaced by subtractScaled("10.5", 0.01), while "10" is
                                    // kept.
                                    if (text.subSequence(start, end + 1).toString().toDouble()
                                        >= this@AddWarnActivity.latestPrice
                                    ) {
                                        ToastUtil.show(
                                            this@AddWarnActivity,
                                            QuoteUtils.getStringRes(
                                                this@AddWarnActivity,
                                                R.string.s_szjgbxxydqjg
                                            )
                                        )
                                        this@AddWarnActivity.bindingView.editText1.setText(
                                            QuoteUtils.subtractScaled(
                                                this@AddWarnActivity.latestPrice.toString(),
                                                0.01
                                            )
                                        )
                                    }
                                } else if (StringUtils.matchesDoubleDot(
                                        this@AddWarnActivity.bindingView.editText3.text.toString(),
                                        ".."
                                    )
                                ) {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this@AddWarnActivity,
                                            R.string.s_qsrzqdjg
                                        )
                                    )
                                    this@AddWarnActivity.bindingView.editText1.setText("")
                                } else {
                                    QuoteUtils.showToast(
                                        QuoteUtils.getStringRes(
                                            this@AddWarnActivity,
                                            R.string.s_qsrzqdjg
                                        )
                                    )
                                    this@AddWarnActivity.bindingView.editText1.setText("")
                                }
                            }
                            this@AddWarnActivity.bindingView.editText1.clearFocus()
                        }

                        3 -> {
                            // Percentage fields are only checked with isValidNumber and are not
                            // compared with the price; an invalid entry is cleared.
                            if (!QuoteUtils.isTextEmpty(this@AddWarnActivity.bindingView.editText4)
                                && !QuoteUtils.isValidNumber(
                                    this@AddWarnActivity.bindingView.editText4.text.toString()
                                )
                            ) {
                                QuoteUtils.showToast(
                                    QuoteUtils.getStringRes(
                                        this@AddWarnActivity,
                                        R.string.s_qsrzqdbfb
                                    )
                                )
                                this@AddWarnActivity.bindingView.editText4.setText("")
                            }
                            this@AddWarnActivity.bindingView.editText4.clearFocus()
                        }

                        4 -> {
                            if (!QuoteUtils.isTextEmpty(this@AddWarnActivity.bindingView.editText2)
                                && !QuoteUtils.isValidNumber(
                                    this@AddWarnActivity.bindingView.editText2.text.toString()
                                )
                            ) {
                                QuoteUtils.showToast(
                                    QuoteUtils.getStringRes(
                                        this@AddWarnActivity,
                                        R.string.s_qsrzqdbfb
                                    )
                                )
                                this@AddWarnActivity.bindingView.editText2.setText("")
                            }
                            this@AddWarnActivity.bindingView.editText2.clearFocus()
                        }
                    }
                }

                // Hiding the keyboard triggers no validation.
                override fun onKeyboardHidden(i: Int) {}
            })
    }

    /**
     * Cancels the queued reload and drops the handler, so a response arriving later cannot
     * schedule another one.
     */
    override fun onDestroy() {
        super.onDestroy()
        var weakHandler: WeakHandler? = handler
        if (weakHandler != null) {
            weakHandler.removeMessages(1)
            handler = null
        }
    }

    /**
     * Gaining focus records focusedField. Losing focus on a price field with text runs its bound
     * check against latestPrice. edit_down is handled by the outer else branches, and any id not
     * listed is ignored.
     */
    override fun onFocusChange(view: View, z: Boolean) {
        var id: Int = view.id
        if (id != R.id.edit_down) {
            when (id) {
                // Day percentage fields only record focus here; their text is checked in the
                // keyboard callback.
                R.id.edit_down_day -> {
                    if (z) {
                        this.focusedField = 4
                    }
                }

                R.id.edit_up -> {
                    if (z) {
                        this.focusedField = 1
                    } else if (!QuoteUtils.isTextEmpty(this.bindingView.editText3)) {
                        val text = this.bindingView.editText3.text.toString()
                        var start: Int = 0
                        var end: Int = (text.length).minus(1)
                        var startFlag = false
                        while (start <= end) {
                            val match =
                                if (!startFlag) text[start] else text[end]
                            if (!startFlag) {
                                if (match <= ' ') start++ else startFlag = true
                            } else {
                                if (match <= ' ') --end else break
                            }
                        }
                        if (text.subSequence(start, end + 1).toString().toDouble() <= this.latestPrice) {
                            ToastUtil.show(
                                this,
                                QuoteUtils.getStringRes(this, R.string.s_szjgbxdydqjg)
                            )
                            this.bindingView.editText3
                                .setText(QuoteUtils.addScaled(this.latestPrice.toString(), 0.01))
                        }
                    }
                }

                R.id.edit_up_day -> {
                    if (z) {
                        this.focusedField = 3
                    }
                }
            }
        } else if (z) {
            // edit_down gaining focus records 2; losing focus checks editText1 against the lower
            // bound.
            this.focusedField = 2
        } else if (!QuoteUtils.isTextEmpty(this.bindingView.editText1)) {
            val text = this.bindingView.editText1.text.toString()
            var start: Int = 0
            var end: Int = (text.length).minus(1)
            var startFlag = false
            while (start <= end) {
                val match =
                    if (!startFlag) text[start] else text[end]
                if (!startFlag) {
                    if (match <= ' ') start++ else startFlag = true
                } else {
                    if (match <= ' ') --end else break
                }
            }
            // >= rejects a value equal to the price as well, and the replacement comes from
            // subtractScaled of latestPrice and 0.01.
            if (text.subSequence(start, end + 1).toString().toDouble() >= this.latestPrice) {
                ToastUtil.show(
                    this,
                    QuoteUtils.getStringRes(this, R.string.s_szjgbxxydqjg)
                )
                bindingView.editText1.setText(
                    QuoteUtils.subtractScaled(
                        this.latestPrice.toString(),
                        0.01
                    )
                )
            }
        }
    }
}
