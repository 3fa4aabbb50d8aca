package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import base.BaseActivity
import bean.PtTradeBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import network.ApiClient
import java.text.NumberFormat
import kotlin.math.abs
import app.binding.LargeLayoutBinding
import popWindow.AssetPopWindow
import popWindow.JyPricePopWindow
import utils.LogUtils
import utils.QuoteUtils
import com.bigkoo.pickerview.view.OptionsPickerView
import views.DialogBuilder
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 股票买卖页面
 * 处理股票交易的买入、卖出等操作
 */
class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(), View.OnClickListener,
    OnItemClickListener, View.OnFocusChangeListener, RefreshListener, DialogBuilder.ActionDialogListener {
    /**
     * currentPrice is only compared with zero and shown in the confirm dialog; when it is zero the
     * dialog shows a generic notice instead of the price text.
     */
    private var currentPrice = 0.0
    private var avgCost = 0.0
    private var holdingValue = 0.0
    private var askLots = 0
    private var bidLots = 0//可买
    private var limitPrice = 0.0
    private var userInfo: PtTradeBean.UserBean? = null
    private var symbol: String? = null
    private var accountName: String? = null
    private var balanceAmount = 0.0
    private var precision = 0
    private var amendPriceText: String? = null
    private var pricePopWindow: JyPricePopWindow? = null
    private var dateRangeType = 0
    private var expireDate: String? = null
    private var balanceAmount2 = 0.0
    private var changeRate2 = 0.0
    private var availableAmount = 0.0
    private var baseAdapter: OptionsPickerView<Any?>? = null
    private var accountId: String? = null
    private var ableTradeNum: String? = null
    private var balanceView: TextView? = null
    private var cashAccountTvView: TextView? = null
    private var marginBalanceView: TextView? = null
    private var financeTypeView: TextView? = null
    private var amountTitleView: TextView? = null
    private var longQtyView: TextView? = null
    private var currencyView: TextView? = null
    private var amountView: TextView? = null
    private var maintenanceView: TextView? = null
    private var priceText: TextView? = null
    private var hintText: TextView? = null
    private var pendingCount = 0
    private var lotSize = 0
    private var tradeType = 1
    private var priceType = 1
    private var orderCategory = 0
    private var editMode = 0
    private var dealNum: String? = null
    private var holdingsText: String? = null
    private var bottomSheet: DialogBuilder.CommonDialog? = null
    private var buyLongCapacity = 0.0
    private var accountKind = 0
    private var security_type = 0
    /**
     * Set elsewhere; here it only stops the confirm button from calling submitOrder again while
     * the flag is true, so a second tap cannot place a second new order.
     */
    private var hasConfirmed=false//防止双点款
    private var stockBean: PtTradeBean.StockBean? = null
    private var currency: String? = null
    private var market: String? = null
    private var holdingsLoaded = false
    /**
     * tradeSide is the direction the user picked, 1 buy and 2 sell; tradeType is tracked
     * separately and the pair decides which quantity limit the submit step applies.
     */
    private var tradeSide = 1  //1买 2卖


    private var optionsPicker: OptionsPickerView<Any?>? = null
    private val optionList: MutableList<Any> = ArrayList()

    /**
     * Empty body; posting or removing it changes nothing on screen.
     */
    private val amendPriceRunnable = Runnable {
    }

    /**
     * The asset popup is created on first use only, so pages that never open it never build it.
     */
    private val assetPopLazy = lazy {
        AssetPopWindow(this@FirmBargainActivity)
    }
    private val rightAssetPop: AssetPopWindow by assetPopLazy
    /**
     * 点击事件处理
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // Every branch reads account data, so clicks before userInfo has loaded are ignored
        // entirely.
        if (userInfo==null) return
        // Quantity text, read once before the branch; the add and subtract quantity branches use
        // this value, not the text they have just written.
        val balanceText = bindingView.firstEdit.text.toString()
        when (view.id) {
            R.id.mr_name -> {
                // While amending an order, an order in category 2 cannot be switched to the buy
                // side.
                if (editMode == 1 && orderCategory == 2) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_gdbzcfxxz))
                    return
                }
                // pendingCount 0 or 1 gives a plain buy (tradeType 1); any other value makes this
                // a buy with tradeType 2, and the submit step then checks against ableTradeNum.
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
                    // Validity type 3 is reset to same-day when switching to buy, so the confirm
                    // dialog will not show an expiry date chosen for the other side.
                    if (dateRangeType == 3) {
                        dateRangeType = 1
                        bindingView.seventeenthText.text = QuoteUtils.getStringRes(this, R.string.s_dryx)
                    }
                    // Labels, price hint and order amount are refreshed after tradeSide and
                    // tradeType change because they read the new values.
                    fillMarketSessionLabels()
                    fillOrderTypeLabels()
                    refreshPriceHint()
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
                    refreshPriceHint()
                    refreshOrderAmount()
                }
            }

            R.id.mc_name -> {
                // With no holdings text yet, the sell tab does nothing at all, not even a toast.
                if (TextUtils.isEmpty(holdingsText)) {
                    return
                }
                // While amending, an order in category 1 cannot be switched to the sell side.
                if (editMode == 1 && orderCategory == 1) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_gdbzcfxxz))
                    return
                }
                LogUtils.logDebug("---------持仓总数restNum:$holdingsText")
                var restNum = 0.0
                // A holdings text that does not parse is treated as zero holdings, so the checks
                // below block the sell side.
                try {
                    restNum = holdingsText!!.toDouble()
                } catch (ignored: Exception) {
                }
                when (accountKind) {
                    2 -> {
                        // For account kind 2, zero holdings blocks selling only until
                        // holdingsLoaded is set; the other account kinds need a nonzero holding
                        // every time.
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
                // pendingCount 0 or 2 gives sell with tradeType 2; pendingCount 1 gives sell with
                // tradeType 1; for any other value the tab does nothing after the holdings check.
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
                    // refreshPriceHint.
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



            R.id.add_num -> {
                // Quantity steps in whole lots, so stepping is disabled until a lot size is known.
                if (lotSize == 0) return
                // An empty or zero quantity jumps straight to one lot; otherwise one lot is added,
                // for example 200 with a lot of 100 gives 300. toInt throws on text with a decimal
                // point.
                if (TextUtils.isEmpty(balanceText) || balanceText.toInt() == 0) {
                    bindingView.firstEdit.setText("" + lotSize)
                } else {
                    bindingView.firstEdit.setText(QuoteUtils.formatSmart(balanceText.toDouble() + lotSize))
                }
                // The total is price times the new quantity, so amendPriceText must already hold a
                // number here or the double-bang throws.
                bindingView.secondText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        amendPriceText!!.toDouble() * if (QuoteUtils.isTextEmpty(bindingView.firstEdit)
                        ) 0.0
                        else bindingView.firstEdit.text
                            .toString().toDouble()
                    )
                )
            }

            R.id.cut_num -> {
                if (lotSize == 0) return
                // Subtracting quantity needs a valid price first, because the total below is
                // computed from amendPriceText.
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
                    // Quantity never goes below zero: 50 minus a lot of 100 shows "0", not -50.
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

            R.id.add_price -> {
                if (lotSize == 0) return
                // An empty price starts at 0.00 so the step logic has a number to work on.
                if (QuoteUtils.isTextEmpty(bindingView.secondEdit)) bindingView.secondEdit.setText("0.00")
                if (QuoteUtils.isValidNumber(bindingView.secondEdit.text.toString())) {
                    // For HKEX, prices are kept within 0.01 to 9995; a value outside is clamped to
                    // the nearest bound and the click ends without stepping.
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
                        // At the upper bound there is nothing to add, so the step is skipped.
                        if (bindingView.secondEdit.text.toString()
                                .toDouble() == 9995.0
                        ) return
                        // The HKEX tick comes from the price's band. Up steps use tickSizeLevelC
                        // and down steps use tickSizeLevelA, so a price on a band edge can get a
                        // different tick in each direction.
                        balanceAmount = QuoteUtils.tickSizeLevelC(
                            bindingView.secondEdit.text.toString()
                                .toDouble()
                        )
                    } else if ("US" == market) {
                        // US ticks are 0.01 at or above 1 and 0.001 below. Other markets keep
                        // whatever step balanceAmount already holds.
                        balanceAmount =
                            if (bindingView.secondEdit.text.toString().toDouble() >= 1
                            ) 0.01 else 0.001
                    }
                    // If the price is off the tick grid, the step is shortened so the result lands
                    // on the next grid point. For example, price 1.234 with tick 0.01 has
                    // remainder 0.004, so the step is 0.006 and the result is 1.24.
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
                            // Runs when the remainder is not smaller than the tick, for example
                            // because of rounding in the helper; the step is then the tick minus
                            // the excess.
                            balanceAmount - (QuoteUtils.remainderOf(
                                bindingView.secondEdit.text.toString().toDouble(),
                                balanceAmount
                            ) - balanceAmount)
                        }
                    }
                    // Counts how many decimals the step has, up to four, with no grouping so that
                    // indexOf(".") finds the decimal point. A whole-number step has no dot;
                    // indexOf then gives -1, so digitCount becomes the full length of the text.
                    val format = NumberFormat.getInstance()
                    format.isGroupingUsed = false
                    format.minimumFractionDigits = 0
                    format.maximumFractionDigits = 4
                    var digitCount =
                        format.format(balanceAmount).length - format.format(balanceAmount).indexOf(".") - 1
                    // The price is shown with the step's decimals when the step is finer than the
                    // stock's precision, so a 0.001 step is not rounded away at two decimals.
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
                    amendPriceText = bindingView.secondEdit.text.toString()
                    // Shows a frame when the HKEX price reaches a bound: middleFrame at the top
                    // and sixthFrame at the bottom. Both are hidden again only when the price is
                    // strictly between the bounds.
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
                        // At the lower bound nothing can be subtracted, so the step is skipped.
                        if (bindingView.secondEdit.text.toString()
                                .toDouble() == 0.01
                        ) return
                        balanceAmount = QuoteUtils.tickSizeLevelA(
                            bindingView.secondEdit.text.toString()
                                .toDouble()
                        )
                    } else if ("US" == market) {
                        // Uses > 1 here but >= 1 when stepping up, so at exactly 1 the down step
                        // is 0.001 and the up step is 0.01.
                        balanceAmount =
                            if (bindingView.secondEdit.text.toString().toDouble() > 1
                            ) 0.01 else 0.001
                    }
                    // Both conditions are the same test. An off-grid price steps down only by its
                    // remainder, for example 1.234 with tick 0.01 drops to 1.23.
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
                    // A result below zero is shown as 0.00 instead of a negative price.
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

            R.id.mr -> {
                // Submit re-reads the price from the field, so amendPriceText matches what the
                // user typed and not an older stepped value.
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
                // For price type 7 the quantity must be strictly less than one lot.
                if (priceType == 7) {
                    if (bindingView.firstEdit.text.toString().toDouble() >= lotSize) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_sgsl))
                        return
                    }
                }
                // Buy with tradeType 1. When amending, the quantity cannot drop below the filled
                // amount in dealNum; a new order refreshes the balance before the capacity checks.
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
                        // queryAssetBalance is called without waiting, so the checks below use the
                        // values already stored.
                        queryAssetBalance()
                    }
                    if (priceType == 7) {
                        // For type 7, quantity times price plus changeRate2 must not exceed
                        // balanceAmount2; for example 50 shares at 2.0 plus a changeRate2 of 1 is
                        // 101, more than a balanceAmount2 of 100, so the order is refused.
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
                        // Account kind 2 refuses the order when quantity exceeds askLots and
                        // buyLongCapacity is above zero, or exceeds bidLots and the buy-long rate
                        // is zero. Other accounts are limited by bidLots only.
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
                        queryAssetBalance()
                    }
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
                // A price off the tick grid is not submitted; it opens a popup that names the tick
                // rule. Its confirm button (rrtj) then continues the submission without another
                // tick check.
                if (QuoteUtils.remainderOf(
                        amendPriceText!!.toDouble(),
                        balanceAmount
                    ) != 0.0
                ) {
                    // A new popup is built on each off-grid attempt, and its buttons are routed
                    // back to this onClick as the cancel and rrtj cases.
                    pricePopWindow = JyPricePopWindow(this@FirmBargainActivity)
                    pricePopWindow!!.h0(false)
                    val contentView = pricePopWindow?.p()
                    if (contentView != null) {
                        val viewById = contentView.findViewById<View>(R.id.rrtj)
                        if (viewById != null) viewById.setOnClickListener(this)
                    }
                    if (contentView != null) {
                        val viewById = contentView.findViewById<View>(R.id.cancel)
                        if (viewById != null) viewById.setOnClickListener(this)
                    }
                    val contentTv = contentView?.findViewById<TextView>(R.id.content)
                    // This tests whether "HKEX" contains market, so any substring of "HKEX",
                    // including an empty market, takes this branch; a null market throws.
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
                        // The message uses priceTickLevels: entries 0 and 1 are shown with two
                        // decimals and entry 2 as it is, followed by the entered price.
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
                    pricePopWindow?.n0()
                    return
                }
                // Security type 13 refuses a price above 1.
                if (security_type == 13) {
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
                // Closes any popup still open from an earlier off-grid attempt before going on.
                pricePopWindow?.l()
                // When the action button shows the s_jsjy label, the confirm sheet is skipped and
                // the trade-password step opens instead. This path checks isLoggedIn, while the
                // rrtj path checks isPasswordSet.
                if (bindingView.actionButton.text.toString() == QuoteUtils.getStringRes(
                        this,
                        R.string.s_jsjy
                    )
                ) {
                    if (!UserSession.getToken().isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                    } else {
                        getTradePassPopWindow().n0()
                    }
                } else {
                    // The confirm sheet is built once and reused; every field is filled again on
                    // each show so nothing is left from the last order.
                    if (bottomSheet == null) {
                        bottomSheet = DialogBuilder.create(this, R.style.FullHeightDialog)
                            .setLayout(R.layout.d_postjy)
                            .setClickIds(
                                intArrayOf(
                                    R.id.confirm_txt_exit,
                                    R.id.confirm_txt_enter
                                )
                            )
                            .setGravity(Gravity.CENTER)
                            .setAnimation(R.style.CenterAnimation)
                            .setCancelable(true)
                            .setActionListener(this@FirmBargainActivity)
                            .build()
                    }
                    // These casts assume each view exists in d_postjy; a missing id throws.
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
                        // The short-sell fee rate is stored as a fraction and shown as a percent:
                        // 0.0015 shows as 0.15%.
                        jycontent.text =
                            QuoteUtils.formatStringArgs(this, R.string.s_gkrqts, (QuoteUtils.formatSmart((if (stockBean == null) 0.0 else stockBean!!.shortSellFeeRate) * 100) + "%"))
                    } else if (currentPrice == 0.0) {
                        jycontent.visibility = View.VISIBLE
                        jycontent.text = QuoteUtils.getStringRes(this, R.string.s_tsbdwqy)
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
                    // Buy with tradeType 2 and sell with tradeType 1 hide the notice set just
                    // above.
                    if (tradeSide == 1) {
                        if (tradeType == 2) {
                            jycontent.visibility = View.GONE
                        }
                        jyfx.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                        if ("US" == market) {
                            // For US buys the tip shows when accountId is below 1; accountId must
                            // parse as a number or this throws.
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
                    // Validity types 1 and 2 have fixed labels; any other type shows expireDate
                    // followed by a label.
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

            R.id.cancel -> pricePopWindow?.l()

            // Continues the same submission after the tick popup. This block repeats the one above
            // and the two must be kept in step.
            R.id.rrtj -> {
                pricePopWindow?.l()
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
                        getTradePassPopWindow().n0()
                    }
                } else {
                    if (bottomSheet == null) {
                        bottomSheet = DialogBuilder.create(this, R.style.FullHeightDialog)
                            .setLayout(R.layout.d_postjy)
                            .setClickIds(
                                intArrayOf(
                                    R.id.confirm_txt_exit,
                                    R.id.confirm_txt_enter
                                )
                            )
                            .setGravity(Gravity.CENTER)
                            .setAnimation(R.style.CenterAnimation)
                            .setCancelable(true)
                            .setActionListener(this@FirmBargainActivity)
                            .build()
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
                        jycontent.text = QuoteUtils.getStringRes(this, R.string.s_tsbdwqy)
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
            R.id.hbdh -> {
                rightAssetPop.l()
                val bundle = Bundle()
                // The exchange page gets type 2 for HKEX, 1 for US and 4 for every other market.
                bundle.putInt(
                    "type",
                    if ("HKEX" == market) 2 else if ("US"
                            == market
                    ) 1 else 4
                )
                baseStartActivity(CurrencyExchangeActivity::class.java, bundle, false)
            }

            R.id.jxjy -> rightAssetPop.l()

            R.id.order_detail -> {
                // While amending, avgCost is added back to the balance shown; otherwise the raw
                // balance is shown.
                if (editMode == 1) {
                    balanceView?.text = QuoteUtils.formatGroupedTwoDecimals(
                        (if (userInfo==null) 0.0 else userInfo!!.balance) + avgCost
                    )
                } else {
                    balanceView?.text =
                        QuoteUtils.formatGroupedTwoDecimals(if (userInfo==null) 0.0 else userInfo!!.balance)
                }
                // The finance amount is shown only when holdingValue is nonzero; otherwise "--".
                if (holdingValue != 0.0) {
                    marginBalanceView?.text =
                        QuoteUtils.formatGroupedTwoDecimals(if (userInfo==null) 0.0 else userInfo!!.maxFinanceAmount)
                } else {
                    marginBalanceView?.text = "--"
                }
                if (tradeSide == 1) {
                    cashAccountTvView?.text = QuoteUtils.getStringRes(this, R.string.s_xjkm)
                    financeTypeView?.text = QuoteUtils.getStringRes(this, R.string.s_rzkm)
                    // Counts of zero are shown as "--" so an empty capacity is not read as a real
                    // zero.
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
                // The buy-long and short-sell rates are shown only when their capacity values are
                // positive.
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
                refreshOrderAmount()
                getOrderDetailsPopWindow().n0()
            }

            R.id.tanhao -> {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiClient.baseUrl + "app_page/explain.html?pageId=3&lang="
                            + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            R.id.yxq_layout -> optionsPicker?.show()

            R.id.lx_layout -> baseAdapter?.w()

            R.id.confirm_txt_enter -> {
                if (editMode == 1) {
                    submitAmendOrder()
                } else {
                    showProgressDialog()
                    // The progress dialog is shown even when hasConfirmed stops a repeat
                    // submission.
                    if (!hasConfirmed){
                        submitOrder()
                    }
                }

                // The sheet is dismissed right after submitting, whether or not the submit call
                // ran.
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

}
