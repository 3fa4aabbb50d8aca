package activity

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import base.BaseActivity
import bean.PtTradeBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.UserSession
import app.binding.LargeLayoutBinding
import utils.QuoteUtils
import views.DialogBuilder.ActionDialogListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FirmBargainActivity :
    BaseActivity<LargeLayoutBinding>(),
    View.OnClickListener,
    OnItemClickListener,
    View.OnFocusChangeListener,
    RefreshListener,
    ActionDialogListener {
    private var market: String = ""
    private var symbol: String = ""
    private var ableTradeNum: String = ""
    private var holdingsText: String = ""
    private var securityType: Int = 0
    private var amendPriceText: String = ""
    private var precision = 0
    private var lotSize = 0
    private var bound = false
    private var currentPrice = 0.0
    private var balanceAmount2 = 0.0
    private var changeRate2 = 0.0
    private var tradeType = 0
    private var tradeSide = 0
    private var financingAmount = 0.0
    private var editMode = 0
    private var holdingValue = 0.0
    private var amendStatus = 0
    private var priceType = 0
    private var accountKind = 0
    private var pendingCount = 0
    private var availableAmount = 0.0
    private val dataList: MutableList<Any> = ArrayList()
    private val leftPanData: MutableList<Any> = ArrayList()
    private var userInfo: PtTradeBean.UserBean? = null
    private var currency: String = ""
    private var accountName: String = ""
    private var accountId: String = ""
    private var buyLongCapacity = 0.0
    private var balanceFlag = 0
    private var avgCost = 0.0
    private var stockBean: PtTradeBean.StockBean? = null
    private var financingRate: PtTradeBean.UserBean.FinancingRateBean? = null
    private var holdingsLoaded = false
    private var feeView: TextView? = null
    private var editAbleTradeNum: String = ""

    /**
     * The labels depend on the market. US gets two labels, SZSE and SSE get one, and all other
     * markets get six.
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

    private fun refreshOrderAmount() {
        val fee: Double
        var amount =
            if (priceType == 2 || priceType == 5) accountId.toDouble()
            else if (TextUtils.isEmpty(bindingView.secondEdit.text.toString())) 0.0
            else bindingView.secondEdit.text.toString().toDouble()

        val price: Double =
            if (TextUtils.isEmpty(bindingView.firstEdit.text.toString())) 0.0
            else bindingView.firstEdit.text.toString().toDouble()

        // For every other price type, an empty or zero amount clears the fee to "--", zeroes
        // currentPrice and availableAmount, and returns before the price is checked.
        if (priceType != 2 && priceType != 5) {
            if (amount == 0.0) {
                feeView?.text = "--"
                currentPrice = 0.0
                availableAmount = 0.0
                updateActionLabels()
                return
            }
        } else if (amount == 0.0) {
            // For price types 2 and 5 a zero amount falls back to accountId again, so these types
            // never stop on a zero amount the way the others do.
            amount = accountId.toDouble()
        }

        // A zero or empty price clears the same state as a zero amount, so no fare request is made
        // without both values.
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

    private fun fillOrderTypeLabels() {
        leftPanData.clear()
        leftPanData.add(QuoteUtils.getStringRes(this, R.string.s_dryx))
        leftPanData.add(QuoteUtils.getStringRes(this, R.string.s_cxqyx))
        // The third order-type label is added only when both tradeSide and tradeType are 2.
        if (tradeSide == 2 && tradeType == 2) {
            leftPanData.add(QuoteUtils.getStringRes(this, R.string.s_zdrqqyx))
        }
    }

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
            // In edit mode with balanceFlag 1, only avgCost counts. Otherwise avgCost is added to
            // the balance, e.g. balance 1000 and avgCost 200 give 1200. Outside edit mode the
            // plain balance is used.
            balanceAmount2 = if (editMode == 1)
                if (balanceFlag == 1) avgCost else it.balance + avgCost
            else it.balance
        }

        tradeBean.stock?.let {
            holdingsLoaded = it.isSupportShort
            changeRate2 = it.shortSellRate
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
            // A lot size of 0 from the detail is replaced with 1, so later code never sees a zero
            // lot size.
            if (lotSize == 0) lotSize = 1
            accountId = "" + det.latestPrice

            // Everything inside this block runs only on the first bind, because bound is set to
            // true below. Later calls refresh only the fields above and the book-data check at the
            // end.
            if (!bound) {
                QuoteUtils.setRichText(bindingView.boldTitle, "$accountName  $symbol")
                // For US symbols the bidding bar is hidden when market status is 2 or the bidding
                // amount is 0. In those cases the latest price is used instead of the bidding
                // price.
                if ("US" == tradeBean.detail.market) {
                    if (tradeBean.market.status == 2) {
                        bindingView.firstBar.visibility = View.GONE
                        amendPriceText = det.latestPrice
                    } else if (det.biddingAmount == 0.0) {
                        bindingView.firstBar.visibility = View.GONE
                        amendPriceText = det.latestPrice
                    } else {
                        bindingView.firstBar.visibility = View.VISIBLE
                        bindingView.pqphprice.text = QuoteUtils.formatFixedDigits(det.biddingPrice, det.precision)
                        bindingView.pqphchg.text = QuoteUtils.plusSign(det.biddingChg) + QuoteUtils.formatFixedDigits(det.biddingChg, det.precision)
                        bindingView.pqphgain.text = QuoteUtils.plusSign(det.biddingGain) + QuoteUtils.formatTwoDecimals(det.biddingGain * 100) + "%"

                        // Market status 1 selects the s_pq label, and any other status selects
                        // s_ph.
                        if (tradeBean.market.status == 1) {
                            bindingView.eighthText.text = QuoteUtils.getStringRes(this, R.string.s_pq)
                        } else {
                            bindingView.eighthText.text = QuoteUtils.getStringRes(this, R.string.s_ph)
                        }

                        // The bidding price is colored against the latest price. The change and
                        // gain fields are colored by the sign of biddingGain against zero.
                        setPriceColor(det.biddingPrice, det.latestPrice.toDouble(), bindingView.pqphprice)
                        setPriceColor(det.biddingGain, 0.0, bindingView.pqphchg)
                        setPriceColor(det.biddingGain, 0.0, bindingView.pqphgain)

                        amendPriceText = det.biddingPrice.toString()
                    }
                } else {
                    bindingView.firstBar.visibility = View.GONE
                    amendPriceText = det.latestPrice
                }

                // This text is replaced later by the latest price at the second setText in this
                // block, so the final edit value is the latest price.
                bindingView.secondEdit.setText(QuoteUtils.formatWithDigits(amendPriceText, precision))

                bindingView.twentiethText.text = QuoteUtils.formatFixedDigits(det.latestPrice.toDouble(), precision)
                bindingView.eighteenthText.text = QuoteUtils.plusSign(det.chg) + QuoteUtils.formatFixedDigits(det.chg, precision)
                bindingView.nineteenthText.text = QuoteUtils.plusSign(det.gain) + QuoteUtils.formatTwoDecimals(det.gain * 100) + "%"

                // The positive, negative and zero signs of chg each select one color, applied to
                // all three quote fields.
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
                panKouLeftAdapter.e(precision, close, market)
                panKouRightAdapter.e(precision, close, market)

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
                        // For SZSE and SSE, quote level 0 hides both depth layouts. Level 1 shows
                        // them with the s_mmwud subtitle, and higher levels use the s_mmsd
                        // subtitle.
                        when (UserSession.getQuoteLevel()) {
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

                // This overwrites the bidding or latest price chosen above with the latest price
                // text.
                amendPriceText = accountId
                bound = true

                // For asset type 2, tradeType 0 with direction 0 maps to 0, tradeType 1 with
                // direction 1 maps to 1, and anything else maps to 2. Every other asset type maps
                // to 1.
                pendingCount = if (accountKind == 2) {
                    if (userInfo?.tradeType == 0 && userInfo?.direction == 0) 0
                    else if (userInfo?.tradeType == 1 && userInfo?.direction == 1) 1
                    else 2
                } else 1

                // When amendStatus is 1 the side is 1, and tradeType is 1 for pending counts 0 and
                // 1, otherwise 2. When amendStatus is anything else the side is 2, and tradeType
                // is 2 for counts 0 and 2, otherwise 1.
                if (amendStatus == 1) {
                    if (pendingCount == 0 || pendingCount == 1) {
                        tradeSide = 1
                        tradeType = 1
                    } else {
                        tradeSide = 1
                        tradeType = 2
                    }

                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))

                    if (ColorModeHelper.getUpDown() == 0)
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrh)
                    else
                        bindingView.fifthText.setBackgroundResource(R.mipmap.icon_mrl)

                    bindingView.fourthText.setBackgroundResource(R.mipmap.icon_mch)
                    bindingView.actionButton.setBackgroundResource(R.drawable.bg_de_14)
                    bindingView.actionButton.text = QuoteUtils.getStringRes(this, R.string.s_mr)
                    bindingView.fifthText.setTextColor(QuoteUtils.getContextColor(this, R.color.white))
                    bindingView.fourthText.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))

                    // The check skips the division when buyLongCapacity is zero or negative, and
                    // holdingValue falls back to 0.0.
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

                    // The same guard applies here on the short-sell rate for side 2.
                    holdingValue = if (changeRate2 > 0.0)
                        QuoteUtils.divideScaled("$balanceAmount2", changeRate2)
                    else 0.0
                }

                bindingView.secondEdit.setText(QuoteUtils.formatWithDigits(accountId, precision))

                // In edit mode the tradable quantity taken from the user bean is replaced with
                // editAbleTradeNum.
                if (editMode == 1) {
                    ableTradeNum = editAbleTradeNum
                    updateOrderTypeUi()
                }

                fillOrderTypeLabels()

                // Side 1 refreshes the price hint, and every other side refreshes the input
                // fields.
                if (tradeSide == 1) refreshPriceHint() else updateInputFields()
            }

            // This check runs on every bind, not just the first. Book data is not loaded for
            // security type 2 or for DIA, QQQ and SPY.
            if (QuoteUtils.hasPosition(market) && securityType != 2 &&
                "DIA" != symbol && "QQQ" != symbol && "SPY" != symbol) {
                loadBookData()
            }
        }
    }

    /**
     * Message 1 reloads trade info. Returning false leaves the message marked as unhandled for the
     * handler's own processing.
     */
    private fun onHandlerMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            loadTradeInfo()
        }
        return false
    }
}
