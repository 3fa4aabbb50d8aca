/*
 * Shows one IPO subscription record and lets the user amend its share quantity or cancel it.
 * onCreate reads ipoId and calls loadDetails, which fetches the record and fills the screen. Its
 * status decides which sections show and what colour the status text takes. loadDetails also keeps
 * only the price gears above the current quantity, and those gears feed the change-order dialog
 * and its quantity popup. A gear picked there sets amendNum, which modifyOrder sends. cancelOrder
 * and modifyOrder both reload the details and post a ChangeOrderEvent on success, so this screen
 * and any EventBus subscribers refresh.
 */
package activity

import adapter.IPONumAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.MyApplication

import base.BaseActivity

import bean.IPOSubscribeDetailsBean
import bean.PriceGearBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R

import event.ChangeOrderEvent

import com.alibaba.fastjson.JSONObject

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import org.greenrobot.eventbus.EventBus

import app.binding.DetailBaseBinding

import popWindow.BJrPopWindow
import popWindow.IPOCancelPopWindow
import popWindow.IPOChangeNumPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.DateUtils
import utils.QuoteUtils

import views.DialogBuilder
import views.IPOMaxHeightLinearLayoutManager

import me.jessyan.autosize.AutoSize

class IPORecordDetailsActivity : BaseActivity<DetailBaseBinding>(), View.OnClickListener, OnItemClickListener, DialogBuilder.ActionDialogListener {
    /**
     * Key of the subscription every request sends; set once from the intent extras in initViews
     * before the first load.
     */
    private var ipoId: Int = 0
    /**
     * Copied from record.isFinance on each load; 0 hides the financing rows on screen and in the
     * cancel popup, any other value shows them.
     */
    private var financeType: Int = 0
    private var record: IPOSubscribeDetailsBean.RecordBean? = null
    /**
     * Quantity picked from the gear popup; stays 0 until an item is tapped, and the confirm button
     * refuses to submit while it is 0.
     */
    private var amendNum: Int = 0
    private var detail: IPOSubscribeDetailsBean.DetailBean? = null
    private val cancelPopWindow: IPOCancelPopWindow by lazy { IPOCancelPopWindow(this) }
    /**
     * Built around the change-order dialog's window, so first use of this popup also creates that
     * dialog.
     */
    private val changeNumPopWindow: IPOChangeNumPopWindow by lazy { IPOChangeNumPopWindow(this.changeOrderDialog.dialog) }
    private var priceGears = ArrayList<PriceGearBean>()
    /**
     * Starts on the empty priceGears list; loadDetails later hands it priceGearList, which
     * onItemClick then reads by position.
     */
    private val numAdapter by lazy { IPONumAdapter(priceGears) }
    /**
     * The next three views are looked up inside the change-order dialog's layout, not the
     * activity's, and only on first access.
     */
    private val quantityText by lazy { this.changeOrderDialog.findViewById(R.id.rgsl) as TextView }
    private val subscribeAmountText by lazy { this.changeOrderDialog.findViewById(R.id.rgje) as TextView }
    private var market = ""
    private val quantityLayout by lazy { this.changeOrderDialog.findViewById(R.id.rgsl1_layout) as RelativeLayout }
    /**
     * Gears with a share count strictly greater than the record's tradeNum, rebuilt on every
     * successful load.
     */
    private val priceGearList = ArrayList<PriceGearBean>()
    private val dialogClickIds by lazy { intArrayOf(R.id.change_order_cancel, R.id.change_order_confirm) }
    /**
     * Its cancel and confirm buttons route back to onClick through dialogClickIds, and this
     * activity is also the dialog's action listener.
     */
    private val changeOrderDialog: DialogBuilder.CommonDialog by lazy {
        DialogBuilder.create(this, R.style.FullHeightDialog).setContentView(R.layout.d_ipochange)
                .setOnClickListeners(this.dialogClickIds).setGravity(Gravity.CENTER).setAnimationStyle(R.style.CenterAnimation).setCanceledOnTouchOutside(true).setActionListener(this)
                .apply()
    }

    /**
     * Sends only ipoId. On success it shows a toast, reloads the record so the new status is
     * drawn, and broadcasts ChangeOrderEvent. On error it only hides the progress dialog.
     */
    private fun cancelOrder() {
        showProgressDialog()
        val requestParams = JSONObject()
        requestParams.put("ipoId", this.ipoId)
        // bindToLifecycle ties the request to this activity's lifecycle, so callbacks are not
        // delivered after it ends.
        ApiClient.initApiService(this).cancelIpo(requestParams).compose(RxSchedulers.applySchedulers()).compose(this.bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(this@IPORecordDetailsActivity) {
                    override fun onSuccess(t: Any?) {
                        this@IPORecordDetailsActivity.dismissProgressDialog()
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_cdcg))
                        this@IPORecordDetailsActivity.loadDetails()
                        EventBus.getDefault().post(ChangeOrderEvent())
                    }

                    override fun onError(e1: Throwable) {
                        this@IPORecordDetailsActivity.dismissProgressDialog()
                    }
                })
    }

    /**
     * Sends ipoId with the amendNum chosen in the gear popup; on success it shows a toast, reloads
     * and broadcasts like cancelOrder. amendNum is not reset afterwards.
     */
    private fun modifyOrder() {
        showProgressDialog()
        val requestParams = JSONObject()
        requestParams.put("ipoId", this.ipoId)
        requestParams.put("amendNum", this.amendNum)
        ApiClient.initApiService(this).amendIpo(requestParams).compose(RxSchedulers.applySchedulers()).compose(this.bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(this@IPORecordDetailsActivity) {
                    override fun onSuccess(t: Any?) {
                        this@IPORecordDetailsActivity.dismissProgressDialog()
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_xgcg))
                        this@IPORecordDetailsActivity.loadDetails()
                        EventBus.getDefault().post(ChangeOrderEvent())
                    }

                    override fun onError(e1: Throwable) {
                        this@IPORecordDetailsActivity.dismissProgressDialog()
                    }
                })
    }

    /**
     * Fetches the record detail and redraws the whole screen from it. It is called at startup and
     * after every successful cancel or amend, so each step must set visibility both ways and not
     * rely on the layout's initial state.
     */
    private fun loadDetails() {
        showProgressDialog()
        val requestParams = JSONObject()
        requestParams.put("ipoId", this.ipoId)
        ApiClient.initApiService(this).getIpoRecordDetail(requestParams).compose(RxSchedulers.applySchedulers()).compose(this.bindToLifecycle())
                .subscribe(object : ApiObserver<IPOSubscribeDetailsBean>(this@IPORecordDetailsActivity) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: IPOSubscribeDetailsBean) {
                        this@IPORecordDetailsActivity.dismissProgressDialog()
                        // Both fields are stored before drawing, because onClick later reads
                        // record for the cancel popup and detail for the fee popup.
                        detail = t.detail
                        record = t.record
                        val success: IPOSubscribeDetailsBean.SuccessBean? = t.success
                        // A local copy lets the compiler smart-cast the nullable field for the
                        // rest of this block.
                        val detail = detail
                        if (detail != null) {
                            market = detail.market
                            priceGearList.clear()
                            record?.let {
                                // Example: with tradeNum 1000 and gears of 500, 1000 and 2000
                                // shares, only the 2000 gear is kept, so only larger quantities
                                // can be picked.
                                val length: Int = detail.priceGear.size
                                for (i in 0 until length) {
                                    if (it.tradeNum < detail.priceGear[i].num) {
                                        priceGearList.add(detail.priceGear[i])
                                    }
                                }
                                QuoteUtils.setRichText(bindingView.extraText1, QuoteUtils.rightTypeText(this@IPORecordDetailsActivity, it.status))
                                // First colour pass by status. For statuses 1 to 4 the second when
                                // below runs later and its colour is the one that remains; 6, 8, 9
                                // and 10 keep the colour set here.
                                when (it.status) {
                                    2 -> {
                                        bindingView.extraText1.setTextColor(QuoteUtils.getContextColor(this@IPORecordDetailsActivity, R.color.color_f346))
                                    }
                                    3 -> {
                                        bindingView.extraText1.setTextColor(QuoteUtils.resolveAttrValue(this@IPORecordDetailsActivity, R.color.white))
                                    }
                                    6 -> {
                                        bindingView.extraText1.setTextColor(QuoteUtils.resolveAttrValue(this@IPORecordDetailsActivity, R.color.color_afb0))
                                    }
                                    8, 9 -> {
                                        bindingView.extraText1.setTextColor(QuoteUtils.getContextColor(this@IPORecordDetailsActivity, R.color.color_15a8))
                                    }
                                    10 -> {
                                        bindingView.extraText1.setTextColor(QuoteUtils.getContextColor(this@IPORecordDetailsActivity, R.color.color_f346))
                                    }
                                }
                                val strRes = if (it.isFinance == 1) R.string.s_rzrg else R.string.s_xjrg
                                bindingView.lowText.text = QuoteUtils.getStringRes(this@IPORecordDetailsActivity, strRes)
                                // Shares with grouping, a unit string, then the lot count in
                                // brackets, built from tradeNum and tradeHands.
                                bindingView.amountText.text = QuoteUtils.formatGroupedInteger(it.tradeNum.toDouble()) + QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_g) + "[" + it.tradeHands + QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_s1) + "]"
                                bindingView.footerText.text = QuoteUtils.formatGroupedTwoDecimals(it.tradeAmountTotal)
                                bindingView.closeText.text = QuoteUtils.formatGroupedTwoDecimals(it.tradeAmount)
                                bindingView.sideText.text = QuoteUtils.formatGroupedTwoDecimals(it.subFee)
                                bindingView.turnoverText.text = QuoteUtils.formatGroupedTwoDecimals(it.tradeFinance)
                                bindingView.rangeText.text = QuoteUtils.formatGroupedTwoDecimals(it.tradeFreeze)
                                // Appending three zeros turns the seconds timestamp into
                                // milliseconds before formatting, e.g. 1700000000 becomes
                                // 1700000000000.
                                bindingView.volText.text = DateUtils.formatTime("${it.tradeTime}000".toLong(), "yyyy-MM-dd HH:mm:ss")
                                bindingView.sideValueText.text = QuoteUtils.formatGroupedTwoDecimals(it.tradeCash)
                                financeType = it.isFinance
                                // Cash subscriptions (financeType 0) hide every financing row;
                                // status 1 below may hide arrowLayout again.
                                if (financeType == 0) {
                                    bindingView.volLayout.visibility = View.GONE
                                    bindingView.sideLayout.visibility = View.GONE
                                    bindingView.divider.visibility = View.GONE
                                    bindingView.arrowLayout.visibility = View.GONE
                                } else {
                                    bindingView.volLayout.visibility = View.VISIBLE
                                    bindingView.sideLayout.visibility = View.VISIBLE
                                    bindingView.divider.visibility = View.VISIBLE
                                    bindingView.arrowLayout.visibility = View.VISIBLE
                                }
                                // Status 0 shows rootLayout and hides the footer. Every other
                                // status ends with rootLayout hidden, and sections are set per
                                // status first.
                                if (it.status == 0) {
                                    bindingView.rootLayout.visibility = View.VISIBLE
                                    bindingView.footerLayout.visibility = View.GONE
                                } else {
                                    // Show the sections that apply to the order status
                                    when (it.status) {
                                        // Status 1 shows the footer and extraLayout but hides
                                        // rightLayout, extraLayout3 and the arrow row, whatever
                                        // the financing type.
                                        1 -> {
                                            bindingView.footerLayout.visibility = View.VISIBLE
                                            bindingView.rightLayout.visibility = View.GONE
                                            bindingView.extraLayout3.visibility = View.GONE
                                            bindingView.arrowLayout.visibility = View.GONE

                                            bindingView.extraLayout2.visibility = View.VISIBLE

                                            bindingView.extraLayout.visibility = View.VISIBLE
                                            bindingView.extraText1.setTextColor(QuoteUtils.getContextColor(this@IPORecordDetailsActivity, R.color.color_de))
                                        }
                                        // Status 2 shows the allotted quantity from success,
                                        // falling back to 0 shares when success is null, and
                                        // reapplies the financing rule to the arrow row.
                                        2 ->
                                        {
                                            bindingView.footerLayout.visibility = View.VISIBLE

                                            bindingView.extraLayout2.visibility = View.VISIBLE

                                            bindingView.extraLayout.visibility = View.GONE
                                            bindingView.extraText6.text = QuoteUtils.formatGroupedInteger(success?.dealNum?.toDouble() ?: 0.0) + QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_g) + "[" + success?.dealHands + QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_s1) + "]"
                                            if (financeType == 0) {
                                                bindingView.arrowLayout.visibility = View.GONE
                                            } else {
                                                bindingView.arrowLayout.visibility = View.VISIBLE
                                            }
                                            bindingView.extraText1.setTextColor(QuoteUtils.getContextColor(this@IPORecordDetailsActivity, R.color.color_15a8))
                                        }
                                        // Status 3 shows an allotted quantity of "0" and otherwise
                                        // lays out like status 2.
                                        3 -> {
                                            bindingView.footerLayout.visibility = View.VISIBLE

                                            bindingView.extraLayout2.visibility = View.VISIBLE

                                            bindingView.extraLayout.visibility = View.GONE
                                            bindingView.extraText6.text = "0"
                                            if (financeType == 0) {
                                                bindingView.arrowLayout.visibility = View.GONE
                                            } else {
                                                bindingView.arrowLayout.visibility = View.VISIBLE

                                            }
                                            bindingView.extraText1.setTextColor(QuoteUtils.getContextColor(this@IPORecordDetailsActivity, R.color.color_de))
                                        }
                                        // Status 4 swaps the footer for leftLayout and shows
                                        // dealTime, scaled from seconds to milliseconds as above.
                                        4 -> {
                                            bindingView.rightLayout.visibility = View.GONE
                                            bindingView.footerLayout.visibility = View.GONE
                                            bindingView.leftLayout.visibility = View.VISIBLE
                                            bindingView.subtitleText.text = DateUtils.formatTime("${it.dealTime}000".toLong(), "yyyy-MM-dd HH:mm:ss")
                                            bindingView.extraText1.setTextColor(QuoteUtils.resolveAttrValue(this@IPORecordDetailsActivity, R.color.color_afb0))
                                        }
                                    }
                                    bindingView.rootLayout.visibility = View.GONE
                                }
                            }

                            // Refreshes the gear popup's list even when record was null, in which
                            // case priceGearList stays empty and the change-order button shows a
                            // toast instead.
                            numAdapter.setNewInstance(priceGearList)
                            bindingView.extraText2.text = detail.symbol
                            QuoteUtils.setRichText(bindingView.openText, detail.name)
                            QuoteUtils.setRichText(bindingView.extraText2, detail.symbol)
                        }

                        // Uses the market kept from the last successful load. Only the exact
                        // string HKEX gets the HK badge and HK currency text; any other value
                        // takes the second branch.
                        bindingView.highText.text = QuoteUtils.exchangeToCode(market)
                        if ("HKEX" == market) {
                            bindingView.highText.setBackgroundResource(R.drawable.df_radius_6mm)
                            bindingView.changeText.text = QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_hbdwhk)
                        } else {
                            bindingView.highText.setBackgroundResource(R.drawable.radius_6mm_006)
                            bindingView.changeText.text = QuoteUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_hbdwus)
                        }

                        // Result fields from success are filled only when the response carries it;
                        // otherwise these views keep whatever they showed before.
                        success?.let {
                            bindingView.footerLabel.text = QuoteUtils.formatGroupedTwoDecimals(it.tradeInterest)
                            bindingView.extraText5.text = QuoteUtils.formatGroupedTwoDecimals(it.refundAmount)
                            bindingView.arrowText.text = it.reason
                        }
                    }

                    override fun onError(e1: Throwable) {
                        this@IPORecordDetailsActivity.dismissProgressDialog()
                    }
                })
    }

    /**
     * Reads ipoId and wires the header back button, the listed views and the gear list to this
     * activity's click handlers.
     */
    private fun initViews() {
        ipoId = intentExtras.getInt("ipoId")
        bindingView.headerBar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_rgxq)
        bindingView.headerBar.frameContainer.setOnClickListener { finish() }
        bindingView.footerIcon.setOnClickListener(this)
        bindingView.arrowIcon.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.priceText.setOnClickListener(this)
        numAdapter.setOnItemClickListener(this)
    }

    @SuppressLint("RtlHardcoded", "SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            // Opens the gear list under the quantity row. Its layout manager and adapter are set
            // again on each open.
            R.id.rgsl1_layout -> {
                changeNumPopWindow.setOutSideDismiss(false)
                val rv = changeNumPopWindow.contentView.findViewById<RecyclerView>(R.id.rv)
                rv.layoutManager = IPOMaxHeightLinearLayoutManager(this)
                rv.adapter = this.numAdapter
                // Density is adapted to a 1080-wide design before the popup shows, only when the
                // application asks for it.
                if (MyApplication.configureAutoSize()) {
                    AutoSize.autoConvertDensity(this, 1080f, true)
                }
                changeNumPopWindow.linkTo(quantityLayout).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackgroundColor(android.R.color.transparent).showPopupWindow(quantityLayout)
            }
            R.id.change_order -> {
                // An empty list means no larger gear exists, so a toast is shown instead of the
                // dialog.
                if (this.priceGearList.isEmpty()) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yddzd))
                    return
                }
                // The quantity row's listener is attached here, on first use, because the row
                // lives inside the lazily built dialog.
                quantityLayout.setOnClickListener(this)
                this.changeOrderDialog.show()
            }
            R.id.change_order_cancel -> {
                this.changeOrderDialog.dismiss()
            }
            // amendNum 0 means no gear was tapped yet; the dialog stays open with a prompt.
            R.id.change_order_confirm -> {
                if (this.amendNum == 0) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_qxzrgsl))
                } else {
                    this.changeOrderDialog.dismiss()
                    modifyOrder()
                }
            }
            // Fills the cancel popup from the last loaded record, using 0 for any missing amount.
            // Its two buttons are re-wired to this handler on every open.
            R.id.cancel_order -> {
                cancelPopWindow.setOutSideDismiss(false)
                cancelPopWindow.contentView.findViewById<View>(R.id.cancel_order_cancel).setOnClickListener(this)
                cancelPopWindow.contentView.findViewById<View>(R.id.cancel_order_confirm).setOnClickListener(this)
                val title = cancelPopWindow.contentView.findViewById<TextView>(R.id.title)
                val rgxje = cancelPopWindow.contentView.findViewById<TextView>(R.id.rgxje)
                val rgfs = cancelPopWindow.contentView.findViewById<TextView>(R.id.rgfs)
                val rgsl = cancelPopWindow.contentView.findViewById<TextView>(R.id.rgsl)
                val rgze = cancelPopWindow.contentView.findViewById<TextView>(R.id.rgze)
                val rgrze = cancelPopWindow.contentView.findViewById<TextView>(R.id.rgrze)
                val rgrze_layout = cancelPopWindow.contentView.findViewById<RelativeLayout>(R.id.rgrze_layout)
                val rgxje_layout = cancelPopWindow.contentView.findViewById<RelativeLayout>(R.id.rgxje_layout)
                title.text = QuoteUtils.getStringRes(this, R.string.s_cd)
                // Cash and financed amounts are shown only for financed subscriptions, matching
                // the main screen.
                if (financeType == 0) {
                    rgrze_layout.visibility = View.GONE
                    rgxje_layout.visibility = View.GONE
                } else {
                    rgrze_layout.visibility = View.VISIBLE
                    rgxje_layout.visibility = View.VISIBLE
                    rgxje.text = QuoteUtils.formatGroupedTwoDecimals(record?.tradeCash ?: 0.0)
                    rgrze.text = QuoteUtils.formatGroupedTwoDecimals(record?.tradeFinance ?: 0.0)
                }
                rgsl.text = QuoteUtils.formatGroupedInteger(record?.tradeNum?.toDouble() ?: 0.0) + QuoteUtils.getStringRes(this, R.string.s_g) + "[" + record?.tradeHands + QuoteUtils.getStringRes(this, R.string.s_s1) + "]"
                rgze.text = QuoteUtils.formatGroupedTwoDecimals(record?.tradeAmountTotal ?: 0.0)
                if (financeType == 0) {
                    rgfs.text = QuoteUtils.getStringRes(this, R.string.s_xjrg)
                } else {
                    rgfs.text = QuoteUtils.getStringRes(this, R.string.s_rzrg)
                }
                cancelPopWindow.showPopupWindow()
            }
            R.id.cancel_order_cancel -> {
                cancelPopWindow.dismiss()
            }
            R.id.cancel_order_confirm -> {
                cancelPopWindow.dismiss()
                // Dismissed before the request starts so the progress dialog is not covered.
                cancelOrder()
            }
            // Builds a fresh info popup on each tap that shows a fixed title and text.
            R.id.rzlx_icon -> {
                val bJrPopWindow = BJrPopWindow(this)
                bJrPopWindow.setOutSideDismiss(false)
                val title: TextView = bJrPopWindow.contentView.findViewById(R.id.title)
                val content = bJrPopWindow.contentView.findViewById<TextView>(R.id.content)
                title.text = QuoteUtils.getStringRes(this, R.string.s_rzlx)
                content.text = QuoteUtils.getStringRes(this, R.string.s_rzlxrzje)
                bJrPopWindow.showPopupWindow()
            }
            R.id.rgze_icon -> {
                val bJrPopWindow2 = BJrPopWindow(this)
                bJrPopWindow2.setOutSideDismiss(false)
                val title: TextView = bJrPopWindow2.contentView.findViewById(R.id.title)
                val content = bJrPopWindow2.contentView.findViewById<TextView>(R.id.content)
                title.text = QuoteUtils.getStringRes(this, R.string.s_rgze)
                // governmentFee is multiplied by 100 and given a percent sign, so a fee of 0.05
                // reads as about 5%. A missing detail gives 0.
                content.text = QuoteUtils.formatStringArgs(this, R.string.s_rgzexgrg, "${QuoteUtils.multiplyRounded(detail?.governmentFee ?: 0.0, 100.0)}%")
                bJrPopWindow2.showPopupWindow()
            }
        }
    }

    /**
     * initViews must run before loadDetails, because the request uses the ipoId that initViews
     * reads.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.a_iporecorddetails)
        initViews()
        loadDetails()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, which is the priceGearList set by the last
        // load.
        val bean: PriceGearBean = this.numAdapter.data[position]
        val price = bean.price
        this.amendNum = bean.num
        this.changeNumPopWindow.dismiss()
        this.quantityText.text = QuoteUtils.formatGroupedInteger(amendNum) + QuoteUtils.getStringRes(this, R.string.s_g) + "  (" + QuoteUtils.formatGroupedTwoDecimals(price) + QuoteUtils.marketCurrency(this.market) + ")"
        this.subscribeAmountText.text = QuoteUtils.formatGroupedTwoDecimals(price)
    }
}
