/*
 * Shows a live quote for one symbol and lets the user enter a quantity to exercise against a cash
 * balance. The symbol, market, type, currency and balance are read from the launching intent's
 * extras. Each time the screen resumes, initStockData fetches the quote on a background dispatcher
 * and fills the views on the main thread. After each successful fetch it asks the handler to run
 * the fetch again in three seconds, and onPause cancels that. On confirm, the typed quantity is
 * posted and the screen closes when the reply succeeds.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.prinono.eurasian.R
import app.binding.RefreshSearchBinding
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.WeakHandler

class EsopTradeActivity : BaseActivity<RefreshSearchBinding>(), View.OnClickListener {

    private var symbol: String = ""
    private var market: String = "HKEX"
    private var currency: String = "HKD"
    private var securityType: Int = 1
    var assetBalance: String = "0"
        private set
    /**
     * Largest whole quantity the balance covers at the latest price. It is set only after a
     * successful quote, and until then it stays 0, so tapping "all" fills in 0.
     */
    var maxQuantity: Int = 0

    /**
     * Runs initStockData whenever the refresh message arrives, which makes the quote reload in a
     * loop. Returning false lets the message go on to any further handling.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!) { message ->
        val what = message.what
        if (what == refreshMessage) {
            initStockData()
        }
        return@WeakHandler false
    }
    private val refreshMessage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_esop_trade)
        bindViews()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        val extras = intentExtras
        assetBalance = extras.getString("assetBalance") ?: "0"
        currency = extras.getString("currency") ?: "HKD"
        market = extras.getString("market") ?: "HKEX"
        // When the key is missing, Bundle.getInt falls back to 0.
        securityType = extras.getInt("securityType")
        symbol = extras.getString("symbol").toString()

        bindingView.titleBar.frameContainer.setOnClickListener { finish() }
        bindingView.titleBar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_xq)
        // For example, a balance of "1234.5" and a currency of HKD give the label, a colon, then
        // the two-decimal balance followed directly by HKD, with no space between.
        bindingView.subtitleText.text = QuoteUtils.getStringRes(this, R.string.s_je) +
                ": " + QuoteUtils.formatTwoDecimals(assetBalance.toDouble()) + currency
        bindingView.nameText.setOnClickListener(this)
        bindingView.rootLayout.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        // A pull-to-refresh starts an extra fetch at once. That fetch first clears any pending
        // timed refresh, so only one loop stays scheduled.
        bindingView.refreshLayout.setOnRefreshListener {
            showProgressDialog()
            initStockData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The quote is loaded on every resume, not just on create, which restarts the refresh loop
        // that onPause stopped.
        showProgressDialog()
        initStockData()
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending timed refresh so no quote is fetched while the screen is not visible.
        handler?.removeMessages(refreshMessage)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.all -> {
                bindingView.inputEdit.setText(QuoteUtils.formatPlain(maxQuantity.toDouble()))
            }
            R.id.confirm -> {
                // An empty field and the literal "0" both show the same prompt. Any other text,
                // including "00" or a decimal, is sent as typed.
                if (bindingView.inputEdit.text.toString().isEmpty()) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_qsrxqgs))
                } else if (bindingView.inputEdit.text.toString() == "0") {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_qsrxqgs))
                } else {
                    postExercise()
                }
            }

            R.id.stock_layout -> {
                val bundle = Bundle()
                bundle.putString("market", market)
                bundle.putString("symbol", symbol)
                bundle.putInt("securityType", securityType)
                bundle.putString("assetBalance", assetBalance)
                bundle.putString("currency", currency)
                // This opens another instance of this same activity with the same extras.
                baseStartActivity(EsopTradeActivity::class.java, bundle,false)
            }
        }
    }

    private fun initStockData() {
        // Clears any timed refresh before starting a new request, so a manual or resume-triggered
        // load doesn't stack a second loop on top of the first.
        handler?.removeMessages(refreshMessage)
        val jsonObject = JSONObject()
        jsonObject.put("symbol", symbol)
        jsonObject.put("market", market)
        jsonObject.put("securityType", securityType)
        // The network call runs on a background dispatcher, and every view update switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.Default) {
            val parseData = apiCall(this@EsopTradeActivity) {
                ApiClient.initApiService(this@EsopTradeActivity).getBasicDetail(jsonObject)
            }
            // A code of 1 counts as success. Any other code only hides the progress dialog and
            // schedules no further refresh, which ends the loop.
            if (parseData.code == 1) {
                withContext(Dispatchers.Main) {

                    dismissProgressDialog()

                    val data = parseData.data
                    val detail = data?.detail

                    // Inside apply, names like symbol, market and precision refer to the detail
                    // object's own properties, not the activity fields.
                    detail?.apply {
                        bindingView.messageText.text = QuoteUtils.exchangeToCode(market)
                        bindingView.statusText.text = name
                        bindingView.confirmText.text = symbol
                        bindingView.numberText.text = QuoteUtils.formatFixedDigits(latestPrice, precision)
                        bindingView.priceText.text = QuoteUtils.plusSign(chg) +
                                QuoteUtils.formatFixedDigits(chg,  precision)
                        // The gain is a fraction scaled to a percent, for example 0.0123 becomes
                        // 1.23%. Its sign then picks the rise, fall or flat colour for all three
                        // figures.
                        bindingView.amountText.text = QuoteUtils.plusSign(gain) + QuoteUtils.formatSmart(gain * 100) + "%"
                        if (gain > 0.0) {
                            bindingView.numberText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_zhang))
                            bindingView.priceText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_zhang))
                            bindingView.amountText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_zhang))
                        } else if (gain < 0.0) {
                            bindingView.numberText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_die))
                            bindingView.priceText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_die))
                            bindingView.amountText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_die))
                        } else {
                            bindingView.numberText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_afb0))
                            bindingView.priceText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_afb0))
                            bindingView.amountText.setTextColor(QuoteUtils.resolveAttrValue(this@EsopTradeActivity, R.color.color_afb0))
                        }
                        // Truncates toward zero, for example a balance of 1000 at a price of 3.2
                        // gives 312.5, which becomes 312.
                        maxQuantity = (assetBalance.toFloat() / latestPrice).toInt()
                        bindingView.inputEdit.hint = QuoteUtils.formatStringArgs(
                            this@EsopTradeActivity,
                            R.string.s_zdxq,
                            QuoteUtils.formatPlain(maxQuantity.toDouble())
                        )
                    }
                }

                // refresh the quote again in 3 seconds while the screen is shown
                withContext(Dispatchers.Main) {
                    // The refresh is rescheduled only while the activity is resumed, so a reply
                    // that arrives after onPause won't restart the loop.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        handler?.sendEmptyMessageDelayed(refreshMessage, 3 * 1000L)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    private fun postExercise() {
        showProgressDialog()
        val jsonObject = JSONObject()
        jsonObject.put("market", market)
        jsonObject.put("symbol", symbol)
        jsonObject.put("securityType", securityType)
        // The quantity is sent as the raw text from the input field, not parsed to a number.
        jsonObject.put("exerciseNum", bindingView.inputEdit.text.toString())
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val parseData = apiCall(this@EsopTradeActivity) {
                    ApiClient.initApiService(this@EsopTradeActivity).exerciseAsset(jsonObject)
                }
                if (parseData.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        // The screen closes only on success. On failure the dialog is hidden and
                        // the input stays as typed.
                        finish()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending message and drops the handler, so later null-safe calls on it do
        // nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
