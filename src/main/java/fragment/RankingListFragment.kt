/*
 * Shows a ranking list for the rankType and market type given in the arguments, with optional
 * sorting by gain or latest price and, for markets where hasPosition is true, load-more paging.
 * initView reads the arguments, derives market from type and wires the list, header and footer.
 * onClick updates field and order and reloads from page 1. Every path ends in initData, which
 * sends page, sort and market code to getRankings. page holds the next page to fetch and advances
 * only on success, and requestSeq lets only the newest reply change the views.
 */
package fragment

import activity.StockDetailsActivity
import adapter.RankingListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListPanelBinding
import base.BaseFragment
import bean.RankingListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.LoadMoreView

class RankingListFragment : BaseFragment<ListPanelBinding>(), OnItemClickListener,
    View.OnClickListener {

    /**
     * Type 0 sends "HK" with market HKEX, 1 sends "US" with market US, and any other value sends
     * "CN" with market SZSE,SSE; these two mappings live separately in initData and initView.
     */
    private var type = 0
    /**
     * Sort states are 0 for unsorted, 1 for descending and 2 for ascending; at most one is
     * non-zero, since clicking one column resets the other.
     */
    private var priceSortState: Int = 0
    private var gainSortState: Int = 0
    private var rankType: String = ""
    /**
     * Lazy, so it captures rankType on first use; initView assigns rankType before it first
     * touches adapter.
     */
    private val adapter by lazy { RankingListAdapter(null, rankType) }

    private var page = 1
    private var requestSeq = 0
    /**
     * Empty order and field mean no sort and are sent as they are.
     */
    private var order: String = ""
    private var field: String = ""

    private var market: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.f_ranklist
    }

    override fun initData() {
        val params = JSONObject()
        params.put("rankType", rankType)
        params.put("page", page)
        params.put("order", order)
        params.put("field", field)
        params.put("type", if (type == 0) "HK" else if (type == 1) "US" else "CN")
        // Taken after params are built; if a newer request raises requestSeq, this reply is
        // ignored.
        val seq = ++requestSeq
        ApiClient.initApiService(mContext).getRankings(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<RankingListBean>(mContext) {
                override fun onSuccess(bean: RankingListBean) {
                    if (seq != requestSeq) return
                    if(page == 1){
                        // page 1 replaces the whole list, which covers the first load and every
                        // sort change.
                        adapter.setList(bean.list)
                        if(bean.list != null && bean.list!!.size > 0){
                            // The title row shows only for a non-empty list in a market where
                            // hasPosition is false.
                            if(QuoteUtils.hasPosition(market)){
                                bindView.titleView.visibility = View.GONE
                            }else{
                                bindView.titleView.visibility = View.VISIBLE
                            }
                        }else{
                            bindView.titleView.visibility = View.GONE
                        }
                    }else{
                        if(bean.list.size == 0){
                            // An empty later page ends paging.
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }else{
                            adapter.addData(bean.list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Advanced on every accepted success, e.g. a sort click sets page to 1, the
                    // reply loads it, and page becomes 2 for the next load-more.
                    page++
                }

                // On failure the page is not advanced; a failed later page marks load-more as
                // failed so it can be retried.
                override fun onFailure(ex: Throwable?) {
                    if (seq != requestSeq) return
                    // A failed first page leaves the current rows and title as they were.
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun initView() {
        rankType = getArgumentBundle().getString("rankType") ?: ""
        type = getArgumentBundle().getInt("type")
        // market serves only the hasPosition and title checks here; the request sends the HK, US
        // or CN code derived from type.
        market = when(type){
            0 -> "HKEX"
            1 -> "US"
            else -> "SZSE,SSE"
        }

        // rankType "3" picks the s_hsl subtitle, and every other value picks s_zdf.
        if (rankType == "3") {
            bindView.subtitleView.text = QuoteUtils.getStringRes(mContext, R.string.s_hsl)
        } else {
            bindView.subtitleView.text = QuoteUtils.getStringRes(mContext, R.string.s_zdf)
        }
        bindView.listView.layoutManager = LinearLayoutManager(context)
        bindView.listView.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Header and footer clicks go to onClick, which acts only on the zdf_layout and zxj_layout
        // ids; any other id is ignored.
        bindView.headerLayout.setOnClickListener(this)
        bindView.footerLayout.setOnClickListener(this)

        // Load-more is enabled only for markets where hasPosition is true.
        if(QuoteUtils.hasPosition(market)){
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener {
                initData()
            }
        }else{
            adapter.loadMoreModule.isEnableLoadMore = false
        }

        // Substring test against "HKEX", so "HKEX" matches but "US" and "SZSE,SSE" do not.
        if ("HKEX".contains(market)) {
            bindView.titleView.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.titleView.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }
    }

    // Each sort column cycles: unsorted -> descending -> ascending -> unsorted
    override fun onClick(v: View) {
        when (v.id) {
            // Gain column: resets the price column first, then steps its own state, e.g. a second
            // click goes from DESC (1) to ASC (2) and a third clears field and order.
            R.id.zdf_layout -> {
                priceSortState = 0
                bindView.arrowIcon.setImageResource(R.mipmap.moren)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        field = "gain"
                        order = "DESC"
                        bindView.iconView.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        field = "gain"
                        order = "ASC"
                        bindView.iconView.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        gainSortState = 0
                        field = ""
                        order = ""
                        bindView.iconView.setImageResource(R.mipmap.moren)
                    }
                }
                // Restarting at page 1 makes the reordered list replace the old rows instead of
                // appending to them.
                page = 1
                initData()
            }
            // Price column mirrors the gain column with field latestPrice and clears any gain
            // sort.
            R.id.zxj_layout -> {
                gainSortState = 0
                bindView.iconView.setImageResource(R.mipmap.moren)
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        field = "latestPrice"
                        order = "DESC"
                        bindView.arrowIcon.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        priceSortState = 2
                        field = "latestPrice"
                        order = "ASC"
                        bindView.arrowIcon.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        priceSortState = 0
                        field = ""
                        order = ""
                        bindView.arrowIcon.setImageResource(R.mipmap.moren)
                    }
                }
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the fragment's adapter field, not the parameter, and passes securityType as it is.
        val bean = this.adapter.data[position]
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putInt("securityType", bean.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }
}
