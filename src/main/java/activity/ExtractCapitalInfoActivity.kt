/*
 * Runs a screen that withdraws funds in one currency to a saved bank card. initView reads the
 * currency from the intent extras, labels the form and finds the matching account balance,
 * fetching the account list when the session has none. onResume then loads the fee config and the
 * card list, and selects the first card. onClick checks the entered amount and opens a details
 * popup with a clamped fee; that popup's confirm button asks for the trade password, and
 * checkTradePass then reads the shared mode field to either open the add-card screen or call
 * submitWithdraw. Fields such as asset, balance, bankId, bankCards and withdrawal are filled by
 * async callbacks and read later by click handlers, so until asset is set every click is ignored.
 */
package activity

import adapter.SelectBankPopAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.binding.SearchFormBaseBinding
import base.BaseActivity
import bean.AssetBean
import bean.AssetListBean
import bean.BankCardBean
import bean.BankCardListBean
import bean.WithdrawalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import event.ExtractSuccess
import event.TradePassEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import popWindow.ExtractCapitalDetailsPopWindow
import popWindow.SelectBankBottomTopPopWindow
import popWindow.TradePassPopWindow
import com.alibaba.fastjson.JSONObject
import data.UserSession
import utils.EditTextWatcher
import utils.KeyboardVisibilityHelper
import utils.LogUtils
import utils.QuoteUtils

class ExtractCapitalInfoActivity : BaseActivity<SearchFormBaseBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Used by both the bottom bank picker (bound in initView) and onItemClick, which reads the
     * tapped card back by position; it holds no data until the card list loads.
     */
    private val bankAdapter by lazy {
        SelectBankPopAdapter(null)
    }
    /**
     * Account whose currency matches this screen's currency, set in updateAssetInfo; while it is
     * null, onClick does nothing for any view.
     */
    private var asset: AssetBean? = null
    /**
     * Card id sent as bankId by submitWithdraw; stays 0 until the card list loads or the user
     * picks a card.
     */
    private var bankId: Int = 0
    /**
     * Passed as the "name" extra to AddBankCardActivity after a successful password check in mode
     * 1; it comes from the first card, or from the list response itself when there are no cards.
     */
    private var bankAccount: String? = null
    /**
     * Balance of the matched account; amounts above it are rejected or replaced in the keyboard
     * listener and in the all and tixian cases.
     */
    private var balance: Double = 0.0
    private val bottomPopWindow: SelectBankBottomTopPopWindow by lazy {
        SelectBankBottomTopPopWindow(this)
    }
    /**
     * Created on first use; whatever password the popup collects is sent straight to
     * checkTradePass.
     */
    private val tradePassPopWindow by lazy {
        TradePassPopWindow(this) { password ->
            checkTradePass(password)
        }
    }
    /**
     * Replaced on each successful card list load; while it is empty, the all and tixian cases stop
     * with a toast.
     */
    private val bankCards = mutableListOf<BankCardBean>()
    /**
     * Read from UserSession on first access; when it is empty, updateAssetInfo refills it in place
     * after a fetch and then searches it again.
     */
    private val assetList: MutableList<AssetBean> by lazy { UserSession.getAccounts() as MutableList<AssetBean> }
    /**
     * Decides what a successful password check does next: 1 opens AddBankCardActivity, 2 submits
     * the withdrawal, and any other value only closes the popup. It is set when the password popup
     * is shown.
     */
    private var mode = 0
    /**
     * Fee config from getWithdrawalConfirm; while it is null the fee in onClick uses rate 0.0 and
     * bounds "0.0", which gives a fee of 0.0.
     */
    private var withdrawal: WithdrawalBean? = null
    private var currency = ""
    /**
     * Sends the password in a fastjson body. Both success and error dismiss and clear the popup,
     * so the next attempt starts with empty input; only success goes on to the mode branch.
     */
    private fun checkTradePass(password: String) {
        val params = JSONObject()
        params.put("password", password)
        ApiClient.initApiService(this)
            .checkTradePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(this.bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this@ExtractCapitalInfoActivity) {
                override fun onSuccess(result: Any) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                    // Example: the add_bank click sets mode 1, so a correct password opens
                    // AddBankCardActivity with type 0 instead of submitting anything.
                    if (mode == 1) {
                        val bundle = Bundle()
                        bundle.putString("name", bankAccount)
                        bundle.putInt("type", 0)
                        baseStartActivity(AddBankCardActivity::class.java, bundle, false)
                    } else if (mode == 2) {
                        submitWithdraw()
                    }
                }

                override fun onError(e: Throwable) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                }
            })
    }

    /**
     * Sends two independent requests whose replies can arrive in either order. It runs on every
     * onResume, so returning from the card screens reloads the cards and resets the selection to
     * the first card.
     */
    private fun loadWithdrawalInfo() {
        val params = JSONObject()
        params.put("currency", currency)
        ApiClient.initApiService(this)
            .getWithdrawalConfirm(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(this.bindToLifecycle())
            .subscribe(object : ApiObserver<WithdrawalBean>(this@ExtractCapitalInfoActivity) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: WithdrawalBean) {
                    withdrawal = result
                    // A null feeDetail shows an empty field rather than the text "null".
                    bindingView.valueText4.setText(result.feeDetail ?: "")
                }

                override fun onError(e: Throwable) {

                }
            })
        ApiClient.initApiService(this)
            .getBankCardList()
            .compose(RxSchedulers.applySchedulers())
            .compose(this.bindToLifecycle())
            .subscribe(object : ApiObserver<BankCardListBean>(this@ExtractCapitalInfoActivity) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: BankCardListBean) {
                    // A null list leaves the previous cards and selection as they were; a non-null
                    // list always replaces bankCards, even when it is empty.
                    result.list?.let { cards ->
                        bankCards.clear()
                        bankCards.addAll(cards)

                        if (cards.isNotEmpty()) {
                            // The adapter gets its own copy, so later clear/addAll on bankCards
                            // does not change what the picker shows.
                            bankAdapter.setNewInstance(cards.toMutableList())
                            bindingView.subtitleText.visibility = View.GONE
                            bindingView.searchLayout.visibility = View.VISIBLE
                            QuoteUtils.loadCircleImageUrl(
                                bindingView.clearIcon,
                                cards.get(0).bankIcon
                            )
                            bindingView.labelText1.text =
                                "${bankCards[0].bankName}(${QuoteUtils.lastFourChars(cards.get(0).bankCode)})"
                            // Each reload moves the selection back to the first card, replacing
                            // any card picked earlier in onItemClick.
                            bankId = cards.get(0).id
                            bankAccount = cards.get(0).bankAccount
                        } else {
                            bindingView.subtitleText.visibility = View.VISIBLE
                            bindingView.searchLayout.visibility = View.GONE
                            // With no cards, the account name comes from the response so that mode
                            // 1 can still pass it to AddBankCardActivity.
                            bankAccount = result.bankAccount
                        }
                    }
                }

                override fun onError(e: Throwable) {

                }
            })


    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Read first because updateAssetInfo, the hint and onResume all depend on it; a missing
        // extra becomes "".
        currency = intentExtras.getString("currency") ?: ""
        // Only "HKD" and "USD" get their own symbol. Any other value, including "", gets "U" and
        // also has valueText1 and valueText3 replaced.
        if (currency == "HKD") {
            bindingView.labelText4.text = "HK$"
        } else if (currency == "USD") {
            bindingView.labelText4.text = "$"
        } else {
            bindingView.labelText4.text = "U"
            bindingView.valueText1.text = QuoteUtils.getStringRes(this, R.string.s_skzh2)
            bindingView.valueText3.text = QuoteUtils.getStringRes(this, R.string.s_dzsj)
        }
        // Example: currency "USD" gives the s_srje text followed by "（USD）" in full-width
        // brackets.
        bindingView.searchInput.hint = "${QuoteUtils.getStringRes(this, R.string.s_srje)}（$currency）"
        bindingView.titleBar.frameContainer.setOnClickListener { finish() }
        bindingView.titleBar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_tx)
        bindingView.valueText5.text =
            "${QuoteUtils.getStringRes(this, R.string.s_sxf)}/${QuoteUtils.getStringRes(this, R.string.s_dzsj)}"
        bindingView.subtitleText.setOnClickListener(this)
        bindingView.valueText6.setOnClickListener(this)
        bindingView.rightText.setOnClickListener(this)
        bindingView.searchLayout.setOnClickListener(this)
        bindingView.searchInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.searchInput.addTextChangedListener(EditTextWatcher(bindingView.searchInput, 2))
        // Must follow the currency assignment, because it matches accounts against currency.
        updateAssetInfo()
        KeyboardVisibilityHelper.attach(
            this,
            object : KeyboardVisibilityHelper.KeyboardListener {
                override fun onKeyboardShown(keyboardHeight: Int) {
                    // Each time the keyboard opens, a non-empty amount above balance is replaced.
                    // Example: balance 120.5 and text "200" shows a toast and sets the text to
                    // formatTwoDecimals(120.5).
                    val amount =
                        bindingView.searchInput.text.toString().trim()
                    if (!TextUtils.isEmpty(amount) && amount.toDouble() > balance) {
                        QuoteUtils.showToastOpt(
                            QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_srjebndytxje),
                            true
                        )
                        bindingView.searchInput.setText(
                            QuoteUtils.formatTwoDecimals(
                                balance
                            )
                        )
                    }
                }

                override fun onKeyboardHidden(keyboardHeight: Int) {

                }
            })
        // Outside taps do not close the picker. Its bottom view is sent to onClick's R.id.bottom
        // case, and tapping a card goes to onItemClick.
        bottomPopWindow.apply {
            setOutSideDismiss(false)
            contentView.findViewById<View>(R.id.bottom)
                .setOnClickListener(this@ExtractCapitalInfoActivity)
            bindAdapter(bankAdapter)
            bankAdapter.setOnItemClickListener(this@ExtractCapitalInfoActivity)
        }
    }

    /**
     * On each ACTION_DOWN, a touch outside the focused EditText hides the keyboard. The event is
     * always passed on to super, so the touched view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isOutsideEditText(currentFocus, ev)) {
                hideSoftInput(currentFocus?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the event position with the view's bounds in the window, and counts the edge as
     * outside. Example: left 40 and width 200 give right 240, so x = 240 hides the keyboard. A
     * null or non-EditText focus returns false.
     */
    private fun isOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            return ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom
        }
        return false
    }

    /**
     * Sends the trimmed text unchanged as drawMoney, with bankId and currency. It runs only after
     * the password check in mode 2, so the amount rules in the tixian case have already been
     * applied to the same text.
     */
    private fun submitWithdraw() {
        showProgressDialog()
        val params = JSONObject()
        params.put(
            "drawMoney",
            bindingView.searchInput.text.toString().trim()
        )
        params.put("bankId", bankId)
        params.put("currency", currency)
        ApiClient.initApiService(this)
            .confirmWithdrawal(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(this@ExtractCapitalInfoActivity) {
                override fun onSuccess(result: Any) {
                    dismissProgressDialog()
                    // Posts ExtractSuccess on the default EventBus before opening
                    // CapitalRecordActivity with type 1.
                    EventBus.getDefault().post(ExtractSuccess())
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_tjcg))
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    baseStartActivity(CapitalRecordActivity::class.java, bundle, true)
                }

                override fun onError(e: Throwable) {
                    // On error only the progress dialog closes; the form keeps its amount, so the
                    // user can try again.
                    dismissProgressDialog()
                }
            })
    }

    /**
     * The first account whose currency matches, ignoring case, sets asset and balance and ends the
     * search. If the list has entries but none match, asset stays null and clicks do nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun updateAssetInfo() {
        if (assetList.size > 0) {
            for (item in assetList) {
                if (currency.equals(item.currency, true)) {
                    this.asset = item
                    this@ExtractCapitalInfoActivity.balance = item.balance
                    bindingView.valueText7.text =
                        "${QuoteUtils.formatGroupedTwoDecimals(balance)} $currency"
                    // The elvis operator binds tighter than ==, so a null currency compares as "".
                    // These checks are case-sensitive, unlike the match above, so an account
                    // currency of "usd" takes the last branch.
                    if (asset?.currency ?: "" == "USD") {
                        bindingView.backIcon.setImageResource(R.mipmap.icon_us)
                        bindingView.titleText.text =
                            "${QuoteUtils.getStringRes(this, R.string.s_mgzh)}(${QuoteUtils.lastFourChars(asset?.openNum)})"
                    } else if (asset?.currency ?: "" == "HKD") {
                        bindingView.backIcon.setImageResource(R.mipmap.icon_hk)
                        bindingView.titleText.text =
                            "${QuoteUtils.getStringRes(this, R.string.s_ggzh)}(${QuoteUtils.lastFourChars(asset?.openNum)})"
                    } else {
                        bindingView.backIcon.setImageResource(R.mipmap.icon_u)
                        bindingView.titleText.text =
                            "${QuoteUtils.getStringRes(this, R.string.s_qtzh)}(${QuoteUtils.lastFourChars(asset?.openNum)})"
                    }
                    return
                }

            }
        } else {
            // Reached only when the session list is empty; an empty or null reply ends here
            // instead of fetching again.
            val params = JSONObject()
            ApiClient.initApiService(this)
                .getAssetList(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(object : ApiObserver<AssetListBean>(
                    this@ExtractCapitalInfoActivity
                ) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(result: AssetListBean) {
                        result.list?.let { list ->
                            if (list.size > 0) {
                                assetList.clear()
                                assetList.addAll(list)
                                // Runs again with the refilled list, this time on the matching
                                // branch.
                                updateAssetInfo()
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                    }
                })
        }
    }


    /**
     * Every case runs inside asset?.let, so no view responds until an account matching the
     * currency is found.
     */
    @SuppressLint("NonConstantResourceId", "SetTextI18n")
    override fun onClick(v: View) {
        asset?.let {
            val bundle = Bundle()
            when (v.id) {
                R.id.add_bank -> {
                    if (UserSession.isSetTradePass) {
                        tradePassPopWindow.showPopupWindow()
                        // Set after showing the popup; the callback only fires after the user
                        // enters a password, so mode is already 1 by then.
                        mode = 1
                    } else {
                        // Without a trade password, the user goes to SetJyPasswordActivity with
                        // type 0 instead of the popup.
                        bundle.putInt("type", 0)
                        baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                    }
                }

                R.id.bank_layout -> {
                    bottomPopWindow.showPopupWindow()
                }

                // Fills the field with the whole balance, but only when a card exists and the
                // balance is not exactly 0.0.
                R.id.all -> {
                    if (bankCards.size == 0) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(this, R.string.s_qxtjyhk)
                        )
                        return
                    }
                    if (balance == 0.0) {
                        QuoteUtils.showToastOpt(
                            QuoteUtils.getStringRes(this, R.string.s_xjyebz), true
                        )
                        return
                    }
                    bindingView.searchInput.setText(
                        QuoteUtils.formatTwoDecimals(
                            balance
                        )
                    )
                }

                // Confirming asks for the trade PIN; with mode 2 checkTradePass then sends the withdrawal.
                R.id.confirm -> { mode = 2; tradePassPopWindow.showPopupWindow() }
                // The picker's bottom view closes the picker and opens BankCardListActivity;
                // onResume reloads the cards on return.
                R.id.bottom -> {
                    bottomPopWindow.dismiss()
                    baseStartActivity(BankCardListActivity::class.java, false)
                }

                // Checks run in this order: a card exists, the text is not empty, it is a valid
                // number, it is not zero, and it does not exceed balance. Example: balance 100 and
                // "150" pass the first four checks and stop at the fifth.
                R.id.tixian -> {
                    if (bankCards.size == 0) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_qxtjyhk))
                        return
                    }
                    if (TextUtils.isEmpty(bindingView.searchInput.text.toString().trim())) {
                        QuoteUtils.showToastOpt(
                            QuoteUtils.getStringRes(this, R.string.s_txjebnxy0), true
                        )
                        return
                    }
                    if (!QuoteUtils.isValidNumber(bindingView.searchInput.text.toString().trim())) {
                        QuoteUtils.showToastOpt(
                            QuoteUtils.getStringRes(this, R.string.s_srjebzq), true
                        )
                        return
                    }
                    if (bindingView.searchInput.text.toString().trim().toDouble() == 0.0) {
                        QuoteUtils.showToastOpt(
                            QuoteUtils.getStringRes(this, R.string.s_jebxdy), true
                        )
                        return
                    }
                    if (bindingView.searchInput.text.toString().trim().toDouble() > balance) {
                        QuoteUtils.showToastOpt(
                            QuoteUtils.getStringRes(this, R.string.s_ktqjebz), true
                        )
                        return
                    }
                    // A new popup is built on every valid tap. Its confirm view sends the click
                    // back to onClick, which sets mode 2 and asks for the password.
                    val popWindow = ExtractCapitalDetailsPopWindow(this)
                    popWindow.apply {
                        setOutSideDismiss(false)
                        contentView.findViewById<View>(R.id.confirm)
                            .setOnClickListener(this@ExtractCapitalInfoActivity)
                        // Updates the page header and the popup's tqzh field with the same account
                        // label; the branches differ only in the icon and the string resource.
                        if (it.currency == "USD") {
                            bindingView.backIcon.setImageResource(R.mipmap.icon_us)
                            bindingView.titleText.text =
                                "${QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_mgzh)}(${
                                    QuoteUtils.lastFourChars(
                                        it.openNum
                                    )
                                })"
                            setTextById(
                                "${QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_mgzh)}(${
                                    QuoteUtils.lastFourChars(
                                        it.openNum
                                    )
                                })", R.id.tqzh
                            )
                        } else if (it.currency == "HKD") {
                            bindingView.backIcon.setImageResource(R.mipmap.icon_hk)
                            bindingView.titleText.text =
                                "${QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_ggzh)}(${
                                    QuoteUtils.lastFourChars(
                                        it.openNum
                                    )
                                })"
                            setTextById(
                                "${QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_ggzh)}(${
                                    QuoteUtils.lastFourChars(
                                        it.openNum
                                    )
                                })", R.id.tqzh
                            )
                        } else {
                            bindingView.backIcon.setImageResource(R.mipmap.icon_u)
                            bindingView.titleText.text =
                                "${QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_qtzh)}(${
                                    QuoteUtils.lastFourChars(
                                        it.openNum
                                    )
                                })"
                            setTextById(
                                "${QuoteUtils.getStringRes(this@ExtractCapitalInfoActivity, R.string.s_qtzh)}(${
                                    QuoteUtils.lastFourChars(
                                        it.openNum
                                    )
                                })", R.id.tqzh
                            )
                        }
                        // Here the currency is added with no space, unlike valueText7 in
                        // updateAssetInfo.
                        setTextById(QuoteUtils.formatGroupedTwoDecimals(it.balance) + "$currency", R.id.xjye)
                        setTextById(
                            QuoteUtils.formatGroupedTwoDecimals(
                                bindingView.searchInput.text.toString().trim().toDouble()
                            ) + "$currency", R.id.tqje
                        )
                        // Example: amount 1000 and rate us 0.001 give 1.0, which clampFee then
                        // moves into the max/min range. The same fee is only displayed;
                        // submitWithdraw does not send it.
                        val drawMoney =
                            bindingView.searchInput.text.toString().trim()
                                .toDouble()
                        val feeRate = withdrawal?.fee?.us ?: 0.0
                        val calculatedFee = drawMoney * feeRate
                        val finalFee = clampFee(
                            calculatedFee,
                            withdrawal?.fee?.max ?: "0.0",
                            withdrawal?.fee?.min ?: "0.0"
                        )
                        setTextById(QuoteUtils.formatGroupedTwoDecimals(finalFee) + "$currency", R.id.fee)
                        // Shows the balance that would remain. Example: balance 500 and amount 120
                        // give formatGroupedTwoDecimals(380.0).
                        setTextById(
                            QuoteUtils.formatGroupedTwoDecimals(
                                it.balance -
                                        bindingView.searchInput.text.toString().trim()
                                            .toDouble()
                            ) + "$currency", R.id.xjye1
                        )
                        showPopupWindow()
                    }
                }
            }
        }
    }

    // Keeps the fee within the configured min/max bounds
    private fun clampFee(drawMoney: Double, max: String, min: String): Double {
        // Example with max "10" and min "2": fee 15 returns 10.0 from the max branch, fee 0.5
        // becomes 2.0 through atLeastMin, and fee 6 stays 6.0.
        var finalFee = drawMoney
        // This outer test treats only "0.0" as unset, so a bound of "0" still lets the clamping
        // run.
        if ((!TextUtils.isEmpty(max) && "0.0" != max) ||
            (!TextUtils.isEmpty(min) && "0.0" != min)
        ) {
            val atLeastMin = finalFee.coerceAtLeast(min.toDouble())
            // The max check treats "0" and "0.0" as unset. With max "0.0" and a real min, only
            // the min applies. Example: max "0.0", min "5", fee 2 gives 5.0.
            if (!TextUtils.isEmpty(max) && "0" != max && "0.0" != max) {
                // When min is "" or "0", only max applies. Example: max "10", min "0" and fee 12
                // give 10.0.
                if (TextUtils.isEmpty(min) || "0" == min) {
                    return finalFee.coerceAtMost(max.toDouble())
                }
                if (finalFee > max.toDouble()) {
                    return max.toDouble()
                }
            }
            finalFee = atLeastMin
        }
        return finalFee
    }


    /**
     * Builds the form once. Fee and card loading wait for onResume, which follows onCreate and
     * runs again on every return to this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_tixian)
        initView()
    }

    /**
     * Closes the picker, then takes the tapped card's id, name, account and icon by destructuring.
     * The local bankAccount shadows the field, so only bankId changes among the fields. The label
     * shows the last four characters of the account, for example "6222001234" gives "(1234)".
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        bottomPopWindow.dismiss()
        val (id, _, bankName, bankAccount, _, _, _, _, _, _, bankIcon) = bankAdapter.getItem(
            position
        )
        bankId = id
        bindingView.labelText1.text = "${bankName}(${
            bankAccount?.substring(
                bankAccount.length - 4
            )
        })"
        QuoteUtils.loadCircleImageUrl(
            bindingView.clearIcon, bankIcon
        )
    }

    /**
     * With an empty currency it logs and skips loading; otherwise it fetches the fee config and
     * cards on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(currency)) {
            LogUtils.logError("Currency is empty")
            return
        }
        loadWithdrawalInfo()
    }

    /**
     * Ignores a null event. Otherwise it marks the stored user as having set and checked the trade
     * password, then saves the user back to UserSession.
     */
    @Subscribe
    fun setTradePass(event: TradePassEvent?) {
        event?.let {
            UserSession.getUser()?.let {
                it.isSetTradePass = true
                it.isCheckTradePass = true
                UserSession.saveUser(it)
            }
        }
    }
}
