/*
 * Withdraws from the custody balance to a bank card. Every onResume starts three independent
 * requests: the asset list, from which only the TRC entry is kept; the card list; and the fee text
 * and payout time for the currency. Taps do nothing until the TRC asset has arrived. A withdrawal
 * tap runs the local checks, shows a preview popup whose confirm opens the trade-PIN popup, and
 * only an accepted PIN leads to submitWithdraw. That call posts the amount, card id and currency,
 * then moves to the custody withdrawal records. bankId is the state the steps share, and showCard
 * is its only writer.
 */
package activity

import adapter.SelectBankPopAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding.AccountInfoBinding2
import base.BaseActivity
import bean.AssetListBean
import bean.AssetBean
import bean.BankCardBean
import bean.BankCardListBean
import bean.WithdrawalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.SelectBankBottomTopPopWindow
import popWindow.TrcExtractCapitalDetailsPopWindow
import popWindow.TradePassPopWindow
import com.alibaba.fastjson.JSONObject
import utils.EditTextWatcher
import utils.QuoteUtils

/**
 * Withdrawal of the custody balance (the TRC account's cash) to a bank card, the form of
 * ExtractCapitalInfoActivity on a_tgye_tixian: a card, an amount above zero within the balance, a
 * preview, the trade PIN, then order.v1/draw/trcConfirm and the custody withdrawal records. The
 * extra "currency" is the payout currency, sent with the withdrawal and asked for its fee rule.
 */
class CustoExtractCapitalInfoActivity : BaseActivity<AccountInfoBinding2>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * The card popup lists cards through this adapter, which onCreate binds to the popup. The
     * card-list request refills it.
     */
    private val bankAdapter by lazy { SelectBankPopAdapter(null) }
    private val bankPopWindow by lazy { SelectBankBottomTopPopWindow(this) }
    /**
     * Created once and reused. checkTradePass clears its input after every answer, so the next
     * showing starts empty.
     */
    private val tradePassPopWindow by lazy { TradePassPopWindow(this) { password -> checkTradePass(password) } }
    /**
     * The TRC asset from the latest asset list. It stays null until the first one arrives, and
     * onClick returns early while it is null.
     */
    private var asset: AssetBean? = null
    /**
     * The id of the chosen card. At 0 the withdrawal check refuses with s_qxtjyhk.
     */
    private var bankId = 0
    private var currency = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_tgye_tixian)
        // A missing extra leaves the currency empty, and that empty value is still shown and sent.
        currency = intentExtras.getString("currency") ?: ""
        bindingView.includedTitle.frameContainer.setOnClickListener { finish() }
        bindingView.includedTitle.titleText.text = QuoteUtils.getStringRes(this, R.string.s_tx)
        bindingView.emailText.text = "${QuoteUtils.getStringRes(this, R.string.s_bz)}  $currency"
        bindingView.avatarImage.setImageResource(R.mipmap.icon_u)
        bindingView.inputEdit.addTextChangedListener(EditTextWatcher(bindingView.inputEdit, 2))
        // All four views are handled in onClick, which tells them apart by view id.
        for (v in listOf(bindingView.nameText, bindingView.headerLayout, bindingView.levelText, bindingView.amountText)) {
            v.setOnClickListener(this)
        }
        // The popup's bottom view goes to the card list through the same branch as the add-card
        // view.
        bankPopWindow.contentView.findViewById<View>(R.id.bottom).setOnClickListener(this)
        bankPopWindow.bindAdapter(bankAdapter)
        bankAdapter.setOnItemClickListener(this)
    }

    /** The balance, the cards and the fee rule are asked again on every return (a card may be added). */
    override fun onResume() {
        super.onResume()
        ApiClient.initApiService(this).getAssetList(JSONObject())
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<AssetListBean>(this) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: AssetListBean) {
                    // Only the first asset whose market is "TRC" counts. Without one, the callback
                    // returns and asset keeps its earlier value, which is null on the first load.
                    val trc = result.list?.firstOrNull { it.market == "TRC" } ?: return
                    asset = trc
                    val name = QuoteUtils.getStringRes(this@CustoExtractCapitalInfoActivity, R.string.s_tgye)
                    // The account line is the custody name plus the last four characters of
                    // openNum. The preview copies this text as its account row.
                    bindingView.titleText.text = "$name(${QuoteUtils.lastFourChars(trc.openNum)})"
                    bindingView.feeText.text = "$name ${QuoteUtils.formatGroupedTwoDecimals(trc.balance)} ${trc.currency}"
                    bindingView.inputEdit.hint =
                        "${QuoteUtils.getStringRes(this@CustoExtractCapitalInfoActivity, R.string.s_srje)}（${trc.currency}）"
                }
            })
        ApiClient.initApiService(this).getBankCardList()
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<BankCardListBean>(this) {
                override fun onSuccess(result: BankCardListBean) {
                    // A null list leaves the adapter, the visibilities and the chosen card
                    // unchanged.
                    val cards = result.list ?: return
                    bankAdapter.setNewInstance(cards.toMutableList())
                    // With no cards, the add-card prompt shows and the chosen-card row hides. With
                    // at least one card it is the other way round.
                    bindingView.nameText.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
                    bindingView.headerLayout.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
                    // The chosen card stays chosen while it is still in the list. Otherwise the
                    // first card is chosen. For example, bankId 7 with cards 3 and 7 stays 7, but
                    // with cards 3 and 5 it becomes 3.
                    if (cards.isNotEmpty() && cards.none { it.id == bankId }) showCard(cards[0])
                }
            })
        val params = JSONObject()
        params.put("currency", currency)
        ApiClient.initApiService(this).getWithdrawalConfirm(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<WithdrawalBean>(this) {
                override fun onSuccess(result: WithdrawalBean) {
                    // A null fee text or payout time shows as empty.
                    bindingView.dateText.text = result.feeDetail ?: ""
                    bindingView.scoreText.text = result.drawTime ?: ""
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun showCard(card: BankCardBean) {
        // The only place bankId changes, so the card shown and the card sent stay the same.
        bankId = card.id
        bindingView.phoneText.text = "${card.bankName}(${QuoteUtils.lastFourChars(card.bankCode)})"
        QuoteUtils.loadCircleImageUrl(bindingView.editImage, card.bankIcon)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        bankPopWindow.dismiss()
        // Picking a row closes the popup and makes that card the one that will be sent.
        showCard(bankAdapter.getItem(position))
    }

    /** Taps wait for the custody balance; the checks run in the plain withdrawal's order. */
    override fun onClick(v: View) {
        val asset = asset ?: return
        // Read and trimmed once, before the switch, although only the withdrawal branch uses it.
        val amount = bindingView.inputEdit.text.toString().trim()
        when (v.id) {
            R.id.add_bank, R.id.bottom -> {
                bankPopWindow.dismiss()
                baseStartActivity(BankCardListActivity::class.java, false)
            }
            R.id.bank_layout -> bankPopWindow.showPopupWindow()
            // Fills the field with the whole balance at two decimals, so a later withdrawal tap
            // compares it with the same balance.
            R.id.all -> bindingView.inputEdit.setText(QuoteUtils.formatTwoDecimals(asset.balance))
            R.id.tixian -> {
                // The first failing check decides the message, in this order: no card, empty
                // field, not a number, zero, above the balance. For example, with a balance of 100
                // and an amount of 150 that passes isValidNumber, the refusal is s_ktqjebz. An
                // amount that parses to zero gets s_jebxdy.
                val refusal = when {
                    bankId == 0 -> R.string.s_qxtjyhk
                    amount.isEmpty() -> R.string.s_txjebnxy0
                    !QuoteUtils.isValidNumber(amount) -> R.string.s_srjebzq
                    amount.toDouble() == 0.0 -> R.string.s_jebxdy
                    amount.toDouble() > asset.balance -> R.string.s_ktqjebz
                    else -> 0
                }
                // 0 marks that every check passed. Any other value is the string resource to
                // toast.
                if (refusal != 0) {
                    QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, refusal), true)
                    return
                }
                val popWindow = TrcExtractCapitalDetailsPopWindow(this)
                // The preview has three rows: the account line, the amount and the remaining
                // balance, the last one computed as balance minus amount. For example, 1000 −
                // 250.5 gives 749.5 before formatting.
                popWindow.setTextById(bindingView.titleText.text.toString(), R.id.tqzh)
                    .setTextById("${QuoteUtils.getStringRes(this, R.string.s_tx)} " +
                        "${QuoteUtils.formatGroupedTwoDecimals(amount.toDouble())} ${asset.currency}", R.id.tqje)
                    .setTextById("${QuoteUtils.getStringRes(this, R.string.s_tgye)} " +
                        "${QuoteUtils.formatGroupedTwoDecimals(asset.balance - amount.toDouble())} ${asset.currency}", R.id.xjye1)
                // Confirm only closes the preview and asks for the PIN. Nothing has been sent yet.
                popWindow.contentView.findViewById<View>(R.id.confirm).setOnClickListener {
                    popWindow.dismiss()
                    tradePassPopWindow.showPopupWindow()
                }
                popWindow.showPopupWindow()
            }
        }
    }

    private fun checkTradePass(password: String) {
        val params = JSONObject()
        params.put("password", password)
        ApiClient.initApiService(this).checkTradePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // Only an accepted PIN reaches submitWithdraw, after the popup is closed and
                // emptied.
                override fun onSuccess(result: Any) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                    submitWithdraw()
                }

                // A rejected or failed check also closes and clears the popup, and no withdrawal
                // is sent.
                override fun onFailure(e: Throwable) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                }
            })
    }

    /**
     * The progress dialog is closed on both outcomes. The amount is read from the field as it
     * stands at this moment.
     */
    private fun submitWithdraw() {
        showProgressDialog()
        val params = JSONObject()
        params.put("drawMoney", bindingView.inputEdit.text.toString().trim())
        params.put("bankId", bankId)
        params.put("currency", currency)
        ApiClient.initApiService(this).confirmTrcWithdrawal(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(result: Any) {
                    dismissProgressDialog()
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@CustoExtractCapitalInfoActivity, R.string.s_tjcg))
                    baseStartActivity(TrcTiXianRecordActivity::class.java, true)
                }

                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                }
            })
    }
}
