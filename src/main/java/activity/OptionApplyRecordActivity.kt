/*
 * Shows a list of option application records loaded from the server, with pull-to-refresh and an
 * empty-state view. onCreate sets the layout, wires the back button, title, header and refresh
 * listener, then loads once. Each refresh sends the same request again. The network call runs off
 * the main thread, and every view change is switched back to Main.
 */
package activity

import adapter.OptionApplyRecordListAdpater
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.prinono.eurasian.R
import app.binding.ListHeaderBinding3
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

class OptionApplyRecordActivity : BaseActivity<ListHeaderBinding3>(){
    /**
     * Created lazily with no data; the same instance is reused on every refresh, and
     * setNewInstance replaces its rows.
     */
    private val adapter  by lazy { OptionApplyRecordListAdpater(null) }

    @SuppressLint("SetTextI18n")
    private fun getOptionList() {
        showProgressDialog()
        val requestParams = JSONObject()
        requestParams.put("type", 2)
        lifecycleScope.launch (Dispatchers.Default){
            withContext(Dispatchers.Default) {
                val result = apiCall(this@OptionApplyRecordActivity) {
                    ApiClient.initApiService(this@OptionApplyRecordActivity).getOptionRecordList(requestParams)
                }
                // Only code 1 counts as success; any other code just closes the refresh spinner
                // and progress dialog, leaving the previous rows and visibility as they were.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        bindingView.refreshLayout.finishRefresh()
                        dismissProgressDialog()
                        // A null data or list also skips the visibility and adapter updates, so
                        // only the indicators are cleared.
                        result.data?.list?.let {
                            // An empty list shows rootLayout in place of the list; for example, 0
                            // records hide refreshLayout, and 3 records do the reverse.
                            if (it.size == 0) {
                                bindingView.rootLayout.visibility = View.VISIBLE
                                bindingView.refreshLayout.visibility = View.GONE
                            } else {
                                bindingView.rootLayout.visibility = View.GONE
                                bindingView.refreshLayout.visibility = View.VISIBLE
                            }
                            // Runs even for an empty list, so rows from an earlier load are
                            // cleared.
                            adapter.setNewInstance(it)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        bindingView.refreshLayout.finishRefresh()
                        dismissProgressDialog()
                    }
                }
            }
        }
    }
    private fun initViews(){
        bindingView.apply {
            baseHead.frameContainer.setOnClickListener { finish() }
            baseHead.titleText.text = QuoteUtils.getStringRes(this@OptionApplyRecordActivity, R.string.s_yrgqq)
            listView.layoutManager = LinearLayoutManager(this@OptionApplyRecordActivity)
            @SuppressLint("InflateParams") val headerView: View = View.inflate(this@OptionApplyRecordActivity, R.layout.header, null)
            // The header is added before the adapter is attached, so it sits above the first
            // record.
            adapter.addHeaderView(headerView)
            listView.adapter = adapter
        }
        bindingView.refreshLayout.setOnRefreshListener {
            refreshOptionList()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_option_apply_record)
        initViews()
        refreshOptionList()
    }
    private fun refreshOptionList(){
        getOptionList()
    }
}
