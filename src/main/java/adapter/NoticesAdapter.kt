/*
 * Binds each NoticeBean's notice_title and notice_date into adapter_xw rows, with load-more
 * support.
 */
package adapter

import bean.NoticeBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

/**
 * 消息列表
 */
class NoticesAdapter(list: MutableList<NoticeBean>?) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.adapter_xw, list), LoadMoreModule {
    /**
     * notice_date is set as given, with no date formatting applied.
     */
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.title, item.notice_title)
            .setText(R.id.time, item.notice_date)
    }
}
