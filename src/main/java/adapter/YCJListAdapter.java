/*
 * Binds executed-trade records to item_ycjlist rows: market tag, side, name, symbol, order type,
 * quantity, deal price, and the deal time split into a date and a clock time. LoadMoreModule
 * enables paged loading.
 */
package adapter;

import android.widget.TextView;

import bean.TradeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.DateUtils;
import utils.QuoteUtils;

public class YCJListAdapter extends BaseQuickAdapter<TradeRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public YCJListAdapter(List<TradeRecordBean.ListBean> data) {
        super(R.layout.item_ycjlist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeRecordBean.ListBean item) {

        TextView type = holder.getView(R.id.type);
        TextView fx = holder.getView(R.id.fx);

        type.setText(QuoteUtils.exchangeToCode(item.market));
        if ("HKEX".equals(item.market)) {
            type.setBackgroundResource(R.drawable.df_radius_6mm);
        } else if ("US".equals(item.market)) {
            type.setBackgroundResource(R.drawable.radius_6mm_006);
        } else {
            type.setBackgroundResource(R.drawable.radius_6mm_94);
        }
        // Only direction 1 takes the s_mr text with color_zhang; all other values fall to s_mc1
        // with color_die.
        if (item.direction == 1) {
            fx.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mr));
            fx.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else {
            fx.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mc1));
            fx.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        }

        holder.setText(R.id.name, item.name)
                .setText(R.id.code, item.symbol)
                .setText(R.id.order_type, QuoteUtils.orderTypeText(getContext(), item.priceType))

        ;

        // The int cast drops any fractional part, so a tradeNum of 12.9 shows as 12, written
        // without grouping.
        int num = (int) item.tradeNum;
        holder.setText(R.id.num, num + "")
                .setText(R.id.price, item.dealPrice)
                .setText(R.id.cjsj, DateUtils.format(Long.parseLong(item.dealTime + "000"), "yyyy-MM-dd"))
                .setText(R.id.cjsj_time, DateUtils.format(Long.parseLong(item.dealTime + "000"), "HH:mm:ss"))

        ;
    }
}
