/*
 * Shows a paged, sortable list of market quotes and opens a stock's detail screen when a row is
 * tapped. onCreate reads the intent extras through initView, which sets the market, list class,
 * tab, titles and the sort-header handler, then loads the first page. Each load goes to
 * loadPlateMarketList when marketType is 2 and to loadMarketList otherwise. Both loads send the
 * current sortField, sortOrder and page to getMarketIndex and share the page and requestSeq
 * counters, so only the newest request's response changes the adapter. A sort-header click clears
 * the other columns' sort state, resets page to 1 and reloads, and onLoadMore fetches the next
 * page.
 */
package activity

import adapter.CommonAdapter

import android.os.Bundle
import android.view.View

import base.BaseActivity

import bean.MarketBean
import bean.MarketListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

import com.prinono.eurasian.R

import com.alibaba.fastjson.JSONObject

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import app.binding.NewListBinding

import utils.QuoteUtils

import views.LoadMoreView

/**
 * 涨跌榜列表
 */
class ZBzfbActivity : BaseActivity<NewListBinding>(), View.OnClickListener,
    OnLoadMoreListener, OnItemClickListener {

    /**
     * Read from the "type" extra in initView and, besides titles, chooses which loader runs: 2
     * uses the plate loader, and any other value uses loadMarketList.
     */
    private var marketType: Int = 0//0,港交所 1,美股，2,深港通
    /**
     * Read from the "class" extra. In loadMarketList, 0 becomes the plate string "1,2" and other
     * values are sent as they are. In the plate loader, only the value 1 matters.
     */
    private var listClass: Int = 0//港交所:0,全部 1,主版  2,创业板 美股 0,全部 1,中概股 2,明星股 深港通 0,港股通 1,沪股通
    private var priceSort: Int = 0//价格排序 0，默认 1,降序 2.升序
    private var gainSort: Int = 0//涨幅排序 0，默认 1,降序 2.升序
    /**
     * Read from the "index" extra and used only when marketType is 2, where 1 and any other value
     * pick different plate numbers and titles.
     */
    private var tabIndex: Int = 0//第几个tab
    /**
     * The seven per-column sort states keep the rule that at most one column is non-zero, because
     * a header click resets the other six before it advances its own.
     */
    private var changeSort: Int = 0//涨跌额排序 0，默认 1,降序 2.升序
    private var volumeSort: Int = 0//成交量排序 0，默认 1,降序 2.升序
    private var amountSort: Int = 0//成交额排序 0，默认 1,降序 2.升序
    private var turnoverSort: Int = 0//换手率倍排序 0，默认 1,降序 2.升序
    private var marketValueSort: Int = 0//总市值排序 0，默认 1,降序 2.升序
    /**
     * Empty while no column is sorted, and then sent as an empty "order". sortField below follows
     * the same rule.
     */
    private var sortOrder: String = ""//排序顺序(正序ASC，倒序DESC)
    /**
     * The next page to request. It is reset to 1 by a sort click and moves up only after a
     * successful response that is not stale and has a non-null list.
     */
    private var page: Int = 1
    /**
     * Raised by each load, and each load keeps its own copy in seq. A response whose seq no longer
     * matches is dropped, so results from an older sort cannot overwrite a newer list.
     */
    private var requestSeq = 0
    private var sortField: String = ""//排序字段(latestPrice最新价格 chg涨跌额 gain涨跌幅 volume成交量 amount成交额 turnover换手率 marketValue总市值)
    /**
     * Set in initView from marketType, listClass and tabIndex. It is passed to
     * QuoteUtils.hasPosition to decide whether load-more is enabled and whether titleText is
     * shown.
     */
    private var marketCode: String = ""
    /**
     * Created on first use with no data. initView attaches it to newList before any load.
     */
    private val adapter by lazy {
        CommonAdapter(null)
    }

    //板块获取排序行情列表
    private fun loadPlateMarketList() {
        // Maps tabIndex and listClass to a plate number and type. For example, tabIndex 1 with
        // listClass 1 gives plate 1 and "CN", tabIndex 1 with any other class gives 3 and "HK",
        // and tabIndex 0 with listClass 2 gives 4 and "HK".
        val params = JSONObject()
        if (tabIndex == 1) {
            if (listClass == 1) {
                params.put("plate", 1)
                params.put("type", "CN")
            } else {
                params.put("plate", 3)
                params.put("type", "HK")
            }
        } else {
            if (listClass == 1) {
                params.put("plate", 2)
                params.put("type", "CN")
            } else {
                params.put("plate", 4)
                params.put("type", "HK")
            }
        }
        params.put("field", sortField)//排序字段
        params.put("order", sortOrder)//正序 倒序
        // Pages are fixed at 20 rows. Both loaders use the same size, so page numbers mean the
        // same thing on either path.
        params.put("pageSize", 20)
        params.put("page", page)
        // Pre-increment, so this call's seq equals requestSeq until a later load bumps it.
        val seq = ++requestSeq
        ApiClient.initApiService(this)
            .getMarketIndex(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarketListBean>(this) {
                override fun onSuccess(t: MarketListBean) {
                    // A later load has started since this one was sent, so this result is dropped
                    // without touching the adapter or page.
                    if (seq != requestSeq) return
                    // A null list ends the callback here, leaving page unchanged, so the next load
                    // asks for the same page again.
                    val list = t.list ?: return
                    // The first page replaces the whole adapter contents. titleText is hidden for
                    // an empty result and shown for a non-empty one only when hasPosition is false
                    // for marketCode.
                    if (page == 1) {
                        adapter.setNewInstance(list)
                        if (list.size > 0) {
                            if (QuoteUtils.hasPosition(marketCode)) {
                                bindingView.titleText.visibility = View.GONE
                            } else {
                                bindingView.titleText.visibility = View.VISIBLE
                            }
                        } else {
                            bindingView.titleText.visibility = View.GONE
                        }
                    } else {
                        // On a later page, an empty list marks load-more as finished and appends
                        // nothing.
                        if (list.size == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Runs even after an empty later page. For example, page 3 returns nothing, so
                    // loadMoreEnd is called and page becomes 4.
                    page += 1
                }

                // A first-page failure leaves the current rows on screen with no signal. A
                // later-page failure tells the load-more view it failed. In both cases page is not
                // advanced, so a retry asks for the same page.
                override fun onFailure(e: Throwable) {
                    // Stale failures are ignored for the same reason as stale successes.
                    if (seq != requestSeq) return
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    //获取排序行情 类型(HK港交所 US美股 CN中国)
    // 板块(HK板块:1,主版 2,GEM创业板	US板块:1,中概股 2,明星股)
    private fun loadMarketList() {
        val params = JSONObject()
        // marketType 0 sends "HK" and 1 sends "US". Any other value falls to "CN", although
        // onCreate, the sort handler and onLoadMore send marketType 2 to the plate loader instead.
        val type =
            when (marketType) {
                0 -> "HK"//港交所
                1 -> "US"//美股
                else -> "CN"//中国
            }
        params.put("type", type)
        // Class 0 sends the string "1,2", which asks for both plates in one request. Any other
        // class is sent as a number.
        if (listClass == 0) {
            params.put("plate", "1,2")
        } else {
            params.put("plate", listClass)
        }
        params.put("field", sortField)//排序字段
        params.put("order", sortOrder)//正序 倒序
        params.put("pageSize", 20)
        params.put("page", page)
        val seq = ++requestSeq
        ApiClient.initApiService(this)
            .getMarketIndex(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarketListBean>(this) {
                override fun onSuccess(t: MarketListBean) {
                    if (seq != requestSeq) return
                    val list = t.list ?: return
                    // Same first-page handling as the plate loader, except the title visibility is
                    // set before the adapter data is replaced.
                    if (page == 1) {
                        if (list.size > 0) {
                            if (QuoteUtils.hasPosition(marketCode)) {
                                bindingView.titleText.visibility = View.GONE
                            } else {
                                bindingView.titleText.visibility = View.VISIBLE
                            }
                        } else {
                            bindingView.titleText.visibility = View.GONE
                        }
                        adapter.setNewInstance(list)
                    } else {
                        // An empty later page ends load-more. A non-empty one is appended and the
                        // load-more state is reset for the next scroll.
                        if (list.size == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    page += 1
                }

                // Only later-page failures are shown, through loadMoreFail. A first-page failure
                // changes nothing on screen.
                override fun onFailure(e: Throwable) {
                    if (seq != requestSeq) return
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Must run before the first load, because it sets marketType, listClass, tabIndex and
     * marketCode, which both loaders and the load-more setup read.
     */
    private fun initView() {
        // Bundle.getInt returns 0 for a missing key, so absent extras select the HK market, the
        // "all" class and the first tab.
        val bundle = intentExtras
        marketType = bundle.getInt("type")
        listClass = bundle.getInt("class")
        tabIndex = bundle.getInt("index")
        // Sets marketCode and both title texts for each market. A marketType outside 0 to 2 leaves
        // marketCode empty and the titles untouched.
        when (marketType) {
            0 -> {
                marketCode = "HKEX"
                bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gjsgd)
                when (listClass) {
                    1 -> {//主版
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_zb)
                    }
                    2 -> {//创业板
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_cyb)
                    }
                    else -> {//全部股票
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_qbgg)
                    }
                }
            }
            1 -> {
                marketCode = "US"
                bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gjsgd2)
                when (listClass) {
                    1 -> {//中概股
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_zgg)
                    }
                    2 -> {//明星股
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_mxg)
                    }
                    else -> {//全部美股
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_qbmg)
                    }
                }
            }
            // Uses the same tabIndex and listClass split as loadPlateMarketList. listClass 1 pairs
            // with "SZSE,SSE" and any other class with "HKEX", and tabIndex picks which head-title
            // resource is used.
            2 -> {
                if (tabIndex == 1) {
                    if (listClass == 1) {
                        marketCode = "SZSE,SSE"
                        bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gjsgd2)
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_hgt)
                    } else {
                        marketCode = "HKEX"
                        bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gjsgd)
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_ggth)
                    }
                } else {
                    if (listClass == 1) {
                        marketCode = "SZSE,SSE"
                        bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gjsgd2)
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_sgt)
                    } else {
                        marketCode = "HKEX"
                        bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_gjsgd)
                        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_ggts)
                    }
                }
            }
        }
        // The click lands in onClick, which acts only when the clicked view's id is R.id.back.
        bindingView.baseHead.frameContainer.setOnClickListener(this)

        bindingView.newList.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        // Load-more is enabled, with its listener and a LoadMoreView, only when hasPosition is
        // true for marketCode. Otherwise only the first page is ever requested.
        if (QuoteUtils.hasPosition(marketCode)) {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.setOnLoadMoreListener(this)
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
        } else {
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        //点击排序
        bindingView.newList.setOnClickListenerRv { icon, position ->
            when (position) {
                // Each column cycles its own state 0 → 1 → 2 → 0. For example, three taps on price
                // send latestPrice DESC with the down icon, then latestPrice ASC with the up icon,
                // then empty field and order with the default icon.
                1 -> {//价格
                    // Clears the other columns' states so that their next tap starts from DESC.
                    // Only the tapped icon is changed here.
                    gainSort = 0
                    changeSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    when (priceSort) {
                        0 -> {
                            priceSort = 1
                            sortField = "latestPrice"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            priceSort = 2
                            sortField = "latestPrice"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            priceSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Same three-step cycle on the "gain" field.
                2 -> {//涨跌幅
                    priceSort = 0
                    changeSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    when (gainSort) {
                        0 -> {
                            gainSort = 1
                            sortField = "gain"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            gainSort = 2
                            sortField = "gain"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            gainSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Same cycle on the "chg" field.
                3 -> {//涨跌额
                    priceSort = 0
                    gainSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    when (changeSort) {
                        0 -> {
                            changeSort = 1
                            sortField = "chg"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            changeSort = 2
                            sortField = "chg"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            changeSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Same cycle on the "volume" field.
                4 -> {//成交量
                    priceSort = 0
                    gainSort = 0
                    changeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    when (volumeSort) {
                        0 -> {
                            volumeSort = 1
                            sortField = "volume"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            volumeSort = 2
                            sortField = "volume"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            volumeSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Same cycle on the "amount" field.
                5 -> {//成交额
                    priceSort = 0
                    gainSort = 0
                    changeSort = 0
                    volumeSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    when (amountSort) {
                        0 -> {
                            amountSort = 1
                            sortField = "amount"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            amountSort = 2
                            sortField = "amount"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            amountSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Same cycle on the "turnover" field.
                6 -> {//换手率
                    priceSort = 0
                    gainSort = 0
                    changeSort = 0
                    volumeSort = 0
                    amountSort = 0
                    marketValueSort = 0
                    when (turnoverSort) {
                        0 -> {
                            turnoverSort = 1
                            sortField = "turnover"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            turnoverSort = 2
                            sortField = "turnover"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            turnoverSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Same cycle on the "marketValue" field.
                7 -> {//市值
                    priceSort = 0
                    gainSort = 0
                    changeSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    when (marketValueSort) {
                        0 -> {
                            marketValueSort = 1
                            sortField = "marketValue"
                            sortOrder = "DESC"
                            icon.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            marketValueSort = 2
                            sortField = "marketValue"
                            sortOrder = "ASC"
                            icon.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            marketValueSort = 0
                            sortField = ""
                            sortOrder = ""
                            icon.setImageResource(R.mipmap.moren)
                        }
                    }
                }
            }
            // Restarting at page 1 makes the response replace the list. The new load also bumps
            // requestSeq, so any page still in flight under the old sort is discarded.
            page = 1
            if (marketType == 2) {
                loadPlateMarketList()
            } else {
                loadMarketList()
            }
        }
    }

    /**
     * Finishes the screen only for a view whose id is R.id.back. Clicks on any other view are
     * ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.back) {
            finish()
        }
    }

    /**
     * The first load runs only after initView has set the market fields and attached the adapter,
     * and it uses the empty sort field and order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_zbzfb)
        initView()
        if (marketType == 2) {
            loadPlateMarketList()
        } else {
            loadMarketList()
        }
    }

    /**
     * Reads the row from this activity's own adapter, not from the callback parameter, and casts
     * it to MarketBean. It passes symbol, market and securityType to StockDetailsActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position] as MarketBean
        val bundle = Bundle()
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putInt("securityType", item.securityType)
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }

    /**
     * Triggered by the load-more module only when it was enabled in initView. It requests the
     * current page value, which the last successful load already advanced, on the same path that
     * onCreate chose.
     */
    override fun onLoadMore() {
        if (marketType == 2) {
            loadPlateMarketList()
        } else {
            loadMarketList()
        }
    }
}
