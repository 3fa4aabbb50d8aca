/*
 * Shows a paged list of popular stocks for the market passed in the fragment arguments. It
 * supports pull-to-refresh and, only when QuoteUtils.hasPosition(market) is true, load-more
 * paging. Refresh and load-more both go through initData, which requests the page held in page and
 * advances it on success, so page always names the next page to fetch. requestSeq is raised on
 * every request and checked in both callbacks, so only the newest request's reply changes the
 * views. initData relies on market, which initView reads from the arguments.
 */
package fragment

import activity.StockDetailsActivity
import adapter.MarkHotStockListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshTextListBinding
import base.BaseFragment
import bean.MarkHotStockListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.QuoteUtils
import views.LoadMoreView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MarkHotStockFragment : BaseFragment<RefreshTextListBinding>(), OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    /**
     * Created empty; rows arrive through setNewInstance for page 1 and through addData for later
     * pages.
     */
    private val adapter by lazy { MarkHotStockListAdapter(null) }

    private var market = ""
    private var page = 1
    /**
     * Count of issued requests; each request keeps its own copy and drops its reply if a newer one
     * was sent since, e.g. a refresh (seq 3) overtaking a pending load-more (seq 2).
     */
    private var requestSeq = 0

    override fun getLayoutRes(): Int {
        return R.layout.f_markhotstock
    }

    override fun initData() {
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("type", market)
        params.put("page", page)
        // The page size is fixed at 20, and paging ends on an empty later page, not on a short
        // one.
        params.put("pageSize", 20)

        ApiClient.initApiService(mContext).getPopularStocks(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarkHotStockListBean>(mContext) {

                override fun onSuccess(bean: MarkHotStockListBean) {
                    // Stale replies return before page is touched, so they cannot skip a page.
                    if (seq != requestSeq) return
                    if (bean.list != null) {
                        // page == 1 means a first load or refresh, so the rows are replaced and
                        // the refresh spinner ends; later pages append.
                        if(page == 1){
                            bindView.refreshLayout.finishRefresh()
                            if(bean.list!!.size > 0){
                                // container is shown only when the first page comes back empty.
                                bindView.container.visibility = View.GONE
                            }else{
                                bindView.container.visibility = View.VISIBLE
                            }
                            adapter.setNewInstance(bean.list)
                            if(bean.list!!.size > 0){
                                // The title row is hidden for markets where hasPosition is true,
                                // and whenever the list is empty.
                                if(QuoteUtils.hasPosition(market)){
                                    bindView.titleText.visibility = View.GONE
                                }else{
                                    bindView.titleText.visibility = View.VISIBLE
                                }
                            }else{
                                bindView.titleText.visibility = View.GONE
                            }
                        }else{
                            if(bean.list!!.size == 0){
                                // An empty later page signals the end of paging.
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }else{
                                adapter.addData(bean.list!!)
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                    // Runs even when bean.list is null, e.g. after page 1 succeeds page becomes 2
                    // for the first load-more.
                    page++
                }

                override fun onFailure(ex: Throwable?) {
                    if (seq != requestSeq) return
                    // page is not advanced on failure, so a retry asks for the same page; a failed
                    // page 1 ends the refresh as unsuccessful, and later pages mark load-more as
                    // failed.
                    if(page == 1){
                        bindView.refreshLayout.finishRefresh(false)
                    }else{
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun initView() {
        market = getArgumentBundle().getString("market") ?: ""
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)

        // Paging is wired only for markets where hasPosition is true; otherwise refresh reloads
        // page 1 and nothing more.
        if(QuoteUtils.hasPosition(market)){
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener {
                initData()
            }
        }else{
            adapter.loadMoreModule.isEnableLoadMore = false
        }

        // Tests whether market is a substring of "HKEX" (such as "HKEX" or "HK"), not equality, to
        // pick the title text.
        if ("HKEX".contains(market)) {
            bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.titleText.text = QuoteUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }

        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page first makes the reply replace the list, and the new sequence number drops
        // any pending load-more reply.
        page = 1
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the fragment's own adapter field, which the parameter of the same name shadows;
        // securityType falls back to 1 when the row or its value is null.
        val bean = this.adapter.data[position]
        val bundle = Bundle()
        bundle.putString("symbol", bean?.symbol)
        bundle.putString("market", bean?.market)
        bundle.putInt("securityType", bean?.securityType ?: 1)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * Same path as the load-more lambda set in initView.
     */
    override fun onLoadMore() {
        initData()
    }
}
