/*
 * Shows one bound bank card passed in the "bean" extra, keeps its number masked until the user
 * proves their trade password, and lets them unbind the card. Revealing and unbinding both go
 * through the same password popup. onClick records which one was asked for in pendingAction, and
 * verifyTradePass reads that field after the server accepts the password, then either calls
 * unbindCard or fills in the hidden fields. If no trade password exists yet, the user is sent to
 * SetJyPasswordActivity instead. A delivered TradePassEvent then marks the saved user as having
 * one.
 */
package activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.OrderDetailBinding4
import base.BaseActivity
import bean.BankCardBean
import com.prinono.eurasian.R
import event.TradePassEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.TradePassPopWindow
import com.alibaba.fastjson.JSONObject
import data.UserSession
import utils.QuoteUtils

class BankCardDetailsActivity : BaseActivity<OrderDetailBinding4>(), View.OnClickListener {
    private var bankCard: BankCardBean? = null
    /**
     * True only while the full card details are on screen; onClick uses it to choose between
     * hiding the details and asking for the password.
     */
    private var cardVisible = false

    // 1 = unbind the card, 2 = reveal the card details once the trade password is verified
    private var pendingAction = 0

    /**
     * Built lazily on first use, after the activity exists; its callback receives the entered
     * password and sends it for verification.
     */
    private val tradePassWindow by lazy {
        TradePassPopWindow(this) { password ->
            verifyTradePass(password)
        }
    }

    /**
     * On either outcome the popup is closed and its input cleared, so a retry starts empty.
     */
    private fun verifyTradePass(password: String) {
        val params = JSONObject()
        params.put("password", password)
        ApiClient.initApiService(this).checkTradePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(any: Any) {
                    tradePassWindow.dismiss()
                    tradePassWindow.clearInput()
                    bankCard?.let {
                        // Only 1 unbinds; 2 and the initial 0 both fall to the reveal branch.
                        when (pendingAction) {
                            1 -> unbindCard(it.id)
                            else -> {
                                // Example of the grouping below: "1234567812345678" becomes "1234
                                // 5678 1234 5678". The lookahead skips a block that ends the
                                // string, so no trailing space is added, and "123456" becomes
                                // "1234 56".
                                cardVisible = true
                                bindingView.imageTop.setImageResource(R.mipmap.eye_open_bai)
                                // Group the card number in blocks of four digits
                                bindingView.textTwo.text =
                                    it.bankCode?.replace(Regex("\\d{4}(?!$)"), "$0 ")
                                bindingView.textSeven.text = it.bankAccount
                                bindingView.textSix.text =
                                    QuoteUtils.marketNameText(this@BankCardDetailsActivity, it.bankArea)
                                bindingView.textFour.text = it.swiftCode
                                bindingView.textOne.text = it.address
                            }
                        }
                    }
                }

                // A rejected password leaves pendingAction, cardVisible and the masked fields
                // unchanged.
                override fun onError(e: Throwable) {
                    tradePassWindow.dismiss()
                    tradePassWindow.clearInput()
                }
            })
    }

    private fun bindClickListeners() {
        bindingView.imageTop.setOnClickListener(this)
        bindingView.textFive.setOnClickListener(this)
    }

    private fun initViews() {
        cardVisible = false
        bindingView.baseHead.frameContainer.setOnClickListener { finish() }
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_skyhzh))
        // The card arrives as a Serializable under "bean", as put by BankCardListActivity; if it
        // is absent, bankCard stays null and onClick ignores every click.
        bankCard = intentExtras.getSerializable("bean") as BankCardBean?
        bankCard?.let { card ->
            bindingView.textThree.text = card.bankName
            // The SWIFT code row is shown only when the card has a non-empty SWIFT code.
            if (TextUtils.isEmpty(card.swiftCode)) {
                bindingView.layoutRelative.visibility = View.GONE
            } else {
                bindingView.layoutRelative.visibility = View.VISIBLE
            }
            // Starts masked, using the hidden form of the number carried by the bean.
            bindingView.textTwo.text = card.bankCodeHide
            QuoteUtils.loadCircleImageUrl(bindingView.imageBottom, card.bankIcon)
        }
    }

    /**
     * Sends the card id; on success a toast is shown and the activity closes, so
     * BankCardListActivity resumes and reloads its list.
     */
    private fun unbindCard(id: Int) {
        val params = JSONObject()
        params.put("id", id)
        ApiClient.initApiService(this).unbindBankCard(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(any: Any) {
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(this@BankCardDetailsActivity, R.string.s_jbcg)
                    )
                    finish()
                }

                override fun onError(e: Throwable) {}
            })
    }

    override fun onClick(view: View) {
        val card = bankCard ?: return
        when (view.id) {
            R.id.eye -> {
                // Hiding needs no password: the number returns to its masked form and the other
                // revealed fields are replaced with asterisks.
                if (cardVisible) {
                    cardVisible = false
                    bindingView.imageTop.setImageResource(R.mipmap.eye_close_bai)
                    bindingView.textTwo.text = card.bankCodeHide
                    bindingView.textSeven.text = "****"
                    bindingView.textSix.text = "****"
                    bindingView.textFour.text = "****"
                    bindingView.textOne.text = "****"
                } else if (UserSession.isSetTradePass) {
                    tradePassWindow.showPopupWindow()
                    // pendingAction is set after the popup is shown, which works because the value
                    // is only read once the server answers the password check.
                    pendingAction = 2
                } else {
                    baseStartActivity(SetJyPasswordActivity::class.java, Bundle().apply {
                        putInt("type", 0)
                    }, false)
                }
            }

            R.id.unbind -> {
                if (UserSession.isSetTradePass) {
                    tradePassWindow.showPopupWindow()
                    pendingAction = 1
                } else {
                    baseStartActivity(SetJyPasswordActivity::class.java, Bundle().apply {
                        putInt("type", 0)
                    }, false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_bankcarddetails)
        initViews()
        bindClickListeners()
    }


    /**
     * Marks the stored user as having a trade password and saves it; a null event or no stored
     * user leaves the session untouched.
     */
    @org.greenrobot.eventbus.Subscribe
    fun setTradePass(tradePassEvent: TradePassEvent?) {
        tradePassEvent?.let {
            val userBean = UserSession.getUser() ?: return
            userBean.isSetTradePass = true
            userBean.setCheckTradePass(true)
            UserSession.saveUser(userBean)
        }
    }
}
