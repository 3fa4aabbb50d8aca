/*
 * Shows the list of message categories and reloads it from getNoticeTypeList on every onResume and
 * on pull-to-refresh. A successful load ends the refresh, switches listContainer by whether the
 * list is empty and replaces the adapter's data. Tapping an item opens a detail screen chosen by
 * its type.
 */
package activity

import adapter.MessageListAdapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.RefreshListLayoutBinding

import base.BaseActivity

import bean.MineMessageListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import com.scwang.smart.refresh.layout.api.RefreshLayout

import utils.LogUtils

class MineMessageActivity : BaseActivity<RefreshListLayoutBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Starts with null data. loadMessages fills it through setList.
     */
    private val adapter: MessageListAdapter by lazy { MessageListAdapter(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_mine_message)
        bindingOnInitViews()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means the list is fetched again each time the user returns from a detail
        // or settings screen.
        loadMessages()
    }

    private fun loadMessages() {
        ApiClient.initApiService(this)
            .getNoticeTypeList()
            .compose(RxSchedulers.applySchedulers())
            .compose(
                bindToLifecycle()
            )
            .subscribe(object : ApiObserver<MineMessageListBean>(this) {
                override fun onSuccess(t: MineMessageListBean) {
                    bindingView.refreshLayout.finishRefresh(true)
                    val list = t.list
                    // listContainer is made visible only when the returned list is empty, and
                    // hidden otherwise.
                    if (list.isEmpty()) {
                        bindingView.listContainer.setVisibility(View.VISIBLE)
                    } else {
                        bindingView.listContainer.setVisibility(View.GONE)
                    }
                    // setList replaces the whole data set, so refreshes never duplicate items.
                    adapter.setList(list)
                }

                override fun onError(e: Throwable) {
                    // A failed load only ends the refresh with a failure state. The previously
                    // shown list stays as it was.
                    bindingView.refreshLayout.finishRefresh(false)
                }
            })
    }

    private fun bindingOnInitViews() {
        bindingView.frameLayout.setOnClickListener { v: View ->
            bindingOnBackClick(
                v
            )
        }
        // emptyIcon clicks go to onClick, whose only branch opens PushSettingActivity for
        // R.id.setting.
        bindingView.emptyIcon.setOnClickListener(this)
        bindingView.recyclerView.setLayoutManager(LinearLayoutManager(this))
        bindingView.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            bindingOnRefresh(
                refreshLayout
            )
        }
    }

    private fun bindingOnBackClick(v: View) {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting -> baseStartActivity(PushSettingActivity::class.java, false)
        }
    }

    private fun bindingOnRefresh(refreshLayout: RefreshLayout) {
        loadMessages()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mineMessageListBean = this.adapter
            .getItem(position)
        // Type 1 opens StockRemindActivity with only the title. Types 2 and 3 open
        // MessageRemindActivity with both type and title. Any other type is only logged.
        when (mineMessageListBean.type) {
            1 -> {
                val bundle = Bundle()
                bundle.putString("title", mineMessageListBean.title)
                baseStartActivity(StockRemindActivity::class.java, bundle, false)
            }
            2 -> {
                val bundle = Bundle()
                bundle.putInt("type", mineMessageListBean.type)
                bundle.putString("title", mineMessageListBean.title)
                baseStartActivity(MessageRemindActivity::class.java, bundle, false)
            }
            3 -> {
                val bundle = Bundle()
                bundle.putInt("type", mineMessageListBean.type)
                bundle.putString("title", mineMessageListBean.title)
                baseStartActivity(MessageRemindActivity::class.java, bundle, false)
            }
            else -> {
                LogUtils.logError("未知类型消息")
            }
        }
    }
}
