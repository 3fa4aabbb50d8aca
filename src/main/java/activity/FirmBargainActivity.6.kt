package activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import base.BaseActivity
import bean.FareBean
import bean.PtTradeBean
import bean.WDBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import app.binding.LargeLayoutBinding
import event.WebSocketDetailsEvent
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.JyPricePopWindow
import com.alibaba.fastjson.JSONObject as RequestParams
import kotlin.Lazy
import utils.QuoteUtils
import views.ActionDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(), View.OnClickListener, OnItemClickListener,
    View.OnFocusChangeListener, g_2, ActionDialog.ActionDialogListener {
    private var tradeType = 1

    private var securityType = 0

    /**
     * 市场代码
     */
    private var market: String? = null

    /**
     * 代码
     */
    private var symbol: String? = null

    private var accountId: String? = null
    private var changeRate2 = 0.0
    private val presenter: f_2

    private var tradeSide = 0

    private var priceType = 0
    private var expireDate: String? = null

    private var bottomSheet: ActionDialog.CommonDialog? = null
    private var currency: String? = null
    private var errorText: String? = null

    private var bound = false
    private var dealNum: String? = null
    private var accountKind = 0

    private var balanceFlag = 0

    private var currentPrice = 0.0
    private var longQtyView: TextView? = null
    private var minUnit = 0
    private var lotSize = 0

    private var chartQuote: String? = null

    private val clearRunnable: Runnable

    private var balanceView: TextView? = null
    private var cashAccountTvView: TextView? = null

    private var sellableQty = 0
    private var amountTitleView: TextView? = null
    private var amountView: TextView? = null

    private var financingRate: PtTradeBean.UserBean.FinancingRateBean? = null
    private var buyLongCapacity = 0.0

    private var feeView: TextView? = null
    private var hintText: TextView? = null
    private var prevClose = 0.0
    private var lastClose = 0.0

    private var holdQuantity = 0
    private var orderBook: WDBean? = null
    private var financeTypeView: TextView? = null
    private var editMode = 0
    private var bidLots = 0

    private var mPopupWindow: JyPricePopWindow? = null

    fun requestFare(price: Double, quantity: Double, adjustPrice: Boolean, isOrderQuantity: Boolean) {
        val params = RequestParams()
        params.put("type", 1)
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        // The quantity is truncated to an integer before sending, so 150.9 is sent as "150".
        params.put("tradeNum", quantity.toInt().toString())
        params.put("tradePrice", price.toString() + "")
        params.put("tradeType", tradeType)
        params.put("direction", tradeSide)
        params.put("currency", currency)
        ApiClient.initApiService(this).getFare(params).n(RxSchedulers.applySchedulers()).n(bindToLifecycle())
            .c(object : ApiObserver<FareBean>(this) {
                public override fun onSuccess(bean: FareBean) {
                    changeRate2 = bean.total
                    if (amountView != null) {
                        amountView!!.text = QuoteUtils.formatGroupedTwoDecimals(changeRate2)
                    }
                    if (!QuoteUtils.isTextEmpty(bindingView.firstEdit) && !QuoteUtils.isTextEmpty(bindingView.secondEdit)) {
                        // Below lastClose the order fits without financing, so currentPrice is
                        // reset to 0. Otherwise it holds the shortfall of price × quantity + fee −
                        // lastClose. For example, 10 × 500 + 20 − 4000 = 1020.
                        if (bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit.text
                                .toString().toDouble() < lastClose
                        ) {
                            // Both branches pass the same daily amount to computeAmountFrom: price
                            // × quantity × financingRate.us / 365, with financingRate.max and
                            // financingRate.min. This assumes financingRate has already been set,
                            // because both fields must be non-empty to reach here.
                            maxVolume = computeAmountFrom(
                                bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit.text
                                    .toString().toDouble() * financingRate!!.us / 365,
                                financingRate!!.max, financingRate!!.min
                            )
                            currentPrice = 0.0
                        } else {
                            currentPrice = bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit
                                .text.toString().toDouble() + changeRate2 - lastClose
                            maxVolume = computeAmountFrom(
                                bindingView.firstEdit.text.toString().toDouble() * bindingView.secondEdit.text
                                    .toString().toDouble() * financingRate!!.us / 365, financingRate!!.max,
                                financingRate!!.min
                            )
                        }
                    }
                    if (adjustPrice) {
                        if (isOrderQuantity) {
                            // The maximum quantity is rounded down to whole lots. When minUnit is
                            // not 1, the price is raised by 3% first. For example, (lastClose −
                            // fee) 10000 at price 10 with lotSize 100 gives 1000. With the 3%
                            // rise, 10000 / 10.3 ≈ 970.9, which becomes 9 lots, or 900.
                            holdQuantity = if (minUnit == 1) {
                                ((QuoteUtils.divideScaled(
                                    "" + numberFormat.format(lastClose - changeRate2),
                                    price
                                )
                                        / lotSize).toInt()
                                        * lotSize)
                            } else {
                                ((QuoteUtils.divideScaled(
                                    "" + numberFormat.format(lastClose - changeRate2),
                                    price * 1.03
                                )
                                        / lotSize).toInt()
                                        * lotSize)
                            }
                        } else {
                            // The sellable quantity is left unchanged when prevClose is infinite.
                            // This keeps an infinite value out of the formatting and division
                            // below.
                            if (!java.lang.Double.isInfinite(prevClose)) {
                                sellableQty = if (minUnit == 1) {
                                    ((QuoteUtils.divideScaled(
                                        QuoteUtils.subtractScaled(
                                            "" + numberFormat.format(prevClose),
                                            changeRate2
                                        ), price
                                    ) / lotSize).toInt()
                                            * lotSize)
                                } else {
                                    ((QuoteUtils.divideScaled(
                                        QuoteUtils.subtractScaled(
                                            "" + numberFormat.format(prevClose),
                                            changeRate2
                                        ), price * 1.03
                                    ) / lotSize).toInt()
                                            * lotSize)
                                }
                            }
                        }
                        // Only tradeSide 2 with priceType 2 shows sellableQty in the hint. Every
                        // other combination shows holdQuantity.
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
                        // This shows price × entered quantity, and treats an empty quantity field
                        // as 0.
                        bindingView.secondText.text =
                            QuoteUtils.formatGroupedTwoDecimals(
                                price * (if (!QuoteUtils.isTextEmpty(
                                        bindingView.firstEdit
                                    )
                                ) bindingView.firstEdit.text
                                    .toString().toDouble() else 0.0)
                            )
                    }
                    // This runs after currentPrice is updated, because the financing label choice
                    // in updateActionLabels depends on it.
                    updateActionLabels()
                }

                public override fun onError(e: Throwable?) {
                    if (amountView != null) {
                        // On failure only the amount shows "--". The quantities, hints and labels
                        // keep their previous values.
                        amountView!!.text = "--"
                    }
                }
            })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard check runs only on ACTION_DOWN. The event is still passed to super in every
        // case, so views receive the touch normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        val bean = event.mWebSocketBean
        // Events that arrive while the activity is finishing are dropped. The rest are posted to
        // the UI thread, because updateRealtimePrice touches views.
        if (isFinishing) {
            return
        }
        runOnUiThread { updateRealtimePrice(bean, this) }
    }

    fun updateActionLabels() {
        // An empty quantity field counts as 0, so the comparison with bidLots below still works.
        val amount =
            if (!TextUtils.isEmpty(bindingView.firstEdit.text.toString())) bindingView.firstEdit.text.toString()
                .toDouble() else 0.0
        if (tradeSide == 1) {
            if (tradeType == 1) {
                bindingView.sixthLayout.visibility = View.VISIBLE
                bindingView.firstDivider.visibility = View.VISIBLE
                // With editMode 1, balanceFlag alone picks between the cash and financing buy
                // labels. With any other editMode, the label is derived from the order values.
                if (editMode == 1) {
                    if (balanceFlag == 0) {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_xjgm))
                    } else {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_rzgm))
                    }
                } else {
                    // The financing buy label needs all four conditions: quantity above bidLots,
                    // positive buyLongCapacity, accountKind 2, and a nonzero shortfall from
                    // requestFare.
                    if (amount > bidLots && buyLongCapacity > 0.0 && accountKind == 2 && currentPrice != 0.0) {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_rzgm))
                    } else {
                        bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_xjgm))
                    }
                }
            } else {
                // For tradeSide 1 with a tradeType other than 1, the row and its divider are
                // hidden and thirdText is left unchanged.
                bindingView.sixthLayout.visibility = View.GONE
                bindingView.firstDivider.visibility = View.GONE
            }
        } else {
            // Every tradeSide other than 1 shows the row. tradeType picks the plain label or the
            // rq label.
            bindingView.sixthLayout.visibility = View.VISIBLE
            bindingView.firstDivider.visibility = View.VISIBLE
            if (tradeType == 1) {
                bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_kmsl))
            } else {
                bindingView.thirdText.setText(QuoteUtils.getStringRes(this, R.string.s_rqkm))
            }
        }
    }

}
