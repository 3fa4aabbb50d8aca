/*
 * Fills each user trade row with time, account, profit rate, stock name, profit, and a line with
 * side and quantity. The sign of profit then picks the text colours and the row background.
 */
package adapter;

import android.widget.TextView;

import bean.Jybean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;
import utils.ToastUtils;

public class YonghuJiaoyiAdapter extends BaseQuickAdapter<Jybean.ListBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder holder, Jybean.ListBean data) {

        // accountName + "" turns a null name into the text "null". profitRate is multiplied by 100
        // and suffixed with "%", so 0.1234 is formatted from 12.34.
        holder.setText(R.id.time, ToastUtils.formatTimestamp((long) data.create_time))
                .setText(R.id.account, data.accountName + "")
                .setText(R.id.profitRate, QuoteUtils.formatTwoDecimals(data.profitRate * 100) + "%")
                .setText(R.id.stockName, data.name)
                .setText(R.id.holdDate, QuoteUtils.formatGroupedTwoDecimals(data.profit))
        ;

        TextView tradeType = holder.getView(R.id.tradeType);
        if (data.direction == 1) {
            // The line joins the side text, the grouped dealNum and the s_g text; direction 1
            // takes s_mr and anything else takes s_mc1.
            tradeType.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mr) + QuoteUtils.formatGroupedInteger(data.dealNum) + QuoteUtils.getStringRes(getContext(), R.string.s_g));
        } else {
            tradeType.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mc1) + QuoteUtils.formatGroupedInteger(data.dealNum) + QuoteUtils.getStringRes(getContext(), R.string.s_g));
        }

        TextView profitRate = holder.getView(R.id.profitRate);
        TextView holdDate = holder.getView(R.id.holdDate);

        // The sign of profit drives three states: negative uses color_die with bg_78b0_43mm,
        // exactly zero uses color_afb0 read straight from resources with bg_8888_43mm, and
        // positive uses color_zhang with ff72_43mm.
        if (data.profit < 0) {
            profitRate.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            holdDate.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            holder.setBackgroundResource(R.id.bg, R.drawable.bg_78b0_43mm);
        } else if (data.profit == 0) {
            profitRate.setTextColor(getContext().getResources().getColor(R.color.color_afb0));
            holdDate.setTextColor(getContext().getResources().getColor(R.color.color_afb0));
            holder.setBackgroundResource(R.id.bg, R.drawable.bg_8888_43mm);
        } else {
            profitRate.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            holdDate.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            holder.setBackgroundResource(R.id.bg, R.drawable.ff72_43mm);
        }

        // name1 shows the s_yk label on every row.
        holder.setText(R.id.name1, QuoteUtils.getStringRes(getContext(), R.string.s_yk));
    }

    protected YonghuJiaoyiAdapter() {
        super(0);
    }
}
