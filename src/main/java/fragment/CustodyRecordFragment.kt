/*
 * Shows one of three custody record lists in a pull-to-refresh RecyclerView and opens a detail
 * screen for some rows. The `type` field, which may be overridden from the argument bundle, picks
 * the endpoint; initial load and refresh both route through loadRecords. loadRecords wraps the
 * chosen ApiService call with a progress dialog and refresh handling, and requestRecords runs it
 * on the IO dispatcher and reports failures. A successful result either fills the adapter or swaps
 * to the empty-state container.
 */
package fragment

import activity.HostingDetailsActivity
import activity.LoginActivity
import adapter.CustodyRecordAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MyApplication
import base.BaseFragment
import bean.CustodyAssetRecordBean
import bean.HttpResult
import storage.CacheStore
import com.prinono.eurasian.R
import app.binding.RecyclerRefreshBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import network.ApiService
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import utils.QuoteUtils

class CustodyRecordFragment(private val layoutRes: Int = R.layout.f_custody_record) :
    BaseFragment<RecyclerRefreshBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Selects the list: 0 is asset records, 1 is TRC records, and any other value (including this
     * default 2) is share records.
     */
    private var type = 2
    private val recordAdapter by lazy {
        CustodyRecordAdapter(null).apply {
            val adapter = this
            // Clicks act only when the adapter mode is 2 and the row status is 4; with the default
            // type 2 that opens details just for status-4 rows.
            setOnItemClickListener { _, _, position ->
                val data = adapter.data
                val bun = Bundle()
                bun.putInt("type", adapter.mode)
                // The id is passed through its string form to an Int, so the details screen
                // receives it as an integer extra.
                bun.putInt("id", data[position].id.toString().toInt())
                if (adapter.mode == 2) {
                    if (data[position].status == 4) {
                        startActivity(HostingDetailsActivity::class.java, bun)
                    } else {
                        return@setOnItemClickListener
                    }
                } else {
                    return@setOnItemClickListener
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadAssetRecords() {
        loadRecords(true) { service, params ->
            service.getTrusteeshipAssetRecordList(params)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadShareRecords() {
        loadRecords(false) { service, params ->
            service.getTrusteeshipShareRecordList(params)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadTrcRecords() {
        loadRecords(false) { service, params ->
            service.getTrcAssetRecordList(params)
        }
    }

    private fun loadRecords(
        finishRefreshFirst: Boolean,
        fetch: suspend (ApiService, JSONObject) -> HttpResult<CustodyAssetRecordBean>
    ) {
        showProgressDialog()
        // The request body is always an empty JSON object; no paging or filter fields are sent.
        val params = JSONObject()
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result = requestRecords { service ->
                    fetch(service, params)
                }
                // Only code 1 counts as success; any other code has already been reported by
                // requestRecords, so this branch just closes the dialog and refresh.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        // the asset list stops the refresh before closing the dialog, the others after
                        if (finishRefreshFirst) {
                            bindView.refreshLayout.finishRefresh()
                            dismissProgressDialog()
                        } else {
                            dismissProgressDialog()
                            bindView.refreshLayout.finishRefresh()
                        }
                        // When data or its list is null, neither visibility nor adapter contents
                        // change, so the previous rows stay on screen.
                        result.data?.list?.let { records ->
                            if (records.size == 0) {
                                bindView.container.visibility = View.VISIBLE
                                bindView.refreshLayout.visibility = View.GONE
                            } else {
                                bindView.container.visibility = View.GONE
                                bindView.refreshLayout.visibility = View.VISIBLE
                            }
                            recordAdapter.setNewInstance(records)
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

    private suspend fun requestRecords(
        fetch: suspend (ApiService) -> HttpResult<CustodyAssetRecordBean>
    ): HttpResult<CustodyAssetRecordBean> {
        // The context is read once here, before switching to the IO thread, and the same reference
        // is used for the service and any navigation.
        val context = mContext
        return withContext(Dispatchers.IO) {
            // Thrown errors are turned into an HttpResult by ApiErrorHandler, so callers handle
            // network failures through the same code checks as server responses.
            val result = try {
                fetch(ApiClient.initApiService(context))
            } catch (e: Throwable) {
                val handledResult = ApiErrorHandler.handle<CustodyAssetRecordBean>(context, e)
                LogUtils.logErrorTag("ApiCaller", e.message)
                handledResult
            }
            if (result.code != 1) {
                when (result.code) {
                    // Toasts are posted on the Main dispatcher because this block runs on IO.
                    500 -> withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("server error")
                    }

                    400 -> withContext(Dispatchers.Main) { QuoteUtils.showToast("param error") }
                    504 -> LogUtils.logDebug("断网中，没有网络缓存")
                    204 -> LogUtils.logError("---->数据拉取失败")
                    401 -> {
                        withContext(Dispatchers.Main) {
                            //未授权
                            val intent = Intent(context, LoginActivity::class.java)
                            // An Application context has no task of its own, so Android requires
                            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                            if (context is MyApplication) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            val b = Bundle()
                            // The login screen receives the failing code under the key "code".
                            b.putInt("code", result.code)
                            intent.putExtras(b)
                            context.startActivity(intent)
                        }
                    }

                    4000 ->
                        if (CacheStore.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) { QuoteUtils.showToast(result.msg) }
                        }

                    4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    else ->
                        //特殊错误处理
                        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            result.msg?.let { withContext(Dispatchers.Main) { QuoteUtils.showToast(it) } }
                        }
                }
            }
            // The result is returned unchanged whatever the code, leaving success handling to
            // loadRecords.
            result
        }
    }

    /**
     * The RefreshLayout argument is unused; the finish call is made on bindView.refreshLayout
     * inside loadRecords instead.
     */
    private fun onRefresh(it: RefreshLayout) {
        if (type == 0) {
            loadAssetRecords()
        } else if (type == 1) {
            loadTrcRecords()
        } else {
            loadShareRecords()
        }
    }

    override fun initData() {
        if (type == 0) {
            loadAssetRecords()
        } else if (type == 1) {
            loadTrcRecords()
        } else {
            loadShareRecords()
        }
    }

    override fun initView() {
        // The "type" argument replaces the default only when a bundle exists; a missing key keeps
        // the current value.
        getArgumentBundle()?.let { type = it.getInt("type", type) }
        val layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.layoutManager = layoutManager
        // The inflated header view is added before the adapter is attached to the list.
        recordAdapter.addHeaderView(View.inflate(mContext, R.layout.header, null))
        bindView.recyclerView.adapter = recordAdapter
        // Mode is copied after the argument is read, so the click rule sees the same type that
        // chose the endpoint.
        recordAdapter.mode = type
        bindView.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
    }
}
