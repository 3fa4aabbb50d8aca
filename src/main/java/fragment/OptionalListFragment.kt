/*
 * Shows the user's watchlist in a pull-to-refresh list, loading it from the server and keeping it
 * live with quote ticks from a WebSocket. Each load rebuilds a subscription string, caches it
 * under "webSocketOption", and asks the handler to subscribe once the socket is connected,
 * retrying every 5 seconds until it is. Pausing sends DELSUBSCRIBE with the same cached string and
 * clears the subscribed flag, so the load on resume subscribes again. Ticks arrive on a background
 * thread and are merged into copied rows under the fragment's lock. The result is handed to the UI
 * thread through the pending field.
 */
package fragment

import activity.LoginActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import adapter.OptionalListAdapter

import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import base.BaseFragment

import bean.OptionalListBean
import bean.WebSocketBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.prinono.eurasian.R
import com.scwang.smart.refresh.header.ClassicsHeader

import event.NetWorkStatusEvent
import event.WebSocketOptionEvent

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import data.LanguageManager
import data.ThemeSettings
import data.UserSession

import com.alibaba.fastjson.JSONObject

import storage.CacheStore

import utils.OptionalListDiffCallback
import utils.QuoteUtils
import utils.WeakHandler
import utils.WebSocketManager
import utils.WrapContentLinearLayoutManager
import utils.LogUtils

import app.binding.RefreshHeaderBinding

/**
 * The fragment itself is the click listener for the header views, the empty view and each row's
 * child view with id click.
 */
class OptionalListFragment : BaseFragment<RefreshHeaderBinding>(), View.OnClickListener, OnItemChildClickListener {

    /**
     * Set once SUBSCRIBE has been sent, and cleared on pause and on network recovery; while it is
     * false, a successful load with a non-blank string schedules a subscription.
     */
    private var subscribed = false


    /**
     * Sort cycle for the price column: 0 none, 1 descending, 2 ascending; choosing the other
     * column resets it to 0.
     */
    private var priceSortState = 0
    private var gainSortState = 0
    /**
     * Read from the "type" argument; 0 shows and caches the full list, 1 filters the cached list
     * to HKEX rows.
     */
    private var listType = 0
    private var handler: WeakHandler? = null
    /**
     * Created on first use with the token held at that moment.
     */
    private val mManager: WebSocketManager by lazy { WebSocketManager.getInstance(UserSession.getToken()) }
    private val adapter: OptionalListAdapter by lazy { OptionalListAdapter(null) }

    /**
     * Empty when no sort is active; both are sent to the server as they stand.
     */
    private var sortField = ""
    private var sortOrder = ""
    /**
     * Adapter position of the first visible row; quote ticks only update rows from here to ten
     * beyond.
     */
    private var scrollOffset = 0

    /** The list a quote tick last handed to the UI thread, until it is shown. */
    private var pending: MutableList<OptionalListBean.ListBean>? = null


    /**
     * Change animations are turned off so rows whose prices change in place are not cross-faded on
     * every tick. The cast fails if the list has no SimpleItemAnimator.
     */
    private fun configureRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            getItemAnimator()?.setAddDuration(200)
            getItemAnimator()?.setChangeDuration(200)
            getItemAnimator()?.setMoveDuration(200)
            getItemAnimator()?.setRemoveDuration(200)
            (getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_optionallist
    }

    override fun initData() {
    }


    /**
     * The handler is bound to the looper of the thread constructing the fragment and fails if that
     * thread has none. Message 2 runs a subscription check and message 3 reloads the list.
     */
    init {
        handler = WeakHandler(Looper.myLooper()!!) { msg: Message ->
            when (msg.what) {
                2 -> {
                    checkWebSocketSubscription()
                }
                3 -> {
                    loadOptionalList(true)
                }
            }
            false
        }
    }

    /**
     * Dropping any queued message 2 first keeps at most one retry pending. When connected with a
     * non-blank cached string, it subscribes and sets the flag. Otherwise it calls reconnect if
     * the socket is not already connecting, or disconnect if it is, and tries again 5000 ms later.
     */
    private fun checkWebSocketSubscription() {
        handler?.removeMessages(2)
        if (mManager.state == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
            LogUtils.logDebug("----webSocket：已连接")
            val webSocketOption = CacheStore.get("webSocketOption", "") as String
            if (!webSocketOption.isBlank()) {
                mManager.send("SUBSCRIBE", CacheStore.getString("webSocketOption") as String, 0)
                subscribed = true
            }
        } else {
            LogUtils.logError("----webSocket:未连接，延迟订阅")
            if (mManager.state!=WebSocketManager.ConnectState.CONNECTING){
                mManager.reconnect()
            } else {
                mManager.disconnect()
            }
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    /**
     * The refresh flag is not read. Queued subscription checks and reloads are cancelled because
     * this load schedules its own check on success.
     */
    private fun loadOptionalList(refreshMsg: Boolean) {
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        val lists = adapter.data
        // While a logged-in user's list is still empty, the rows cached by the last full load are
        // shown at once, so the screen is not blank until the request returns.
        if (isLogin) {
            if (lists.size == 0) {
                val data = UserSession.getOptionList()
                if (listType == 0) {
                    adapter.setNewInstance(data.toMutableList())
                } else {
                    val lists: MutableList<OptionalListBean.ListBean> =
                        ArrayList<OptionalListBean.ListBean>()
                    for (i in data.indices) {
                        if (listType == 1 && "HKEX" == data[i].market) {
                            lists.add(data[i])
                        }
                    }
                    adapter.setNewInstance(lists)
                }
            }
        }

        // The request always asks for type HK, with empty sort and field when no column sort is
        // active.
        val params = JSONObject()
        params.put("type", "HK")
        params.put("sort", if (TextUtils.isEmpty(sortOrder)) "" else sortOrder)
        params.put("field", if (TextUtils.isEmpty(sortField)) "" else sortField)
        ApiClient.initApiService(mContext).getOptionalList(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<OptionalListBean>(mContext) {
                override fun onSuccess(t: OptionalListBean) {
                    bindView.refreshLayout.finishRefresh(true)
                    // Ticks build on the loaded rows from now on, not on a list from before the load.
                    synchronized(this@OptionalListFragment) {
                        adapter.setNewInstance(t.list)
                        pending = null
                    }
                    // A tick's update still being worked out from the rows before this load is dropped.
                    adapter.getDiffer().submitList(t.list)
                    // Builds one market|securityType|Q|symbol entry per row, joined by commas. For
                    // example, rows (HKEX, 1, a) and (X, 2, b) give "HKEX|1|Q|a,X|2|Q|b", with
                    // each symbol first passed through stripExchangePrefix. HKEX rows are left out
                    // when QuoteUtils.hasPosition("HKEX") is false.
                    val sb = StringBuilder()
                    for (i in t.list.indices) {
                        //过滤掉不支持港股通的
                        if (t.list[i].market == "HKEX" && !QuoteUtils.hasPosition("HKEX")) {
                            continue
                        }
                        val securityType = t.list[i].securityType
                        if (t.list.size - 1 == i) {
                            sb.append(t.list[i].market).append("|")
                                .append(securityType).append("|Q|")
                                .append(QuoteUtils.stripExchangePrefix(t.list[i].symbol))
                        } else {
                            sb.append(t.list[i].market).append("|")
                                .append(securityType).append("|Q|")
                                .append(
                                    QuoteUtils.stripExchangePrefix(
                                        t.list[i].symbol
                                    )
                                ).append(",")
                        }
                    }
                    // An empty list clears the cached string, so neither the subscription check
                    // nor onPause sends anything.
                    if (t.list.size == 0) {
                        CacheStore.put("webSocketOption", "")
                    } else {
                        CacheStore.put("webSocketOption", sb.toString())
                    }
                    // The 100 ms delay lets the handler perform the subscription, which also lets
                    // it retry if the socket is not yet connected.
                    if (!subscribed && isShow) {
                        val trim = sb.toString()
                        if (!trim.isBlank()) {
                            handler?.sendEmptyMessageDelayed(2, 100)
                        }
                    }

                    // Only the unfiltered list is cached, because filtered types rebuild their
                    // view from it.
                    if (listType == 0) {
                        UserSession.setOptionList(t.list)
                    }
                }

                // Clearing the cached string on failure means the next pause sends no DELSUBSCRIBE
                // for the previous list.
                override fun onFailure(e: Throwable?) {
                    CacheStore.put("webSocketOption", "")
                    bindView.refreshLayout.finishRefresh(true)
                }
            })
    }

    override fun initView() {
        // The empty view carries the tianjia button, which leads to search or login.
        listType = getArgumentBundle().getInt("type")
        val inflate = View.inflate(mContext, R.layout.optional_empty1, null)
        bindView.titleText.setOnClickListener(this)

        bindView.recyclerView.let { configureRecyclerView(it) }

        bindView.recyclerView.setLayoutManager(WrapContentLinearLayoutManager(mContext))

        inflate.findViewById<View>(R.id.tianjia).setOnClickListener(this)
        adapter.setDiffCallback(OptionalListDiffCallback())
        bindView.recyclerView.setAdapter(adapter)
        adapter.setEmptyView(inflate)
        adapter.addChildClickViewIds(R.id.click)
        adapter.setOnItemChildClickListener(this)

        //读取recyclerview滑动时条目的index
        bindView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.childCount > 0) {
                    //获取第一个可见view的位置
                    val topPosition =
                        recyclerView.getChildAt(0).getLayoutParams() as RecyclerView.LayoutParams
                    scrollOffset = topPosition.absoluteAdapterPosition
                }
            }
        })



        bindView.rightLayout.setOnClickListener(this)

        bindView.leftLayout.setOnClickListener(this)

        //没有加载更多功能
        bindView.refreshLayout.setEnableLoadMore(false)
        // A pull-to-refresh reloads with the current sort.
        bindView.refreshLayout.setOnRefreshListener {
            loadOptionalList(
                false
            )
        }
    }

    /**
     * When the network comes back while the fragment is shown, the flag is reset so the reload
     * subscribes again over the new connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(statusEvent: NetWorkStatusEvent?) {
        if (statusEvent != null && isShow) {
            if (statusEvent.status == 1) {
                //有网时 刷新数据
                subscribed = false
                loadOptionalList(false)
            }
        }
    }


    /**
     * The two sort branches share one field pair, so only one column sort is active at a time.
     * Each press moves that column through none, descending and ascending, resets the other
     * column's state and icon, and reloads from the server.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.mianze -> {
                val bundle = Bundle()
                // The page URL carries the current language and theme as query parameters.
                bundle.putString(
                    "url",
                    ApiClient.baseUrl + "app_page/explain.html?pageId=6&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                startActivity(WebViewActivity::class.java, bundle)
            }
            R.id.tianjia -> if (isLogin) {
                startActivity(SearchActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
            R.id.zxj_layout -> {
                gainSortState = 0
                bindView.leftIcon.setImageResource(R.mipmap.moren)
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.rightIcon.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.rightIcon.setImageResource(R.mipmap.shang)
                    }
                    2 -> {
                        priceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.rightIcon.setImageResource(R.mipmap.moren)
                    }
                }
                loadOptionalList(false)
            }
            R.id.zdf_layout -> {
                priceSortState = 0
                bindView.rightIcon.setImageResource(R.mipmap.moren)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.leftIcon.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.leftIcon.setImageResource(R.mipmap.shang)
                    }
                    2 -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.leftIcon.setImageResource(R.mipmap.moren)
                    }
                }
                loadOptionalList(false)
            }
        }
    }

    /**
     * Removing every queued message and dropping the handler turns later handler calls into
     * no-ops, so no retry or reload runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mManager.setReconnectDelay(1)
    }

    /**
     * The row comes from this fragment's own adapter, not the adapter parameter, and its symbol,
     * market and securityType are passed to the details screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: OptionalListBean.ListBean = this.adapter.getItem(position)

        val bundle = Bundle()
        val securityType = item.securityType
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putInt("securityType", securityType)
        startActivity(
            StockDetailsActivity::class.java,
            bundle
        )
    }

    /**
     * Pending retries and reloads are dropped and the flag is cleared before unsubscribing, so a
     * queued check can't subscribe again after the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        subscribed = false
        if (!(CacheStore.get("webSocketOption", "") as String).isBlank()) {
            mManager.send("DELSUBSCRIBE", CacheStore.getString("webSocketOption") as String, 0)
        }
    }

    /**
     * Every resume reloads the list, and that load brings back the subscription removed in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        val header: ClassicsHeader = bindView.header
        setHeaderColor(mContext, header)

        loadOptionalList(false)
    }

    /**
     * Quote ticks arrive on a background thread, so the adapter is never touched directly here;
     * the new list is handed to the UI thread at the end. Ticks are taken one at a time, each
     * building on the list the previous one handed on until that list is shown, so a tick for
     * another row that comes in the meantime does not undo it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Synchronized
    fun setStateColor(event: WebSocketOptionEvent) {
        // A tick is ignored entirely when any row's latest price already equals the tick's latest
        // price.
        var isAdd = true
        val mWebSocketBean: WebSocketBean = event.mWebSocketBean
        // A list handed to the UI thread but not yet shown is used in place of the adapter's rows,
        // so this tick keeps that earlier change.
        val lists = pending ?: adapter.data
        for (i in lists.indices) {
            //价格相同则过滤
            if (mWebSocketBean.latestPrice == lists[i].latestPrice) {
                isAdd = false
                break
            }
        }

        if (isAdd) {
            // Every row is copied, never changed in place, so the differ can compare old rows
            // against new ones. Each copy's oldPrice holds the previous latest price.
            val newData =
                ArrayList<OptionalListBean.ListBean>()
            for (i in lists.indices) {
                val bean = OptionalListBean.ListBean()
                bean.latestPrice = lists[i].latestPrice
                bean.market = lists[i].market
                bean.gain = lists[i].gain
                bean.symbol = lists[i].symbol
                bean.precision = lists[i].precision
                bean.name = lists[i].name
                bean.securityType = lists[i].securityType
                bean.timeLine = lists[i].timeLine
                bean.oldPrice = lists[i].latestPrice
                bean.biddingGain = lists[i].biddingGain
                bean.biddingPrice = lists[i].biddingPrice
                bean.biddingAmount = lists[i].biddingAmount
                bean.marketStatus = lists[i].marketStatus
                bean.isSupportFinance = lists[i].isSupportFinance
                bean.isSupportShort = lists[i].isSupportShort
                bean.isWarning = lists[i].isWarning
                newData.add(bean)
            }
            if (lists.isEmpty()) {
                return
            }
            for (i in lists.indices) {
                // Only rows within the window starting at scrollOffset are matched. For example,
                // with scrollOffset 5, rows 5 to 15 are checked.
                if (i >= scrollOffset && i <= scrollOffset + 10) {
                    if (QuoteUtils.stripExchangePrefix(newData[i].symbol) == mWebSocketBean.symbol) {
                        if (newData[i].market == mWebSocketBean.market) {
                            newData[i].biddingPrice = mWebSocketBean.biddingPrice
                            newData[i].biddingGain = mWebSocketBean.biddingGain
                            newData[i].biddingAmount = mWebSocketBean.biddingAmount
                            // On a match, the bidding fields are always copied. A price change
                            // updates latestPrice, sets is_bh, sets is_duo or is_di by direction,
                            // and recomputes gain as (latest minus close) over close: latest 11
                            // and close 10 give 0.1. When close is 0, gain keeps its previous
                            // value. An unchanged price only clears is_bh.
                            if (newData[i].latestPrice < mWebSocketBean.latestPrice) {
                                newData[i].latestPrice = mWebSocketBean.latestPrice
                                if (mWebSocketBean.close != 0.0) {
                                    newData[i].gain =
                                        (mWebSocketBean.latestPrice - mWebSocketBean.close) / mWebSocketBean.close
                                }
                                newData[i].is_bh = true
                                newData[i].is_duo = true
                                newData[i].is_di = false
                                break
                            } else if (newData[i].latestPrice > mWebSocketBean.latestPrice) {
                                newData[i].latestPrice = mWebSocketBean.latestPrice
                                if (mWebSocketBean.close != 0.0) {
                                    newData[i].gain =
                                        (mWebSocketBean.latestPrice - mWebSocketBean.close) / mWebSocketBean.close
                                }
                                newData[i].is_bh = true
                                newData[i].is_di = true
                                newData[i].is_duo = false
                                break
                            } else {
                                newData[i].is_bh = false
                                break
                            }
                        }
                    }
                }
            }
            // Once a list is stored here, later ticks build on it until it has been shown.
            pending = newData
            // A list that a load or a later tick has replaced is not shown (the later tick holds its change too).
            activity?.runOnUiThread { if (synchronized(this) { pending === newData }) adapter.setDiffNewData(newData) { synchronized(this) { if (pending === newData) pending = null } } }
        }
    }
}
