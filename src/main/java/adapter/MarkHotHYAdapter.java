/*
 * Binds hot-industry rows. Each shows the industry name and change together with the name and
 * market badge of its leading stock, held in leadUp. The change text is coloured by the sign of
 * the industry's gain.
 */
package adapter;

import bean.MarkTopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class MarkHotHYAdapter extends BaseQuickAdapter<MarkTopBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, MarkTopBean.ListBean item) {
        // The badge and its background come from leadUp.market, so every item needs a non-null
        // leadUp.
        holder.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.leadUp.market));
        QuoteUtils.setRichText(holder.getView(R.id.name),item.name);
        QuoteUtils.setRichText(holder.getView(R.id.name1),item.leadUp.name);
        // The industry gain is a fraction shown as a percentage with two decimals and a sign from
        // plusSign.
        QuoteUtils.setRichText(holder.getView(R.id.zdf), QuoteUtils.plusSign(item.gain)
                + QuoteUtils.formatTwoDecimals(item.gain * 100) + "%");
        if ("HKEX".equals(item.leadUp.market)) {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm);
        } else if ("US".equals(item.leadUp.market)) {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006);
        }  else {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94);
        }
        // Only the change text is coloured: positive and negative values use resolved colours, and
        // zero uses colorOf(color_afb0).
        if (item.gain > 0) {
            holder.setTextColor(R.id.zdf, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.zdf, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            holder.setTextColor(R.id.zdf, QuoteUtils.colorOf( R.color.color_afb0));
        }
    }

    /**
     * Uses item_markhothy as the row layout.
     */
    public MarkHotHYAdapter(List<MarkTopBean.ListBean> data) {
        super(R.layout.item_markhothy, data);
    }
}
