/*
 * Binds the stock rows of an industry detail list. Each row gets a market badge, the name and
 * symbol, the latest price at the item's precision, and the percentage change. The badge
 * background is chosen by market, and the price and change share one colour chosen by the sign of
 * gain.
 */
package adapter;

import android.widget.TextView;

import bean.HYBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

/**
 * 行业详情里面
 */
public class HYAdapter extends BaseQuickAdapter<HYBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    @Override
    protected void convert(BaseViewHolder holder, HYBean.ListBean item) {
        // The badge text comes from QuoteUtils.exchangeToCode, and its background is set further
        // down from the raw market string.
        holder.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market));
        QuoteUtils.setRichText(holder.getView(R.id.name), item.name);
        QuoteUtils.setRichText(holder.getView(R.id.code),  item.symbol);
        QuoteUtils.setRichText(holder.getView(R.id.zxj),  QuoteUtils.formatFixedDigits(item.latestPrice,item.precision));
        // gain is treated as a fraction: it is multiplied by 100, formatted with two decimals and
        // prefixed by plusSign, so 0.0123 shows its sign and then the two-decimal form of 1.23,
        // followed by "%".
        QuoteUtils.setRichText(holder.getView(R.id.zdf), QuoteUtils.plusSign(item.gain)
                + QuoteUtils.formatTwoDecimals(item.gain * 100) + "%");
        // "HKEX" and "US" each get their own rounded background, and every other market, including
        // null, gets radius_6mm_94.
        if ("HKEX".equals(item.market)) {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm);
        } else if ("US".equals(item.market)) {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006);
        } else {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94);
        }
        TextView tvChange = holder.getView(R.id.zdf);
        TextView rate = holder.getView(R.id.zxj);
        holder.getView(R.id.line);
        // Positive gain uses color_zhang and negative gain uses color_die, both resolved through
        // resolveAttrValue. Exactly zero uses colorOf(color_afb0) instead.
        if (item.gain > 0) {
            tvChange.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            rate.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.gain < 0) {
            tvChange.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            rate.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            tvChange.setTextColor(QuoteUtils.colorOf( R.color.color_afb0));
            rate.setTextColor(QuoteUtils.colorOf( R.color.color_afb0));

        }
    }

    /**
     * Uses item_hy as the row layout.
     */
    public HYAdapter(List<HYBean.ListBean> data) {
        super(R.layout.item_hy, data);
    }
}
