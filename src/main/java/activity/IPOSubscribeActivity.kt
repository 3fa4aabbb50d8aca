/*
 * Shows the IPO subscription form for one security and submits the order. initData reads symbol,
 * market and securityType from the launch extras and wires click handlers. loadDetail then fetches
 * the offering, refills the price-gear and financing-multiple lists that back the two list
 * adapters, and renders the fixed fields. Popup taps and list picks update shared fields such as
 * financeMode, price, tradeNum, financeMultiple and financeFee, and each such change ends in
 * refreshAmounts, which derives the fee, the total and the frozen funds. Confirming in the rgmx
 * popup calls submitSubscribe, which posts the order and, on success, broadcasts
 * IPOSubSuccessEvent and opens SubscribeRecordActivity.
 */
package activity

import adapter.IPONumAdapter
import adapter.IPORzbsAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bean.IPOCreateGetBean
import bean.PriceGearBean
import app.binding.DetailLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import event.IPOSubSuccessEvent
import org.greenrobot.eventbus.EventBus
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.BJrPopWindow
import popWindow.IPONumPopWindow
import popWindow.IPOStatusPopWindow
import popWindow.RgmxPopWindow
import razerdp.basepopup.BasePopupWindow
import com.alibaba.fastjson.JSONObject
import utils.DateUtils
import utils.LogUtils
import utils.QuoteUtils
import views.IPOMaxHeightLinearLayoutManager

/**
 * One onClick dispatches view taps by view id, and one onItemClick serves both list adapters,
 * telling them apart by adapter type.
 */
class IPOSubscribeActivity : BaseActivity<DetailLayoutBinding>(), View.OnClickListener, OnItemClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_iposubcribe)

        // initData has to run before loadDetail, because the request reads the symbol, market and
        // securityType fields that initData fills from the extras.
        initData()
        loadDetail()
    }

    /**
     * Each lazy popup is built on first use and then reused. Its listeners, adapter and anchor are
     * attached again every time it is shown.
     */
    private val statusPopup by lazy { IPOStatusPopWindow(this) }
    private val numPopup by lazy { IPONumPopWindow(this) }
    private val rgmxPopup by lazy { RgmxPopWindow(this) }

    private var symbol = ""
    private var market = ""
    private var securityType = 0
    private var prospectus = ""

    private var detail: IPOCreateGetBean.DetailBean? = null
    private var user: IPOCreateGetBean.UserBean? = null
    /**
     * Checked by refreshAmounts, onClick and the rzrg/xjrg branches, and sent to the server as
     * isFinance.
     */
    private var financeMode = 0 // 0全款 1融资
    /**
     * Copied from the picked PriceGearBean. refreshAmounts adds the fee to it directly and divides
     * it by the multiple, so it acts as the amount for the whole selected quantity. It stays 0.0
     * until a gear is picked.
     */
    private var price = 0.0
    /**
     * 0 means no gear has been picked yet. In that case refreshAmounts zeroes the fee and the
     * submit branch stops with a toast.
     */
    private var tradeNum = 0
    private var totalAmount = 0.0
    private var subscribeFee = 0.0
    private var priceGearList = mutableListOf<PriceGearBean>()
    /**
     * 0 means no multiple has been chosen. Every division by this value is guarded, in
     * refreshAmounts by an explicit check and in the submit branch by the check before the popup
     * opens.
     */
    private var financeMultiple = 0
    private var financeFee = 0.0
    private var interestRate = 0.0
    /**
     * Set once in loadDetail from isPayFee and reused as the format string each time detailText11
     * is rewritten.
     */
    private var labelResId = 0

    /**
     * This list and priceGearList are the same objects given to the adapters, so they are refilled
     * in place rather than replaced.
     */
    private var financeConfigList = mutableListOf<IPOCreateGetBean.DetailBean.FinanceConfigBean>()
    private val rzbsPopup by lazy { IPONumPopWindow(this) }

    private val numAdapter by lazy { IPONumAdapter(priceGearList) }
    private val rzbsAdapter by lazy { IPORzbsAdapter(financeConfigList) }

    private fun initData() {
        intentExtras.let {
            // A missing string extra becomes an empty string, and that empty string is then sent
            // in the detail request.
            symbol = it.getString("symbol") ?: ""
            market = it.getString("market") ?: ""
            securityType = it.getInt("securityType")
        }

        bindingView.headInclude.titleText.text = QuoteUtils.getStringRes(this,R.string.s_xgrg)
        bindingView.headInclude.frameContainer.setOnClickListener {
            finish()
        }
        bindingView.actionText2.setOnClickListener(this)
        bindingView.actionText3.setOnClickListener(this)
        bindingView.detailLayout2.setOnClickListener(this)
        bindingView.detailLayout3.setOnClickListener(this)
        bindingView.detailIcon.setOnClickListener(this)
        bindingView.detailLayout4.setOnClickListener(this)
        numAdapter.setOnItemClickListener(this)
        rzbsAdapter.setOnItemClickListener(this)
    }

    private fun loadDetail() {
        showProgressDialog()
        val p = JSONObject().apply {
            put("market", market)
            put("symbol", symbol)
            put("securityType", securityType)
        }
        // The call runs on the schedulers supplied by RxSchedulers. Both the success and the
        // failure branch hide the progress dialog shown above.
        ApiClient.initApiService(this).getIpoCreateInfo(p)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IPOCreateGetBean>(this) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: IPOCreateGetBean) {
                    dismissProgressDialog()
                    detail = t.detail
                    user = t.user
                    // Clear-then-addAll keeps the list shared with numAdapter. A null detail or a
                    // null priceGear gives an empty list, and the same holds for financeConfig
                    // below.
                    priceGearList.clear()
                    priceGearList.addAll(t.detail?.priceGear ?: arrayListOf())
                    financeConfigList.clear()
                    financeConfigList.addAll(t.detail?.financeConfig ?: arrayListOf())
                    numAdapter.setList(priceGearList)
                    rzbsAdapter.setList(financeConfigList)
                    prospectus = detail?.prospectus ?: ""
                    bindingView.detailText18.text = t.sys?.notice ?: ""

                    detail?.apply {
                        bindingView.detailText7.text = name
                        bindingView.detailText10.text = symbol
                        bindingView.actionText4.text= QuoteUtils.exchangeToCode(market)
                        // isPayFee == 0 selects s_dqrgfs1. Any other value selects s_dqrgfs.
                        labelResId = if(isPayFee == 0)  R.string.s_dqrgfs1  else R.string.s_dqrgfs
                        // The status text stays visible unless maxFinanceMultiple is exactly 0.
                        if(detail==null || detail?.maxFinanceMultiple != 0){
                            bindingView.statusText.visibility = View.VISIBLE
                            bindingView.statusText.text= QuoteUtils.formatStringArgs(this@IPOSubscribeActivity,R.string.s_zgzc,maxFinanceMultiple)
                        }else{
                            bindingView.statusText.visibility = View.GONE
                        }
                        bindingView.actionText1.text= QuoteUtils.formatTwoDecimals(minPrice) + "-" + QuoteUtils.formatTwoDecimals(maxPrice)
                        bindingView.detailText9.text= QuoteUtils.formatAbbrevAmountEn(this@IPOSubscribeActivity,publishShare)+ QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_g)
                        bindingView.detailText14.text= lotSize.toString() + QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_g)
                        // Appending "000" turns a seconds timestamp into milliseconds for
                        // formatTime, e.g. 1234 becomes 1234000. The same conversion is used for
                        // listingTime below.
                        bindingView.detailText2.text= DateUtils.formatTime("${cashEndTime}000".toLong(),"yyyy-MM-dd")
                        bindingView.detailText6.text=  QuoteUtils.formatGroupedTwoDecimals(minAmount)

                        bindingView.labelText.text= DateUtils.formatTime("${listingTime}000".toLong(),"yyyy-MM-dd")
                        // The initial label uses the cash wording and cashSubFee, which matches
                        // the default financeMode of 0.
                        bindingView.detailText11.text=Html.fromHtml( QuoteUtils.formatStringArgs(this@IPOSubscribeActivity,labelResId,QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_xjrg),QuoteUtils.formatGroupedTwoDecimals(cashSubFee) + QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_hkdb)))
                    }
                    // On first load tradeNum is still 0, so the fee, total and frozen amount are
                    // all rendered as zero until a gear is chosen.
                    refreshAmounts()
                }

                override fun onFailure(e: Throwable) {
                    // On failure the form keeps its empty or previous values. Nothing is retried.
                    dismissProgressDialog()
                }
            })
    }

    /** 点击事件 */
    override fun onClick(v: View) {
        when (v.id) {
            // The checks run in this order: login first, then quantity, then the multiple
            // (financing only). Only when all pass is the rgmx popup filled and shown.
            R.id.submit -> {
                if(!isLogin){
                    baseStartActivity(LoginActivity::class.java,false)
                    return
                }

                if (tradeNum == 0){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qxzrgsl))
                    return
                }
                // This guard keeps financeMultiple non-zero for the divisions in the financing
                // branch below.
                if (financeMode == 1 && financeMultiple == 0){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qxzrzbs))
                    return
                }
                rgmxPopup.apply {
                    setOutSideDismiss(false)
                    contentView.findViewById<View>(R.id.cancel).setOnClickListener(this@IPOSubscribeActivity)
                    contentView.findViewById<View>(R.id.confirm).setOnClickListener(this@IPOSubscribeActivity)
                    val rgfs = contentView.findViewById<TextView>(R.id.rgfs)
                    val name = contentView.findViewById<TextView>(R.id.name)
                    val code = contentView.findViewById<TextView>(R.id.code)
                    val rgsl = contentView.findViewById<TextView>(R.id.rgsl)
                    val rgze = contentView.findViewById<TextView>(R.id.rgze)
                    val rgrze = contentView.findViewById<TextView>(R.id.rgrze)
                    val rgsxf = contentView.findViewById<TextView>(R.id.rgsxf)
                    val rgxje = contentView.findViewById<TextView>(R.id.rgxje)
                    val yjdjzj = contentView.findViewById<TextView>(R.id.yjdjzj)
                    val content = contentView.findViewById<TextView>(R.id.content)
                    val rgrze_layout = contentView.findViewById<RelativeLayout>(R.id.rgrze_layout)
                    val rgxje_layout = contentView.findViewById<RelativeLayout>(R.id.rgxje_layout)

                    name.text = detail?.name
                    code.text = detail?.symbol
                    rgfs.text = if (financeMode==0) QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_xjrg) else QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_rzrg)
                    rgsl.text = QuoteUtils.formatGroupedInteger(tradeNum)
                    rgsxf.text = QuoteUtils.formatGroupedTwoDecimals(subscribeFee)
                    rgze.text = QuoteUtils.formatGroupedTwoDecimals(totalAmount)
                    if (financeMode==0) {
                        rgrze_layout.visibility = View.GONE
                        rgxje_layout.visibility = View.GONE
                        // Cash mode freezes the price plus cashSubFee, e.g. 5000 + 50 = 5050.
                        yjdjzj.text = QuoteUtils.formatGroupedTwoDecimals(price + (detail?.cashSubFee ?:0.0))
                        content.text = QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_tsbdwqy)
                    } else {
                        rgrze_layout.visibility = View.VISIBLE
                        rgxje_layout.visibility = View.VISIBLE
                        // The financed part is price minus the own share price / multiple. For
                        // example, with price 10000 and multiple 10 it is 10000 − 1000 = 9000, and
                        // the own cash part on the next line is 1000.
                        rgrze.text = QuoteUtils.formatGroupedTwoDecimals(price - price / financeMultiple)
                        rgxje.text = QuoteUtils.formatGroupedTwoDecimals(price / financeMultiple)
                        // Frozen funds are the price plus financeFee minus the financed part. With
                        // price 10000, multiple 10 and fee 100 this gives 10000 + 100 − 9000 =
                        // 1100, the same value refreshAmounts puts in priceText.
                        yjdjzj.text = QuoteUtils.formatGroupedTwoDecimals(price + financeFee - (price - price / financeMultiple))
                        // interestRate is treated as a fraction, so 0.035 × 100 gives 3.5 before
                        // the percent sign is appended.
                        content.text = QuoteUtils.formatStringArgs(this@IPOSubscribeActivity,R.string.s_tsbddqyrz, QuoteUtils.formatTwoDecimals(interestRate * 100).toString() + "%")
                    }
                    showPopupWindow()
                }
            }

            /** 弹窗 rgmx */
            R.id.cancel -> { rgmxPopup.dismiss() }
            R.id.confirm -> {
                // The confirm popup is closed first. submitSubscribe then shows its own progress
                // dialog.
                rgmxPopup.dismiss()
                submitSubscribe()

            }

            /** 认购份数 */
            R.id.rgsl_layout -> { numPopup.apply {
                setOutSideDismiss(false)
                // The RecyclerView gets a new layout manager and numAdapter every time the popup
                // opens, so the list reflects priceGearList as last filled by loadDetail.
                contentView.findViewById<RecyclerView>(R.id.rv).apply {
                    layoutManager = IPOMaxHeightLinearLayoutManager(this@IPOSubscribeActivity)
                    adapter = numAdapter
                }
                // The popup is anchored below detailLayout3 with a transparent background. The
                // later branches do the same with their own anchors.
                linkTo(bindingView.detailLayout3).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM).setBackgroundColor(
                    android.R.color.transparent
                ).showPopupWindow(bindingView.detailLayout3) }

            }
            /** 认购方式 */
            R.id.rgsg_layout -> { statusPopup.apply {
                setOutSideDismiss(false)
                contentView.findViewById<View>(R.id.xjrg).setOnClickListener(this@IPOSubscribeActivity)
                contentView.findViewById<View>(R.id.rzrg).setOnClickListener(this@IPOSubscribeActivity)
                /** 融资显示 融资隐藏*/
                if (detail==null || detail?.isFinance != 0) {
                    contentView.findViewById<View>(R.id.rzrg).visibility = View.VISIBLE
                }else{
                    contentView.findViewById<View>(R.id.rzrg).visibility = View.GONE
                }
                linkTo(bindingView.detailLayout2).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(
                        android.R.color.transparent
                    )
                    .showPopupWindow(bindingView.detailLayout2)}
            }

            /** 融资倍数 */
            R.id.rzbs_select_layout -> { rzbsPopup.apply {
                setOutSideDismiss(false)
                contentView.findViewById<RecyclerView>(R.id.rv).apply {
                    layoutManager = IPOMaxHeightLinearLayoutManager(this@IPOSubscribeActivity)
                    adapter = rzbsAdapter
                }
                linkTo(bindingView.detailLayout4).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM).setBackgroundColor(
                    android.R.color.transparent
                ).showPopupWindow(bindingView.detailLayout4) }
            }
            /** 融资认购 */
            R.id.rzrg -> {
                // Switching to financing keeps any multiple, fee and rate picked earlier. Until
                // one is picked, financeFee is 0.0 and the amounts show 0.00.
                financeMode = 1
                statusPopup.dismiss()
                bindingView.detailText4.text = QuoteUtils.getStringRes(this,R.string.s_rzrg)
                bindingView.detailText11.text =Html.fromHtml( QuoteUtils.formatStringArgs(this,labelResId,QuoteUtils.getStringRes(this,R.string.s_rzrg),QuoteUtils.formatTwoDecimals(financeFee) + QuoteUtils.getStringRes(this,R.string.s_hkdb)))
                bindingView.detailLayout5.visibility = View.VISIBLE
                bindingView.detailLayout6.visibility = View.VISIBLE
                bindingView.detailLayout1.visibility = View.VISIBLE
                // refreshAmounts now takes the fee from financeFee instead of cashSubFee.
                refreshAmounts()
            }

            /** 现金认购 */
            R.id.xjrg -> {
                financeMode = 0
                statusPopup.dismiss()
                bindingView.detailText4.text = QuoteUtils.getStringRes(this,R.string.s_xjrg)
                // On API 24 and newer, fromHtml is called with FROM_HTML_MODE_LEGACY. Older
                // versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bindingView.detailText11.text =Html.fromHtml( QuoteUtils.formatStringArgs(this,labelResId,QuoteUtils.getStringRes(this,R.string.s_xjrg),QuoteUtils.formatTwoDecimals(detail?.cashSubFee) + QuoteUtils.getStringRes(this,R.string.s_hkdb)),Html.FROM_HTML_MODE_LEGACY)
                }else{
                    bindingView.detailText11.text =Html.fromHtml( QuoteUtils.formatStringArgs(this,labelResId,QuoteUtils.getStringRes(this,R.string.s_xjrg),QuoteUtils.formatTwoDecimals(detail?.cashSubFee) + QuoteUtils.getStringRes(this,R.string.s_hkdb)))
                }
                bindingView.detailText16.text = QuoteUtils.formatTwoDecimals(detail?.cashSubFee)
                // Hiding these layouts removes the financing rows. financeMultiple and financeFee
                // keep their values in case financing is chosen again.
                bindingView.detailLayout5.visibility = View.GONE
                bindingView.detailLayout6.visibility = View.GONE
                bindingView.detailLayout1.visibility = View.GONE
                refreshAmounts()
            }
            /** 政府费用说明 */
            R.id.rgze_icon ->  {
                // Unlike the lazy popups, a new BJrPopWindow is built on every tap.
                BJrPopWindow(this).apply {
                    setOutSideDismiss(false)
                    contentView.findViewById<TextView>(R.id.title).text = QuoteUtils.getStringRes(this@IPOSubscribeActivity,R.string.s_rgze)
                    // governmentFee is a ratio, multiplied by 100 to show a percent, e.g. 0.0027
                    // becomes 0.27 before "%" is added.
                    contentView.findViewById<TextView>(R.id.content).text = QuoteUtils.formatStringArgs(this@IPOSubscribeActivity, R.string.s_rgzexgrg,
                        QuoteUtils.multiplyRounded(detail?.governmentFee ?: 0.0, 100.0).toString() + "%")
                }.showPopupWindow()

            }

            R.id.zgs -> {

                if(detail!=null && detail?.prospectus!=null){
                    val bundle=Bundle()
                    // Only URLs ending in ".pdf" or ".PDF" open in PdfOpenV2Activity. Every other
                    // prospectus URL opens in WebViewActivity with type 3.
                    if (!detail?.prospectus?.endsWith(".pdf")!! &&  !detail?.prospectus?.endsWith(".PDF")!!) {
                        bundle.putString("url",detail?.prospectus)
                        bundle.putInt("type", 3)
                        baseStartActivity(WebViewActivity::class.java,bundle,false)
                    } else {
                        bundle.putString("url",detail?.prospectus)
                        bundle.putString("title",QuoteUtils.getStringRes(this,R.string.s_zgs))
                        baseStartActivity(PdfOpenV2Activity::class.java,bundle,false)
                    }
                }else {
                    // Without a prospectus the tap only logs and nothing opens.
                    LogUtils.logDebug("没有招股书")
                }


            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshAmounts() {
        // --- 1. 手续费 ---
        val fee = if (financeMode == 0) {
            // The fee source follows the mode: cashSubFee (0.0 if detail is null) for cash, or the
            // financeFee copied from the chosen config for financing.
            detail?.cashSubFee ?: 0.0
        } else {
            financeFee
        }
        // No fee is charged while no quantity is picked, so the total starts at the bare price.
        subscribeFee = if (tradeNum == 0) 0.0 else fee
        bindingView.detailText16.text = QuoteUtils.formatGroupedTwoDecimals(subscribeFee)

        // --- 2. 认购总额
        totalAmount = price + subscribeFee
        // totalAmount is price + fee, e.g. 10000 + 100 = 10100. It is shown here and again in the
        // confirm popup.
        bindingView.nameText.text = QuoteUtils.formatGroupedTwoDecimals(totalAmount)
        bindingView.detailText13.text = QuoteUtils.formatGroupedTwoDecimals(price)

        // --- 3. 预计冻结资金 ---
        if (financeMode == 0) {
            // For cash, the frozen amount equals totalAmount.
            bindingView.priceText.text = QuoteUtils.formatGroupedTwoDecimals(price + subscribeFee)
        } else {
            // This guard avoids dividing by zero before a multiple is picked. Until then the three
            // financing fields show 0.00.
            if (financeMultiple != 0) {
                bindingView.unitText.text = QuoteUtils.formatGroupedTwoDecimals(price - (price / financeMultiple))
                bindingView.detailText5.text = QuoteUtils.formatGroupedTwoDecimals(price / financeMultiple)
                bindingView.priceText.text = QuoteUtils.formatGroupedTwoDecimals((price + subscribeFee) - (price - (price / financeMultiple)))
            } else {
                bindingView.unitText.text = "0.00"
                bindingView.detailText5.text = "0.00"
                bindingView.priceText.text = "0.00"
            }
        }
    }

    private fun submitSubscribe() {
        showProgressDialog()
        // financeMode is sent as isFinance, and financeMultiple is included only for financing.
        val p = JSONObject().apply {
            put("market", market)
            put("symbol", symbol)
            put("securityType", securityType)
            put("tradeNum", tradeNum)
            put("isFinance", financeMode)
            if (financeMode == 1) {
                put("financeMultiple", financeMultiple)
            }
        }
        ApiClient.initApiService(this).createIpo(p)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(t: Any) {
                    dismissProgressDialog()
                    // The event is posted before SubscribeRecordActivity is started, so
                    // subscribers learn of the new subscription even as this screen navigates
                    // away.
                    EventBus.getDefault().post(IPOSubSuccessEvent())
                    baseStartActivity(SubscribeRecordActivity::class.java,true)
                }
                override fun onFailure(e: Throwable) {
                    dismissProgressDialog()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters call this method, and the adapter's type decides which fields the tapped
        // row updates.
        when (adapter) {
            is IPORzbsAdapter -> {
                // Multiple, fee and rate are all copied from the same config row, so the confirm
                // popup and the amounts stay consistent.
                financeMultiple = adapter.data[position].financeMultiple
                financeFee = adapter.data[position].financeFee
                interestRate =adapter.data[position].interestRate
                rzbsPopup.dismiss()
                bindingView.detailText8.text = financeMultiple.toString() + QuoteUtils.getStringRes(this,R.string.s_b)
                bindingView.detailText11.text  =Html.fromHtml(QuoteUtils.formatStringArgs(this,labelResId,QuoteUtils.getStringRes(this,R.string.s_rzrg),QuoteUtils.formatTwoDecimals(financeFee) + QuoteUtils.getStringRes(this,R.string.s_hkdb)))
                refreshAmounts()
            }
            is IPONumAdapter -> {
                // The price and the quantity come from the same gear, so price always belongs to
                // the displayed tradeNum.
                val gear = adapter.data[position] as PriceGearBean
                price = gear.price
                tradeNum =  gear.num
                numPopup.dismiss()
                bindingView.detailText3.text = QuoteUtils.formatGroupedInteger(tradeNum) + QuoteUtils.getStringRes(this,R.string.s_g) + "  ("+QuoteUtils.formatGroupedTwoDecimals(price)+ QuoteUtils.marketCurrency(market) + ")"
                // Recomputes the fee, total and frozen amount now that the gear has changed.
                refreshAmounts()
            }
        }
    }
}
