/*
 * Shows the broker queue for one security as two lists, with buy-side rows in the first
 * RecyclerView and sell-side rows in the second. Each price level row (ItemQueueBean(0)) is
 * followed by its broker rows (ItemQueueBean(1)). On resume it loads the depth book over REST into
 * askList and bidList. For HKEX it then loads the broker queue, builds both lists and subscribes
 * to socket pushes. EventBus pushes replace the depth lists and the queue rows, throttled to 200
 * ms. WeakHandler messages drive subscription retries, deferred depth rebinds and trailing depth
 * events, and onPause sends the unsubscribe.
 */
package activity

import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.RecyclerListBinding
import base.BaseActivity
import bean.ItemQueueBean
import bean.JJDLBean
import bean.WDBean
import storage.CacheStore
import com.prinono.eurasian.R
import data.LanguageManager
import data.UserSession
import event.WebSocketPankouEvent
import com.alibaba.fastjson.JSONObject
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.ItemQueueDiffCallback
import utils.LogUtils
import utils.QuoteUtils
import utils.WeakHandler
import utils.WebSocketManager
import utils.WrapContentLinearLayoutManager

/**
 * The screen's state lives on the UI thread, apart from the throttle fields, which EventBus
 * handlers update before switching threads.
 */
class MaiPanActivity : BaseActivity<RecyclerListBinding>() {
    /**
     * Resolved on first use with the token current at that moment.
     */
    private val manager: WebSocketManager by lazy { WebSocketManager.getInstance(UserSession.getToken()) }
    private var securityType = 0
    private var symbol: String? = ""
    private var market: String? = ""
    /**
     * Depth levels from REST or socket pushes; a queue level n reads its price and count from
     * index n - 1 of these lists.
     */
    private val askList: MutableList<WDBean.ItemBean> = ArrayList()
    private val bidList: MutableList<WDBean.ItemBean> = ArrayList()


    /**
     * Created in init and nulled in onDestroy, so the handler?. calls made after destruction do
     * nothing.
     */
    private var handler: WeakHandler? = null
    /**
     * True once SUBSCRIBE has been sent; onPause resets it so the next resume's queue fetch
     * subscribes again.
     */
    private var isConn = false

    /**
     * Loaded together from CacheStore by translateBrokerName the first time it is called.
     */
    private var brokerEnMap: Map<String, String>? = null
    private var brokerZhMap: Map<String, String>? = null
    private var brokerTcMap: Map<String, String>? = null

    /**
     * Row counts of the buy and sell lists after padding; later queue pushes pad their lists back
     * up to these counts.
     */
    private var buyCount = 0
    private var sellCount = 0
    /**
     * Times of the last accepted queue and depth pushes, used for the 200 ms throttles.
     */
    private var lastQueueTime = 0L
    private var lastPankouTime = 0L
    /**
     * Newest depth push held back by the throttle, replayed by MSG_PANKOU_TRAILING.
     */
    private var pendingPankouEvent: WebSocketPankouEvent? = null
    private val buyAdapter: BrokerQueueBuyAdapter by lazy { BrokerQueueBuyAdapter(null) }
    private val sellAdapter: BrokerQueueSellAdapter by lazy { BrokerQueueSellAdapter(null) }

    @SuppressLint("SetTextI18n")
    private fun initViews() {

        // Missing string extras become empty strings, so the socket topic and request parameters
        // never hold null.
        securityType = intentExtras.getInt("securityType")
        market = intentExtras.getString("market") ?: ""
        symbol = intentExtras.getString("symbol") ?: ""

        // The close price and precision are handed to both adapters for price formatting.
        val closePrice = intentExtras.getDouble("colse")
        val name = intentExtras.getString("name")
        val marketBasePoint = intentExtras.getInt("precision")

        bindingView.subtitleText.setText(name + "(" + symbol + ")")
        bindingView.titleText.text = QuoteUtils.exchangeToCode(market)

        // The badge background depends on the market: one drawable for HKEX, one for US and one
        // for every other market.
        when {
            market == "HKEX" -> bindingView.titleText.setBackgroundResource(R.drawable.df_radius_6mm)
            market == "US" -> bindingView.titleText.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> bindingView.titleText.setBackgroundResource(R.drawable.radius_6mm_94)
        }

        bindingView.toolbar.frameContainer.setOnClickListener { v -> onBackClicked(v) }
        bindingView.toolbar.titleText.text = QuoteUtils.getStringRes(this,R.string.s_jjxw)
        bindingView.recyclerView.setBackgroundColor(QuoteUtils.resolveAttrValue(this,R.color.color_0FF3))
        bindingView.secondRecyclerView.setBackgroundColor(QuoteUtils.resolveAttrValue(this,R.color.color_0F15))

        // Each list gets its own diff callback, which the setDiffNewData updates from pushes rely
        // on.
        buyAdapter.setDiffCallback(ItemQueueDiffCallback())
        configureRecycler(bindingView.recyclerView)
        bindingView.recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        buyAdapter.setPricePrecisionAndBase(marketBasePoint, closePrice)
        bindingView.recyclerView.adapter = buyAdapter
        sellAdapter.setDiffCallback(ItemQueueDiffCallback())
        configureRecycler(bindingView.secondRecyclerView)
        bindingView.secondRecyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        sellAdapter.setPriceInfo(marketBasePoint, closePrice)
        bindingView.secondRecyclerView.adapter = sellAdapter
    }

    /**
     * Gives both lists the same tuning: fixed size, 40 cached row views and 200 ms animations for
     * every kind of change.
     */
    private fun configureRecycler(recyclerView: RecyclerView) {
        // Change animations are turned off at the end, so rows rewritten in place by a diff update
        // are redrawn without a cross-fade.
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(40)
        recyclerView.itemAnimator?.addDuration = 200
        recyclerView.itemAnimator?.removeDuration = 200
        recyclerView.itemAnimator?.moveDuration = 200
        recyclerView.itemAnimator?.changeDuration = 200
        (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_maipan)
        initViews()
    }

    /**
     * Clearing every queued message stops retries, rebinds and trailing events from running
     * against a destroyed activity.
     */
    override fun onDestroy() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        super.onDestroy()
    }

    /**
     * A pending subscribe retry (message 1) is dropped, so a paused screen does not resubscribe by
     * itself.
     */
    override fun onPause() {
        super.onPause()
        if (handler != null) {
            handler!!.removeMessages(1)
        }

        // Unsubscribes the same two topics that subscribeSocket subscribes, built the same way
        // from market, securityType and the stripped symbol.
        manager.send(
            "DELSUBSCRIBE",
            market + "|" + securityType + "|O|" + QuoteUtils.stripExchangePrefix(symbol) + "," + market + "|" + securityType + "|B|" + QuoteUtils.stripExchangePrefix(symbol),
            1
        )
        isConn = false
    }

    /**
     * Every resume reloads the depth book; the broker queue and the socket subscription follow
     * only for HKEX.
     */
    override fun onResume() {
        super.onResume()

        val params = JSONObject().apply {
            put("symbol", this@MaiPanActivity.symbol)
            put("market", this@MaiPanActivity.market)
            put("securityType", securityType)
        }

        // The depth request is tied to the activity lifecycle through bindToLifecycle.
        ApiClient.initApiService(this@MaiPanActivity).getStockPankou(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<WDBean>(this@MaiPanActivity) {
                // The empty view is shown only when nothing is on screen yet, so a failed refresh
                // leaves the earlier rows visible.
                override fun onFailure(t: Throwable?) {
                    if (buyAdapter.data.isEmpty()) {
                        bindingView.linearLayout.visibility = View.VISIBLE
                        bindingView.bottomLayout.visibility = View.GONE
                    }
                }

                // A null ask or bid keeps the previous list for that side; a non-null one replaces
                // it in full.
                override fun onSuccess(t: WDBean)  {
                    t.ask?.let { list -> askList.clear(); askList.addAll(list) }
                    t.bid?.let { list -> bidList.clear(); bidList.addAll(list) }

                    // The check is case-sensitive, so only an exact "HKEX" loads the queue, and
                    // through it subscribes to the socket.
                    if ("HKEX".equals(market, ignoreCase = false)) {
                        fetchQueue()
                    }
                }
            })
    }

    /**
     * Builds the first full queue from REST. Buy and sell entries each become a level row followed
     * by one row per broker, and the shorter side is padded with blank broker rows.
     */
    private fun fetchQueue() {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)

        ApiClient.initApiService(this).getBrokerQuota(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<JJDLBean>(this@MaiPanActivity) {
                override fun onSuccess(t: JJDLBean) {
                    // With no detail at all the empty view is shown and no socket subscription is
                    // made.
                    val detail = t.detail ?: run {
                        bindingView.linearLayout.visibility = View.VISIBLE
                        bindingView.bottomLayout.visibility = View.GONE
                        return
                    }
                    // Counts level entries only, not broker rows; it decides between the empty
                    // view and the lists.
                    var size = 0

                    val mList: MutableList<ItemQueueBean> = ArrayList()
                    // For example, two buy levels with three and one brokers give the rows L1, B,
                    // B, B, L2, B, so buyCount becomes 6.
                    detail.buy?.let { entries ->
                        size += entries.size
                        for (i in entries.indices) {
                            val mLevelBean = ItemQueueBean(0).apply {
                                level = entries[i].level
                                price = entries[i].price
                                num = entries[i].num
                            }
                            mList.add(mLevelBean)

                            entries[i].list?.let { brokers ->
                                for (j in brokers.indices) {
                                    val brokerBean = ItemQueueBean(1).apply {
                                        brokerId = entries[i].list!![j].brokerId
                                        brokerName = translateBrokerName(entries[i].list!![j].brokerId)
                                    }
                                    mList.add(brokerBean)
                                }
                            }
                        }
                        // Counts level rows and broker rows together, taken before any padding.
                        buyCount = mList.size
                        buyAdapter.setNewInstance(mList)
                    }

                    val mList1: MutableList<ItemQueueBean> = ArrayList()
                    detail.sell?.let { entries ->
                        size += entries.size
                        for (i in entries.indices) {
                            val mLevelBean = ItemQueueBean(0).apply {
                                level = entries[i].level
                                price = entries[i].price
                                num = entries[i].num
                            }
                            mList1.add(mLevelBean)

                            entries[i].list?.let { brokers ->
                                for (j in brokers.indices) {
                                    val brokerBean = ItemQueueBean(1).apply {
                                        brokerId = entries[i].list!![j].brokerId
                                        brokerName = translateBrokerName(entries[i].list!![j].brokerId)
                                    }
                                    mList1.add(brokerBean)
                                }
                            }
                        }
                        sellCount = mList1.size
                        sellAdapter.setNewInstance(mList1)
                    }

                    // The lists are shown if either side has at least one level.
                    if (size > 0) {
                        bindingView.linearLayout.visibility = View.GONE
                        bindingView.bottomLayout.visibility = View.VISIBLE
                    } else {
                        bindingView.linearLayout.visibility = View.VISIBLE
                        bindingView.bottomLayout.visibility = View.GONE
                    }

                    // pad the shorter side with empty broker rows so both lists have the same length
                    if (sellCount != buyCount) {
                        // With buyCount 6 and sellCount 4, two blank rows are added to the sell
                        // list and both counts end at 6. The rows are appended to the list objects
                        // already given to the adapters.
                        if (sellCount < buyCount) {
                            repeat(buyCount - sellCount) {
                                val brokerBean = ItemQueueBean(1).apply {
                                    brokerId = ""
                                    brokerName = ""
                                }
                                mList1.add(brokerBean)
                            }
                        } else {
                            repeat(sellCount - buyCount) {
                                val brokerBean = ItemQueueBean(1).apply {
                                    brokerId = ""
                                    brokerName = ""
                                }
                                mList.add(brokerBean)
                            }
                        }
                        // Both counts are set to the padded length, which is the target row count
                        // for later queue pushes.
                        buyCount = mList.size
                        sellCount = mList1.size
                    }

                    // Subscribes only after the first queue is in place, since queue pushes are
                    // ignored while the sell list is empty.
                    if (!isConn) {
                        subscribeSocket()
                    }
                }

                override fun onFailure(t: Throwable?) {
                    if (buyAdapter.data.isEmpty()) {
                        bindingView.linearLayout.visibility = View.VISIBLE
                        bindingView.bottomLayout.visibility = View.GONE
                    }
                }
            })
    }

    private fun onBackClicked(v: View) { finish() }

    /**
     * Handles depth pushes for this exact symbol, market and securityType; other securities'
     * pushes are dropped.
     */
    @Subscribe
    fun getWebSocketPanKouEvent(event: WebSocketPankouEvent) {
        // The securityType field of the push is compared as a string against this screen's integer
        // value.
        val bean = event.mWebSocketBean
        if (bean == null || symbol != bean.symbol ||
            market != bean.market || securityType.toString() != bean.securityType) return

        val now = System.currentTimeMillis()
        // Pankou pushes arriving within 200 ms of the last accepted one are held back, and the
        // newest of them is processed when that window ends, so the depth lists are rebuilt at
        // most about five times a second.
        if (now - lastPankouTime <= 200) {
            // Only the newest held event is kept; each new one replaces it and restarts the timer.
            pendingPankouEvent = event
            // The delay is 201 ms minus the time elapsed since the last accepted push. If that
            // push was at t=0 and this one comes at t=50, the timer fires at t=201, where the 200
            // ms check passes.
            handler?.run { removeMessages(MSG_PANKOU_TRAILING); sendEmptyMessageDelayed(MSG_PANKOU_TRAILING, 201 - (now - lastPankouTime)) }
            return
        }
        pendingPankouEvent = null
        lastPankouTime = now

        // EventBus may call this on the posting thread, so the list rebuild runs on the UI thread.
        runOnUiThread {
            askList.clear(); bidList.clear()
            val json: JSONObject = event.mJSONObject

            // Both depth lists are cleared first, so with a non-HKEX market or no HK position they
            // stay empty after this push.
            if ("HKEX" == bean.market && QuoteUtils.hasPosition("HK")) {
                // Reads ten levels from fields named askPrice1..askPrice10, askVol, askNo and
                // their bid equivalents, with depthNo set to the level number.
                for (i in 1..10) {
                    val askBean = WDBean.ItemBean().apply {
                        depthNo = i
                        price = json.getString("askPrice$i").toDouble()
                        vol = json.getString("askVol$i").toDouble()
                        num = json.getIntValue("askNo$i").toInt()
                    }
                    askList.add(askBean)

                    val bidBean = WDBean.ItemBean().apply {
                        depthNo = i
                        price = json.getString("bidPrice$i").toDouble()
                        vol = json.getString("bidVol$i").toDouble()
                        num = json.getIntValue("bidNo$i").toInt()
                    }
                    bidList.add(bidBean)
                }
                // The row rebind runs 200 ms after the latest depth push, and each new push
                // restarts that delay.
                handler?.run { removeMessages(MSG_REBIND_DEPTH); sendEmptyMessageDelayed(MSG_REBIND_DEPTH, 200) }
            }
        }
    }

    /**
     * Handles queue pushes. Later pushes within 200 ms of the last accepted one are dropped with
     * no trailing replay.
     */
    @Subscribe
    fun getWebSocketQueueEvent(bean: JJDLBean) {
        // Pushes arrive only after the REST queue has filled the sell list, which also sets the
        // row counts used for padding.
        val detail = bean.detail ?: return
        if (symbol != detail.symbol || market != detail.market ||
            securityType.toString() != detail.securityType || sellAdapter.data.size <= 0) return

        val now = System.currentTimeMillis()
        if (now - lastQueueTime <= 200) return
        lastQueueTime = now

        // The queue structure comes from the push, but level prices and counts come from the
        // current depth lists.
        runOnUiThread {
            val mList: MutableList<ItemQueueBean> = ArrayList()
            detail.buy?.let { buy ->
                for (i in buy.indices) {
                    val mLevelBean = ItemQueueBean(0).apply {
                        level = buy[i].level
                        // Level n reads index n - 1. Level 3 uses bidList[2]; a level past the
                        // list's end keeps the bean's default price and count.
                        if ((level - 1) < bidList.size) {
                            price = bidList[level - 1].price
                            num = bidList[level - 1].num
                        }
                    }
                    mList.add(mLevelBean)

                    buy[i].list?.let { brokers ->
                        for (j in brokers.indices) {
                            val brokerBean = ItemQueueBean(1).apply {
                                brokerId = brokers[j].brokerId
                                brokerName = translateBrokerName(brokerId)
                            }
                            mList.add(brokerBean)
                        }
                    }
                }
                // keep the trailing broker rows of the current list up to the known row count
                if (mList.size < buyCount) {
                    // If the push gives fewer rows than buyCount, the missing positions copy
                    // broker ids from the rows now on screen at those positions, up to the
                    // adapter's current size. With buyCount 8, five pushed rows and eight on
                    // screen, rows 5 to 7 are copied.
                    for (i in mList.size until buyCount) {
                        if (i < buyAdapter.itemCount) {
                            val brokerBean = ItemQueueBean(1).apply {
                                brokerId = buyAdapter.getItem(i).brokerId
                                brokerName =
                                    if (brokerId.isBlank()) "" else translateBrokerName(brokerId)
                            }
                            mList.add(brokerBean)
                        }
                    }
                }
                // Diffed against the current rows, so only changed rows are rebound.
                buyAdapter.setDiffNewData(mList)
            }

            val mList1: MutableList<ItemQueueBean> = ArrayList()
            detail.sell?.let { sell ->
                for (i in sell.indices) {
                    val mLevelBean = ItemQueueBean(0).apply {
                        level = sell[i].level
                        if ((level - 1) < askList.size) {
                            price = askList[level - 1].price
                            num = askList[level - 1].num
                        }
                    }
                    mList1.add(mLevelBean)

                    sell[i].list?.let { brokers ->
                        for (j in brokers.indices) {
                            val brokerBean = ItemQueueBean(1).apply {
                                brokerId = brokers[j].brokerId
                                brokerName = translateBrokerName(brokerId)
                            }
                            mList1.add(brokerBean)
                        }
                    }
                }
                // Same padding as the buy side, with sellCount and the sell adapter's current rows
                // as the source.
                if (mList1.size <sellCount) {
                    for (i in mList1.size until sellCount) {
                        if (i < sellAdapter.itemCount) {
                            val brokerBean = ItemQueueBean(1).apply {
                                brokerId = sellAdapter.getItem(i).brokerId
                                brokerName =
                                    if (brokerId.isBlank()) "" else translateBrokerName(brokerId)
                            }
                            mList1.add(brokerBean)
                        }
                    }
                }
                sellAdapter.setDiffNewData(mList1)
            }
        }
    }

    /**
     * Falls back to the other language's name when the preferred one is missing or blank, and
     * returns "" when neither exists.
     */
    private fun translateBrokerName(brokerId: String): String {
        // If the English map is not in CacheStore, all three maps are read again on every call.
        if (brokerEnMap == null) {
            brokerEnMap = CacheStore.get("brokerEn") as Map<String, String>?
            brokerZhMap = CacheStore.get("brokerZh") as Map<String, String>?
            brokerTcMap = CacheStore.get("brokerTc") as Map<String, String>?
        }
        // "zh-CN" prefers the Zh map and "tc" the Tc map, both falling back to English. Any other
        // language prefers English and falls back to Zh.
        val lang = LanguageManager.getLanguage()
        return if ("zh-CN" == lang) {
            val z = brokerZhMap?.get(brokerId) ?: ""
            if (z.isBlank()) brokerEnMap?.get(brokerId) ?: "" else z
        } else if ("tc" == lang) {
            val z = brokerTcMap?.get(brokerId) ?: ""
            if (z.isBlank()) brokerEnMap?.get(brokerId) ?: "" else z
        } else {
            val e = brokerEnMap?.get(brokerId) ?: ""
            if (e.isBlank()) brokerZhMap?.get(brokerId) ?: "" else e
        }
    }

    /**
     * Subscribes when the socket is connected; otherwise it kicks the connection and retries every
     * 5 s through message 1 until a subscribe succeeds or the screen pauses.
     */
    private fun subscribeSocket() {
        // Removes any queued retry first, so no two retries are pending at once.
        handler?.removeMessages(1)
        if (manager.state == WebSocketManager.ConnectState.CONNECT_SUCCESS) {
            LogUtils.logDebug("----webSocket：已连接")
            // For market HKEX and securityType 2 this gives "HKEX|2|O|<code>,HKEX|2|B|<code>",
            // where <code> is the symbol after stripExchangePrefix.
            val params = market + "|" + securityType + "|O|" +
                    QuoteUtils.stripExchangePrefix(symbol) + "," +
                    market + "|" + securityType + "|B|" +
                    QuoteUtils.stripExchangePrefix(symbol)
            manager.send("SUBSCRIBE", params, 1)
            isConn = true
        } else {
            LogUtils.logError("----webSocket:未连接，延迟订阅")
            // If the socket is idle it reconnects; if it is still connecting it is disconnected
            // instead, and a later retry reconnects it.
            if (manager.state != WebSocketManager.ConnectState.CONNECTING) {
                manager.reconnect()
            } else {
                manager.disconnect()
            }
            handler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    // refresh the level rows with the latest depth prices
    private fun rebindDepthLevels() {
        // Only rows with level > 0 and a matching depth entry are rebuilt, as level rows with the
        // latest price and count. All other rows are kept as they are, so broker rows and padding
        // stay in place.
        val buyList = buyAdapter.data
        if (buyList.size > 0) {
            val list: MutableList<ItemQueueBean> = ArrayList()
            for (i in buyList.indices) {
                if (buyList[i].level > 0 && (buyList[i].level - 1) < bidList.size) {
                    val bean = ItemQueueBean(0).apply {
                        // The level becomes the depth entry's depthNo, which for socket data
                        // equals the level number it was read from.
                        level = bidList[buyList[i].level - 1].depthNo
                        price = bidList[buyList[i].level - 1].price
                        num = bidList[buyList[i].level - 1].num
                    }
                    list.add(bean)
                } else list.add(buyList[i])
            }
            buyAdapter.setDiffNewData(list)
        }
        val sellList = sellAdapter.data
        if (sellList.size > 0) {
            val list: MutableList<ItemQueueBean> = ArrayList()
            for (i in sellList.indices) {
                if (sellList[i].level > 0 && (sellList[i].level - 1) < askList.size) {
                    val bean = ItemQueueBean(0).apply {
                        level = askList[sellList[i].level - 1].depthNo
                        price = askList[sellList[i].level - 1].price
                        num = askList[sellList[i].level - 1].num
                    }
                    list.add(bean)
                } else list.add(sellList[i])
            }
            sellAdapter.setDiffNewData(list)
        }
    }

    /**
     * 1 retries the subscription, MSG_REBIND_DEPTH refreshes level prices and MSG_PANKOU_TRAILING
     * replays the held depth push through the throttle.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> subscribeSocket()
            MSG_REBIND_DEPTH -> rebindDepthLevels()
            MSG_PANKOU_TRAILING -> pendingPankouEvent?.let { getWebSocketPanKouEvent(it) }
        }
        return false
    }

    /**
     * Runs when the activity is constructed, so Looper.myLooper() must be non-null on that thread;
     * all messages are handled on its looper.
     */
    init {
        this.handler = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg: Message -> this.handleMessage(msg) })
    }

    /**
     * Message 1, used for subscription retries, has no named constant.
     */
    companion object {
        private const val MSG_REBIND_DEPTH = 4
        private const val MSG_PANKOU_TRAILING = 5
    }
}
