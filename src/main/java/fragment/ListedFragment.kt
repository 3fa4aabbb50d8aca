/*
 * Shows a paged, sortable list of listed IPOs for one market. Data comes from the API and is shown
 * through a quick adapter with pull-to-refresh and load-more. initView wires the listeners. Every
 * refresh, sort change and load-more then goes through initData, which sends the current market,
 * sort field, sort order and page. Responses fill the adapter, toggle the empty container and
 * advance page, while requestSeq discards answers from superseded requests. Header taps in the
 * custom list view set the sort and restart at page 1, and row taps open the detail screen.
 */
package fragment

import activity.StockDetailsActivity
import adapter.ListedAdapter
import android.os.Bundle
import android.view.View
import base.BaseFragment
import bean.ListedBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import app.binding.ListRefreshBinding2
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import views.ListedRv
import views.LoadMoreView

class ListedFragment:BaseFragment<ListRefreshBinding2>(),OnRefreshListener,OnItemClickListener, ListedRv.OnItemClickListener2 {

    /**
     * Empty sortField and sortOrder mean no sorting; both are sent unchanged in every request.
     */
    private var sortField=""
    private var sortOrder=""
    /**
     * Next page to request. It is reset to 1 on refresh or sort change, and incremented only after
     * a successful response that carries a list.
     */
    private var page=1
    private var market=""//市场类型码
    /**
     * Incremented for each request. A callback whose captured seq differs is ignored, so a slow
     * earlier response cannot overwrite results after a new sort or refresh.
     */
    private var requestSeq=0

    override fun getLayoutRes() = R.layout.f_listed

    override fun initView() {
        // Falls back to "HKEX" when the argument is absent.
        market=getArgumentBundle().getString("market")?:"HKEX"
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.setOnItemClickListener(this)
        // Load-more reuses initData, because page already points at the next page after onSuccess
        // incremented it.
        adapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
        bindView.listView.setAdapter(adapter)
        bindView.listView.setOnClickListenerRv(this)
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {

        val params=JSONObject()
        params.put("market",market)
        params.put("status",3)
        params.put("order",sortOrder)
        params.put("field",sortField)
        params.put("page",page)
        params.put("pageSize", 20)
        // Captures this request's sequence number so both callbacks can check whether they are
        // still current.
        val seq=++requestSeq
        ApiClient.initApiService(mContext).getListedIpos(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
                .subscribe(object : ApiObserver<ListedBean>(mContext) {
                    override fun onFailure(e: Throwable?) {
                        if (seq!=requestSeq) return
                        // Page 1 failures end the refresh animation; failures on later pages are
                        // reported through the load-more module.
                        if (page==1) {
                            bindView.refreshLayout.finishRefresh(false)
                        }else{
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                    override fun onSuccess(t: ListedBean) {
                        if (seq!=requestSeq) return
                        if (page==1) {
                            bindView.refreshLayout.finishRefresh(true)
                        }
                        // A null list leaves page unchanged and neither shows nor hides the empty
                        // view.
                        t.list?.let { it ->

                            if (page==1){
                                if (it.isEmpty()) {
                                    bindView.container.visibility=View.VISIBLE
                                }else {
                                    bindView.container.visibility=View.GONE
                                }
                                // Replaces the whole data set, so a new sort or refresh does not
                                // append to the old rows.
                                adapter.setNewInstance(t.list)
                            }else{
                                // An empty later page ends load-more, yet page is still
                                // incremented below.
                                if (t.list.size==0){
                                    adapter.loadMoreModule.loadMoreEnd()
                                }else{
                                    adapter.addData(t.list)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                            }

                            // For example, after page 1 loads, page becomes 2, which the next
                            // load-more then requests.
                            page++
                        }
                    }
                })


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        initData()
    }

    override fun onItemClick2(view: View, position: Int) {

        // switchIcon runs before getIconTag so x reflects the new state: 0 clears sorting, 1 sorts
        // descending, and any other value sorts ascending.
        bindView.listView.switchIcon(position)
        val x=bindView.listView.getIconTag(position)

        when(position){
            0->if (x==0){
                sortField=""
                sortOrder=""
            }else if (x==1){
                sortField="maxPrice"
                sortOrder="DESC"
            }else{
                sortField="maxPrice"
                sortOrder="ASC"
            }

            1->if (x==0){
                sortField=""
                sortOrder=""
            }else if (x==1){
                sortField="firstClose"
                sortOrder="DESC"
            }else{
                sortField="firstClose"
                sortOrder="ASC"
            }

            2->if (x==0){
                sortField=""
                sortOrder=""
            }else if (x==1){
                sortField="firstGain"
                sortOrder="DESC"
            }else{
                sortField="firstGain"
                sortOrder="ASC"
            }

            // Column 3 changes no sort, but still reaches the reload below.
            3->LogUtils.logDebug("不是筛选项")

            4->if (x==0){
                sortField=""
                sortOrder=""
            }else if (x==1){
                sortField="listingDay"
                sortOrder="DESC"
            }else{
                sortField="listingDay"
                sortOrder="ASC"
            }

            5->if (x==0){
                sortField=""
                sortOrder=""
            }else if (x==1){
                sortField="listingTime"
                sortOrder="DESC"
            }else{
                sortField="listingTime"
                sortOrder="ASC"
            }

            else-> LogUtils.logDebug("未知筛选项")
        }


        // Every header tap, including column 3 and unknown positions, reloads from page 1 with the
        // current sort.
        page=1
        initData()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the fragment's own adapter field rather than the parameter, and the cast assumes
        // each item is a ListBean.ListBean.
        val data1=this.adapter.data[position] as ListedBean.ListBean
        val bundle= Bundle()
        bundle.putString("market",data1.market)
        bundle.putString("symbol",data1.symbol)
        bundle.putInt("securityType",data1.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * Created lazily with null data on first use, which happens in initView.
     */
    private val adapter:ListedAdapter by lazy { ListedAdapter(null) }

}
