/*
 * Shows a securities account screen: a summary of asset figures, a tabbed list of positions and of
 * pending orders, a paged action menu, and bottom popups with detail, a five-day chart and trade
 * actions for a tapped row. onResume rebuilds the menu and calls loadAccountData. Its account
 * response fills asset, positions and entrusts and then calls refreshAccountView, while a second
 * request fills assetList and label8 through showAssetBalances. isShowBalances is shared by both
 * render paths and masks amounts with "****". Row taps record lastClickTime and open the matching
 * detail popup, whose chart initFiveDay draws no sooner than 400 ms after the tap; action buttons
 * open other activities, some only after checkAndTrade or a cancel confirmation.
 */
package fragment

import activity.AssetCustodyActivity
import activity.CapitalFlowActivity
import activity.CurrencyExchangeActivity
import activity.CustodyBalanceActivity
import activity.DepositCapitalActivity
import activity.DqwtDetailsActivity
import activity.ExtractCapitalActivity
import activity.FhpxActivity
import activity.FirmBargainActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.TradeRecordActivity
import activity.UpAccountActivity
import activity.WebViewActivity

import adapter.StockCcAdapter
import adapter.StockWtAdapter
import adapter2.MenuPagerAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.AssetListBean
import bean.CheckAssetBean
import bean.EntrustBean
import bean.MenuBean
import bean.PositionBean
import bean.SecuritiesAccountBean
import bean.TabEntity

import app.binding.HomeBinding

import app.chart.intraday.IntradayAxisHelper

import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.view.OrderFiveDayView
import com.prinono.eurasian.R

import data.LanguageManager
import data.ThemeSettings
import data.UserSession


import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.OrderButtomTopPopWindow
import popWindow.PositionButtomTopPopWindow

import com.alibaba.fastjson.JSONObject

import skin.support.widget.SkinCompatImageView

import utils.DateUtils
import utils.LogUtils
import utils.QuoteUtils.formatGroupedTwoDecimals as formatAmount
import utils.QuoteUtils.formatTwoDecimals as formatDecimal
import utils.QuoteUtils.formatAdaptive as formatVolume
import utils.QuoteUtils.currencyName as getCurrencyName
import utils.QuoteUtils.orderStatusText as getEntrustStatus
import utils.QuoteUtils.exchangeToCode as getMarketName
import utils.QuoteUtils.getContextColor as getResColor
import utils.QuoteUtils.formatStringArgs as getResFormatString
import utils.QuoteUtils.getStringRes as getResString
import utils.QuoteUtils.plusSign as getSignPrefix
import utils.QuoteUtils.showToast
import utils.QuoteUtils.formatPlain as toPlainNumber

/**
 * Fragment bound to HomeBinding that also acts as the click listener for the summary views
 * registered in initView; the two values read from its arguments decide which account type is
 * requested and which extras the menu sends.
 */
class TradeAccountFragment : BaseFragment<HomeBinding>(), View.OnClickListener {

    /**
     * Read from the "type" argument in initView and used only to choose the IPO market in
     * showMenuPopup: 0 gives HKEX, 1 gives US, anything else CN. The setter is private, so only
     * this class changes it.
     */
    var activityType = 0
        private set
    /**
     * Read from the "index" argument in initView. It chooses the request type in loadAccountData
     * (0 gives 2, 1 gives 3, otherwise 1), the title and currency labels after loading, and the
     * type extras sent from the menu.
     */
    var tabIndex = 0
        private set

    /**
     * Created on first use around the positions list itself; loadAccountData refills that list in
     * place and then relies on notifyDataSetChanged.
     */
    private val positionAdapter: StockCcAdapter by lazy {
        StockCcAdapter(positions)
    }
    /**
     * Created on first use around the entrusts list, which is refilled in place the same way.
     */
    private val entrustAdapter: StockWtAdapter by lazy {
        StockWtAdapter(entrusts)
    }
    /**
     * Built once and reused for every position tap; showPositionDetail rebinds its texts and click
     * listeners on each show so they refer to the tapped row.
     */
    private val mPositionDetailPopWindow: PositionButtomTopPopWindow by lazy {
        PositionButtomTopPopWindow(mContext)
    }
    /**
     * Built once and reused for every order tap; showEntrustDetail rebinds it each time.
     */
    private val mEntrustDetailPopWindow: OrderButtomTopPopWindow by lazy {
        OrderButtomTopPopWindow(mContext)
    }
    /**
     * Shared by showExchangePopup and by cancelOrder, which dismisses it after a successful
     * cancel.
     */
    private val assetPopWindow: AssetPopWindow by lazy {
        AssetPopWindow(mContext)
    }
    /**
     * Confirmation popup used only by showCancelConfirm.
     */
    private val defPopWindow: DefPopWindow by lazy {
        DefPopWindow(mContext)
    }

    /**
     * Time of the latest list row tap in milliseconds; initFiveDay measures from it to hold chart
     * updates until 400 ms have passed.
     */
    private var lastClickTime: Long = 0
    /**
     * Found in the position popup on its first show and initialised there; later row taps call
     * initChart on it again before the popup is rebound.
     */
    private var positionChart: OrderFiveDayView? = null
    /**
     * Found in the order popup on its first show; later order taps reinitialise it the same way.
     */
    private var entrustChart: OrderFiveDayView? = null
    /**
     * When false, refreshAccountView and showAssetBalances write "****" instead of figures. Starts
     * true and is replaced in initView by the stored UserSession value.
     */
    private var isShowBalances = true

    /**
     * Summary from the last successful account response; it can be null, which refreshAccountView
     * handles and the order detail button checks.
     */
    var asset: SecuritiesAccountBean.AssetBean? = null
    /**
     * Latest getAssetList result; showAssetBalances reads only the entries whose market is "TRC".
     */
    var assetList: AssetListBean? = null
    /**
     * Backing lists for the two adapters and the tab counts; they are cleared and refilled, never
     * replaced.
     */
    val positions = mutableListOf<PositionBean>()
    val entrusts = mutableListOf<EntrustBean>()

    override fun getLayoutRes(): Int =
        R.layout.f_account_item

    /**
     * Cancels one order on the server behind a progress dialog. On success the whole account is
     * reloaded so the order list and tab counts follow the cancel, and a toast is shown; on error
     * only the dialog is dismissed.
     */
    private fun cancelOrder(orderId: String) {
        showProgressDialog()
        val params = JSONObject().apply {
            put("orderId", orderId)
        }
        ApiClient.initApiService(mContext).cancelOrder(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(data: Any) {
                    // The reload runs asynchronously, so the dialog is dismissed without waiting
                    // for it.
                    loadAccountData()
                    dismissProgressDialog()
                    assetPopWindow.dismiss()
                    showToast(getResString(mContext, R.string.s_cdcg))
                }

                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Checks the cash account in the position's currency before opening the order screen. Status 0
     * stops with a toast, a balance of exactly 0.0 opens the exchange prompt, any other balance
     * opens FirmBargainActivity with the given type. Errors do nothing.
     */
    private fun checkAndTrade(type: Int, bean: PositionBean) {
        val params = JSONObject().apply {
            put("currency", bean.currency)
        }
        ApiClient.initApiService(mContext).checkAssetAccount(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<CheckAssetBean>(mContext) {
                override fun onSuccess(data: CheckAssetBean) {
                    val status = data.status
                    val balance = data.assetBalance
                    // Checked before the balance, so an account with status 0 never reaches the
                    // exchange prompt even when its balance is zero.
                    if (status == 0) {
                        showToast(getResString(mContext, R.string.s_zhybdj))
                        return
                    }
                    // Exact comparison: a balance such as 0.001 counts as non-zero and goes
                    // straight to the order screen.
                    if (balance == 0.0) {
                        showExchangePopup(bean)
                    } else {
                        val toBundle = Bundle()
                        // Type 1 opens only when direction and tradeType are both 1, type 2 only
                        // when both are 2; a mismatched pair opens nothing. The two callers in
                        // showPositionDetail only pass matching pairs.
                        if (type == 1) {
                            if (bean.direction == 1 && bean.tradeType == 1) {
                                toBundle.putInt("securityType", bean.securityType)
                                toBundle.putInt("type", 1)
                                toBundle.putString("symbol", bean.symbol)
                                toBundle.putString("market", bean.market)
                                startActivity(FirmBargainActivity::class.java, toBundle)
                            }
                        } else if (type == 2) {
                            if (bean.direction == 2 && bean.tradeType == 2) {
                                toBundle.putInt("securityType", bean.securityType)
                                toBundle.putInt("type", 2)
                                toBundle.putString("symbol", bean.symbol)
                                toBundle.putString("market", bean.market)
                                startActivity(FirmBargainActivity::class.java, toBundle)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Loads the five-day time line for whichever of bean or entrustBean is non-null and draws it
     * into the chart of the matching popup. Callers pass exactly one; were both given, the entrust
     * values would replace the position values in the request because they are put second.
     */
    private fun initFiveDay(
        chartTime: TextView,
        bean: PositionBean?,
        entrustBean: EntrustBean?
    ) {
        val params = JSONObject().apply {
            bean?.let {
                put("symbol", it.symbol)
                put("market", it.market)
                put("securityType", it.securityType)
            }
            entrustBean?.let {
                put("symbol", it.symbol)
                put("market", it.market)
                put("securityType", it.securityType)
            }
            // Every request asks for the same "5day" period.
            put("period", "5day")
        }
        ApiClient.initApiService(mContext)
            .getTimeLine(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<FenShiBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: FenShiBean) {
                    // An empty list leaves the chart and the date label as they were from the
                    // previous show.
                    if (data.list.size == 0) {
                        return
                    }
                    // Keeps every tenth point, indices 0, 10, 20 and so on; with 45 points that is
                    // 0, 10, 20, 30 and 40. Index 0 is always kept, so tempList has at least one
                    // entry. Only its first and last entries are used, for the date range; the
                    // chart gets the full data.
                    val tempList = ArrayList<FenShiBean.ListBean>()
                    val size = data.list.size
                    for (i in 0 until size) {
                        if (i % 10 == 0) {
                            tempList.add(data.list[i])
                        }
                    }
                    val mAxisHelper = IntradayAxisHelper()
                    // Runs in the fragment's lifecycle scope so the delay below suspends without
                    // blocking the main thread.
                    lifecycleScope.launch {
                        // 判断时间间隔，小于400毫秒的才需要延迟
                        val timeInterval = System.currentTimeMillis() - lastClickTime
                        // Example: a response 150 ms after the row tap waits 250 ms more; at 400
                        // ms or later it draws at once.
                        if (timeInterval < 400) {
                            delay(400 - timeInterval)
                        }
                        // Appending "000" multiplies the time value by 1000 before formatting, so
                        // 1234 becomes 1234000.
                        val start = DateUtils.formatDate("${tempList[0].time}000".toLong(), "MM/dd")
                        val end =
                            DateUtils.formatDate("${tempList[tempList.size - 1].time}000".toLong(), "MM/dd")
                        // The label reads start-end, each side as MM/dd.
                        chartTime.text = "$start-$end"
                        // One new helper per response, fed only to the chart of the popup that
                        // asked; the previous close from the response detail is passed with it.
                        bean?.let {
                            mAxisHelper.setData(
                                data,
                                it.symbol + ".IDX." + getMarketName(it.market),
                                data.detail.close
                            )
                            positionChart?.setDataToChart(mAxisHelper)
                        }
                        entrustBean?.let {
                            mAxisHelper.setData(
                                data,
                                it.symbol + ".IDX." + getMarketName(it.market),
                                data.detail.close
                            )
                            entrustChart?.setDataToChart(mAxisHelper)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Shown when the cash account for the position's market has a zero balance. Outside taps are
     * turned off first, and the popup names the market's currency and offers two buttons: one
     * opens currency exchange, the other continues to the order screen anyway.
     */
    private fun showExchangePopup(bean: PositionBean) {
        assetPopWindow.setOutSideDismiss(false)
        val tips: String
        val hq: String
        // SZSE and SSE give CNY, HKEX gives HKD and every other market USD; only the currency name
        // inside the message changes. The first test is a substring check against the literal
        // "SZSE,SSE".
        tips = if ("SZSE,SSE".contains(bean.market)) {
            hq = "CNY"
            getResFormatString(mContext, R.string.s_rxyjxjy, getCurrencyName(mContext, hq))
        } else if ("HKEX" == bean.market) {
            hq = "HKD"
            getResFormatString(mContext, R.string.s_rxyjxjy, getCurrencyName(mContext, hq))
        } else {
            hq = "USD"
            getResFormatString(mContext, R.string.s_rxyjxjy, getCurrencyName(mContext, hq))
        }
        assetPopWindow.setTextById(tips, R.id.content)
        // Listeners are set again on every show, replacing the previous ones, so they use this
        // bean.
        assetPopWindow.getContentView().findViewById<TextView>(R.id.hbdh).setOnClickListener {
            assetPopWindow.dismiss()
            val toBundle = Bundle()
            // Exchange type: HKEX gives 2, US gives 1 and any other market, SZSE and SSE included,
            // gives 4.
            val type = if ("HKEX" == bean.market) {
                2
            } else {
                if ("US" == bean.market) {
                    1
                } else {
                    4
                }
            }
            toBundle.putInt("type", type)
            startActivity(CurrencyExchangeActivity::class.java, toBundle)
        }
        assetPopWindow.getContentView().findViewById<TextView>(R.id.jxjy).setOnClickListener {
            assetPopWindow.dismiss()
            // Same routing as checkAndTrade without the balance check: direction and tradeType
            // both 1 open type 1, both 2 open type 2, and any other pair only dismisses.
            if (bean.direction == 1 && bean.tradeType == 1) {
                val toBundle = Bundle()
                toBundle.putInt("securityType", bean.securityType)
                toBundle.putInt("type", 1)
                toBundle.putString("symbol", bean.symbol)
                toBundle.putString("market", bean.market)
                startActivity(FirmBargainActivity::class.java, toBundle)
            } else if (bean.direction == 2 && bean.tradeType == 2) {
                val toBundle = Bundle()
                toBundle.putInt("securityType", bean.securityType)
                toBundle.putInt("type", 2)
                toBundle.putString("symbol", bean.symbol)
                toBundle.putString("market", bean.market)
                startActivity(FirmBargainActivity::class.java, toBundle)
            }
        }
        assetPopWindow.showPopupWindow()
    }

    /**
     * Only the confirm button is wired here; it dismisses the popup before cancelOrder starts.
     */
    private fun showCancelConfirm(orderId: String) {
        defPopWindow.setOutSideDismiss(false)
        defPopWindow.setTextById(getResString(mContext, R.string.qdcdm), R.id.title)
        defPopWindow.getContentView().findViewById<View>(R.id.confirm).setOnClickListener {
            defPopWindow.dismiss()
            cancelOrder(orderId)
        }
        defPopWindow.showPopupWindow()
    }

    /**
     * Fills the reusable order popup for one order, wires its four actions and then starts the
     * chart load. Cancel and edit are enabled only for status 1 or 5; other statuses dim their
     * icons to 0.3 and disable their layouts so taps on them do nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun showEntrustDetail(bean: EntrustBean) {
        // First show only: find the chart, initialise it and turn off outside dismissal; later
        // taps reinitialise the chart from the list click handler instead.
        if (entrustChart == null) {
            entrustChart = mEntrustDetailPopWindow.getContentView().findViewById(R.id.chart)
            entrustChart?.initChart()
            mEntrustDetailPopWindow.setOutSideDismiss(false)
        }
        val revocationIcon: ImageView = mEntrustDetailPopWindow.getContentView().findViewById(R.id.cd_icon)
        val editIcon: ImageView = mEntrustDetailPopWindow.getContentView().findViewById(R.id.gd_icon)
        val revocationLayout: LinearLayout = mEntrustDetailPopWindow.getContentView().findViewById(R.id.cd_layout)
        val editLayout: LinearLayout = mEntrustDetailPopWindow.getContentView().findViewById(R.id.gd_layout)
        val chartTime: TextView = mEntrustDetailPopWindow.getContentView().findViewById(R.id.chart_time)
        val typeText: TextView = mEntrustDetailPopWindow.getContentView().findViewById(R.id.type)
        val directionText: String
        val directionColor: Int
        // Direction 1 takes the rising colour and its label; every other direction takes the
        // falling colour.
        if (bean.direction == 1) {
            directionColor = R.color.color_zhang
            directionText = getResString(mContext, R.string.s_mr)
        } else {
            directionColor = R.color.color_die
            directionText = getResString(mContext, R.string.s_mc1)
        }
        // Badge background: US and HKEX each have one, all other markets share a third.
        // showPositionDetail uses the same mapping.
        when (bean.market) {
            "US" -> {
                typeText.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            "HKEX" -> {
                typeText.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            else -> {
                typeText.setBackgroundResource(R.drawable.radius_6mm_94)
            }
        }
        // The edit block below repeats this status test, so cancel and edit are always enabled
        // together.
        if (bean.status == 1 || bean.status == 5) {
            revocationIcon.alpha = 1.0f
            mEntrustDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.white),
                R.id.cd_tv
            )
            revocationLayout.isEnabled = true
        } else {
            revocationIcon.alpha = 0.3f
            mEntrustDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.color_88),
                R.id.cd_tv
            )
            revocationLayout.isEnabled = false
        }
        if (bean.status == 1 || bean.status == 5) {
            editIcon.alpha = 1.0f
            mEntrustDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.white),
                R.id.gd_tv
            )
            editLayout.isEnabled = true
        } else {
            editIcon.alpha = 0.3f
            mEntrustDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.color_88),
                R.id.gd_tv
            )
            editLayout.isEnabled = false
        }
        // setTextById returns the popup, so the calls chain. Counts go through formatVolume, and
        // the order time gets "000" appended before formatDate like the chart dates.
        mEntrustDetailPopWindow.setTextById(getMarketName(bean.market), R.id.type)
            .setTextById(bean.name, R.id.name)
            .setTextById("(" + bean.symbol + ")", R.id.code)
            .setTextById(bean.tradePrice, R.id.wtj)
            .setTextById(bean.latestPrice.toString(), R.id.xj)
            .setTextById(formatVolume(bean.dealNum), R.id.yc)
            .setTextById(formatVolume(bean.tradeNum), R.id.zl)
            .setTextById(directionText, R.id.fx)
            .setTextColorById(
                getResColor(mContext, directionColor),
                R.id.fx
            )
            .setTextById(getEntrustStatus(mContext, bean.status), R.id.zt)
            .setTextById(
                DateUtils.formatDate("${bean.tradeTime}000".toLong(), "yyyy-MM-dd HH:mm:ss"),
                R.id.wtsj
            )
        // Shown before the listeners are set and the chart is requested; all of this runs in one
        // main-thread pass, so the listeners exist before any tap is handled.
        mEntrustDetailPopWindow.showPopupWindow()
        mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout).setOnClickListener {
            mEntrustDetailPopWindow.dismiss()
            val toBundle = Bundle()
            toBundle.putInt("securityType", bean.securityType)
            toBundle.putString("symbol", bean.symbol)
            toBundle.putString("market", bean.market)
            startActivity(StockDetailsActivity::class.java, toBundle)
        }
        // Opens the detail screen only while asset is loaded, because it sends the asset type;
        // otherwise the tap just closes the popup.
        mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.xq_layout).setOnClickListener {
            mEntrustDetailPopWindow.dismiss()
            asset?.let {
                val toBundle = Bundle()
                toBundle.putSerializable("bean", bean)
                toBundle.putInt("assetType", it.assetType)
                startActivity(DqwtDetailsActivity::class.java, toBundle)
            }
        }
        // Opens FirmBargainActivity with isGd 1 and the order's fields, with type set to the
        // order's own direction.
        editLayout.setOnClickListener {
            mEntrustDetailPopWindow.dismiss()
            val toBundle = Bundle()
            toBundle.putInt("securityType", bean.securityType)
            toBundle.putInt("type", bean.direction)
            toBundle.putInt("isGd", 1)
            toBundle.putString("symbol", bean.symbol)
            toBundle.putString("market", bean.market)
            toBundle.putString("tradeNum", toPlainNumber(bean.tradeNum))
            toBundle.putString("dealNum", toPlainNumber(bean.dealNum))
            toBundle.putInt("expireType", bean.expireType)
            toBundle.putString("expireDate", bean.expireDate)
            toBundle.putString("tradePrice", bean.tradePrice)
            toBundle.putInt("priceType", bean.priceType)
            toBundle.putInt("isFinance", bean.isFinance)
            toBundle.putDouble("tradeFreeze", bean.tradeFreeze)
            toBundle.putString("dealNum", bean.dealNum.toString())
            toBundle.putString("id", bean.orderId)
            toBundle.putString("ableNum", bean.ableNum)
            toBundle.putInt("isColse", 1)
            startActivity(FirmBargainActivity::class.java, toBundle)
        }
        // Cancelling goes through showCancelConfirm rather than straight to cancelOrder.
        revocationLayout.setOnClickListener {
            mEntrustDetailPopWindow.dismiss()
            showCancelConfirm(bean.orderId)
        }
        // Requests the chart for this order only; the position chart is untouched.
        initFiveDay(chartTime, null, bean)
    }

    /**
     * Fills the reusable position popup for one holding, decides which action buttons work, wires
     * them and then starts the chart load. Profit figures take the rising colour above zero, the
     * falling colour below and white at exactly zero.
     */
    @SuppressLint("SetTextI18n")
    private fun showPositionDetail(bean: PositionBean) {
        // First show only: find and initialise the chart and turn off outside dismissal.
        if (positionChart == null) {
            positionChart = mPositionDetailPopWindow.getContentView().findViewById(R.id.chart)
            positionChart?.initChart()
            mPositionDetailPopWindow.setOutSideDismiss(false)
        }
        val chartTime: TextView = mPositionDetailPopWindow.getContentView().findViewById(R.id.chart_time)
        val type: TextView = mPositionDetailPopWindow.getContentView().findViewById(R.id.type)
        val ipo: TextView = mPositionDetailPopWindow.getContentView().findViewById(R.id.ipo)
        val rzLayout: RelativeLayout = mPositionDetailPopWindow.getContentView().findViewById(R.id.rz_layout)
        val hqIcon: ImageView = mPositionDetailPopWindow.getContentView().findViewById(R.id.hq_icon)
        val mrIcon: ImageView = mPositionDetailPopWindow.getContentView().findViewById(R.id.mr_icon)
        val mcIcon: ImageView = mPositionDetailPopWindow.getContentView().findViewById(R.id.mc_icon)
        val pcIcon: ImageView = mPositionDetailPopWindow.getContentView().findViewById(R.id.pc_icon)
        // Margin rows are written first and finance rows second, so when both flags are 1 the
        // finance label and amount win; the row is hidden only when neither flag is 1.
        if (bean.isMargin == 1) {
            rzLayout.visibility = View.VISIBLE
            mPositionDetailPopWindow.setTextById(
                getResString(mContext, R.string.s_rqsl),
                R.id.rzje_tv
            )
                .setTextById(formatAmount(bean.totalNum), R.id.rzje)
                .setTextById(formatAmount(bean.unsettledInterest), R.id.yslx)
        }
        if (bean.isFinance == 1) {
            rzLayout.visibility = View.VISIBLE
            mPositionDetailPopWindow.setTextById(
                getResString(mContext, R.string.s_rzje),
                R.id.rzje_tv
            )
                .setTextById(formatAmount(bean.tradeFinance), R.id.rzje)
                .setTextById(formatAmount(bean.unsettledInterest), R.id.yslx)
        } else if (bean.isMargin != 1) {
            rzLayout.visibility = View.GONE
        }
        val textColor = if (bean.profit > 0) {
            R.color.color_zhang
        } else {
            if (bean.profit < 0) {
                R.color.color_die
            } else {
                R.color.white
            }
        }
        when (bean.market) {
            "US" -> {
                type.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            "HKEX" -> {
                type.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            else -> {
                type.setBackgroundResource(R.drawable.radius_6mm_94)
            }
        }
        // profitRate is a fraction: 0.0523 becomes 5.23 before formatDecimal and gets a "%"; the
        // prefix comes from getSignPrefix on the raw value.
        mPositionDetailPopWindow.setTextById(getMarketName(bean.market), R.id.type)
            .setTextById(bean.name, R.id.name)
            .setTextById("(" + bean.symbol + ")", R.id.code)
            .setTextById(formatVolume(bean.ableNum), R.id.ky)
            .setTextById(bean.costPrice, R.id.cb)
            .setTextById(bean.latestPrice.toString(), R.id.xj)
            .setTextById(formatVolume(bean.totalNum), R.id.zl)
            .setTextById(
                getSignPrefix(bean.profit) + formatAmount(bean.profit),
                R.id.fdyk
            )
            .setTextById(formatAmount(bean.marketValue), R.id.sz)
            .setTextById(bean.timeX, R.id.ccsj)
            .setTextColorById(getResColor(mContext, textColor), R.id.fdyk)
            .setTextColorById(getResColor(mContext, textColor), R.id.ykbl)
            .setTextById(
                getSignPrefix(bean.profitRate) + formatDecimal(bean.profitRate * 100) + "%",
                R.id.ykbl
            )
        // isIPO 0 keeps all four actions on. For an IPO holding they stay on only when latestPrice
        // is non-zero; at exactly 0.0 price and profit fields show "--" in white and every action
        // is dimmed to 0.3 and disabled, so taps do nothing.
        if (bean.isIPO == 0) {
            ipo.visibility = View.GONE
            mPositionDetailPopWindow.setTextById(bean.latestPrice.toString(), R.id.xj)
            mPositionDetailPopWindow.setTextById(
                getSignPrefix(bean.profit) + formatAmount(bean.profit),
                R.id.fdyk
            )
            hqIcon.alpha = 1.0f
            mrIcon.alpha = 1.0f
            mcIcon.alpha = 1.0f
            pcIcon.alpha = 1.0f
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout).isEnabled = true
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mr_layout).isEnabled = true
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mc_layout).isEnabled = true
            mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.pc_layout).isEnabled = true
            mPositionDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.white),
                R.id.hq_tv
            )
            mPositionDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.white),
                R.id.mr_tv
            )
            mPositionDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.white),
                R.id.mc_tv
            )
            mPositionDetailPopWindow.setTextColorById(
                getResColor(mContext, R.color.white),
                R.id.pc_tv
            )
        } else {
            ipo.visibility = View.VISIBLE
            if (bean.latestPrice == 0.0) {
                mPositionDetailPopWindow.setTextById("--", R.id.xj)
                    .setTextById("--", R.id.fdyk)
                    .setTextById("--", R.id.ykbl)
                    .setTextColorById(
                        getResColor(mContext, R.color.white),
                        R.id.fdyk
                    )
                    .setTextColorById(
                        getResColor(mContext, R.color.white),
                        R.id.ykbl
                    )
                hqIcon.alpha = 0.3f
                mrIcon.alpha = 0.3f
                mcIcon.alpha = 0.3f
                pcIcon.alpha = 0.3f
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mr_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mc_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.pc_layout).isEnabled = false
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.color_88),
                    R.id.hq_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.color_88),
                    R.id.mr_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.color_88),
                    R.id.mc_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.color_88),
                    R.id.pc_tv
                )
            } else {
                hqIcon.alpha = 1.0f
                mrIcon.alpha = 1.0f
                mcIcon.alpha = 1.0f
                pcIcon.alpha = 1.0f
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mr_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mc_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.pc_layout).isEnabled = true
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.white),
                    R.id.hq_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.white),
                    R.id.mr_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.white),
                    R.id.mc_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    getResColor(mContext, R.color.white),
                    R.id.pc_tv
                )
            }
        }
        // Listeners replace those from the previous show, so each button uses this bean.
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout).setOnClickListener {
            mPositionDetailPopWindow.dismiss()
            val toBundle = Bundle()
            toBundle.putInt("securityType", bean.securityType)
            toBundle.putString("symbol", bean.symbol)
            toBundle.putString("market", bean.market)
            startActivity(StockDetailsActivity::class.java, toBundle)
        }
        // A holding with direction and tradeType both 1 goes through checkAndTrade with type 1;
        // both 2 opens type 1 at once with isColse 1. Any other pair only closes the popup.
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mr_layout).setOnClickListener {
            mPositionDetailPopWindow.dismiss()
            if (bean.direction == 1 && bean.tradeType == 1) {
                checkAndTrade(1, bean)
            } else if (bean.direction == 2 && bean.tradeType == 2) {
                val toBundle = Bundle()
                toBundle.putInt("securityType", bean.securityType)
                toBundle.putInt("type", 1)
                toBundle.putString("symbol", bean.symbol)
                toBundle.putString("market", bean.market)
                toBundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, toBundle)
            }
        }
        // Mirror of the button above: both 1 opens type 2 at once with isColse 1, both 2 goes
        // through checkAndTrade with type 2.
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mc_layout).setOnClickListener {
            mPositionDetailPopWindow.dismiss()
            if (bean.direction == 1 && bean.tradeType == 1) {
                val toBundle = Bundle()
                toBundle.putInt("securityType", bean.securityType)
                toBundle.putInt("type", 2)
                toBundle.putString("symbol", bean.symbol)
                toBundle.putString("market", bean.market)
                toBundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, toBundle)
            } else if (bean.direction == 2 && bean.tradeType == 2) {
                checkAndTrade(2, bean)
            }
        }
        // Opens the type opposite to the holding with isChangeNum 1 and isColse 1; no balance
        // check is made.
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.pc_layout).setOnClickListener {
            mPositionDetailPopWindow.dismiss()
            val toBundle = Bundle()
            if (bean.direction == 1 && bean.tradeType == 1) {
                toBundle.putInt("securityType", bean.securityType)
                toBundle.putInt("type", 2)
                toBundle.putInt("isChangeNum", 1)
                toBundle.putString("symbol", bean.symbol)
                toBundle.putString("market", bean.market)
                toBundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, toBundle)
            } else if (bean.direction == 2 && bean.tradeType == 2) {
                toBundle.putInt("securityType", bean.securityType)
                toBundle.putInt("type", 1)
                toBundle.putInt("isChangeNum", 1)
                toBundle.putString("symbol", bean.symbol)
                toBundle.putString("market", bean.market)
                toBundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, toBundle)
            }
        }
        // Visible only when splitsRecord is 1, which is also the only case that sets its listener;
        // a hidden view cannot be tapped, so an older listener left on it does not fire.
        val fhpx: ImageView = mPositionDetailPopWindow.getContentView().findViewById<SkinCompatImageView>(R.id.fhpx)
        if (bean.splitsRecord == 1) {
            fhpx.visibility = View.VISIBLE
            fhpx.setOnClickListener {
                mPositionDetailPopWindow.dismiss()
                val toBundle = Bundle()
                toBundle.putInt("id", bean.id)
                startActivity(FhpxActivity::class.java, toBundle)
            }
        } else {
            fhpx.visibility = View.GONE
        }
        // The chart is requested after the popup is shown; its draw still waits until at least 400
        // ms after the tap.
        mPositionDetailPopWindow.showPopupWindow()
        initFiveDay(chartTime, bean, null)
    }

    /**
     * Shows the underlined balance in label8. With balances shown and assetList not yet loaded,
     * label8 is left as it is.
     */
    @SuppressLint("SetTextI18n")
    fun showAssetBalances() {
        if (isShowBalances) {
            // Every list entry whose market is "TRC" writes label8, so the last
            // matching entry wins.
            for (bean in assetList?.list ?: return) {
                if (bean.market == "TRC") {
                    // Underlined over its full length; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge outside the underline.
                    val balance = SpannableStringBuilder(formatAmount(bean.balance))
                    balance.setSpan(UnderlineSpan(), 0, balance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    bindView.label8.text = balance
                }
            }
        } else {
            // Hidden mode masks label8 even before assetList has loaded.
            val balance = SpannableStringBuilder("****")
            balance.setSpan(UnderlineSpan(), 0, balance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            bindView.label8.text = balance
        }
    }

    /**
     * Copies asset into the summary views and refreshes the tab counts, lists and empty view.
     * While asset is null it only logs and refreshes the lists.
     */
    @SuppressLint("SetTextI18n")
    fun refreshAccountView() {
        // Copied to a local because asset is a mutable property, so the null check below holds for
        // the rest of the method.
        val bean = asset
        if (bean == null) {
            LogUtils.logError("asset model is NullPoint")
            // The lists are still refreshed so rows already cleared or filled appear, but tab
            // counts and the empty view are left unchanged.
            positionAdapter.notifyDataSetChanged()
            entrustAdapter.notifyDataSetChanged()
            return
        }
        bindView.apply {
            if (isShowBalances) {
                // totalAsset goes through formatDecimal while the other amounts use formatAmount;
                // the profit rate is a fraction multiplied by 100, so 0.12 shows as 12 with
                // getSignPrefix before it and "%" after.
                boldValueText.text = formatDecimal(bean.totalAsset)
                boldTitleText.text = getSignPrefix(bean.totalProfit) + formatAmount(bean.totalProfit)
                label4.text = getSignPrefix(bean.totalProfitRate) + formatDecimal(bean.totalProfitRate * 100) + "%"
                subtitleText.text = formatAmount(bean.totalMarketValue)
                value2.text = formatAmount(bean.balance)
                label2.text = formatAmount(bean.freezeBalance)
                label5.text = formatAmount(bean.usTotalAsset)
                label7.text = formatAmount(bean.cnTotalAsset)
                label3.text = formatAmount(bean.unsettledInterest)
            } else {
                boldValueText.text = "****"
                boldTitleText.text = "****"
                label4.text = "****"
                subtitleText.text = "****"
                value2.text = "****"
                label2.text = "****"
                label5.text = "****"
                label7.text = "****"
                label3.text = "****"
            }
            // 设置持仓是否显示数据
            for (position in positions) {
                // Each row gets the current flag before the adapters are notified, so rebound rows
                // see it.
                position.isShowData = isShowBalances
            }
            // 更新数量
            val tabList = arrayListOf<CustomTabEntity>()
            // Tab titles carry the counts: 3 positions and 0 orders give titles ending in "(3)"
            // and "(0)". setTabData replaces both titles on each refresh.
            tabList.add(
                TabEntity(
                    getResString(mContext, R.string.s_dqcc) + "(" + positions.size + ")",
                    0,
                    0
                )
            )
            tabList.add(
                TabEntity(
                    getResString(mContext, R.string.s_dqwt) + "(" + entrusts.size + ")",
                    0,
                    0
                )
            )
            tabLayout.setTabData(tabList)
            // 刷新
            positionAdapter.notifyDataSetChanged()
            entrustAdapter.notifyDataSetChanged()
            // 控制空视图
            updateTabView(tabLayout.currentTab)
        }
    }

    /**
     * Sends two independent requests whose responses may arrive in either order: the account
     * request refreshes asset, both lists, the header and then refreshAccountView; the asset-list
     * request refreshes label8. Only the account request finishes the pull-to-refresh indicator,
     * on success and on error.
     */
    fun loadAccountData() {
        val params = JSONObject().apply {
            // Request type: tabIndex 0 sends 2, 1 sends 3, any other value, 2 included, sends 1.
            var t = 1
            if (tabIndex == 0) { // 港股
                t = 2
            } else if (tabIndex == 1) { // 美股
                t = 3
            }
            put("type", t)
        }
        ApiClient.initApiService(mContext)
            .getSecuritiesAccount(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<SecuritiesAccountBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: SecuritiesAccountBean) {
                    // Stopped here on success and in onError alike, so the indicator never stays
                    // spinning after a response.
                    bindView.refreshLayout.finishRefresh()
                    // Replaced even with null; refreshAccountView then takes its null path.
                    asset = data.asset
                    // Both lists are cleared before refill, so a response without positions or
                    // orders leaves them empty rather than stale.
                    positions.clear()
                    entrusts.clear()
                    data.positions?.let {
                        it.list?.let { list ->
                            positions.addAll(list)
                        }
                    }
                    data.entrust?.let {
                        it.list?.let { list ->
                            entrusts.addAll(list)
                        }
                    }
                    // Header texts depend on tabIndex 0, 1 or 2; any other value leaves them as
                    // they were. label6 shows openNum in brackets.
                    asset?.let {
                        // 用户基本数据
                        val secAccount = getResString(mContext, R.string.s_bzzh1)
                        when (tabIndex) {
                            0 -> {
                                bindView.divider1.setBackgroundResource(R.mipmap.icon_hk)
                                bindView.titleLabel.text = getResString(mContext, R.string.s_hk) + secAccount
                                bindView.label1.text = getResString(mContext, R.string.s_gbzc) + "HKD"
                            }
                            1 -> {
                                bindView.divider1.setBackgroundResource(R.mipmap.icon_us)
                                bindView.titleLabel.text = getResString(mContext, R.string.s_us) + secAccount
                                bindView.label1.text = getResString(mContext, R.string.s_myzc) + "USD"
                            }
                            2 -> {
                                bindView.divider1.setBackgroundResource(R.mipmap.icon_cn)
                                bindView.titleLabel.text = getResString(mContext, R.string.s_agt) + secAccount
                                bindView.label1.text = getResString(mContext, R.string.s_rmbzc) + "CNY"
                            }
                        }
                        bindView.label6.text = "(${it.openNum})"
                    }
                    // Called on every success, a null asset included.
                    refreshAccountView()
                }

                override fun onError(e: Throwable) {
                    bindView.refreshLayout.finishRefresh()
                }
            })
        // 用户账户余额
        ApiClient.initApiService(mContext)
            .getAssetList(JSONObject())
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<AssetListBean>(mContext) {
                // Stores the list and writes label8 through showAssetBalances.
                override fun onSuccess(data: AssetListBean) {
                    assetList = data
                    showAssetBalances()
                }

                // On failure label8 is masked whatever isShowBalances is, and assetList keeps its
                // previous value.
                override fun onError(e: Throwable) {
                    val balance = SpannableStringBuilder("****")
                    balance.setSpan(UnderlineSpan(), 0, balance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    bindView.label8.text = balance
                }
            })
    }

    /**
     * Rebuilds the action menu each time it is called. The same ten entries are added for tabs 0,
     * 1 and 2.
     */
    fun showMenuPopup() {
        // Any tabIndex other than 0, 1 or 2 gives an empty list and so an empty menu.
        val items = ArrayList<MenuBean>()
        when (tabIndex) {
            0, 1, 2 -> {
                val kjjy = getResString(mContext, R.string.s_kjjy)
                items.add(MenuBean(R.id.快捷交易, kjjy, R.mipmap.icon_kjjy))
                val crzj = getResString(mContext, R.string.s_crzj)
                items.add(MenuBean(R.id.存入资金, crzj, R.mipmap.icon_crzj))
                val hbdh = getResString(mContext, R.string.s_hbdh)
                items.add(MenuBean(R.id.货币兑换, hbdh, R.mipmap.icon_hbdh))
                val zczj = getResString(mContext, R.string.s_zczj)
                items.add(MenuBean(R.id.转出资金, zczj, R.mipmap.icon_zczj))
                items.add(MenuBean(R.id.资金流水, getResString(mContext, R.string.s_zjls), R.mipmap.icon_zjls))
                items.add(MenuBean(R.id.交易记录, getResString(mContext, R.string.s_jyjl), R.mipmap.icon_jyjl))
                items.add(MenuBean(R.id.日月结单, getResString(mContext, R.string.s_ryjd), R.mipmap.icon_ryjd))
                items.add(MenuBean(R.id.资产托管, getResString(mContext, R.string.s_zctg), R.mipmap.icon_zctg))
                items.add(MenuBean(R.id.新股认购, getResString(mContext, R.string.s_xgrg), R.mipmap.icon_xgrg))
                val sffa = getResString(mContext, R.string.s_sffa)
                items.add(MenuBean(R.id.收费方案, sffa, R.mipmap.icon_sffa))
            }
        }
        // A new adapter each call; its listener maps the menu ids to screens.
        val adapter = MenuPagerAdapter(mContext, items)
        adapter.onMenuItemChildClickListener = object : MenuPagerAdapter.OnMenuItemChildClickListener {
            override fun onMenuItemChildClick(id: Int) {
                when (id) {
                    R.id.货币兑换 -> {
                        val toBundle = Bundle()
                        // Currency exchange and capital flow send tabIndex + 1 (0 gives 1, 1 gives
                        // 2, 2 gives 3), unlike the trade record mapping below.
                        toBundle.putInt("type", tabIndex + 1)
                        startActivity(CurrencyExchangeActivity::class.java, toBundle)
                    }
                    R.id.转出资金 -> {
                        startActivity(ExtractCapitalActivity::class.java)
                    }
                    R.id.资金流水 -> {
                        val toBundle = Bundle()
                        toBundle.putInt("type", tabIndex + 1)
                        startActivity(CapitalFlowActivity::class.java, toBundle)
                    }
                    R.id.资产托管 -> {
                        startActivity(AssetCustodyActivity::class.java)
                    }
                    R.id.交易记录 -> {
                        val toBundle = Bundle()
                        // Same mapping as the request type in loadAccountData: 0 gives 2, 1 gives
                        // 3, otherwise 1.
                        var type = 1
                        if (tabIndex == 0) {
                            type = 2
                        } else if (tabIndex == 1) {
                            type = 3
                        }
                        toBundle.putInt("type", type)
                        startActivity(TradeRecordActivity::class.java, toBundle)
                    }
                    R.id.日月结单 -> {
                        showToast("Waiting")
                    }
                    R.id.存入资金 -> {
                        startActivity(DepositCapitalActivity::class.java)
                    }
                    R.id.新股认购 -> {
                        val toBundle = Bundle()
                        var market = "CN"
                        // Chosen by activityType, not tabIndex: 0 gives HKEX, 1 gives US, anything
                        // else CN.
                        if (activityType == 0) {
                             market = "HKEX"
                        } else if (activityType == 1) {
                            market = "US"
                        }
                        toBundle.putString("market", market)
                        startActivity(IPOActivity::class.java, toBundle)
                    }
                    R.id.快捷交易 -> {
                        val toBundle = Bundle()
                        // SearchActivity always gets type 3 from this entry.
                        toBundle.putInt("type", 3)
                        startActivity(SearchActivity::class.java, toBundle)
                    }
                    R.id.收费方案 -> {
                        val toBundle = Bundle()
                        // The page address is built from ApiClient.baseUrl with the current
                        // language and theme as query values.
                        toBundle.putString("url", ApiClient.baseUrl + "app_page/feePlan.html?lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme())
                        startActivity(WebViewActivity::class.java, toBundle)
                    }
                }
            }
        }
        // Resets the pager to its first page each call; onResume calls this on every resume.
        bindView.viewPager.adapter = adapter
        bindView.viewPager.currentItem = 0
        // The indicator is attached after the adapter is set and then moved to the pager's current
        // item, page 0.
        bindView.bannerIndicator.setViewPager(bindView.viewPager)
        bindView.bannerIndicator.setRealCurrentItem(bindView.viewPager.currentItem)
    }

    /**
     * Reads the arguments and wires the two lists, the balance toggle, the tabs, pull-to-refresh
     * and the clicks handled by onClick. No data is loaded here; onResume does that.
     */
    override fun initView() {
        val bundle = getArgumentBundle()
        activityType = bundle.getInt("type", 0)
        tabIndex = bundle.getInt("index", 0)
        // 初始化持仓
        bindView.recyclerView1.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView1.adapter = positionAdapter
        // Resets an existing chart and stamps lastClickTime before showing, so initFiveDay holds
        // the draw until 400 ms after this tap.
        positionAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = positionAdapter.getItem(position)
            positionChart?.initChart()
            lastClickTime = System.currentTimeMillis()
            // 持仓详情
            showPositionDetail(bean)
        }
        // 初始化委托
        bindView.recyclerView2.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView2.adapter = entrustAdapter
        entrustAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = entrustAdapter.getItem(position)
            entrustChart?.initChart()
            lastClickTime = System.currentTimeMillis()
            // 委托详情
            showEntrustDetail(bean)
        }
        // divider2, value1, label8 and label9 all go to onClick, which acts only on the ids it
        // lists.
        bindView.divider2.setOnClickListener(this)
        // 监听余额显示隐藏
        isShowBalances = UserSession.isAmountVisible()
        // The stored value is applied before the listener is attached, so this assignment does not
        // save it again or trigger a refresh.
        bindView.checkBox.isChecked = isShowBalances
        // Toggling saves the choice and re-renders both the summary and label8 from data already
        // held, without a new request.
        bindView.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            isShowBalances = isChecked
            UserSession.setAmountVisible(isChecked)
            refreshAccountView()
            showAssetBalances()
        }
        bindView.value1.setOnClickListener(this)
        // 初始化TabLayout
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            // Switching tabs only changes visibility and the empty view; nothing is reloaded.
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }
        })
        // 刷新界面
        bindView.refreshLayout.setOnRefreshListener {
            // Sends both requests again; only the account request stops the indicator.
            loadAccountData()
        }
        bindView.label8.setOnClickListener(this)
        bindView.label9.setOnClickListener(this)
    }

    /**
     * Left empty; loading happens in onResume.
     */
    override fun initData() {
    }

    /**
     * Routes by view id: tv_tgye and tv_tgyew open the same screen, tv_up picks the screen by
     * isLogin, v_tip opens an explanation page in WebViewActivity with the language and theme in
     * its address.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_tgye, R.id.tv_tgyew -> { // 托管余额
                startActivity(CustodyBalanceActivity::class.java)
            }
            R.id.tv_up -> {
                if (isLogin) {
                    startActivity(UpAccountActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.v_tip -> {
                val bundle = Bundle()
                bundle.putString("url",
                    ApiClient.baseUrl + "app_page/explain.html?pageId=11&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme())
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * Runs on every return to the fragment, so the menu is rebuilt and both account requests are
     * sent each time.
     */
    override fun onResume() {
        super.onResume()
        // 设置刷新Header颜色
        setHeaderColor(mContext, bindView.classicsHeader)
        // 按钮组
        showMenuPopup()
        // 刷新数据
        loadAccountData()
    }

    /**
     * Position 0 shows the positions frame and list; any other position shows the orders side. The
     * empty view, titled to match, is visible only when the shown list is empty.
     */
    fun updateTabView(position: Int) {
        if (position == 0) {
            bindView.frameTop.visibility = View.VISIBLE
            bindView.frameBottom.visibility = View.GONE
            bindView.recyclerView1.visibility = View.VISIBLE
            bindView.recyclerView2.visibility = View.GONE
            bindView.titleText.text = getResString(mContext, R.string.s_zwdqcc)
            bindView.contentLayout.visibility = if (positions.size > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            bindView.frameTop.visibility = View.GONE
            bindView.frameBottom.visibility = View.VISIBLE
            bindView.recyclerView1.visibility = View.GONE
            bindView.recyclerView2.visibility = View.VISIBLE
            bindView.titleText.text = getResString(mContext, R.string.s_zwdqwt)
            bindView.contentLayout.visibility = if (entrusts.size > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
