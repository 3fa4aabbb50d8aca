/*
 * Binds each withdrawal record to an item_tixianrecord row: a formatted time, a status label
 * picked from the numeric status, the currency and the amount. Implementing LoadMoreModule lets
 * the list take further pages through the library's load-more support.
 */
package adapter;

import android.widget.TextView;

import bean.TiXianRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.DateUtils;
import utils.QuoteUtils;

/**
 *  提现记录
 */
public class TixianRecordAdapter extends BaseQuickAdapter<TiXianRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Written by the switch in convert and read right after it when the row is filled.
     */
    private String statusText;

    
    public TixianRecordAdapter(List<TiXianRecordBean.ListBean> data) {
        super(R.layout.item_tixianrecord, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, TiXianRecordBean.ListBean item) {
        TextView view_time = holder.getView(R.id.time);
        // create_time is in seconds; appending "000" as text turns it into milliseconds
        // (1700000000 becomes 1700000000000) before formatting. Long.parseLong throws
        // NumberFormatException if the joined text is not a valid long.
        view_time.setText(DateUtils.format(Long.parseLong(item.create_time + "000"), "yyyy-MM-dd HH:mm"));

        // Maps status codes 0 to 4 to their string resources.
        switch (item.status) {
            case 0:
                //待审核
                statusText = QuoteUtils.getStringRes(getContext(), R.string.s_dsh);
                break;
            case 1:
                //已审核
                statusText = QuoteUtils.getStringRes(getContext(), R.string.s_ysh);
                break;
            case 2:
                //已出款
                statusText = QuoteUtils.getStringRes(getContext(), R.string.s_ckcg);
                break;
            case 3:
                //审核失败
                statusText = QuoteUtils.getStringRes(getContext(), R.string.s_shsb);
                break;
            case 4:
                //已撤销
                statusText = QuoteUtils.getStringRes(getContext(), R.string.s_ycx);
                break;
            default:
                break;
        }

        holder.setText(R.id.bz, item.currency)
                .setText(R.id.status, statusText)
                .setText(R.id.price, QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.drawMoney)));

    }
}
