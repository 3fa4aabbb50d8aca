/*
 * Binds each deposit record row: the creation time formatted as "yyyy-MM-dd HH:mm", the currency,
 * a localized status label for codes 0 to 3, and the charged amount formatted with grouping and
 * two decimals.
 */
package adapter;

import android.widget.TextView;

import bean.RujinRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.DateUtils;
import utils.QuoteUtils;

public class RujinRecordAdapter extends BaseQuickAdapter<RujinRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the label chosen during the current bind; because it is a field, it keeps its value
     * between binds.
     */
    private String statusText;

    @Override
    protected void convert(BaseViewHolder helper, RujinRecordBean.ListBean data) {
        TextView mTime = helper.getView(R.id.time);
        // Appending "000" to createTime's text multiplies it by 1000, so 1600000000 becomes
        // 1600000000000 before parsing; text that is not a valid long makes parseLong throw
        // NumberFormatException.
        mTime.setText(DateUtils.formatDate(Long.parseLong(data.createTime+"000"), "yyyy-MM-dd HH:mm"));
        // Each of the four known status codes maps to one string resource.
        switch (data.status){
            case 0:
                statusText = QuoteUtils.getStringRes(getContext(),R.string.s_shz);
                break;
            case 1:
                statusText = QuoteUtils.getStringRes(getContext(),R.string.rjcg);
                break;
            case 2:
                statusText = QuoteUtils.getStringRes(getContext(),R.string.rjsb);
                break;
            case 3:
                statusText = QuoteUtils.getStringRes(getContext(),R.string.s_ycx);
                break;
        }
        helper.setText(R.id.bz,data.chargeCurrency)
                .setText(R.id.status,statusText)
                .setText(R.id.price,QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(data.chargeAmount)));

    }

    public RujinRecordAdapter(List<RujinRecordBean.ListBean> data) {
        super(R.layout.item_rujinrecord, data);
    }
}
