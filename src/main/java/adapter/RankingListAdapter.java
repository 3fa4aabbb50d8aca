/*
 * Binds each ranking row: a market badge, the name, the code and the price, then a percentage
 * column whose meaning depends on the mode string given at construction. When mode is "3", the
 * column shows turnover and only the price is coloured by the sign of gain. For any other mode,
 * the column shows the signed gain and both the price and the column take the gain colour. The
 * adapter implements LoadMoreModule so the base adapter can append further pages.
 */
package adapter;

import android.widget.TextView;

import bean.RankingListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class RankingListAdapter extends BaseQuickAdapter<RankingListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Compared with "3" on every bind through mode.equals, so it must be non-null; it is set once
     * in the constructor and never changed.
     */
    private String mode;

    public RankingListAdapter(List<RankingListBean.ListBean> data, String mode) {
        super(R.layout.item_rankinglist, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingListBean.ListBean item) {
        helper.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market));
        TextView zf = helper.getView(R.id.zf);
        TextView price = helper.getView(R.id.price);
        helper.getView(R.id.line);
        QuoteUtils.setRichText(helper.getView(R.id.name), item.name);
        QuoteUtils.setRichText(helper.getView(R.id.code), item.symbol);
        QuoteUtils.setRichText(helper.getView(R.id.price), QuoteUtils.formatFixedDigits(item.latestPrice,item.precision));
        // Badge background depends on the market: "HKEX" and "US" each have their own drawable.
        // Any other value, null included, falls to the third, because the literal is the receiver
        // of equals.
        if ("HKEX".equals(item.market)) {
            helper.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm);
        } else if ("US".equals(item.market)) {
            helper.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006);
        } else {
            helper.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94);
        }
        if (mode.equals("3")) {
            // Turnover is multiplied by 100 before formatting, so 0.0123 becomes 1.23 and the cell
            // ends with "%"; no sign prefix is added in this mode.
            zf.setText(QuoteUtils.formatTwoDecimals(Double.valueOf(item.turnover * 100)) + "%");
            //3字体动态变 其它不变
            if (item.gain > 0) {
                price.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            } else if (item.gain < 0) {
                price.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            } else {
                price.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
            }
        } else {
            // plusSign supplies a prefix based on gain's sign, and gain is multiplied by 100, so a
            // gain of 0.05 gives 5 before formatting and "%" is appended.
            QuoteUtils.setRichText(zf, QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals(item.gain * 100) + "%");
            // Three-way split on gain: positive, negative and exactly zero each pick their own
            // colour resource, and that colour is applied to both cells.
            if (item.gain > 0) {
                zf.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
                price.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            } else if (item.gain < 0) {
                zf.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
                price.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            } else {
                zf.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
                price.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
            }

        }

    }
}
