/*
 * Shows one switch row per push kind, reading each state from CacheStore and writing it back on
 * every tap. The list is built lazily from the stored values and handed to the adapter, then
 * changed in place, so a tapped row and the pushList entry it flips share one index.
 */
package activity

import adapter.PushListAdpater
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListContainerBinding
import base.BaseActivity
import bean.PushListIndexBean
import com.prinono.eurasian.R
import storage.CacheStore
import utils.QuoteUtils

/**
 * Push preferences, opened from the message centre: one switch per push kind (price alerts,
 * scheduled alerts, announcements). The server has no push-settings endpoint, so each choice is
 * kept in CacheStore under "PUSH_<type>" (1 on, the default; 0 off).
 */
class PushSettingActivity : BaseActivity<ListContainerBinding>() {
    /**
     * Built on first access, during the adapter setup in onCreate; a kind never stored reads as 1,
     * so every kind starts switched on.
     */
    private val pushList: MutableList<PushListIndexBean.PushTypeBean.PushListBean> by lazy {
        arrayListOf("warn", "timing", "notice").map { type ->
            PushListIndexBean.PushTypeBean.PushListBean().apply {
                this.type = type
                status = CacheStore.getInt("PUSH_$type", 1)
            }
        }.toMutableList()
    }
    private val adapter: PushListAdpater by lazy { PushListAdpater(pushList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pushsetting)
        bindingView.headInclude.frameContainer.setOnClickListener { finish() }
        bindingView.headInclude.titleText.text = QuoteUtils.getStringRes(this, R.string.s_xxtx)
        bindingView.containerLayout.visibility = View.GONE
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.swith)
        // Any status other than 1 flips to 1. The new value is saved before the row is redrawn, so
        // leaving right after a tap still keeps it.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = pushList[position]
            item.status = if (item.status == 1) 0 else 1
            CacheStore.put("PUSH_${item.type}", item.status)
            adapter.notifyItemChanged(position)
        }
    }
}
