/*
 * Shows a paged, pull-to-refresh list of to-be-listed IPOs for the market passed in the fragment
 * arguments. initView wires up the recycler, the click listeners and the refresh and load-more
 * triggers, and both triggers call initData. initData requests the page held in page, then
 * replaces the list when that is page 1 or appends to it otherwise. A sequence counter throws away
 * replies from superseded requests, and page moves forward only after a successful reply. Tapping
 * a row opens IPO details, while tapping its dark child view opens stock details.
 */
package fragment

import activity.IPODetailsActivity
import activity.StockDetailsActivity

import adapter.TobeListedAdapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.TOBEListedBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

import com.prinono.eurasian.R

import com.alibaba.fastjson.JSONObject

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import views.LoadMoreView

import app.binding.RecyclerTitleRefreshBinding

class TobeListedFragment : BaseFragment<RecyclerTitleRefreshBinding>(),
        OnItemClickListener, OnItemChildClickListener {
    /**
     * Read from the "market" argument in initView and sent unchanged with every request. It
     * becomes null if the argument lacks that key.
     */
    private var market: String? = ""
    private var items = mutableListOf<TOBEListedBean.ListBean>()
    /**
     * Lazy, so the adapter is created around items the first time initView uses it.
     */
    private val adapter by lazy { TobeListedAdapter(items) }
    // next page to request; reset to 1 on pull-to-refresh
    private var page = 1
    /**
     * Incremented once per request. A reply is applied only while its captured number still equals
     * this value, so if a refresh interrupts a pending load-more, the older reply is ignored.
     */
    private var requestSeq = 0

    override fun getLayoutRes(): Int {
        return R.layout.f_tobelisted
    }

    override fun initView() {
        market = getArgumentBundle().getString("market")
        bindView.recyclerView.layoutManager=LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        adapter.addChildClickViewIds(R.id.dark)
        adapter.loadMoreModule.loadMoreView=LoadMoreView()
        // Load-more requests the page already advanced by the last success. For example, after
        // page 1 loads, page is 2, so page 2 is requested.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        bindView.refreshLayout.setOnRefreshListener {
            // Resetting page before initData makes onSuccess treat the reply as a first page and
            // replace the data.
            page = 1
            initData()
        }
    }

    override fun initData() {
        val params = JSONObject()
        params.put("market",market)
        params.put("status", 2)
        params.put("page", page)
        params.put("pageSize", 20)
        val seq = ++requestSeq
        ApiClient.initApiService(mContext).getToBeListedIpos(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(object:
                ApiObserver<TOBEListedBean>(mContext){
            override fun onSuccess(t: TOBEListedBean) {
                if (seq != requestSeq) return
                if (page == 1) {
                    bindView.refreshLayout.finishRefresh(true)
                    // An empty first page shows the empty-state container, and any rows hide it
                    // again.
                    if (t.list.size == 0)
                        bindView.container.visibility = View.VISIBLE
                    else
                        bindView.container.visibility = View.GONE
                    adapter.setNewInstance(t.list)
                } else {
                    if (t.list.size == 0) {
                        // An empty later page tells the load-more module there is no more data,
                        // and page still advances.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.addData(t.list)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // This runs after both branches, so a successful page 1 moves page to 2. Errors
                // leave page unchanged, so the next attempt asks for the same page again.
                page++
            }

            override fun onError(e: Throwable) {
                if (seq != requestSeq) return
                // page still holds the number of the failed request. That decides whether the
                // refresh indicator or the load-more footer reports the failure.
                if (page == 1) {
                    bindView.refreshLayout.finishRefresh(false)
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the adapter's current data, so position refers to the row that was displayed.
        val items = (adapter as TobeListedAdapter).data
        val bd = Bundle()
        bd.putString("market", items[position].market)
        bd.putString("symbol", items[position].symbol)
        bd.putInt("securityType",items[position].securityType)
        startActivity(StockDetailsActivity::class.java, bd)
    }

    /**
     * Builds the same bundle as the child click but opens IPO details instead of stock details.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items = (adapter as TobeListedAdapter).data
        val bd = Bundle()
        bd.putString("market", items[position].market)
        bd.putString("symbol", items[position].symbol)
        bd.putInt("securityType",items[position].securityType)
        startActivity(IPODetailsActivity::class.java, bd)
    }
}
