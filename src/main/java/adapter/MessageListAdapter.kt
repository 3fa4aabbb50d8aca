/*
 * Binds message list rows with load-more support: content, rich-text title and icon, an unread
 * badge, and a formatted time that is shown only when one is present.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView

import bean.MineMessageListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.DateUtils
import utils.QuoteUtils

class MessageListAdapter(list: MutableList<MineMessageListBean.ListBean>?) :
    BaseQuickAdapter<MineMessageListBean.ListBean, BaseViewHolder>(R.layout.item_messagelist, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineMessageListBean.ListBean) {
        holder.setText(R.id.desc, item.content)
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.title), item.title)
        QuoteUtils.loadUrlOrPlaceholder(holder.getView<ImageView>(R.id.icon), item.icon)
        // The badge is gone when unreadCount is below 1. Above 99 it is capped, so 150 shows "99+"
        // while 5 shows "5".
        holder.setGone(R.id.tv_unread, item.unreadCount<1)
        holder.setText(R.id.tv_unread, if(item.unreadCount>99)"99+" else "${item.unreadCount}")
        // create_time is in seconds, and appending "000" makes milliseconds. A value of 0 or less
        // hides the time view instead.
        if(item.create_time>0){
            holder.setGone(R.id.time, false)
            holder.setText(R.id.time,DateUtils.formatDate("${item.create_time}000".toLong(),"MM-dd HH:mm"))
        }else{
            holder.setGone(R.id.time, true)
        }
    }
}
