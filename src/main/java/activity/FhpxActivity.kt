/*
 * Shows a refreshable list of split records for one position, identified by the "id" intent extra.
 * onCreate and each pull-to-refresh call initData. initData runs requestPositionSplits on the IO
 * dispatcher, then updates the list and empty view on the main thread. requestPositionSplits turns
 * thrown errors into results and reacts to result codes with logs, toasts or a login screen.
 */
package activity

import adapter.FhpxListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MyApplication
import base.BaseActivity
import bean.HttpResult
import bean.SplitsRecordBean
import storage.CacheStore
import com.prinono.eurasian.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.binding.RefreshListBinding9
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import com.alibaba.fastjson.JSONObject
import utils.LogUtils
import utils.QuoteUtils

class FhpxActivity : BaseActivity<RefreshListBinding9>() {
    /**
     * Set from the "id" extra in initView and sent as "positionsId"; it stays 0 until initView
     * runs.
     */
    private var positionId = 0
    /**
     * Created on first use with a null list; rows are supplied later through setList.
     */
    private val adapter: FhpxListAdapter by lazy {
        FhpxListAdapter(null)
    }


    /**
     * Moves from Default to IO for the request, then to Main for view changes. Both branches
     * finish the refresh indicator so a pull-to-refresh spinner always stops.
     */
    private suspend fun initData() {
        val params = JSONObject()
        params.put("positionsId", positionId)
        withContext(Dispatchers.Default) {
            val res: HttpResult<SplitsRecordBean>

            res = withContext(Dispatchers.IO) {
                requestPositionSplits(params)

            }
            // Only code 1 replaces the rows; any other code leaves the rows already shown.
            if (res.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                    // the empty view is shown only when there is nothing to list
                    if (res.data?.list.isNullOrEmpty()) {
                        bindingView.container.visibility = View.VISIBLE
                    } else {
                        bindingView.container.visibility = View.GONE
                    }
                    adapter.setList(res.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                }

            }
        }
    }


    /**
     * Always returns an HttpResult: any Throwable from the call is turned into a result by
     * ApiErrorHandler and logged. The code is then checked for side effects, with toasts and
     * navigation switched to Main because the caller runs this on IO.
     */
    private suspend fun requestPositionSplits(params: JSONObject): HttpResult<SplitsRecordBean> {
        val context: Context = this
        var result: HttpResult<SplitsRecordBean>

        try {
            result = ApiClient.initApiService(this).getPositionSplits(params)
        } catch (e: Throwable) {
            result = ApiErrorHandler.handle(context, e)
            LogUtils.logErrorTag("ApiCaller", e.message)
        }


        when (result.code) {
            1 -> {
                // success needs no extra handling here
            }

            504 -> {
                LogUtils.logDebug("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            }

            500 -> withContext(Dispatchers.Main) {
                QuoteUtils.showToast("server error")
            }

            204 -> {
                LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            }

            400 -> withContext(Dispatchers.Main) {
                QuoteUtils.showToast("param error")
            }

            // Opens LoginActivity with the result code in the "code" extra; FLAG_ACTIVITY_NEW_TASK
            // is added only when the context is MyApplication.
            401 -> {
                val param = Bundle()
                withContext(Dispatchers.Main) {
                    val It = Intent(context, LoginActivity::class.java)
                    if (context is MyApplication) {
                        It.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    param.putInt("code", result.code)
                    It.putExtras(param)
                    context.startActivity(It)
                }
            }

            4000 -> {
                // Shows the message only when the cached "networkStatus" is 1, which is also the
                // default when nothing is stored.
                val netStatus = CacheStore.get("networkStatus", 1)
                if (netStatus == 1) {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast(result.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.logDebug("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            }

            4002 -> {
                LogUtils.logError("IO\u5f02\u5e38")
            }

            else -> {
                // Any other code shows its message unless it is one of these three codes or the
                // message is null; for example, code 9999 with a message shows a toast.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(it)
                        }
                    }
                }
            }
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fhpx)
        // Must run before the first load so positionId is set and the adapter is attached when
        // rows arrive.
        initView()
        lifecycleScope.launch(Dispatchers.Default) {
            initData()
        }
    }

    private fun initView() {
        positionId = intentExtras.getInt("id")

        bindingView.head?.frameContainer?.setOnClickListener { onBackClicked(it) }
        bindingView.head?.titleText?.text = QuoteUtils.getStringRes(this, R.string.s_gsxgjl);

        bindingView.recyclerView.setLayoutManager(LinearLayoutManager(this))
        bindingView.recyclerView.adapter = this.adapter
        // Each pull starts a new full load; the listener's layout argument is unused because
        // initData finishes refreshLayout itself.
        bindingView.refreshLayout.setOnRefreshListener { refreshLayout -> onRefreshRequested(refreshLayout) }
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        lifecycleScope.launch(Dispatchers.Default) {
            initData()
        }
    }

}
