/*
 * Binds past feedback entries into rows that show the content and its creation time, formatted
 * down to the minute.
 */
package adapter;

import android.widget.TextView;

import bean.HistoryFeedBackBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.DateUtils;

public class FeedbackListAdapter extends BaseQuickAdapter<HistoryFeedBackBean.ListBean, BaseViewHolder> {
    public FeedbackListAdapter(List<HistoryFeedBackBean.ListBean> dataList) {
        super(R.layout.item_feedbacklist, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryFeedBackBean.ListBean item) {
        holder.setText(R.id.tv,item.content);
        TextView time = holder.getView(R.id.time);
        // create_time has "000" appended before parsing, which multiplies it by 1000; a
        // non-numeric value throws NumberFormatException.
        time.setText(DateUtils.formatTime(Long.parseLong(item.create_time + "000"), "yyyy-MM-dd HH:mm"));
    }
}
