/*
 * Binds message reminders with load-more support. Each row shows the message content and its
 * creation time as year-month-day hours:minutes, after converting the time from seconds to
 * milliseconds.
 */
package adapter;

import bean.MessageRemindBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.DateUtils;

/**
 * 消息提醒
 */
public class MessageRemindAdapter extends BaseQuickAdapter<MessageRemindBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    @Override
    protected void convert(BaseViewHolder holder, MessageRemindBean.ListBean item) {
        // Appending "000" to create_time scales seconds to milliseconds before parsing. A
        // non-numeric value throws.
        holder.setText(R.id.time, DateUtils.format(Long.parseLong(item.create_time + "000"), "yyyy-MM-dd HH:mm"))
                .setText(R.id.desc, item.content);
    }

    /**
     * Uses item_messageremind as the row layout.
     */
    public MessageRemindAdapter(List<MessageRemindBean.ListBean> data) {
        super(R.layout.item_messageremind, data);
    }
}
