/*
 * Runs the stock search screen. It shows popular stocks in a three-column grid, the user's search
 * history from the server, and live results while the user types. Typing is debounced through a
 * Handler, so a search runs 300 ms after the last edit. A blank box brings back the hot-stock and
 * history area. Picking an item from any of the three lists records it in the history, then acts
 * on the "type" extra: it returns the stock to the caller, opens FirmBargainActivity after an
 * account check, or opens StockDetailsActivity. Deleting a history row or clearing the history
 * both go through the server before the list changes.
 */
package activity

import adapter.LsSearchListAdapter
import adapter.SearchHotStockAdapter
import adapter.SearchListAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollableFormBinding
import base.BaseActivity
import bean.CheckAssetBean
import bean.LsSearchBean
import bean.LsSearchListBean
import bean.MarkHotStockListBean
import bean.SearchStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.QuoteUtils

/**
 * @des 股票搜索
 */
class SearchActivity :
    BaseActivity<ScrollableFormBinding>(), View.OnClickListener, OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Backs listView, the grid filled by loadHotStocks.
     */
    private val hotStockAdapter: SearchHotStockAdapter by lazy {
        SearchHotStockAdapter(null)
    }
    /**
     * Backs footerList, which holds the live search results.
     */
    private val searchListAdapter: SearchListAdapter by lazy { SearchListAdapter(null) }
    /**
     * Read from the "type" extra in initView. In onItemClick, 1 returns the chosen stock to the
     * caller, 3 opens the trading screen, and any other value opens stock details.
     */
    private var type = 0
    /**
     * Stays null until the end of initView, so any text change before then posts no search.
     * onDestroy sets it back to null.
     */
    private var handler: Handler? = null //用延迟执行

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_search)
        initView()
        loadHotStocks()
    }

    /**
     * Backs detailList, which holds the server-side search history. It is the only adapter here
     * with a child-click view, the delete icon.
     */
    private val historyAdapter: LsSearchListAdapter by lazy {
        LsSearchListAdapter(null)
    }

    /**
     * 加载热门股票
     */
    private fun loadHotStocks() {
        // Nine items fill the three-column grid set up in initView as three rows.
        val params = JSONObject()
        params.put("pageSize", 9)
        ApiClient.initApiService(this@SearchActivity).getPopularStocks(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarkHotStockListBean>(this@SearchActivity) {
                override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                }

                override fun onSuccess(t: MarkHotStockListBean) {
                    dismissProgressDialog()
                    // setNewInstance replaces the grid contents wholesale rather than appending.
                    val data = t.list
                    hotStockAdapter.setNewInstance(data)
                }
            })
    }

    private fun initView() {
        // intentExtras is read without a default branch, so a missing "type" gives the Bundle
        // default of 0, which leads to the stock-details path.
        type = intentExtras.getInt("type")
        bindingView.searchBar.label.text =
            QuoteUtils.getStringRes(this@SearchActivity, R.string.s_wppnr)
        bindingView.valueText.setOnClickListener(this)
        QuoteUtils.configureRecyclerView(bindingView.listView)
        QuoteUtils.configureRecyclerView(bindingView.detailList)

        bindingView.hintText.setOnClickListener(this)
        // Three columns in the hot-stock grid match the page size of 9 requested in loadHotStocks.
        bindingView.listView.setLayoutManager(
            GridLayoutManager(
                this@SearchActivity,
                3
            )
        )
        bindingView.detailList.setLayoutManager(
            LinearLayoutManager(
                this@SearchActivity
            )
        )
        // Registering R.id.delete routes taps on that view to onItemChildClick instead of
        // onItemClick.
        historyAdapter.addChildClickViewIds(R.id.delete)
        bindingView.detailList.setAdapter(historyAdapter)
        historyAdapter.setOnItemClickListener(this)
        historyAdapter.setOnItemChildClickListener(this)
        bindingView.footerList.setLayoutManager(LinearLayoutManager(this@SearchActivity))
        bindingView.listView.setAdapter(hotStockAdapter)
        hotStockAdapter.setOnItemClickListener(this)
        bindingView.footerList.setAdapter(searchListAdapter)
        searchListAdapter.setOnItemClickListener(this)
        bindingView.inputEdit.addTextChangedListener(object : TextWatcher {
            // Removing the pending search before every edit, together with the delayed post in
            // afterTextChanged, debounces input. For example, typing "AAPL" quickly cancels three
            // pending runs, and only one search runs, 300 ms after the last letter.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (handler != null) {
                    handler!!.removeCallbacks(searchRunnable) //防抖
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // isBlank treats whitespace-only text like empty text, so "   " shows the
                // hot-stock area again instead of searching.
                if (!s.isBlank()) {
                    if (handler != null) {
                        //防抖
                        handler!!.postDelayed(searchRunnable, 300)
                    }
                } else {
                    // Hiding the results and showing scrollView restores the hot-stock and history
                    // area. Any search already posted was removed in beforeTextChanged.
                    bindingView.footerList.setVisibility(View.GONE)
                    bindingView.scrollView.setVisibility(View.VISIBLE)
                }
            }
        })

        loadHistory()
        // The handler is created on the main thread's looper, so posted searches run on the UI
        // thread where the views are touched.
        handler = Handler(Looper.myLooper()!!)
    }

    /**
     * Reads the input box when the runnable fires, not when it is posted, so the search always
     * uses the latest text.
     */
    private val searchRunnable = Runnable { searchStocks(bindingView.inputEdit.text.toString()) }

    /**
     * 查询股票
     */
    fun searchStocks(code: String?) {
        val params = JSONObject()
        params.put("keyword", code)

        ApiClient.initApiService(this@SearchActivity).searchStock(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<SearchStockBean>(this@SearchActivity) {
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(t: SearchStockBean) {
                    // An empty result hides both the results and the hot-stock area and shows
                    // searchBar.container instead, whose label initView sets from a string
                    // resource.
                    if (t.list.size == 0) {
                        bindingView.footerList.setVisibility(View.GONE)
                        bindingView.scrollView.setVisibility(View.GONE)
                        bindingView.searchBar.container.setVisibility(View.VISIBLE)
                    } else {
                        bindingView.footerList.setVisibility(View.VISIBLE)
                        bindingView.scrollView.setVisibility(View.GONE)
                        bindingView.searchBar.container.setVisibility(View.GONE)
                    }
                    // The adapter list is replaced even when empty, so results from an earlier
                    // query never linger.
                    searchListAdapter.setNewInstance(t.list)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sends a delete request with no id, unlike onItemChildClick, and then refreshes the
            // list from the server.
            R.id.qingchu -> {
                val params = JSONObject()
                ApiClient.initApiService(this@SearchActivity).deleteSearchHistory(params)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(object : ApiObserver<Any>(this@SearchActivity) {
                        override fun onError(e: Throwable?) {
                        }

                        override fun onSuccess(t: Any?) {
                            loadHistory()
                        }
                    })
            }

            // Closes the screen without setting a result.
            R.id.quxiao -> finish()
            else -> {}
        }
    }

    /**
     * 加载历史记录
     */
    private fun loadHistory() {
        // Called from initView, after a recorded view and after a clear. Each call replaces the
        // whole history list with the server copy.
        val params = JSONObject()
        ApiClient.initApiService(this@SearchActivity)
            .getSearchHistory(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<LsSearchListBean>(this@SearchActivity) {
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(t: LsSearchListBean) {
                    // The history title, its companion text view and the list are shown or hidden
                    // together, based only on whether the server list is empty.
                    if (t.list.size == 0) {
                        bindingView.valueText.setVisibility(View.GONE)
                        bindingView.titleText.setVisibility(View.GONE)
                        bindingView.detailList.setVisibility(View.GONE)
                    } else {
                        bindingView.valueText.setVisibility(View.VISIBLE)
                        bindingView.titleText.setVisibility(View.VISIBLE)
                        bindingView.detailList.setVisibility(View.VISIBLE)
                    }
                    historyAdapter.setNewInstance(t.list)
                }
            })
    }

    override fun onDestroy() {
        if (handler != null) {
            // Drops any pending debounced search so it cannot run against a destroyed screen.
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
        super.onDestroy()
    }

    /**
     * The item is removed from the local list only after the server confirms, so a failed delete
     * leaves the row in place. The row is looked up again by id when the reply comes back.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the adapter's current data, which is why the bean is captured now,
        // before the request starts.
        val list = historyAdapter.data
        val stockBean = list[position] as LsSearchBean
        val params = JSONObject()
        params.put("id", stockBean.id)
        ApiClient.initApiService(this@SearchActivity).deleteSearchHistory(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this@SearchActivity) {
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(t: Any?) {
                    // The list may have been replaced by loadHistory while the request was in
                    // flight, so the captured position could point to another row. Matching by id
                    // avoids removing the wrong item.
                    val index = historyAdapter.data.indexOfFirst { (it as LsSearchBean).id == stockBean.id }
                    if (index >= 0) {
                        historyAdapter.data.removeAt(index)
                        adapter.notifyDataSetChanged()
                    }
                    // Emptying the list this way hides the history section, the same as
                    // loadHistory does for an empty server list.
                    if (historyAdapter.data.size == 0) {
                        bindingView.valueText.setVisibility(View.GONE)
                        bindingView.titleText.setVisibility(View.GONE)
                        bindingView.detailList.setVisibility(View.GONE)
                    }
                }
            })
    }

    /**
     * Which list was tapped is told apart by the adapter's type. Anything other than the
     * search-result or hot-stock adapter is treated as the history adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var stockModel: Any? = null
        val userApi: Int
        val symbol: String?
        val market: String?
        if (adapter is SearchListAdapter) {
            // Each branch pulls securityType, symbol and market from its row, so the steps after
            // the branches do not depend on the source list.
            stockModel = searchListAdapter.data.get(position)
            userApi = stockModel.securityType
            symbol = stockModel.symbol
            market = stockModel.market
        } else if (adapter is SearchHotStockAdapter) {
            stockModel = hotStockAdapter.data.get(position)
            if (stockModel != null) {
                userApi = stockModel.securityType
                symbol = stockModel.symbol
                market = stockModel.market
            } else {
                return
            }
        } else {
            // The history adapter is the only one left once the other two types are ruled out.
            stockModel = historyAdapter.data.get(position)
            userApi = stockModel.securityType
            symbol = stockModel.symbol
            market = stockModel.market
        }
        // Every pick is saved to history before navigation, including picks made from the history
        // list itself.
        recordStockView(userApi, symbol, market)
        // type 1: hand the chosen stock back to the caller
        if (type == 1) {
            val intent = Intent()
            intent.putExtra("symbol", symbol)
            intent.putExtra("market", market)
            intent.putExtra("securityType", userApi)
            // The caller receives 555 as the result code, with symbol, market and securityType as
            // extras.
            setResult(555, intent)
            finish()
            return
        }
        if (type == 3) {
            // Null market or symbol are passed on as empty strings because openBargain takes
            // non-null values.
            openBargain(market ?: "", symbol ?: "", userApi)
        } else {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", userApi)
            // The last argument is false. This path starts the details screen and does not call
            // finish here, unlike the type 1 and type 3 paths.
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }
    }

    /**
     * 记录股票
     */
    private fun recordStockView(
        userApi: Int,
        symbol: String?,
        market: String?
    ) {
        // The stock's identity is sent as three fields, and a successful save triggers a full
        // history reload.
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", userApi)

        ApiClient.initApiService(this@SearchActivity)
            .saveSearchHistory(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(this@SearchActivity) {
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(t: Any?) {
                    loadHistory()
                }
            })
    }

    /**
     * Checks the asset account for the stock's currency first, and opens the trading screen only
     * when the check passes.
     */
    private fun openBargain(market: String, symbol: String, userApi: Int) {
        showProgressDialog()
        val params = JSONObject()
        // The market is matched as a substring of "SZSE,SSE". For example, "SSE" maps to CNY,
        // "HKEX" to HKD, and any other market such as "NASDAQ" to USD.
        params.put(
            "currency",
            if ("SZSE,SSE".contains(market)) "CNY" else if ("HKEX" == market) "HKD" else "USD"
        )
        ApiClient.initApiService(this@SearchActivity).checkAssetAccount(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CheckAssetBean>(this@SearchActivity) {
                override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                }

                override fun onSuccess(t: CheckAssetBean) {
                    dismissProgressDialog()
                    // A status of 0 stops here with a toast, and the search screen stays open.
                    if (t.status == 0) {
                        QuoteUtils.showToast(
                            QuoteUtils.getStringRes(
                                this@SearchActivity,
                                R.string.s_zhybdj
                            )
                        )
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("market", market)
                    bundle.putString("symbol", symbol)
                    bundle.putInt("securityType", userApi)
                    // The trading screen receives type 1 and from 1 along with the stock's market,
                    // symbol and securityType.
                    bundle.putInt("type", 1)
                    bundle.putInt("from", 1)
                    baseStartActivity(FirmBargainActivity::class.java, bundle, false)
                    // The search screen closes once the trading screen is started, so going back
                    // from there skips the search.
                    finish()
                }
            })
    }
}
