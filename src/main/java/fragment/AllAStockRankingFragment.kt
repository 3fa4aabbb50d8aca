/*
 * Shows one paged, sortable ranking list of quotes for either the HK market or the CN market,
 * chosen by the fragment arguments. initView reads the arguments and prepares the list. After
 * that, initData, load-more callbacks and sort-header clicks all go through loadCnMarket or
 * loadHkMarket, which post a query built from position, sortField, sortOrder and page. Responses
 * fill one shared adapter: page 1 replaces its data, later pages append, and page advances after
 * each list received. requestSeq tags every request so only the newest response touches the
 * adapter, and an AllAStockEvent switches listType, which changes what item clicks do.
 */
package fragment

import activity.StockDetailsActivity
import adapter.AllAStockGainListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.MarketBean
import bean.MarketListBean
import app.binding.IconGridBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import event.AllAStockEvent
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.LogUtils
import utils.QuoteUtils
import views.LoadMoreView

class AllAStockRankingFragment : BaseFragment<IconGridBinding>(),
    OnItemClickListener,
    View.OnClickListener,
    OnLoadMoreListener {


    /**
     * Taken from the arguments; picks the plate value sent in each request.
     */
    private var position = 0
    /**
     * 1 routes every load to loadHkMarket; any other value routes to loadCnMarket.
     */
    private var marketType = 0
    private val lazyAdapter by lazy { AllAStockGainListAdapter(null) }
    /**
     * Next page to request: reset to 1 by a sort click and advanced by one after each response
     * that carries a list.
     */
    private var page = 1
    /**
     * Increased on every request; a response whose captured seq differs from it is ignored, so
     * only the latest request updates the adapter.
     */
    private var requestSeq = 0
    private var priceSortState = 0// 0,默认值, 1,递减 2, 递增
    private var gainSortState = 0// 0,默认值, 1,递减 2, 递增
    /**
     * Sent as-is; both are empty when neither column is sorted, e.g. after the third click on the
     * same header.
     */
    private var sortField = ""
    private var sortOrder = ""
    /**
     * Set in initView to "HKEX" or "SZSE,SSE"; it decides whether load-more is enabled and whether
     * the title shows.
     */
    private var marketFilter = ""

    /**
     * Set only by event(); it controls whether onItemClick opens details.
     */
    private var listType = 1 // 1,涨幅榜 2，资金净流向榜 3，持仓榜
    override fun getLayoutRes(): Int {
        return R.layout.f_allastock
    }

    /**
     * Reads marketType and position, which initView fills from the arguments, and loads the
     * current page.
     */
    override fun initData() {
        if (marketType == 1) {
            loadHkMarket()
        } else {
            loadCnMarket()
        }
    }

    private fun loadCnMarket() {
        val params = JSONObject()

        // Position 0 asks for plates "1,2" together; any other position is sent as the plate
        // number itself.
        if (position == 0) {
            params.put("plate", "1,2")
        } else {
            params.put("plate", position)
        }
        params.put("type", "CN")
        params.put("field", sortField)
        params.put("order", sortOrder)
        params.put("pageSize", 20)
        params.put("page", page)
        // Captured in the callbacks. For example, two quick sort clicks send seq 1 and then 2, so
        // the late reply to 1 is dropped.
        val seq = ++requestSeq



        ApiClient.initApiService(mContext).getMarketIndex(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarketListBean>(mContext) {
                override fun onSuccess(t: MarketListBean) {
                    if (seq != requestSeq) return
                    // A null list changes nothing, not even page, so the next load asks for the
                    // same page again.
                    t.list?.let {
                        // Page 1 means a fresh load or a re-sort, so the data is replaced instead
                        // of appended.
                        if (page == 1) {
                            lazyAdapter.setNewInstance(it)
                            // The title shows only for a non-empty first page and only when
                            // QuoteUtils.hasPosition(marketFilter) is false.
                            if (t.list!!.size > 0) {
                                if (QuoteUtils.hasPosition(marketFilter)) {
                                    bindView.titleText.visibility = View.GONE
                                } else {
                                    bindView.titleText.visibility = View.VISIBLE
                                }
                            } else {
                                bindView.titleText.visibility = View.GONE
                            }

                        } else {
                            // An empty later page marks the end, so the adapter stops asking for
                            // more.
                            if (it.size == 0) {
                                lazyAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                lazyAdapter.addData(it)
                                lazyAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // Runs for the first page as well, so after a reload page is 2 and the
                        // next load-more asks for page 2.
                        page += 1
                    }
                }

                override fun onError(e: Throwable?) {
                    if (seq != requestSeq) return
                    // Also reached when a first-page load fails.
                    lazyAdapter.loadMoreModule.loadMoreFail()
                }

            })
    }

    private fun loadHkMarket() {
        val params = JSONObject()

        // The HK plates are offset by 2: position 0 asks for "3,4", and positions 1 and 2 send 3
        // and 4.
        if (position == 0) {
            params.put("plate", "3,4")
        } else {
            params.put("plate", position + 2)
        }
        params.put("type", "HK")
        params.put("field", sortField)
        params.put("order", sortOrder)
        params.put("pageSize", 20)
        params.put("page", page)
        val seq = ++requestSeq



        ApiClient.initApiService(mContext).getMarketIndex(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarketListBean>(mContext) {
                override fun onSuccess(t: MarketListBean) {
                    // Same handling as the CN response: stale replies are dropped, page 1 replaces
                    // the data and later pages append or end.
                    if (seq != requestSeq) return
                    t.list?.let {
                        if (page == 1) {
                            lazyAdapter.setNewInstance(it)
                            if (t.list!!.size > 0) {
                                if (QuoteUtils.hasPosition(marketFilter)) {
                                    bindView.titleText.visibility = View.GONE
                                } else {
                                    bindView.titleText.visibility = View.VISIBLE
                                }
                            } else {
                                bindView.titleText.visibility = View.GONE
                            }

                        } else {
                            if (it.size == 0) {
                                lazyAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                lazyAdapter.addData(it)
                                lazyAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        page += 1
                    }
                }

                override fun onError(e: Throwable?) {
                    if (seq != requestSeq) return
                    lazyAdapter.loadMoreModule.loadMoreFail()
                }

            })
    }

    /**
     * Must run before any load, because marketType, position and marketFilter are only set here.
     */
    override fun initView() {
        val argumentBundle = getArgumentBundle()
        position = argumentBundle.getInt("position")
        marketType = argumentBundle.getInt("type", 0)
        // A type of 1 filters on "HKEX"; every other type uses "SZSE,SSE".
        marketFilter = if (marketType == 1) {
            "HKEX"
        } else {
            "SZSE,SSE"
        }

        bindView.gridList.layoutManager =
            LinearLayoutManager(mContext)

        lazyAdapter.setOnItemClickListener(this)

        // Paging is wired only when QuoteUtils.hasPosition(marketFilter) is true; otherwise only
        // the first page is ever shown.
        if (QuoteUtils.hasPosition(marketFilter)) {
            lazyAdapter.loadMoreModule.isEnableLoadMore = true
            lazyAdapter.loadMoreModule.setOnLoadMoreListener(this)
            lazyAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        } else {
            lazyAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // True only when marketFilter is "HKEX", because "SZSE,SSE" is not a substring of "HKEX".
        if ("HKEX".contains(marketFilter)) {
            bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }
        bindView.gridList.adapter = lazyAdapter
        bindClickListeners()

    }


    /**
     * Ranking types 2 and 3 only log; the default type opens the details screen for the tapped
     * row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (listType) {
            2, 3 -> {
                LogUtils.logError(if (listType == 2) "----资金净流向榜未完善" else "----持仓榜未完善")
            }
            else -> {
                // The adapter's data is read as MarketBean, so its rows are expected to hold only
                // that type.
                val bean = lazyAdapter.data[position] as MarketBean
                val bundle = Bundle()

                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                bundle.putInt("securityType", bean.securityType)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Uses the current page, which the previous response has already advanced.
     */
    override fun onLoadMore() {
        if (marketType == 1) {
            loadHkMarket()
        } else {
            loadCnMarket()
        }
    }

    /**
     * Each sort header cycles its own state and clears the other column's sort and icon, so at
     * most one column is sorted at a time.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.gain_layout -> {

                // Clearing the price sort first means switching columns always starts the gain
                // cycle from its current state, not from a mixed sort.
                priceSortState = 0
                bindView.iconEight.setImageResource(R.mipmap.moren)
                //涨幅排序：默认 -> 降序 -> 升序 -> 默认
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.iconFour.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.iconFour.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.iconFour.setImageResource(R.mipmap.moren)
                    }
                }

                // Restarting at page 1 makes the reply replace the list under the new order.
                page = 1
                if (marketType == 1) {
                    loadHkMarket()
                } else {
                    loadCnMarket()
                }
            }
            R.id.zxj_layout -> {
                // Clears the gain sort so only the price column drives sortField. Clicks cycle
                // descending, ascending, then unsorted.
                gainSortState = 0
                bindView.iconFour.setImageResource(R.mipmap.moren)
                //最新价状态
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.iconEight.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.iconEight.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        priceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.iconEight.setImageResource(R.mipmap.moren)
                    }
                }

                // Same reload as for the gain header.
                page = 1
                if (marketType == 1) {
                    loadHkMarket()
                } else {
                    loadCnMarket()
                }


            }
        }
    }

    /**
     * Delivered by EventBus; registering this fragment as a subscriber is outside the code shown
     * here.
     */
    @Subscribe
    fun event(event: AllAStockEvent) {
        // Types 2 and 3 hide layoutSeven and turn off detail clicks; any other type restores
        // ranking type 1.
        when (event.type) {
            2 -> {
                listType = 2
                bindView.layoutSeven.visibility = View.GONE
                LogUtils.logError("----资金净流向榜未完善")
            }
            3 -> {
                listType = 3
                bindView.layoutSeven.visibility = View.GONE
                LogUtils.logError("----持仓榜未完善")
            }
            else -> {
                listType = 1
                bindView.layoutSeven.visibility = View.VISIBLE
                // Re-attaching the same adapter keeps whatever data it already holds; no new
                // request is made.
                bindView.gridList.adapter = lazyAdapter
            }
        }
    }

    /**
     * Registers this fragment as the click handler for layoutFour and layoutTen, which onClick
     * dispatches by view id.
     */
    private fun bindClickListeners() {

        bindView.layoutFour.setOnClickListener(this)
        bindView.layoutTen.setOnClickListener(this)
    }


}
