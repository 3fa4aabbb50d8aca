package activity

import adapter.CangAdapter
import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import base.BaseActivity
import bean.PtTradeBean
import bean.TradeNumBean
import bean.WDBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import event.TradePassEvent

import app.binding.LargeLayoutBinding

import data.UserSession

import org.greenrobot.eventbus.Subscribe

import popWindow.AssetPopWindow
import popWindow.JyPricePopWindow
import popWindow.OrderDetailsPopWindow
import popWindow.TradePassPopWindow

import kotlin.Lazy

import utils.WeakHandler
import utils.QuoteUtils

import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView

import views.DialogBuilder

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.text.NumberFormat

import kotlin.math.abs

class FirmBargainActivity : BaseActivity<LargeLayoutBinding>(), View.OnClickListener, OnItemClickListener,
        View.OnFocusChangeListener, RefreshListener, DialogBuilder.ActionDialogListener {

    private lateinit var cashAccountTvView: TextView
    private lateinit var marginBalanceView: TextView
    private lateinit var balanceView: TextView
    private lateinit var longQtyView: TextView
    private var priceType = 0
    private var editMode = 0
    private var editFocused = false
    private var marginMode = 0
    private var holdingValue = 0.0
    private var balanceFlag = 0
    private var baseAdapter: OptionsPickerView<Any>? = null
    private var handler: Handler? = null
    private var dataHelper: TimePickerView? = null
    private var securityType = 0
    private var amendPriceText: String = ""
    private lateinit var priceText: TextView
    private var userInfo: PtTradeBean.UserBean? = null
    private lateinit var maintenanceView: TextView
    private lateinit var feeView: TextView
    private lateinit var currencyView: TextView
    private lateinit var amountTitleView: TextView
    private lateinit var amountView: TextView
    private lateinit var financeTypeView: TextView
    private lateinit var assetPopLazy: Lazy<AssetPopWindow>
    private lateinit var hintText: TextView
    private var availableAmount = 0.0
    private var balanceAmount = 0.0
    private var bound = false
    private var availableCount = 0
    private var stockBean: PtTradeBean.StockBean? = null
    private var expireType = 0
    private var tradeType = 0
    private var avgCost = 0.0
    private var currentPrice = 0.0
    private lateinit var presenter: Lazy<CangAdapter>
    private val dataList: MutableList<Any> = ArrayList()
    private lateinit var orderDetailsLazy: Lazy<OrderDetailsPopWindow>
    private lateinit var bidHolder: Lazy<PanKouLeftAdapter>
    private lateinit var askHolder: Lazy<PanKouRightAdapter>
    private var orderBook: WDBean? = null
    private val bidItems: MutableList<WDBean.ItemBean> = ArrayList()
    private val askItems: MutableList<WDBean.ItemBean> = ArrayList()
    private lateinit var decimalFormatLazy: Lazy<NumberFormat>
    private var lotSize = 0
    private var bidLots = 0
    private var askLots = 0
    private var minLots = 0
    private var tradeSide = 0
    private var financingRate: PtTradeBean.UserBean.FinancingRateBean? = null
    private var hasConfirmed = false
    private lateinit var pricePopWindow: JyPricePopWindow
    private var precision = 0
    private var autoFill = 0
    private var amendPrice = 0.0
    private var changeRate2 = 0.0
    private lateinit var tradePassPopLazy: Lazy<TradePassPopWindow>
    private var accountId: String = ""
    private var eventHandler: WeakHandler? = null
    private var symbol: String? = ""
    private var market: String? = ""
    private var ableTradeNum: String = ""
    private var expireDate: String? = ""
    private var financingAmount: String? = ""
    private var dealNum: String? = ""
    private var orderId: String? = ""
    private var amountForAmend = ""
    private var atPriceForAmend = ""

    private lateinit var amendPriceRunnable: Runnable
    private lateinit var clearRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_firmbargain)
        readIntentExtras()
        fillTradeNumbers()
        loadTradeInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending callbacks are removed before the handlers are dropped, so posted work cannot run
        // against a destroyed activity.
        eventHandler?.removeCallbacksAndMessages(null)
        eventHandler = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    @SuppressLint("NonConstantResourceId")
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only the quantity field's focus is tracked, and other views are ignored.
        when (view.id) {
            R.id.edit_num -> {
                editFocused = hasFocus
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without user info, nothing is recalculated and the adapter is not notified.
        if (userInfo == null) return
        when (adapter) {
            is CangAdapter -> {
                val bean = adapter.data[position] as TradeNumBean
                val value1 = bean.value.toDouble()
                // 按可用数量和所选仓位比例计算手数，向下取整到每手股数的倍数
                val shares: Int = ((when {
                    // On the buy side with tradeType 1, bidLots is the base. Every other case
                    // falls back to the absolute value of ableTradeNum, except the sell side with
                    // tradeType 2, which uses askLots.
                    tradeSide == 1 -> when {
                        tradeType == 1 -> bidLots.toDouble()
                        else -> (abs(ableTradeNum.toDouble()) * 1)
                    }
                    tradeType == 2 -> askLots.toDouble()
                    else -> (abs(ableTradeNum.toDouble()) * 1)
                }) / value1 / lotSize).toInt() * lotSize
                bindingView.firstEdit.setText("" + shares)

                // Price types 1, 3, 4 and 6 take the price from amendPriceText, and 2 and 5 take
                // it from accountId. Any other price type leaves secondText unchanged while the
                // quantity still updates.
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

                // The action labels are refreshed after both fields are written, so they reflect
                // the new quantity.
                updateActionLabels()
            }
        }
        // This runs for every adapter type, including ones that matched no branch.
        adapter.notifyDataSetChanged()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls see these extras instead of the ones
        // from the first launch.
        setIntent(intent)
        val bundle = intent?.extras ?: Bundle()
        val i = bundle.getInt("from", 0)
        // Only a launch with "from" equal to 1 switches the symbol. Any other intent keeps the
        // current screen state.
        if (i == 1) {
            // Missing symbol or market extras become empty strings rather than null.
            symbol = bundle.getString("symbol") ?: ""
            securityType = bundle.getInt("securityType")
            market = bundle.getString("market") ?: ""
            // The binding, focus and confirmation flags are reset before the reload, so state from
            // the previous symbol is not carried over.
            bound = false
            editFocused = false
            hasConfirmed = false
            loadTradeInfo()
            // The quantity is cleared after the reload request, so an old share count is not shown
            // for the new symbol.
            bindingView.firstEdit.setText("")
        }
    }

    fun setPriceColor(
        current: Double,
        previous: Double,
        tv: TextView
    ) {
        // An unchanged price gets the neutral color. Only a strict rise or fall is colored.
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

    @Subscribe
    fun setTradePass(event: TradePassEvent) {
        // The session is marked unlocked and verified first. The button is then restyled for the
        // current side: side 1 shows the buy style, and any other side shows the sell style.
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

    private fun refreshOnTimer() { refreshOrderAmount() }

    private fun getAssetPopWindow() = assetPopLazy.value
    private fun getCangAdapter(): CangAdapter = presenter.value
    private fun getOrderDetailsPopWindow(): OrderDetailsPopWindow = orderDetailsLazy.value
    private fun getPanKouLeftAdapter(): PanKouLeftAdapter = bidHolder.value
    private fun getPanKouRightAdapter(): PanKouRightAdapter = askHolder.value
    private fun getTradePassPopWindow(): TradePassPopWindow = tradePassPopLazy.value
    private fun getNumberFormat(): NumberFormat = decimalFormatLazy.value

    private fun onProgressAnimationUpdate(progressBar: ProgressBar, animator: ValueAnimator) {
        // The animator must produce Int values, or the cast throws.
        progressBar.progress = animator.animatedValue as Int
    }

    override fun onRefresh(refreshLayout: RefreshLayout) { loadTradeInfo() }
}
