/*
 * Renders one order-book level per row: a side label with its level number, the price coloured
 * against the previous close, and the volume. The total row count picks the depth mode (up to 10,
 * up to 20, or more). Each row's layout position then decides whether it is a sell or buy level,
 * whether it shows the depth caption and whether its top view is hidden. The market field picks
 * the caption text, and precision sets the price digits.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import bean.WDNewBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class WDHpadapter extends BaseQuickAdapter<WDNewBean, BaseViewHolder> {

    /**
     * Compared with equals, so a null market falls through to the later caption branches.
     */
    private String market;
    private int precision;

    @Override
    protected void convert(BaseViewHolder holder, WDNewBean item) {
        double preClose = item.preClose;

        TextView tv3 = holder.getView(R.id.sdsj);
        View top = holder.getView(R.id.top);
        // HKEX and US are tested first; otherwise the SZSE check through QuoteUtils.hasPosition
        // decides, and every other case gets the same caption as HKEX.
        if ("HKEX".equals(market)) {
            tv3.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx10d));
        } else if ("US".equals(market)) {
            tv3.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx40d));
        } else if (QuoteUtils.hasPosition("SZSE")) {//深圳股市场
            tv3.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mmwud));
        } else {
            tv3.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx10d));
        }

        List<WDNewBean> data = getData();
        // Ten-level mode: positions 0 to 4 are sell levels counted down toward the spread
        // (position 0 is sell 5, position 4 is sell 1) and positions 5 onward are buy levels
        // counted up (position 5 is buy 1).
        if (data.size() <= 10) {//十档模式
            if (holder.getLayoutPosition() <= 4) {
                holder.setText(R.id.left, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + " " + (5 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.left, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + " " + (holder.getLayoutPosition() - 4));
            }

            // Only the last sell row shows the caption and only the first buy row hides its top
            // view, so both mark where the two sides meet.
            if (holder.getLayoutPosition() == 4) {
                tv3.setVisibility(View.VISIBLE);
            } else {
                tv3.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 5) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        } else if (data.size() <= 20) {//二十档模式
            if (holder.getLayoutPosition() <= 9) {
                holder.setText(R.id.left, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + " " + (10 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.left, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + " " + (holder.getLayoutPosition() - 9));
            }

            if (holder.getLayoutPosition() == 9) {
                tv3.setVisibility(View.VISIBLE);
            } else {
                tv3.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 10) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        } else {//40档模式
            if (holder.getLayoutPosition() <= 39) {
                holder.setText(R.id.left, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + " " + (40 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.left, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + " " + (holder.getLayoutPosition() - 39));
            }

            if (holder.getLayoutPosition() == 39) {
                tv3.setVisibility(View.VISIBLE);
            } else {
                tv3.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 40) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        }

        TextView center = holder.getView(R.id.center);
        // A price above preClose uses color_zhang, one below uses color_die, and an equal price
        // stays white.
        if (item.price > preClose) {
            center.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.price < preClose) {
            center.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            center.setTextColor(QuoteUtils.colorOf(R.color.white));
        }

        holder.setText(R.id.center, QuoteUtils.formatFixedDigits(item.price, precision));
        holder.setText(R.id.right, QuoteUtils.formatAbbrevAmountEn(getContext(), item.vol));
    }

    protected WDHpadapter() {
        super(R.layout.item_wdhp);
    }
}
