/*
 * Shows a paged list of accelerate records and fetches them from one of two endpoints, chosen by
 * the "type" intent extra. initView must run first because it reads that extra into recordType
 * before onCreate picks a loader. Each loader shows a progress dialog, sends the current pageNum,
 * awaits apiCall on IO and then hands the result to applyRecords on the main thread. applyRecords
 * either replaces the list or appends to it, and only it advances pageNum. The load-more listener
 * calls the same loaders, so pageNum is shared across all requests.
 */
package activity

import adapter.AcelerateRecordListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MyApplication
import base.BaseActivity
import bean.AccelerateRecordBean
import bean.HttpResult
import com.prinono.eurasian.R
import app.binding.ListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import network.ApiService
import com.alibaba.fastjson.JSONObject
import storage.CacheStore
import utils.LogUtils
import utils.QuoteUtils

class AccelerateRecordActivity : BaseActivity<ListBinding>() {

    /**
     * Built with no initial data and filled later by applyRecords; the lazy delegate first creates
     * it when initView attaches it to the RecyclerView.
     */
    private val adapter: AcelerateRecordListAdapter by lazy { AcelerateRecordListAdapter(null) }

    // 类型 0：资产加速记录 其他：分成加速记录
    private var recordType: Int = 0

    /**
     * The 1-based page to request next, so a request that fails or returns no list retries the
     * same page on the next load-more.
     */
    private var pageNum: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_accelerate_record)
        initView()
        // 资产加速记录
        if (recordType == 0) {
            loadAssetRecord()
        } else {
            // 分成加速记录
            loadShareRecord()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadAssetRecord() {
        this.showProgressDialog()
        val params = JSONObject()
        params.put("type", "HK")
        params.put("page", pageNum)
        // The request runs off the main thread, and every dialog or adapter change is switched
        // back to Main.
        lifecycleScope.launch(Dispatchers.Default) {
            val httpResult = apiCall {
                getAssetAccelerateRecords(params)
            }
            // Code 1 means success; apiCall has already shown any toast or login screen for other
            // codes, so this branch only resets the UI.
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    applyRecords(httpResult)
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    // Only pages after the first go through the load-more footer, so a failed
                    // first page just leaves the list unchanged.
                    if (pageNum > 1) adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadShareRecord() {
        this.showProgressDialog()
        val params = JSONObject()
        params.put("type", "HK")
        params.put("page", pageNum)
        lifecycleScope.launch(Dispatchers.Default) {
            val httpResult = apiCall { getShareAccelerateRecords(params) }
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    applyRecords(httpResult)
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    if (pageNum > 1) adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * Runs the given ApiService call on IO and turns a thrown exception into an HttpResult through
     * ApiErrorHandler, so callers only branch on code. Non-success codes are then logged, shown as
     * a toast or sent to login, and the result is returned unchanged.
     */
    private suspend fun apiCall(call: suspend ApiService.() -> HttpResult<AccelerateRecordBean>): HttpResult<AccelerateRecordBean> {
        return withContext(Dispatchers.IO) {
            val httpResult = try {
                ApiClient.initApiService(this@AccelerateRecordActivity).call()
            } catch (throwable: Throwable) {
                ApiErrorHandler.handle<AccelerateRecordBean>(this@AccelerateRecordActivity, throwable).also {
                    LogUtils.logErrorTag("ApiCaller", throwable.message)
                }
            }
            if (httpResult.code != 1) {
                val context: Context = this@AccelerateRecordActivity
                when (httpResult.code) {
                    204 -> {
                        LogUtils.logError("---->数据拉取失败")
                    }
                    500 -> {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast("server error")
                        }
                    }
                    504 -> {
                        LogUtils.logDebug("断网中，没有网络缓存")
                    }
                    400 -> {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast("param error")
                        }
                    }
                    401 -> {
                        withContext(Dispatchers.Main) {
                            // A 401 opens the login screen and passes the code in the "code"
                            // extra.
                            val intent = Intent(context, LoginActivity::class.java)
                            if (context is MyApplication) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                    4000 -> {
                        // The toast for 4000 appears only when the cached networkStatus reads as
                        // 1.
                        val networkStatus: Int? = CacheStore.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                QuoteUtils.showToast(httpResult.msg)
                            }
                        }
                    }
                    4001 -> {
                        LogUtils.logDebug("网络连接超时或者网络连接不可达")
                    }

                    4002 -> {
                        LogUtils.logError("IO异常")
                    }
                    else -> {
                        // These three codes are never toasted; any other code is shown only if it
                        // has a non-null msg.
                        if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                            val msg = httpResult.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    QuoteUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
            }
            return@withContext httpResult
        }
    }

    private fun applyRecords(httpResult: HttpResult<AccelerateRecordBean>) {
        // Missing data or a missing list counts as a failed page, and returning here keeps pageNum
        // unchanged.
        val list = httpResult.data?.list ?: run {
            if (pageNum > 1) adapter.loadMoreModule.loadMoreFail()
            return
        }
        // Tells the adapter which record kind it is showing, using the same value that chose the
        // endpoint.
        adapter.displayMode = recordType
        if (pageNum == 1) {
            // An empty first page hides the list and shows the container view in its place.
            if (list.size == 0) {
                bindingView.recyclerView.visibility = View.GONE
                bindingView.container.visibility = View.VISIBLE
            } else {
                bindingView.recyclerView.visibility = View.VISIBLE
                bindingView.container.visibility = View.GONE
            }
            // Page 1 replaces any existing rows, while later pages append to them below.
            adapter.setNewInstance(list.toMutableList())
        } else {
            // An empty later page ends paging, so load-more stops requesting further pages.
            if (list.size == 0) { // 没有数据了
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
                adapter.addData(list)
            }
        }
        // For example, a successful page 1 sets pageNum to 2, so the next scroll to the end
        // requests page 2.
        pageNum++
    }

    private fun initView() {
        // When the extra is absent, type falls back to 0, which selects the asset records.
        recordType = intentExtras.getInt("type", 0)
        bindingView.toolbar.frameContainer.setOnClickListener(::onBackClick)
        bindingView.toolbar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_jsjl)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        // Scrolling to the end reloads through the same loader with the current pageNum.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    private fun onLoadMore() {
        if (recordType == 0) {
            loadAssetRecord()
        } else {
            loadShareRecord()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
