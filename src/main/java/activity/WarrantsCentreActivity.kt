/*
 * Shows one underlying security's quote header above a paged, sortable list of its warrants, with
 * a debounced stock search that can replace that list or switch the underlying. `initView` reads
 * `symbol`, `market`, `securityType` and `type` from the extras. `onCreate` then wires the
 * listeners and requests page 1 of the warrants. `loadStockDetail` fills the header and sends a
 * WebSocket SUBSCRIBE, and `getWebSocketDetailsEvent` then keeps the header current from pushed
 * quotes. Column taps go through `applySort`, which resets `page` and reloads. `onPause`,
 * `onResume`, `netConnect` and `onItemClick` unsubscribe and resubscribe with topic strings built
 * from the shared `market`, `securityType` and `symbol` fields.
 */
package activity

import adapter.SearchListAdapter
import adapter.WarrantsAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.SearchStockBean
import bean.StockDetailsBean
import bean.WarrantsListBean
import bean.WebSocketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import data.ColorModeHelper.getUpDown as getMode
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import app.binding.RefreshFormBinding
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.QuoteUtils.formatFixedDigits as formatPrecision
import utils.QuoteUtils.formatTwoDecimals
import utils.QuoteUtils.getStringRes
import utils.QuoteUtils.hasPosition
import utils.QuoteUtils.plusSign
import utils.QuoteUtils.resolveAttrValue
import utils.QuoteUtils.setRichText
import utils.QuoteUtils.stripExchangePrefix
import utils.WebSocketManager
import views.LoadMoreView

//牛熊证中心
class WarrantsCentreActivity : BaseActivity<RefreshFormBinding>(), OnItemClickListener {

    /**
     * 排序
     */
    private var latestPriceSort = 0//最新价
    private var gainSort = 0//涨幅
    private var chgSort = 0//涨跌额
    private var volumeSort = 0//成交量
    private var amountSort = 0//成交额
    private var exercisePriceSort = 0//行使价
    /**
     * Tap-cycle state for the "strikePrice1" and "strikePrice2" columns (positions 7 and 8). Like
     * the other column fields it holds 0, 1 or 2, and after any header tap at most one column
     * field is nonzero.
     */
    private var strikePrice1Sort = 0
    private var strikePrice2Sort = 0
    private var callPriceSort = 0//收回价
    private var maturityDateSort = 0

    // 0没有，1降序，2升序
    private var sortState = 0
    /**
     * Set only in `loadStockDetail`, so refreshes and repeated detail loads do not resend
     * SUBSCRIBE. It is cleared on unsubscribe in `onPause` and `onItemClick`, and on reconnect in
     * `netConnect`, so the next detail load sends again.
     */
    private var subscribed = false

    /**
     * Empty means the list is unsorted; `loadWarrants` leaves out the "field" and "order"
     * parameters while these are blank, and only `applySort` changes them.
     */
    private var sortField: String = ""
    private var sortOrder: String = ""

    private var symbol: String = ""  //标的symbol
    private var market: String = ""
    /**
     * Read only in `initView`: 1 shows the header and loads its detail, while any other value only
     * sets a different title.
     */
    private var type = 1  //接口来源
    /**
     * One-based page number for the next warrants request. It advances only after a reply with a
     * non-null list, so inside the callbacks it still equals the page that was requested.
     * `applySort`, `initView` and a switch of underlying reset it to 1.
     */
    private var page = 1
    /** Incremented for each warrant list request; only the latest request's reply is applied. */
    private var warrantsRequestSeq = 0
    /**
     * Both adapters are built on first access through the `searchAdapter` and `warrantsAdapter`
     * getters declared near the end of the class.
     */
    private val searchAdapterLazy = lazy {
        SearchListAdapter(null)
    }

    private val warrantsAdapterLazy = lazy {
        WarrantsAdapter(null)
    }
    private val managerLazy = lazy {
        // Fetched with the session token at the first use of `mManager`; every SUBSCRIBE and
        // DELSUBSCRIBE goes through it.
        WebSocketManager.getInstance(UserSession.getToken())
    }
    private var securityType = 1 //产品类型
    /**
     * Decimal places for pushed quotes; it stays 2 until a detail reply supplies the security's
     * own precision.
     */
    private var mPrecision: Int = 2
    /**
     * Posts `symbol`, `market` and `securityType`, and on success fills the header from the
     * reply's detail. Both outcomes end the pull-to-refresh, because the refresh listener calls
     * this method. A null detail changes nothing else.
     */
    private fun loadStockDetail() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)

        ApiClient.initApiService(this).getStockDetail(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<StockDetailsBean>(this) {
                override fun onSuccess(stockDetailsBean: StockDetailsBean) {
                    bindingView.refreshLayout.finishRefresh()
                    val detailsBean = stockDetailsBean.detail
                    detailsBean?.let { info ->
                        setRichText(bindingView.boldLabelOne, info.name)
                        setRichText(bindingView.boldCode, info.symbol)
                        //价格
                        setRichText(bindingView.boldLabelTwo, formatPrecision(info.latestPrice, info.precision))
                        setRichText(
                            bindingView.boldName,
                            plusSign(info.chg) + formatPrecision(info.chg, info.precision)
                        )
                        setRichText(
                            bindingView.boldPrice,
                            plusSign(info.gain) + formatTwoDecimals(info.gain * 100).toString() + "%"
                        )

                        // `market` and `securityType` are overwritten with the server's values, so
                        // later topic strings and navigation use them. `symbol` is kept as it was
                        // requested.
                        market = info.market
                        securityType = info.securityType
                        mPrecision = info.precision
                        setChangeColor(info.gain, bindingView.boldLabelTwo)
                        setChangeColor(info.gain, bindingView.boldName)
                        setChangeColor(info.gain, bindingView.boldPrice)

                        if (hasPosition(market)) {
                            if (!subscribed) {
                                // Topic format is market|securityType|Q|symbol without its
                                // exchange prefix. DELSUBSCRIBE in `onPause` and `onItemClick`
                                // rebuilds the same string from these fields, so they must not
                                // change before the old topic is dropped.
                                mManager.send("SUBSCRIBE", market + "|" + securityType + "|Q|" + stripExchangePrefix(symbol), 1)
                                subscribed = true
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Requests one page of 20 warrants for `symbol`, adding the sort field and order only when
     * they are set.
     */
    private fun loadWarrants(){
        val params = JSONObject()
        params.put("symbol", symbol)
        if (sortField.isNotBlank()) {
            params.put("field", sortField)
        }
        if (sortOrder.isNotBlank()) {
            params.put("order", sortOrder)
        }
        params.put("page", page)
        params.put("pageSize", 20)
        // Each call takes a new number; a reply whose number is no longer the latest is ignored.
        // For example, two quick sort taps start requests 5 and 6. If 5 answers last it is
        // dropped, so it can neither overwrite the newer order nor advance `page` a second time.
        val requestSeq = ++warrantsRequestSeq

        ApiClient.initApiService(this).getTurbineWarrants(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<WarrantsListBean>(this) {
                override fun onError(e: Throwable) {
                    if (requestSeq != warrantsRequestSeq) return
                    // Because `page` advances only on success, `page` above 1 here means a
                    // load-more call failed; a first-page failure ends the refresh in its failed
                    // state instead.
                    if (page > 1) {
                        warrantsAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        bindingView.refreshLayout.finishRefresh(false)
                    }
                }

                override fun onSuccess(listBean: WarrantsListBean) {
                    if (requestSeq != warrantsRequestSeq) return
                    // A null list leaves the adapter and `page` unchanged.
                    listBean.list?.let { list ->
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh()
                            if (list.isEmpty()) {
                                bindingView.warrantsList.showEmpty()
                            } else {
                                // The adapter is set again on the list view for a non-empty first
                                // page, after `showEmpty` may have been used on an earlier reply.
                                bindingView.warrantsList.setAdapter(warrantsAdapter)
                            }
                            warrantsAdapter.setNewInstance(list.toMutableList())
                        } else {
                            // An empty later page tells the load-more module that the end was
                            // reached; a non-empty one is appended.
                            if (list.isEmpty()) {
                                warrantsAdapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                warrantsAdapter.addData(list)
                                warrantsAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // Runs for every non-null reply, empty ones included.
                        page++
                    }
                }
            })
    }

    /**
     * Registers all user input: header tap to details, the repurposed header icon to a help page,
     * item clicks on both adapters, the search box, and column header taps.
     */
    private fun bindListeners() {
        bindingView.layoutRelative.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }

        bindingView.baseHead.backIcon.setOnClickListener {
            val bundle = Bundle()
            // Token, language and theme are appended as query parameters to the page URL.
            bundle.putString("url", ApiClient.baseUrl + "app_page/explain.html?pageId=33&token" + "=" + UserSession.getToken() + "&lang" + "=" + LanguageManager.getLanguage() + "&platform" + "=android&bg" + "=" + ThemeSettings.getTheme())
            baseStartActivity(WebViewActivity::class.java, bundle, false)
        }

        warrantsAdapter.setOnItemClickListener(this)

        searchAdapter.setOnItemClickListener(this)
        // Debounces the search: each edit first removes the pending `searchRunnable`, then reposts
        // it 300 ms later. Typing "700" quickly therefore sends a single search 300 ms after the
        // last key. Clearing the box cancels any pending search and shows the warrants list again.
        bindingView.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                handler.removeCallbacks(searchRunnable)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(bindingView.inputEdit.text.toString())) {
                    handler.postDelayed(searchRunnable, 300)
                } else {
                    bindingView.recyclerMain.visibility = GONE
                    bindingView.warrantsList.visibility = VISIBLE
                }

            }
        })

        // `position` is the tapped column, 1 to 10; other values are ignored. Each branch zeroes
        // every other column, so moving to a new column starts that column again from state 0.
        bindingView.warrantsList.setOnClickListenerRv { icon, position ->
            when(position){
                1 -> {
                    gainSort = 0
                    chgSort = 0
                    amountSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    // `applySort` leaves the next state in `this.sortState`, which is then copied
                    // into this column's field. The assignment must come after the call.
                    applySort(latestPriceSort, icon, "latestPrice")
                    latestPriceSort = sortState
                }
                2 -> {
                    latestPriceSort = 0
                    chgSort = 0
                    amountSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(gainSort, icon, "gain")
                    gainSort = sortState
                }
                3 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    amountSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(chgSort, icon, "chg")
                    chgSort = sortState
                }
                4 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(volumeSort, icon, "volume")
                    volumeSort = sortState
                }
                5 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(amountSort, icon, "amount")
                    amountSort = sortState
                }
                6 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(exercisePriceSort, icon, "exercisePrice")
                    exercisePriceSort = sortState
                }
                7 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(strikePrice1Sort, icon, "strikePrice1")
                    strikePrice1Sort = sortState
                }
                8 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    callPriceSort = 0
                    maturityDateSort = 0
                    applySort(strikePrice2Sort, icon, "strikePrice2")
                    strikePrice2Sort = sortState
                }
                9 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    maturityDateSort = 0
                    applySort(callPriceSort, icon, "callPrice")
                    callPriceSort = sortState
                }
                10 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    exercisePriceSort = 0
                    strikePrice1Sort = 0
                    strikePrice2Sort = 0
                    callPriceSort = 0
                    applySort(maturityDateSort, icon, "maturityDate")
                    maturityDateSort = sortState
                }
            }
        }

    }

    /**
     * Cycles the given column state 0 → 1 (DESC), 1 → 2 (ASC) and 2 → 0 (unsorted, field and order
     * cleared), updating the icon each time. Tapping "gain" three times from 0 therefore gives
     * DESC, ASC, then no sort. The parameter shadows the field of the same name, so the field is
     * written through `this`.
     */
    private fun applySort(sortState: Int, view: ImageView, field: String) {
        this.sortState = sortState
        when (this.sortState) {
            0 -> {
                this.sortState = 1
                sortField = field
                sortOrder = "DESC"
                view.setImageResource(R.mipmap.xia)
            }
            1 -> {
                this.sortState = 2
                sortField = field
                sortOrder = "ASC"
                view.setImageResource(R.mipmap.shang)
            }
            else -> {
                this.sortState = 0
                sortField = ""
                sortOrder = ""
                view.setImageResource(R.mipmap.moren)
            }
        }
        // Reset to 1 so the reply replaces the list through the first-page branch instead of being
        // appended.
        page = 1
        loadWarrants()
    }

    private fun initView() {
        page = 1
        val bundle = intentExtras
        symbol = bundle.getString("symbol") ?: "HSI"//获取标的股 个股
        market = bundle.getString("market") ?: "HKEX"
        // `securityType` falls back to 2 when absent; `type` falls back to 0, which takes the
        // non-1 branch below.
        securityType = bundle.getInt("securityType", 2)
        type = bundle.getInt("type")
        if (type == 1){
            bindingView.baseHead.titleText.setText(getStringRes(this, R.string.s_xglz))
            bindingView.recyclerMain.visibility = GONE
            bindingView.layoutRelative.visibility = VISIBLE
            bindingView.warrantsList.visibility = VISIBLE
            loadStockDetail()
        }else{
            bindingView.baseHead.titleText.setText(getStringRes(this, R.string.s_qblz))
        }
        bindingView.baseHead.frameContainer.setOnClickListener { v -> finish() }
        bindingView.baseHead.backIcon.visibility = VISIBLE
        // The header's right-hand icon is made visible with a new image; its click opens the help
        // page set up in `bindListeners`.
        bindingView.baseHead.backIcon.setImageResource(R.mipmap.icon_smb)

        bindingView.warrantsList.setAdapter(warrantsAdapter)

        // Without a login a notice is shown and no load-more listener is registered, so only the
        // first page is ever fetched.
        if (!isLogin) {//没有登录
            bindingView.extraText.visibility = VISIBLE
            bindingView.extraText.text = getStringRes(this, R.string.s_gjsgd)
        } else {
            warrantsAdapter.loadMoreModule.loadMoreView = LoadMoreView()
            warrantsAdapter.loadMoreModule.setOnLoadMoreListener { loadWarrants() }
        }

        bindingView.recyclerMain.layoutManager = LinearLayoutManager(this)
        QuoteUtils.configureRecyclerView(bindingView.recyclerMain)
        bindingView.recyclerMain.adapter = searchAdapter

        // Pull-to-refresh reloads only the header detail, and only while the header is visible.
        // Otherwise it ends at once; the warrants list is not reloaded here.
        bindingView.refreshLayout.setOnRefreshListener {
            if (bindingView.layoutRelative.visibility == VISIBLE){
                loadStockDetail()
            }else{
                bindingView.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Compares the touch point with the `EditText`'s window bounds using strict inequalities, so a
     * touch exactly on an edge counts as outside. A focused view that is not an `EditText`, or no
     * focused view at all, returns false, and the keyboard stays as it is.
     */
    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view is EditText) {
            // 获取EditText在窗口中的坐标
            val outLocation = IntArray(2)
            view.getLocationInWindow(outLocation)

            // 获取EditText的边界
            val left = outLocation[0]
            val top = outLocation[1]
            val right = left + view.width
            val bottom = top + view.height

            // 判断触摸点是否在EditText的边界内
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    /**
     * The sign picks the text color and also sets the shared `imageTwo` indicator. Which of its
     * two images is used for a rise or a fall depends on whether `getMode()` returns 0. Zero uses
     * the third color and hides the indicator.
     */
    private fun setChangeColor(changePercent: Double, textView: TextView) {
        if (changePercent > 0) {
            textView.setTextColor(resolveAttrValue(this@WarrantsCentreActivity, R.color.color_zhang))
            bindingView.imageTwo.setImageResource(if (getMode() == 0) R.mipmap.icon_hz else R.mipmap.icon_lz)
            bindingView.imageTwo.visibility = VISIBLE
        } else if (changePercent < 0) {//跌
            textView.setTextColor(resolveAttrValue(this@WarrantsCentreActivity, R.color.color_die))
            bindingView.imageTwo.setImageResource(if (getMode() == 0) R.mipmap.icon_ld else R.mipmap.icon_hd)
            bindingView.imageTwo.visibility = VISIBLE
        } else {
            textView.setTextColor(resolveAttrValue(this@WarrantsCentreActivity, R.color.color_afb0))
            bindingView.imageTwo.visibility = GONE
        }
    }

    /**
     * Checks only `ACTION_DOWN`, and always hands the event on, so normal touch handling is
     * unaffected.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 当用户按下时触发事件
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // 检查点击的位置是否在输入框内
            if (isTouchOutsideEditText(v, ev)) {
                // 如果不在输入框内，则隐藏键盘
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)

    }

    /**
     * EventBus's default thread mode delivers on the posting thread, hence the `runOnUiThread`.
     * Events for any other symbol or market are ignored.
     */
    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent){

        if (symbol == event.mWebSocketBean.symbol && market == event.mWebSocketBean.market){
            val webSocketBean: WebSocketBean = event.mWebSocketBean
            if (isFinishing) return
            runOnUiThread {
                setRichText(bindingView.boldLabelTwo, formatPrecision(webSocketBean.latestPrice, mPrecision))
                // The change is rounded to `mPrecision` as a string and parsed back before use.
                // For example, latest 10.25, close 10.00 and precision 2 give "0.25", then 0.25.
                // The ratio is 0.25 / 10.00 = 0.025, and 2.5 is passed to `formatTwoDecimals` for
                // the percent label.
                val difference = formatPrecision(webSocketBean.latestPrice - webSocketBean.close, mPrecision)
                val differenceResult = difference.toDouble()
                val prefix = plusSign(differenceResult)
                setRichText(bindingView.boldName, prefix + formatPrecision(differenceResult, mPrecision))
                var dividedResult = 0.0
                // A zero close skips the division; the label is fixed at "0.00%", and
                // `dividedResult` stays 0, so the colors go neutral and the indicator is hidden.
                if (webSocketBean.close != 0.0){
                    dividedResult = differenceResult / webSocketBean.close
                    setRichText(bindingView.boldPrice, plusSign(dividedResult) + formatTwoDecimals(dividedResult * 100).toString() + "%")
                }else{
                    setRichText(bindingView.boldPrice,"0.00%")
                }

                setChangeColor(dividedResult, bindingView.boldLabelTwo)
                setChangeColor(dividedResult,bindingView.boldName)
                setChangeColor(dividedResult,bindingView.boldPrice)
            }

        }
    }

    private val searchAdapter:SearchListAdapter get() = searchAdapterLazy.value
    private val warrantsAdapter:WarrantsAdapter get() = warrantsAdapterLazy.value
    private val mManager get() = managerLazy.value

    /**
     * Main-thread handler used only to post and cancel the debounced search.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reads the box when it runs rather than when posted, so it always searches the latest text.
     */
    private val searchRunnable: Runnable = Runnable { searchStock(bindingView.inputEdit.text.toString()) }

    /**
     * Searches by keyword with a fixed "instrument" filter. Matches replace the warrants list in
     * `recyclerMain`; no matches hide the results and show the warrants list. Errors are ignored.
     */
    fun searchStock(keyword: String) {
        val params = JSONObject()
        params.put("keyword", keyword)
        params.put("instrument", "HKEX|1|")
        ApiClient.initApiService(this).searchStock(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<SearchStockBean>(this@WarrantsCentreActivity) {
                override fun onSuccess(stockBean: SearchStockBean) {
                    if (stockBean.list.size == 0){
                        bindingView.recyclerMain.visibility = GONE
                        // Both branches leave `layoutRelative` as it already was.
                        if (bindingView.layoutRelative.visibility == VISIBLE){
                            bindingView.layoutRelative.visibility = VISIBLE
                        }else{
                            bindingView.layoutRelative.visibility = GONE
                        }

                        bindingView.warrantsList.visibility = VISIBLE
                    }else{
                        bindingView.recyclerMain.visibility = VISIBLE
                        bindingView.warrantsList.visibility = GONE
                    }
                    searchAdapter.setNewInstance(stockBean.list)
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * A status of 1 clears `subscribed` before reloading, so the detail reply sends SUBSCRIBE
     * again on the new connection. A null event is ignored.
     */
    @Subscribe
    fun netConnect(netWorkStatusEvent: NetWorkStatusEvent?) {
        if (netWorkStatusEvent != null && netWorkStatusEvent.status == 1) {
            subscribed = false
            loadStockDetail()
        }
    }

    /**
     * `initView` runs first so `symbol`, `page` and the adapters' settings are in place before the
     * listeners are bound and page 1 is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_warrants_center)
        initView()
        bindListeners()

        loadWarrants()
    }
    /**
     * Shared by both adapters. A search result whose `securityType` is 11, 12 or 13 opens its
     * details page; any other result becomes the new underlying. A warrant opens its own details
     * page.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchListAdapter){
            val data = adapter.data
            if (data[position].securityType == 11 || data[position].securityType == 12 || data[position].securityType == 13) {
                val bundle = Bundle()
                bundle.putString("symbol", data[position].symbol)
                bundle.putString("market", data[position].market)
                bundle.putInt("securityType", data[position].securityType)
                baseStartActivity(StockDetailsActivity::class.java, bundle, false)
            } else {
                if (hasPosition(market)){
                    if (!TextUtils.isEmpty(market)) {
                        // Sent while `market`, `securityType` and `symbol` still hold the old
                        // underlying's values, so the topic matches the one subscribed. The fields
                        // are reassigned only afterwards.
                        mManager.send("DELSUBSCRIBE", market + "|" + securityType + "|Q|" + stripExchangePrefix(symbol), 1)
                        subscribed = false
                    }
                }

                bindingView.recyclerMain.visibility = GONE

                bindingView.layoutRelative.visibility = VISIBLE
                bindingView.warrantsList.visibility = VISIBLE
                // The header shows the picked name and code at once; the detail reply then
                // overwrites them with server values and resubscribes, since `subscribed` is
                // false.
                setRichText(bindingView.boldLabelOne, data[position].name)
                setRichText(bindingView.boldCode, data[position].symbol)
                symbol = data[position].symbol
                market = data[position].market
                securityType = data[position].securityType
                loadStockDetail()
                page = 1
                loadWarrants()
            }

        }else if (adapter is WarrantsAdapter){
            val data = adapter.data
            val bundle = Bundle()
            bundle.putString("symbol", data[position].symbol)
            bundle.putString("market", data[position].market)
            bundle.putInt("securityType", data[position].securityType)
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }

    }

    /**
     * Drops the quote topic while the screen is in the background, but only when
     * `hasPosition(market)` is true, and clears `subscribed` to match.
     */
    override fun onPause() {
        super.onPause()
        if (!hasPosition(market)) return
        mManager.send("DELSUBSCRIBE", market + "|" + securityType + "|Q|" + stripExchangePrefix(symbol), 1)
        subscribed = false

    }

    /**
     * Reloads the header detail when it is visible, then sends SUBSCRIBE directly when
     * `hasPosition(market)` is true. This send neither checks nor sets `subscribed`.
     */
    override fun onResume() {
        super.onResume()

        setHeaderColor(bindingView.headerClassic)
        if (bindingView.layoutRelative.visibility == VISIBLE){
            loadStockDetail()
        }

        if (!hasPosition(market)) return
        mManager.send("SUBSCRIBE", market + "|" + securityType + "|Q|" + stripExchangePrefix(symbol), 1)

    }
}
