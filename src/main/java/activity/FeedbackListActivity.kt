/*
 * Loads the user's feedback history once, when the screen opens, and shows it in a list. Only page
 * 1 is requested, and the reply replaces the adapter's data. There is no refresh or paging, and a
 * reply that never succeeds leaves the list as it was.
 */
package activity

import adapter.FeedbackListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListHeaderBinding2
import base.BaseActivity
import bean.HistoryFeedBackBean
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

/**
 * The feedback the user has sent, newest first (user.v1/feedback/index), opened from the records
 * link of FeedbackActivity.
 */
class FeedbackListActivity : BaseActivity<ListHeaderBinding2>() {
    private val adapter = FeedbackListAdapter(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_feedbacklist)
        bindingView.includedTitle.frameContainer.setOnClickListener { finish() }
        bindingView.includedTitle.titleText.text = QuoteUtils.getStringRes(this, R.string.s_jl1)
        bindingView.itemList.layoutManager = LinearLayoutManager(this)
        bindingView.itemList.adapter = adapter
        val params = JSONObject()
        // Only the first page is ever requested.
        params.put("page", 1)
        ApiClient.initApiService(this).getFeedbackHistory(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<HistoryFeedBackBean>(this) {
                override fun onSuccess(t: HistoryFeedBackBean) {
                    // setList replaces whatever the adapter held.
                    adapter.setList(t.list)
                }
            })
    }
}
