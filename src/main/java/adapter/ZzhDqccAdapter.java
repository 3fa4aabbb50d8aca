/*
 * Binds each holding to a row: symbol, latest price, cost price, available and total quantities, a
 * market tag and a rich-text name. The sign of profit colours the latest price and, when isShow is
 * true, the profit figure. When isShow is false, profit and market value are masked.
 */
package adapter;

import android.widget.TextView;

import bean.ZzhAccountBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

/**
 * 账户详情里的当前持仓
 */
public class ZzhDqccAdapter extends BaseQuickAdapter<ZzhAccountBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ZzhAccountBean.ListBean data) {
        // latestPrice is formatted with the row's own precision, not a shared setting.
        holder.setText(R.id.code, data.symbol)
                .setText(R.id.nowprice, QuoteUtils.formatFixedDigits(data.latestPrice, data.precision))
                .setText(R.id.buyprice, data.costPrice)
                .setText(R.id.ableNum, QuoteUtils.formatAdaptive(data.ableNum))
                .setText(R.id.type, QuoteUtils.exchangeToCode(data.market));
        TextView name = holder.getView(R.id.name);
        QuoteUtils.setRichText(name, data.name);

        // Market tag background: HKEX and US have their own drawables, and every other value
        // shares radius_6mm_94.
        if ("HKEX".equals(data.market)) {
            holder.setBackgroundResource(R.id.type, R.drawable.df_radius_6mm);
        }
        else if ("US".equals(data.market)) {
            holder.setBackgroundResource(R.id.type, R.drawable.radius_6mm_006);
        }
        else {
            holder.setBackgroundResource(R.id.type, R.drawable.radius_6mm_94);
        }

        holder.setText(R.id.totalNum, QuoteUtils.formatAdaptive(data.totalNum));
        TextView ccyk = holder.getView(R.id.ccyk);
        TextView nowprice = holder.getView(R.id.nowprice);

        // The latest price is coloured by the sign of profit, not by price movement: positive uses
        // color_zhang, negative color_die, zero color_afb0.
        if (data.profit > 0) {
            nowprice.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        }
        else if (data.profit < 0) {
            nowprice.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        }
        else{
            nowprice.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
        }

        // Visible mode prefixes the profit with QuoteUtils.plusSign and colours it by the same
        // sign rule. Masked mode writes "****" to both profit and market value and sets their
        // colour to white.
        if (data.isShow) {
            ccyk.setText(QuoteUtils.plusSign(data.profit) + QuoteUtils.formatGroupedTwoDecimals(data.profit));
            holder.setText(R.id.dqsz, QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(data.marketValue)));
            if (data.profit > 0) {
                ccyk.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            }
            else if (data.profit < 0) {
                ccyk.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            }
            else {
                ccyk.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0));
            }
        }
        else {
            holder.setText(R.id.ccyk, "****");
            holder.setText(R.id.dqsz, "****");
            holder.setTextColor(R.id.ccyk, QuoteUtils.resolveAttrValue(getContext(), R.color.white));
            holder.setTextColor(R.id.dqsz, QuoteUtils.resolveAttrValue(getContext(), R.color.white));
        }
    }

    protected ZzhDqccAdapter() {
        super(0);
    }

}
