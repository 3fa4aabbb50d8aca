/*
 * Shows a paged list of asset-composition entries below a header that displays a total and
 * currency read from the launching intent. onCreate sets up the views and then starts the first
 * request. Pull-to-refresh resets to page 1, and the adapter's load-more callback asks for the
 * next page. Each response is applied on the main thread only if no newer request has started
 * since, which a shared sequence counter tracks. The page counter advances only after a successful
 * response that carries a list.
 */
package activity

import adapter.EsopAssetsFormAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.EsopAssetComposeBean
import bean.HttpResult
import com.prinono.eurasian.R
import databinding.HeadEsopAssetsFormBinding
import app.binding.SwipeListBinding
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

class EsopAssetsActivity: BaseActivity<SwipeListBinding>() {
    /**
     * Inflated without a parent so it can be added to the adapter as a header view. Its container
     * serves as the empty-state area when page 1 has no entries.
     */
    private val headBinding: HeadEsopAssetsFormBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.head_esop_assets_form,
            null,
            false
        )
    }
    /**
     * Starts with no data. Reaching the end of the list calls getEsopAssetCompose with the current
     * page.
     */
    private val adapter: EsopAssetsFormAdapter by lazy {
        EsopAssetsFormAdapter(null).apply {
            loadMoreModule.setOnLoadMoreListener { getEsopAssetCompose() }
        }
    }

    /**
     * Next page to request. Refresh resets it to 1, and it advances only after a successful
     * response with a list.
     */
    private var page: Int = 1
    /**
     * Every request bumps this counter. A response whose captured seq no longer matches is
     * dropped, so a slower older reply cannot overwrite a newer one.
     */
    private var requestSeq = 0

    @SuppressLint("SetTextI18n")
    private fun getEsopAssetCompose() {
        val seq = ++requestSeq
        showProgressDialog()
        val params = JSONObject().apply {
            put("type", "HK")
            put("page", page)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result: HttpResult<EsopAssetComposeBean> = apiCall(this@EsopAssetsActivity) {
                    ApiClient.initApiService(this@EsopAssetsActivity).getEsopAssetCompose(params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        // A stale response skips everything, including dismissing the dialog,
                        // which the newer request's response handles.
                        if (seq != requestSeq) return@withContext
                        dismissProgressDialog()
                        bindingView.refreshLayout.finishRefresh()
                        result.data?.list?.let { list ->
                            if (page == 1) {
                                if (list.isEmpty()) {
                                    headBinding.container.visibility= View.VISIBLE
                                } else {
                                    headBinding.container.visibility= View.GONE
                                    adapter.setNewInstance(list)
                                }
                            } else {
                                if (list.isEmpty()) {
                                    // An empty later page marks the end so load-more stops firing.
                                    adapter.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    adapter.addData(list)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                            // Also runs for an empty list, so the page moves forward even when
                            // nothing was added.
                            page++
                        } ?: run {
                            // No list returned: show the empty view on the first page, otherwise stop loading more
                            if (page == 1) {
                                headBinding.container.visibility= View.VISIBLE
                            } else {
                                adapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        if (seq != requestSeq) return@withContext
                        dismissProgressDialog()
                        bindingView.refreshLayout.finishRefresh()
                        // On failure the page stays unchanged, so retrying load-more requests the
                        // same page. On page 1 only the dialog and the refresh indicator are
                        // cleared.
                        if (page > 1) adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val total = intentExtras.getString("total")
        val currency = intentExtras.getString("currency")
        // A missing total is shown as 0.0 formatted with two decimals.
        headBinding.rightText.text= QuoteUtils.formatGroupedTwoDecimals(if (total != null) total.toDouble() else 0.0)
        headBinding.leftText.text= QuoteUtils.getStringRes(this,R.string.s_zczz)+"("+currency+")"
        bindingView.baseHead.frameContainer.setOnClickListener { onBackClick(it) }
        bindingView.baseHead.titleText.text = "ESOP"
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.addHeaderView(headBinding.root)
        bindingView.recyclerView.adapter = adapter
        // Resetting the page before requesting makes the response take the page-1 path, so it
        // replaces the data rather than appending.
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            getEsopAssetCompose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_esop_assets)
        // Views and listeners are set up before the first request so its result has an attached
        // adapter and refresh layout to update.
        initViews()
        getEsopAssetCompose()
    }
    private fun onBackClick(v: View) {
        finish()
    }
}
