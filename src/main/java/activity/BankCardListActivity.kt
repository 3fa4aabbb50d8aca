/*
 * Lists the user's bound bank cards and is the entry point for adding or inspecting one. The list
 * is fetched in onResume, so it refreshes each time the user returns from the detail or add
 * screens. Tapping a row passes that card to BankCardDetailsActivity. Tapping the add control
 * first asks for the trade password, and only a password accepted by the server opens
 * AddBankCardActivity with the account name from the last list load.
 */
package activity

import adapter.BankCardListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TextRecyclerBinding
import base.BaseActivity
import bean.BankCardBean
import bean.BankCardListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.TradePassPopWindow
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.DialogBuilder

class BankCardListActivity : BaseActivity<TextRecyclerBinding>(), View.OnClickListener,
    DialogBuilder.ActionDialogListener, OnItemClickListener {
    /**
     * Starts with no data; each successful loadBankCards replaces its contents.
     */
    private val cardAdapter: BankCardListAdapter by lazy {
        BankCardListAdapter(null)
    }

    /**
     * Account name taken from the latest list response and forwarded to AddBankCardActivity; it
     * stays empty until a load succeeds.
     */
    private var name: String? = ""

    private val tradePassWindow by lazy {
        TradePassPopWindow(this) { password ->
            verifyTradePassword(password)
        }
    }

    /**
     * On success closes and clears the popup, then opens AddBankCardActivity with type 1 and the
     * stored name; on failure it only closes and clears the popup.
     */
    private fun verifyTradePassword(password: String) {
        val params = JSONObject()
        params.put("password", password)
        ApiClient.initApiService(this).checkTradePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(any: Any) {
                    tradePassWindow.dismiss()
                    tradePassWindow.clearInput()
                    baseStartActivity(
                        AddBankCardActivity::class.java,
                        Bundle().apply {
                            putString("name", name)
                            putInt("type", 1)
                        }, false
                    )
                }

                override fun onError(e: Throwable) {
                    tradePassWindow.dismiss()
                    tradePassWindow.clearInput()
                }
            })
    }

    private fun loadBankCards() {
        ApiClient.initApiService(this).getBankCardList()
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<BankCardListBean>(this) {
                override fun onSuccess(bankCardListBean: BankCardListBean) {
                    // If the response carries no list, neither the add control nor the adapter
                    // changes.
                    bankCardListBean.list?.let { cards ->
                        // At most three cards can be bound, so hide the add button when full
                        if (cards.size >= 3) {
                            // With 3 or more cards the control is hidden; after one is unbound and
                            // the count drops to 2, the next load shows it again.
                            bindingView.titleText.visibility = View.GONE
                        } else {
                            bindingView.titleText.visibility = View.VISIBLE
                        }
                        name = bankCardListBean.bankAccount
                        // A mutable copy of the list is handed to the adapter, replacing any rows
                        // from an earlier load.
                        cardAdapter.setNewInstance(cards.toMutableList())
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    private fun initViews() {
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_skyhzh)
        bindingView.baseHead.frameContainer.setOnClickListener { finish() }
        bindingView.titleText.setOnClickListener(this)
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = cardAdapter
        cardAdapter.setOnItemClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_bankcard)
        initViews()
    }

    /**
     * The row position indexes the adapter's current data; the card is cast and sent as the "bean"
     * extra that BankCardDetailsActivity reads.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val card = cardAdapter.data[i] as BankCardBean
        baseStartActivity(
            BankCardDetailsActivity::class.java,
            Bundle().apply {
                putSerializable("bean", card)
            }, false
        )
    }

    /**
     * Reloading here rather than in onCreate picks up cards added or unbound on other screens.
     */
    override fun onResume() {
        super.onResume()
        loadBankCards()
    }

    /**
     * Only the add control is registered with this listener, so any click here opens the password
     * popup.
     */
    override fun onClick(view: View) {
        tradePassWindow.showPopupWindow()
    }
}
