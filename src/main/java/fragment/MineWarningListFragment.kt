/*
 * Shows a paged list of price-warning settings for one market, chosen by the "type" argument.
 * initData sends the page number and a market code. Page 1 replaces the adapter contents and
 * toggles rootLayout, and later pages are appended and drive the load-more footer. page advances
 * after each accepted success. requestSeq tags each request so that only the newest one's result
 * is applied. Refresh, load-more and MineWarningListFragmentEvent all go through initData, and
 * refresh and the event reset page to 1 first.
 */
package fragment

import adapter.MineWarnListAdapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.ContentNode
import bean.MineWarningBean
import bean.TitleNode

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import app.binding.ListRefreshBaseBinding

import event.MineWarningListFragmentEvent

import com.alibaba.fastjson.JSONObject

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import views.LoadMoreView

/**
 * 个人中心的预警设置列表
 */
class MineWarningListFragment : BaseFragment<ListRefreshBaseBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    /**
     * 1 maps to "HK", 2 to "US" and any other value to "CN". For example, 0 sends "CN".
     */
    private var marketType = 0
    private val adapter by lazy { MineWarnListAdapter() }
    /**
     * Next page to request. It starts at 1 and goes up after each accepted success.
     */
    private var page = 1
    /**
     * Incremented for each request. A response is applied only if its captured value still equals
     * this.
     */
    private var requestSeq = 0

    override fun initData() {
        // For example, if refresh starts while load-more is waiting, load-more holds seq 4 and
        // refresh seq 5. The load-more reply sees 4 != 5 and is dropped.
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("page", page)
        params.put("type", if (marketType == 1) "HK" else if (marketType == 2) "US" else "CN")
        ApiClient.initApiService(mContext).getWarningList(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MineWarningBean>(mContext) {
                override fun onSuccess(t: MineWarningBean) {
                    // A stale response is dropped before it touches the refresh state, the adapter
                    // or page.
                    if (seq != requestSeq) return
                    // Also runs for load-more pages, where it has no effect on the list.
                    bindView.refreshLayout.finishRefresh()
                    val dataList: MutableList<BaseNode> = ArrayList()
                    // Page 1 replaces the whole list.
                    if (page == 1) {
                        if (t.list != null && t.list.isNotEmpty()) {
                            // rootLayout is hidden when entries exist and shown when the first
                            // page is empty.
                            bindView.rootLayout.visibility = View.GONE
                            for (i in t.list.indices) {
                                val dataListBean: MineWarningBean.ListBean = t.list[i]
                                // Node 1， Node1分为两部分， 标题+内容
                                val contentNodeList: MutableList<BaseNode> = java.util.ArrayList()
                                // 内容
                                val contentNode = ContentNode()
                                contentNode.warn = dataListBean.isWarn
                                contentNode.notice = dataListBean.isNotice
                                contentNode.isCondition = dataListBean.isCondition
                                contentNode.targetHigh = dataListBean.targetHigh
                                contentNode.targetLow = dataListBean.targetLow
                                contentNode.dayGain = dataListBean.dayGain
                                contentNode.dayDecline = dataListBean.dayDecline
                                contentNodeList.add(contentNode)
                                // Each entry becomes a TitleNode with exactly one ContentNode
                                // child. The child holds the warning flags and thresholds, and the
                                // title holds symbol, name, id, market and security type.
                                val warningBean = TitleNode(contentNodeList)
                                warningBean.code = dataListBean.symbol
                                warningBean.name = dataListBean.name
                                warningBean.id = dataListBean.id
                                warningBean.stockType = dataListBean.market
                                warningBean.securityType = dataListBean.securityType
                                dataList.add(warningBean)
                            }
                        } else {
                            bindView.rootLayout.visibility = View.VISIBLE
                        }
                        // Replaces the adapter contents, with an empty list when there are no
                        // entries, so stale rows are cleared.
                        adapter.setNewInstance(dataList)
                    } else {
                        if (t.list != null && t.list.isNotEmpty()) {
                            for (i in t.list.indices) {
                                val dataListBean: MineWarningBean.ListBean = t.list[i]
                                // Node 1， Node1分为两部分， 标题+内容
                                val contentNodeList: MutableList<BaseNode> = java.util.ArrayList()
                                // 内容
                                val contentNode = ContentNode()
                                contentNode.warn = dataListBean.isWarn
                                contentNode.notice = dataListBean.isNotice
                                contentNode.isCondition = dataListBean.isCondition
                                contentNode.targetHigh = dataListBean.targetHigh
                                contentNode.targetLow = dataListBean.targetLow
                                contentNode.dayGain = dataListBean.dayGain
                                contentNode.dayDecline = dataListBean.dayDecline
                                contentNodeList.add(contentNode)
                                val warningBean = TitleNode(contentNodeList)
                                warningBean.code = dataListBean.symbol
                                warningBean.name = dataListBean.name
                                warningBean.id = dataListBean.id
                                warningBean.stockType = dataListBean.market
                                warningBean.securityType = dataListBean.securityType
                                dataList.add(warningBean)
                            }
                            // Appends the nodes and re-arms load-more for the next page.
                            adapter.addData(dataList)
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            // An empty later page ends load-more. page is still incremented below.
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // Runs after every accepted success, including empty pages.
                    page++
                }

                override fun onFailure(e: Throwable?) {
                    // A stale failure is ignored. page is not advanced, so a retry asks for the
                    // same page.
                    if (seq != requestSeq) return
                    // Page 1 failures end the refresh as failed, and later pages mark load-more as
                    // failed.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun initView() {
        // Must be read before any initData call, since the request builds its market code from it.
        // A missing key reads as 0, which means "CN".
        marketType = getArgumentBundle().getInt("type")
        bindView.listView.setLayoutManager(LinearLayoutManager(context))
        bindView.listView.setAdapter(adapter)
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Resets to page 1 and reloads. A null event is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    fun mineWarningEvent(event: MineWarningListFragmentEvent?) {
        if (event != null) {
            page = 1
            initData()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_minewarninglist
    }

    /**
     * Requests the current value of page, which is one past the last page received.
     */
    override fun onLoadMore() {
        initData()
    }

    /**
     * Resetting page makes the response replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }
}
