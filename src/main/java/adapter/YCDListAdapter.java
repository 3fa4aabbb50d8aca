/*
 * Binds trade records to item_ycdlist rows: a market tag, an optional reason line, a side label
 * and colour from direction, name, symbol, price, order type, two quantities, and a status label
 * chosen by isSys. Implementing LoadMoreModule enables the library's paged loading.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bean.TradeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class YCDListAdapter extends BaseQuickAdapter<TradeRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public YCDListAdapter(List<TradeRecordBean.ListBean> data) {
        super(R.layout.item_ycdlist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeRecordBean.ListBean item) {
        TextView type = holder.getView(R.id.type);
        TextView yuanyin = holder.getView(R.id.yuanyin);

        type.setText(QuoteUtils.exchangeToCode(item.market));
        // The tag background is picked by market: HKEX and US have their own drawables, and every
        // other market, null included, shares radius_6mm_94.
        if ("HKEX".equals(item.market)) {
            type.setBackgroundResource(R.drawable.df_radius_6mm);
        } else if ("US".equals(item.market)) {
            type.setBackgroundResource(R.drawable.radius_6mm_006);
        } else {
            type.setBackgroundResource(R.drawable.radius_6mm_94);
        }

        // TextUtils.isEmpty treats null and "" alike, so the reason line is hidden for both and
        // filled only when text exists.
        if (TextUtils.isEmpty(item.reason)) {
            yuanyin.setVisibility(View.GONE);
        } else {
            yuanyin.setVisibility(View.VISIBLE);
            yuanyin.setText(QuoteUtils.formatStringArgs(getContext(), R.string.s_yy1, item.reason));
        }
        // direction 1 gets s_mr in color_zhang; every other value, unexpected ones included, gets
        // s_mc1 in color_die.
        if (item.direction == 1) {
            holder.setText(R.id.fx, QuoteUtils.getStringRes(getContext(), R.string.s_mr));
            holder.setTextColor(R.id.fx, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else {
            holder.setText(R.id.fx, QuoteUtils.getStringRes(getContext(), R.string.s_mc1));
            holder.setTextColor(R.id.fx, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        }
        // setText returns the same holder, so rowHolder is holder itself, kept for the status line
        // below.
        BaseViewHolder rowHolder = holder.setText(R.id.name, item.name)
                .setText(R.id.code, item.symbol)
                .setText(R.id.wtj, item.tradePrice)
                .setText(R.id.order_type, QuoteUtils.orderTypeText(getContext(), item.priceType))
                .setText(R.id.yc, QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.dealNum)))
                .setText(R.id.zl, QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.tradeNum)));
        Context context;
        int statusRes;
        // isSys 1 selects s_xtcx and any other value selects s_sdcx; both branches read the same
        // context.
        if (item.isSys == 1) {
            context = getContext();
            statusRes = R.string.s_xtcx;
        } else {
            context = getContext();
            statusRes = R.string.s_sdcx;
        }
        rowHolder.setText(R.id.status, QuoteUtils.getStringRes(context, statusRes));


    }
}
