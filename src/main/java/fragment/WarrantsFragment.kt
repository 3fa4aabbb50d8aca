/*
 * Shows a paged, sortable list of warrants for one underlying symbol, under a header that carries
 * that symbol's live price, change and capability icons. initView reads the symbol, market and
 * entry type and wires item taps, column sort taps, pull-to-refresh and load-more; each of these
 * ends in initData, which fetches the page held in page and advances it on success. The header is
 * fed from outside: setDetail supplies the detail bean, and onWebSocketEvent pushes ticks. A tick
 * repaints the header while the fragment is shown and otherwise is written into the bean, so
 * bindDetail shows it on the next resume. Sort state is kept per column, with one sort field at a
 * time, and every sort change restarts at page one.
 */
package fragment

import activity.StockDetailsActivity
import adapter.WarrantsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.WarrantsListBinding
import base.BaseFragment
import bean.StockDetailsBean
import bean.WarrantsListBean
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.UserSession
import event.WebSocketDetailsEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.IconView
import views.LoadMoreView

/**
 * The host context must implement SortSelectListener, because sortSelector casts mContext to it on
 * first use and a host that does not implement it fails there with a ClassCastException.
 */
class WarrantsFragment : BaseFragment<WarrantsListBinding>() {
    
    // 各列排序状态：0=无排序, 1=降序, 2=升序
    private var latestPriceSort = 0
    /**
     * Each per-column state uses the same 0/1/2 scheme as latestPriceSort; a column tap zeroes the
     * other nine before toggling its own, so at most one column holds a non-zero state.
     */
    private var gainSort = 0
    private var chgSort = 0
    private var volumeSort = 0
    private var amountSort = 0
    private var exercisePriceSort = 0
    private var strikePrice1Sort = 0
    private var strikePrice2Sort = 0
    private var callPriceSort = 0
    private var maturityDateSort = 0
    
    // 最近一次切换后得到的排序状态
    private var pendingSortState = 0

    /**
     * Implemented by the host; a click on the header frame calls onTabSelected(0) on it.
     */
    interface SortSelectListener {
        fun onTabSelected(position: Int)
    }

    /**
     * Set by setDetail; while it or its detail is null, bindDetail, onWebSocketEvent and the icon
     * popup all do nothing.
     */
    private var stockDetails: StockDetailsBean? = null

    /**
     * Built on the first click of the icon grid and anchored below that grid.
     */
    private val iconInfoPopup: StockIconInfoPopWindow by lazy {
        StockIconInfoPopWindow(
            mContext
        )
    }

    /**
     * Blank field and order mean unsorted, because initData leaves out both keys when they are
     * blank.
     */
    private var sortField = ""
    private var sortOrder = ""
    private var symbol = ""
    private var market = ""
    /**
     * Next page to request, starting at 1; refresh and sort changes reset it to 1, and every
     * non-null list response advances it, an empty one included.
     */
    private var page = 1
    /**
     * Incremented for each request; a reply whose captured seq no longer matches is ignored, so a
     * slow reply to an older sort or page cannot overwrite a newer one.
     */
    private var requestSeq = 0
    private var securityType = 1
    /**
     * Comes from the host activity's intent key type; when it is 2, opening a warrant also
     * finishes the host.
     */
    private var entryType = 1

    override fun getLayoutRes(): Int {
        return R.layout.f_warrants
    }

    override fun initData() {
        // The request body holds the symbol, the optional sort field and order, the current page
        // and a fixed page size of 20.
        val params = JSONObject()
        params.put("symbol", symbol)
        if (!sortField.isBlank()) {
            params.put("field", sortField)
        }
        if (!sortOrder.isBlank()) {
            params.put("order", sortOrder)
        }
        params.put("page", page)
        params.put("pageSize", 20)
        val seq = ++requestSeq
        ApiClient.initApiService(mContext).getTurbineWarrants(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(object :
            ApiObserver<WarrantsListBean>(mContext) {
            override fun onSuccess(t: WarrantsListBean) {
                // Drops a stale reply. A null list is skipped entirely, so the refresh indicator
                // is left running and page does not advance.
                if (seq != requestSeq) return
                t.list?.let {
                    // The first page replaces the adapter contents; later pages append, and an
                    // empty later page ends load-more.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        if (it.isEmpty()) {
                            bindView.warrantsList.showEmpty()
                        } else {
                            bindView.warrantsList.setAdapter(adapter)
                        }
                        adapter.setNewInstance(it.toMutableList())
                    } else {
                        if (it.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(it)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Advances after every non-null list, so an empty tail page still moves page
                    // one past the end.
                    page++
                }
            }

            override fun onFailure(e: Throwable?) {
                if (seq != requestSeq) return
                // page is not advanced on failure, so the next refresh or load-more retry asks for
                // the same page again.
                if (page == 1) {
                    bindView.refreshLayout.finishRefresh(false)
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
        // Runs as soon as the request is started, before any reply arrives.
        bindView.frameLayout.visibility = View.VISIBLE
    }

    override fun initView() {
        symbol = getArgumentBundle().getString("symbol") ?: ""
        market = getArgumentBundle().getString("market") ?: ""
        securityType = getArgumentBundle().getInt("securityType", 1)
        entryType = activity?.intent?.getIntExtra("type", 1) ?: 1

        // The tapped warrant opens in StockDetailsActivity with type 2 and its own symbol, market
        // and security type.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bun = Bundle()
            bun.putString("symbol", item.symbol)
            bun.putString("market", item.market)
            bun.putInt("securityType", item.securityType)
            bun.putInt("type", 2)
            startActivity(StockDetailsActivity::class.java, bun)
            // When the host was itself opened with type 2, it is finished after the new screen
            // starts, so it does not remain underneath.
            if (entryType == 2) {
                activity?.finish()
            }
        }

        bindView.warrantsList.setAdapter(adapter)
        // Indices 1 to 10 select a column, and any other index is ignored. Each branch zeroes the
        // other nine states, toggles its own through applySort and stores the result from
        // pendingSortState. Example: tapping gain three times gives gain DESC, then gain ASC, then
        // no sort with the default icon.
        bindView.warrantsList.setOnClickListenerRv { icon, index ->
            when (index) {
                1 -> {
                    gainSort = 0; chgSort = 0; volumeSort = 0; amountSort = 0
                    exercisePriceSort = 0; strikePrice1Sort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    // applySort reads the old state and sets pendingSortState, so the assignment
                    // on the next line has to come after the call.
                    applySort(latestPriceSort, icon, "latestPrice")
                    latestPriceSort = pendingSortState
                }
                2 -> {
                    latestPriceSort = 0; chgSort = 0; volumeSort = 0; amountSort = 0
                    exercisePriceSort = 0; strikePrice1Sort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(gainSort, icon, "gain")
                    gainSort = pendingSortState
                }
                3 -> {
                    latestPriceSort = 0; gainSort = 0; volumeSort = 0; amountSort = 0
                    exercisePriceSort = 0; strikePrice1Sort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(chgSort, icon, "chg")
                    chgSort = pendingSortState
                }
                4 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; amountSort = 0
                    exercisePriceSort = 0; strikePrice1Sort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(volumeSort, icon, "volume")
                    volumeSort = pendingSortState
                }
                5 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; volumeSort = 0
                    exercisePriceSort = 0; strikePrice1Sort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(amountSort, icon, "amount")
                    amountSort = pendingSortState
                }
                6 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; volumeSort = 0
                    amountSort = 0; strikePrice1Sort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(exercisePriceSort, icon, "exercisePrice")
                    exercisePriceSort = pendingSortState
                }
                7 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; volumeSort = 0
                    amountSort = 0; exercisePriceSort = 0; strikePrice2Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(strikePrice1Sort, icon, "strikePrice1")
                    strikePrice1Sort = pendingSortState
                }
                8 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; volumeSort = 0
                    amountSort = 0; exercisePriceSort = 0; strikePrice1Sort = 0
                    callPriceSort = 0; maturityDateSort = 0
                    applySort(strikePrice2Sort, icon, "strikePrice2")
                    strikePrice2Sort = pendingSortState
                }
                9 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; volumeSort = 0
                    amountSort = 0; exercisePriceSort = 0; strikePrice1Sort = 0
                    strikePrice2Sort = 0; maturityDateSort = 0
                    applySort(callPriceSort, icon, "callPrice")
                    callPriceSort = pendingSortState
                }
                10 -> {
                    latestPriceSort = 0; gainSort = 0; chgSort = 0; volumeSort = 0
                    amountSort = 0; exercisePriceSort = 0; strikePrice1Sort = 0
                    strikePrice2Sort = 0; callPriceSort = 0
                    applySort(maturityDateSort, icon, "maturityDate")
                    maturityDateSort = pendingSortState
                }
                else -> {}
            }
        }

        // Pull-to-refresh restarts from page 1 with the current sort.
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }

        // A hkLevel of -1 shows the notice text and never registers load-more, so only the first
        // page is ever fetched; any other value turns on paging. This check uses hkLevel whatever
        // the market.
        val level = UserSession.hkLevel
        if (level == -1) {
            bindView.titleText.visibility = View.VISIBLE
            bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener {
                initData()
            }
        }

        bindView.frameLayout.setOnClickListener {
            sortSelector.onTabSelected(0)
        }

        // The popup opens only once a detail has been supplied; otherwise the click does nothing.
        bindView.gridLayout.setOnClickListener {
            val detail = stockDetails?.detail
            if (detail != null) {
                iconInfoPopup.linkTo(bindView.gridLayout)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                iconInfoPopup.bindDetail(detail)
                iconInfoPopup.showPopupWindow(bindView.gridLayout)
            }

        }
    }

    @SuppressLint("SetTextI18n")
    fun onWebSocketEvent(event: WebSocketDetailsEvent) {
        // A shown fragment repaints the header at once, while a hidden one only updates the stored
        // detail.
        if (isShow) {
            val detail = stockDetails?.detail ?: return
            // The view writes are posted to the UI thread; detail is captured before posting.
            activity?.runOnUiThread {
                val webSocketBean = event.mWebSocketBean
                // chg is formatted to detail.precision digits and parsed back, so gain is derived
                // from that formatted value. For example, latestPrice 10.25 and close 10.00 at
                // precision 2 give chg 0.25 and gain 0.025, which goes to formatTwoDecimals as
                // 2.5.
                val chg = QuoteUtils.formatFixedDigits(
                    webSocketBean.latestPrice - webSocketBean.close,
                    detail.precision
                ).toDouble()
                // A zero close yields gain 0 instead of an infinite or NaN ratio, which also
                // selects the neutral color and hides the divider.
                val gain = if (webSocketBean.close != 0.0) chg / webSocketBean.close else 0.0

                bindView.tvLatestPrice2.text =
                    QuoteUtils.formatFixedDigits(webSocketBean.latestPrice, detail.precision)
                bindView.tvChgGain2.text =
                    QuoteUtils.plusSign(chg) + QuoteUtils.formatFixedDigits(
                        chg,
                        detail.precision
                    ) + "  " +
                            QuoteUtils.plusSign(gain) + QuoteUtils.formatTwoDecimals(gain * 100) + "%"

                // Both texts are colored by the sign of gain against 0.0, not by comparing price
                // with close.
                setChangeTextColor(gain, 0.0, bindView.tvLatestPrice2)
                setChangeTextColor(gain, 0.0, bindView.tvChgGain2)
                updateChangeBackground(gain)
            }
        } else {
            // While hidden, the tick is written into the detail bean so bindDetail shows it on the
            // next resume or setDetail; the shown branch above writes only to the views.
            val detail = stockDetails?.detail ?: return
            val webSocketBean = event.mWebSocketBean
            val chg = QuoteUtils.formatFixedDigits(
                webSocketBean.latestPrice - webSocketBean.close,
                detail.precision
            ).toDouble()
            val gain = if (webSocketBean.close != 0.0) chg / webSocketBean.close else 0.0

            detail.latestPrice = webSocketBean.latestPrice
            detail.gain = gain
            detail.chg = chg
        }
    }

    /**
     * If the fragment is not shown, the bean is only stored, and onResume binds it later.
     */
    fun setDetail(details: StockDetailsBean) {
        this.stockDetails = details
        if (isShow) {
            bindDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        // Without a detail the header keeps its current contents.
        val detail = stockDetails?.detail ?: return

        bindView.tvLatestPrice2.text =
            QuoteUtils.formatFixedDigits(detail.latestPrice, detail.precision)
        bindView.tvChgGain2.text =
            QuoteUtils.plusSign(detail.chg) + QuoteUtils.formatFixedDigits(
                detail.chg,
                detail.precision
            ) + "  " +
                    QuoteUtils.plusSign(detail.gain) + QuoteUtils.formatTwoDecimals(detail.gain * 100) + "%"

        setChangeTextColor(detail.gain, 0.0, bindView.tvLatestPrice2)
        setChangeTextColor(detail.gain, 0.0, bindView.tvChgGain2)
        updateChangeBackground(detail.gain)

        // The title and icon row are built once, guarded by isViewInitiated; later calls refresh
        // only the price, change, colors and divider.
        if (!isViewInitiated) {
            isViewInitiated = true
            bindView.boldTitleText.text = "${detail.symbol}  ${detail.name}"

            val views = ArrayList<View>()
            // One level icon is chosen from the market's level: -1, 0 or other for HKEX and US,
            // and -1, 0, 1 or other for the remaining markets. The market's quote icon follows it.
            if ("HKEX" == detail.market) {
                when (UserSession.hkLevel) {
                    -1 -> views.add(
                        IconView(
                            mContext,
                            R.mipmap.icon_lv
                        )
                    )

                    0 -> views.add(
                        IconView(
                            mContext,
                            R.mipmap.icon_lv0
                        )
                    )

                    else -> views.add(
                        IconView(
                            mContext,
                            R.mipmap.icon_lv2
                        )
                    )
                }
                views.add(IconView(mContext, R.mipmap.icon_hq_hk))
            } else {
                if ("US" == detail.market) {
                    when (UserSession.usLevel) {
                        -1 -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv
                            )
                        )

                        0 -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv0
                            )
                        )

                        else -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv1
                            )
                        )
                    }
                    views.add(IconView(mContext, R.mipmap.icon_hq_us))
                } else {
                    when (UserSession.cnLevel) {
                        -1 -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv
                            )
                        )

                        0 -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv0
                            )
                        )

                        1 -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv1
                            )
                        )

                        else -> views.add(
                            IconView(
                                mContext,
                                R.mipmap.icon_lv2
                            )
                        )
                    }
                    views.add(IconView(mContext, R.mipmap.icon_hq_hs))
                }

                // The tag check sits after the US/other branch, so it applies to US and other
                // markets but never to HKEX.
                if (detail.tag == 1)
                    views.add(IconView(mContext, R.mipmap.icon_hsgt))
            }

            // The finance, short and quota-underlying icons are added for every market when their
            // flags are set.
            if (detail.isSupportFinance) views.add(IconView(mContext, R.mipmap.icon_rz))
            if (detail.isSupportShort) views.add(IconView(mContext, R.mipmap.icon_rq))
            if (detail.quotaUnderlying != null) views.add(
                IconView(
                    mContext,
                    R.mipmap.icon_lzx
                )
            )

            // The grid is cleared before the new icons are added.
            bindView.gridLayout.removeAllViews()
            views.forEach { bindView.gridLayout.addView(it) }
        }
    }

    /**
     * The divider's tag caches the last sign: 1 for up, 2 for down, 0 for flat. The background
     * changes only when the sign changes, and the initial null tag differs from all three, so the
     * first call always applies.
     */
    private fun updateChangeBackground(gain: Double) {
        when {
            gain > 0 -> {
                if (bindView.divider.tag != 1) {
                    bindView.divider.tag = 1
                    // A getUpDown() of 0 pairs up with icon_hz and down with icon_ld; any other
                    // value uses icon_lz and icon_hd instead.
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindView.divider.setBackgroundResource(R.mipmap.icon_hz)
                    } else {
                        bindView.divider.setBackgroundResource(R.mipmap.icon_lz)
                    }
                    bindView.divider.visibility = View.VISIBLE
                }
            }

            gain < 0 -> {
                if (bindView.divider.tag != 2) {
                    bindView.divider.tag = 2
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindView.divider.setBackgroundResource(R.mipmap.icon_ld)
                    } else {
                        bindView.divider.setBackgroundResource(R.mipmap.icon_hd)
                    }
                    bindView.divider.visibility = View.VISIBLE
                }
            }

            else -> {
                if (bindView.divider.tag != 0) {
                    bindView.divider.tag = 0
                    bindView.divider.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume so that ticks stored while hidden show up; nothing is bound
        // before setDetail has run.
        if (stockDetails != null) bindDetail()
    }

    /**
     * Compares change with the given baseline; callers here pass a gain and 0.0, so the color
     * follows the sign, and an exact zero gets the neutral color.
     */
    fun setChangeTextColor(change: Double, prevClose: Double, textView: TextView) {
        when {
            change > prevClose -> textView.setTextColor(
                QuoteUtils.resolveAttrValue(
                    mContext,
                    R.color.color_zhang
                )
            )

            change < prevClose -> textView.setTextColor(
                QuoteUtils.resolveAttrValue(
                    mContext,
                    R.color.color_die
                )
            )

            else -> textView.setTextColor(
                QuoteUtils.resolveAttrValue(
                    mContext,
                    R.color.color_afb0
                )
            )
        }
    }

    // 宿主页面需实现 SortSelectListener
    val sortSelector: SortSelectListener by lazy { mContext as SortSelectListener }

    /**
     * Created lazily with no data. initView attaches it and sets its listeners, and initData fills
     * it page by page.
     */
    private val adapter: WarrantsAdapter by lazy { WarrantsAdapter(null) }
    
    /**
     * 切换排序状态并重新加载第一页
     * @param currentState 当前排序状态：0=无排序, 1=降序, 2=升序
     * @param view 排序图标ImageView
     * @param field 排序字段名
     */
    private fun applySort(currentState: Int, view: ImageView, field: String) {
        // 循环切换：无排序(0) → 降序(1) → 升序(2) → 无排序(0)
        pendingSortState = when (currentState) {
            // The else branch covers state 2 and any other value and returns to unsorted; it sets
            // the default icon itself because the icon switch below handles only 1 and 2.
            0 -> {
                sortField = field
                sortOrder = "DESC"
                1
            }
            1 -> {
                sortField = field
                sortOrder = "ASC"
                2
            }
            else -> {
                sortField = ""
                sortOrder = ""
                view.setImageResource(R.mipmap.moren)
                0
            }
        }
        
        // 根据新状态设置图标
        when (pendingSortState) {
            1 -> {
                view.setImageResource(R.mipmap.xia)
            }
            2 -> {
                view.setImageResource(R.mipmap.shang)
            }
        }
        
        // Every sort change reloads from page 1, and load-more then continues in the new order.
        page = 1
        initData()
    }
}
