/*
 * Binds market top-list rows. Each row pairs an industry's name and percentage change with its
 * leading stock's name, price and change. The industry change and the leading stock's two values
 * are coloured separately, each by the sign of its own gain.
 */
package adapter;

import android.widget.TextView;

import bean.MarkTopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

/**
 * 市场动向Top查询
 */
public class MarketTopAdapter extends BaseQuickAdapter<MarkTopBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, MarkTopBean.ListBean item) {
        // leadUp is dereferenced without a check, so it must be present for every item.
        holder.setText(R.id.nametop, item.name)
                .setText(R.id.name, item.leadUp.name);
        TextView tvChange = holder.getView(R.id.hyzdf);
        // gain is a fraction, so multiplying by 100 gives the percentage, for example -0.05 shown
        // as -5 to two decimals plus "%".
        QuoteUtils.setRichText(tvChange, QuoteUtils.plusSign(item.gain)
                + QuoteUtils.formatTwoDecimals(item.gain * 100) + "%");
        TextView left = holder.getView(R.id.zuo);
        // The leading stock's price is formatted to its own precision.
        QuoteUtils.setRichText(left, QuoteUtils.formatFixedDigits(item.leadUp.latestPrice,item.leadUp.precision));
        TextView right = holder.getView(R.id.you);
        QuoteUtils.setRichText(right, QuoteUtils.plusSign(item.leadUp.gain)
                + QuoteUtils.formatTwoDecimals(item.leadUp.gain * 100) + "%");
        // Unlike the sibling adapters, a zero gain here resolves color_afb0 through
        // resolveAttrValue.
        if (item.gain > 0) {
            holder.setTextColor(R.id.hyzdf, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.hyzdf, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            holder.setTextColor(R.id.hyzdf, QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
        }
        // The leading stock's gain decides the colour of both its price and its change, so the two
        // always match.
        if (item.leadUp.gain > 0) {
            holder.setTextColor(R.id.you, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            holder.setTextColor(R.id.zuo, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.leadUp.gain < 0) {
            holder.setTextColor(R.id.you, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            holder.setTextColor(R.id.zuo, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            holder.setTextColor(R.id.you, QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
            holder.setTextColor(R.id.zuo, QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
        }
    }

    /**
     * Uses item_marketop as the row layout.
     */
    public MarketTopAdapter(List<MarkTopBean.ListBean> data) {
        super(R.layout.item_marketop, data);
    }
}
