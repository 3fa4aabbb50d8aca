/*
 * Shows two data sets in one RecyclerView: a header holding a list of HK share-info items, and a
 * paged list of exercise records under it. initView wires the record adapter, its load-more hook,
 * the header and pull-to-refresh, and initData fires both requests. The record requests share the
 * page and requestSeq fields, so stale responses are dropped and paging advances only on applied
 * results. A row click opens a details screen, and a click on an item's icon fills a popup with
 * that item's dates.
 */
package fragment

import activity.EsopFundDetailsActivity
import adapter.EsopEquityListAdapter
import adapter.EsopRecordAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.EsopShareInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import app.binding.FakeBoldListBinding
import app.binding.RefreshListBinding12
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import popWindow.EsopEquityPopWindow
import com.alibaba.fastjson.JSONObject
import utils.DateUtils
import utils.QuoteUtils
import views.LoadMoreView

class EsopEquityFragment : BaseFragment<RefreshListBinding12>(), OnLoadMoreListener,
    OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Built on first use and reused for every icon click; each click overwrites its text fields
     * before showing it.
     */
    private val popWindow by lazy {
        EsopEquityPopWindow(context)
    }
    /**
     * Lazy and shared, so the header created in createHeaderView is the same binding whose views
     * both load callbacks toggle.
     */
    private val headBinding: FakeBoldListBinding by lazy {
        return@lazy DataBindingUtil.inflate<FakeBoldListBinding>(
            LayoutInflater.from(mContext),
            R.layout.head_esop_equity,
            null,
            false
        )
    }

    private val recordAdapter: EsopRecordAdapter by lazy {
        EsopRecordAdapter(null)
    }

    /**
     * Clicks on R.id.tanhao views go to onItemChildClick, and whole-row clicks go to onItemClick.
     */
    private val listAdapter by lazy {
        EsopEquityListAdapter(null).apply {
            addChildClickViewIds(R.id.tanhao)
            setOnItemChildClickListener(this@EsopEquityFragment)
            setOnItemClickListener(this@EsopEquityFragment)
        }
    }
    /**
     * Next record page to request. It is reset to 1 on refresh and advanced only after an applied
     * response with a non-null list.
     */
    private var page = 1
    /**
     * Each record request captures the incremented value and applies its response only if the
     * value is still current.
     */
    private var requestSeq = 0

    @SuppressLint("SetTextI18n")
    private fun loadShareInfoData() {
        showProgressDialog()
        val params = JSONObject().apply {
            put("type", "HK")
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val data = apiCall(mContext) {
                    ApiClient.initApiService(mContext).getEsopShareInfo(params)
                }
                if (data.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        bindView.refreshLayout.finishRefresh()
                        val list = data.data?.list
                        list?.apply {
                            if (this.size == 0) {
                                headBinding.boldTwo.visibility = View.VISIBLE
                                headBinding.recyclerList.visibility = View.GONE
                                headBinding.frameTwo.visibility = View.GONE
                            } else {
                                headBinding.boldTwo.visibility = View.GONE
                                headBinding.recyclerList.visibility = View.VISIBLE
                                headBinding.frameTwo.visibility = View.VISIBLE
                                listAdapter.setNewInstance(toMutableList())
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        bindView.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    private fun loadRecordData() {
        // For example, if load-more starts request 3 and a refresh then starts request 4, request
        // 3's response finds requestSeq at 4 and is ignored.
        val seq = ++requestSeq
        val params = JSONObject().apply {
            put("type", "HK")
            put("page", page)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val data = apiCall(mContext) {
                    ApiClient.initApiService(mContext).getShareExerciseRecords(params)
                }
                if (data.code == 1) {
                    withContext(Dispatchers.Main) {
                        if (seq != requestSeq) return@withContext
                        bindView.refreshLayout.finishRefresh()
                        val list = data.data?.list
                        list?.apply {
                            // Page 1 replaces the records, or shows the boldOne placeholder if
                            // empty. Later pages append data, and an empty later page ends
                            // load-more with loadMoreEnd(true).
                            if (page == 1) {
                                if (this.size == 0) {
                                    headBinding.frameOne.visibility = View.GONE
                                    headBinding.boldOne.visibility = View.VISIBLE
                                } else {
                                    headBinding.frameOne.visibility = View.VISIBLE
                                    headBinding.boldOne.visibility = View.GONE
                                    recordAdapter.setNewInstance(this)
                                }
                            } else {
                                if (this.size == 0) {
                                    recordAdapter.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    recordAdapter.addData(this)
                                    recordAdapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                            // This advances even after an empty page. After page 1 succeeds, page
                            // becomes 2, so the next onLoadMore asks for page 2.
                            page += 1
                        }
                    }
                } else {
                    // The progress dialog is not used for record loads, so the refresh indicator
                    // is stopped and a later-page load is marked failed here.
                    withContext(Dispatchers.Main) {
                        if (seq != requestSeq) return@withContext
                        bindView.refreshLayout.finishRefresh()
                        // A failed page 1 only stops the refresh indicator. Only later pages mark
                        // load-more as failed so it can be retried.
                        if (page > 1) recordAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun createHeaderView(): View {
        headBinding.recyclerList.layoutManager = LinearLayoutManager(mContext)
        headBinding.recyclerList.adapter = listAdapter
        return headBinding.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_esop_assets
    }

    /**
     * Both loads run independently. The share-info load ignores page, and the record load uses
     * whatever page currently holds.
     */
    override fun initData() {
        loadShareInfoData()
        loadRecordData()
    }

    override fun onLoadMore() {
        loadRecordData()
    }

    /**
     * Timestamps are in seconds and are multiplied by 1000 for formatting, so 86400 becomes
     * 86400000 ms. A zero timestamp shows "--" instead. The position indexes the adapter's data
     * list, which is cast to share-info beans.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data as MutableList<EsopShareInfoBean.ListBean>
        if (list[position].createTime == 0L) {
            popWindow.setTextById("--", R.id.jcsj)
        } else {
            popWindow.setTextById(
                DateUtils.formatDate(
                    list[position].createTime * 1000,
                    "yyyy-MM-dd"
                ), R.id.jcsj
            )
        }
        if (list[position].lockTime == 0L) {
            popWindow.setTextById("--", R.id.scdqsj)
        } else {
            popWindow.setTextById(
                DateUtils.formatDate(
                    list[position].lockTime * 1000,
                    "yyyy-MM-dd"
                ), R.id.scdqsj
            )
        }
            // lockDays is shown with the s_t string appended and has no zero check, unlike the
            // date fields.
            popWindow.setTextById(
                "${list[position].lockDays}${getString(R.string.s_t)}",
                R.id.scsyts
            )
        if (list[position].releaseTime == 0L) {
            popWindow.setTextById("--", R.id.time)
        } else {
            popWindow.setTextById(
                DateUtils.formatDate(
                    list[position].releaseTime * 1000,
                    "yyyy-MM-dd"
                ), R.id.time
            )
        }
        popWindow.showPopupWindow()
    }

    /**
     * Opens the details screen with type fixed at 2 and the tapped item's id as allotId.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data as MutableList<EsopShareInfoBean.ListBean>
        val bundle = Bundle().apply {
            putInt("type", 2)
            putInt("allotId", list[position].id)
        }
        startActivity(EsopFundDetailsActivity::class.java, bundle)
    }

    /**
     * The load-more view and listener are set on the record adapter before it is attached, and the
     * header goes above the records.
     */
    override fun initView() {
        bindView.listView.layoutManager = LinearLayoutManager(mContext)
        recordAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        recordAdapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.listView.adapter = recordAdapter
        recordAdapter.addHeaderView(createHeaderView())
        bindView.refreshLayout.setOnRefreshListener {
            // Resetting page before initData makes the record request fetch page 1 and replace the
            // list rather than append to it.
            page = 1
            initData()
        }
    }
}
