package activity

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.PtTradeBean
import bean.WDBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject as RequestParams
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import app.binding.LargeLayoutBinding
import popWindow.JyPricePopWindow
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
import com.bigkoo.pickerview.view.OptionsPickerView
import views.ActionDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(), View.OnClickListener, OnItemClickListener, View.OnFocusChangeListener, RefreshListener, ActionDialog.ActionDialogListener {

    private var pricePopWindow: JyPricePopWindow? = null
    private var dialogBuilder: ActionDialog.Builder? = null
    private var stockBean: PtTradeBean.StockBean? = null

    private var market: String = ""
    private var symbol: String = ""
    private var securityType: Int = 0
    private var autoFill: Int = 0

    private var orderCategory: Int = 0
    private var tradeSide: Int = 0

    private var priceType: Int = 0
    private var dateRangeType: Int = 0
    private var editMode: Int = 0

    private var cachedPrice: String = ""
    private var amendPriceText: String = ""
    private var accountId: String = ""
    private var expireType: Int = 0
    private var expireDate: String = ""
    private var financingAmount: String = ""
    private var landType: Int = 0
    private var balanceFlag: Int = 0
    private var avgCost: Double = 0.0
    private var marginMode: Int = 0
    private var orderId: String = ""
    private var currency: String = ""
    private var ableTradeNum: String = ""
    private var dealNum: String = ""
    private var holdingType: Int = 0

    private var buyLongCapacity: Double = 0.0
    private var changeRate: Double = 0.0
    private var pendingCount: Int = 0
    private var lotSize: Int = 0
    private var precision: Int = 0
    private var availableCount: Int = 0
    private var holdingsText: String = ""
    private var priceValue: String = ""
    private var priceStep: Double = 0.0

    private var orderBook: WDBean? = null
    private val sellItems: MutableList<WDBean.ItemBean> = ArrayList()
    private val buyItems: MutableList<WDBean.ItemBean> = ArrayList()
    private var availableAmount: Double = 0.0
    private var balanceAmount: Double = 0.0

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

    private var bound: Boolean = false
    private var editFocused: Boolean = false
    private var hasConfirmed: Boolean = false

    private var handler: Handler? = null

    private fun loadTradeInfo() {
        val params = RequestParams()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        // The request is bound to the lifecycle, so a reply arriving after the activity closes is
        // not delivered to these callbacks.
        ApiClient.initApiService(this).params(params).compose(RxSchedulers.applySchedulers()).compose<PtTradeBean>(this.bindToLifecycle()).subscribe(object : ApiObserver<PtTradeBean>(this) {
            @SuppressLint("SetTextI18n") override fun onSuccess(t: PtTradeBean) {
                bindingView.scrollView.setVisibility(View.VISIBLE)
                bindingView.refreshLayout.finishRefresh()
                // The scroll view is only revealed after the first successful load; on error the
                // refresh stops and it stays as it was.
                applyStockBean(t)
            }

            override fun onError(e: Throwable) {
                bindingView.refreshLayout.finishRefresh()
            }
        })
    }

    private var baseAdapter: OptionsPickerView<Any>? = null
    private val dataList: MutableList<Any> = ArrayList()

    private fun initPicker() {
        baseAdapter = OptionsPickerBuilder(this) { options1, _, _, _ ->
            when (options1) {
                0 -> {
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
                    // A case-sensitive match, so a lowercase market falls into the else branch and
                    // gets type 3.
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
                    // Options 3 and the US option 0 disable the price row, hide its icon and force
                    // dateRangeType to 1.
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
                    priceType = 7
                    bindingView.sixteenthText.setText(getStringRes(this, R.string.s_sgd))
                    bindingView.thirteenthText.setVisibility(View.GONE)
                    bindingView.secondBar.setVisibility(View.VISIBLE)
                    // Option 5 keeps the price bar visible but disables the price row, unlike the
                    // other options that show the bar.
                    bindingView.ninthLayout.setEnabled(false)
                    bindingView.fourthIcon.setVisibility(View.GONE)
                    bindingView.seventhText.setText(getStringRes(this, R.string.s_jg))
                    bindingView.sixthText.setText(getStringRes(this, R.string.s_num))
                    applyPrice(amendPriceText.toDouble(), amendPriceText)
                }
            }
        }
                .setSubmitColor(colorOf(R.color.color_0f1))
                .setTitleColor(resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6f)
                .setBgColor(resolveAttrValue(this, R.color.bg_app))
                .setCancelColor(resolveAttrValue(this, R.color.bg_app))
                .setTextColorCenter(colorOf(R.color.color_448))
                .setDividerColor(colorOf(R.color.color_448))
                .setItemsVisible(20)
                .setCyclic(false, false, false)
                .build<Any>()
        baseAdapter?.setPicker(dataList)
        // The picker starts on the first entry, but no price type is applied until the user
        // confirms a choice.
        baseAdapter?.setSelectOptions(0)
    }

    private fun readIntentExtras() {
        val intent = getIntentExtras()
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
        // The cached price falls back to "0" rather than empty so later numeric parsing has a
        // value.
        cachedPrice = intent.getString("tradePrice") ?: "0"
        balanceFlag = intent.getInt("isFinance")
        avgCost = intent.getDouble("tradeFreeze")
        dealNum = intent.getString("dealNum") ?: "0"
        orderId = intent.getString("id") ?: ""

        // The shared number format prints up to four decimals without grouping, e.g. 1234.56789
        // becomes 1234.5679.
        getNumberFormat().setGroupingUsed(false)
        getNumberFormat().setMinimumFractionDigits(0)
        getNumberFormat().setMaximumFractionDigits(4)

        // In edit mode the incoming order's type is kept as-is and none of the default view
        // toggles below run.
        if (editMode == 1) {
            priceType = marginMode
        } else {
            // When not editing, HKEX defaults to type 3 and every other market to type 1; US is
            // not special-cased here.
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
        // The flags are reset before the pickers and listeners are wired, so no callback set up
        // below starts from a stale state.
        bound = false
        editFocused = false
        hasConfirmed = false
        fillOrderTypeLabels()
        showPicker()
        fillMarketSessionLabels()
        // The picker is built after its option list is filled and then reset to the first entry.
        initPicker()
        showDatePicker()
        setupOrderDetailsPopup()

        bindingView.titleBar.titleText.setText(getStringRes(this, R.string.s_jy))
        bindingView.titleBar.backView.setOnClickListener { view -> onBackClick(view) }
        bindingView.titleBar.rightIcon.setVisibility(View.VISIBLE)
        bindingView.titleBar.rightIcon.setImageResource(R.mipmap.search_icon1)
        bindingView.titleBar.rightIcon.setOnClickListener(this)
        bindingView.firstButton.setOnClickListener(this)
        bindingView.secondButton.setOnClickListener(this)
        bindingView.thirdButton.setOnClickListener(this)
        bindingView.fourthButton.setOnClickListener(this)
        bindingView.fifthButton.setOnClickListener(this)
        bindingView.sixthButton.setOnClickListener(this)
        bindingView.ninthLayout.setOnClickListener(this)
        bindingView.seventhButton.setOnClickListener(this)
        bindingView.eighthButton.setOnClickListener(this)
        bindingView.ninthButton.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.tenthButton.setOnClickListener(this)
        bindingView.panKouLeftList.setLayoutManager(LinearLayoutManager(this))
        bindingView.panKouRightList.setLayoutManager(LinearLayoutManager(this))
        bindingView.panKouLeftList.setAdapter(getPanKouLeftAdapter())
        bindingView.panKouRightList.setAdapter(getPanKouRightAdapter())
        bindingView.panKouLeftList.setBackgroundColor(resolveAttrValue(this, R.color.color_0FF3))
        bindingView.panKouRightList.setBackgroundColor(resolveAttrValue(this, R.color.color_0F15))
        bindingView.cangList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        bindingView.cangList.setAdapter(getCangAdapter())
        getCangAdapter().setOnItemClickListener(this)
        bindingView.quantityEdit.setOnFocusChangeListener(this)
        bindingView.priceEdit.setOnFocusChangeListener(this)
        bindingView.priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The watcher is given 4 as its digit limit, matching the four-fraction-digit number
        // format set up above.
        bindingView.priceEdit.addTextChangedListener(EditTextWatcher(bindingView.priceEdit, 4, object : EditTextWatcher.Callback {
            @SuppressLint("SetTextI18n") override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    // An emptied price field is treated as price 0 so the dependent labels still
                    // refresh instead of keeping the old value.
                    applyPrice(0.0, "0")
                    updateActionLabels()
                } else if (isNumber(editable.toString())) {
                    // the price step depends on the market and, for HKEX and US, on the price level
                    val currentMarket = market
                    if (currentMarket == "HKEX") {
                        // The HKEX step is only recomputed for prices of at least 0.01; below that
                        // the previous step stays in place.
                        if (editable.toString().toDouble() >= 0.01) {
                            priceStep = getHkPriceStep(editable.toString().toDouble())
                        }
                        // At 9995 or above only the max tip is shown, and at 0.01 or below only
                        // the min tip; neither branch hides the other tip, so both are cleared
                        // only when the price is strictly between the bounds.
                        if (editable.toString().toDouble() >= 9995.0) {
                            bindingView.maxPriceTip.setVisibility(View.VISIBLE)
                        } else if (editable.toString().toDouble() <= 0.01) {
                            bindingView.minPriceTip.setVisibility(View.VISIBLE)
                        } else {
                            bindingView.maxPriceTip.setVisibility(View.GONE)
                            bindingView.minPriceTip.setVisibility(View.GONE)
                        }
                    } else if (currentMarket == "US") {
                        // US prices use a 0.01 step from 1.0 upward and a 0.001 step below it;
                        // e.g. 0.5 steps by 0.001, 12.3 by 0.01.
                        priceStep = if (editable.toString().toDouble() >= 1.0) 0.01 else 0.001
                    } else {
                        priceStep = 0.01
                    }
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // The text is known to be non-empty here because the empty case was
                        // handled first; the check does not change which branch runs.
                        handler?.postDelayed(refreshTask, 300L)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Each keystroke cancels the pending refreshTask before the text changes, so with
                // the 300 ms delay below only the last edit in a burst triggers a refresh.
                handler?.removeCallbacks(refreshTask)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }))
        bindingView.quantityEdit.addTextChangedListener(object : SimpleTextWatcher() {
            @SuppressLint("SetTextI18n") override fun afterTextChanged(editable: Editable) {
                // The amount is derived from priceValue, not from the price field, so a
                // non-numeric priceValue shows a toast and leaves the amount unchanged.
                if (isNumber(priceValue)) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // Unlike the price watcher, this one never removes a pending timeoutTask,
                        // so quick typing can queue several runs.
                        handler?.postDelayed(timeoutTask, 300L)
                    }
                    if (TextUtils.isEmpty(editable.toString())) {
                        bindingView.amountText.setText("0.00")
                    } else if (isEmptyInput(bindingView.quantityEdit)) {
                        bindingView.amountText.setText("0.00")
                    } else {
                        // Amount is price times quantity; e.g. price 12.5 and quantity 200 gives
                        // 2500 before formatting.
                        bindingView.amountText.setText(formatAmount(priceValue.toDouble() * bindingView.quantityEdit.getText().toString().toDouble()))
                    }
                } else {
                    showToast(getStringRes(this@FirmBargainActivity, R.string.s_srgsbzq))
                }
            }
        })
        KeyboardVisibilityHelper.attach(this, object : KeyboardVisibilityHelper.KeyboardListener {
            @SuppressLint("SetTextI18n") override fun onKeyboardHidden(height: Int) {
                // The rounding runs only while editFocused is set, so hiding the keyboard with
                // another field focused leaves the quantity as typed.
                if (editFocused) {
                    val quantityText = bindingView.quantityEdit.getText().toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(quantityText)) {
                        bindingView.quantityEdit.setHint("0")
                    } else if (priceType == 7) {
                        if (quantityText.toDouble() >= lotSize) {
                            showToast(getStringRes(this@FirmBargainActivity, R.string.s_sgsl))
                        }
                    } else if (quantityText.toDouble() % lotSize != 0.0) {
                        // quantities below one lot go up to one lot, larger ones down to a whole number of lots
                        val lots: Int
                        val size: Int
                        // A quantity below one lot truncates to 0 lots, so one is added to reach a
                        // single lot; e.g. lotSize 100 and input 30 gives 0 + 1 = 1 lot, 100
                        // shares.
                        if (quantityText.toDouble() / lotSize < 1.0) {
                            lots = (quantityText.toDouble() / lotSize).toInt() + 1
                            size = lotSize
                        } else {
                            // Above one lot the fraction is dropped, rounding down; e.g. lotSize
                            // 100 and input 250 gives 2 lots, 200 shares. An exact multiple never
                            // reaches here because of the remainder check above.
                            lots = (quantityText.toDouble() / lotSize).toInt()
                            size = lotSize
                        }
                        val rounded = (lots * size).toDouble()
                        // Writing the rounded value back fires the quantity watcher again, which
                        // recomputes the amount and schedules timeoutTask.
                        bindingView.quantityEdit.setText("" + formatNumber(rounded))
                        showToast(getStringRes(this@FirmBargainActivity, R.string.s_slbxs) + lotSize + getStringRes(this@FirmBargainActivity, R.string.s_dzbs))
                    }
                    // The labels are refreshed after any rounding so they see the final quantity;
                    // the early return skips nothing else in this callback.
                    updateActionLabels()
                    return
                }
            }

            override fun onKeyboardShown(height: Int) {
            }
        })
        bindingView.depthCheckBox.setOnCheckedChangeListener { button, isChecked -> onDepthToggled(button, isChecked) }
    }
}
