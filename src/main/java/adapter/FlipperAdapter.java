/*
 * Binds index quote rows that show the name, latest price, change and gain percentage, colored by
 * the sign of the gain. Tapping a row's layout opens StockDetailsActivity. convert stores the
 * adapter context in a field, and openDetails later uses that field to build and start the intent.
 * The click therefore works only after convert has run, which always happens because convert is
 * where the listener is set.
 */
package adapter;

import activity.StockDetailsActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.StockIndexSingleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class FlipperAdapter extends BaseQuickAdapter<StockIndexSingleBean.ListBean, BaseViewHolder> {
    /**
     * Assigned from getContext() on each bind and read by openDetails when a row is clicked.
     */
    private Context context;

    /**
     * Puts symbol, market and securityType into the intent extras under those same keys; the view
     * argument is not read.
     */
    private void openDetails(StockIndexSingleBean.ListBean item, View view) {
        Intent intent = new Intent(context, StockDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("symbol", item.getSymbol());
        bundle.putString("market", item.getMarket());
        bundle.putInt("securityType", item.getSecurityType());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockIndexSingleBean.ListBean item) {
        context = getContext();
        TextView zuo = holder.getView(R.id.zuo);
        TextView you = holder.getView(R.id.you);
        TextView zhishu = holder.getView(R.id.zhishu);
        RelativeLayout layout = holder.getView(R.id.layout);

        TextView textView = holder.getView(R.id.name);
        QuoteUtils.setRichText(textView, item.getName());

        QuoteUtils.setRichText(zhishu, QuoteUtils.formatTwoDecimals(item.getLatestPrice()));
        QuoteUtils.setRichText(zuo, QuoteUtils.plusSign(item.getChg()) + QuoteUtils.formatTwoDecimals(item.getChg()));
        // gain is multiplied by 100 for display, so 0.0123 is passed as 1.23 to formatTwoDecimals
        // before the "%" suffix is added.
        QuoteUtils.setRichText(you, QuoteUtils.plusSign(item.getGain()) + QuoteUtils.formatTwoDecimals(item.getGain() * 100) + "%");

        // The color depends only on the sign of gain, not of chg: positive uses color_zhang,
        // negative uses color_die and zero uses color_afb0, applied to all three numeric views.
        if (item.getGain() > 0) {
            zuo.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_zhang));
            you.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_zhang));
            zhishu.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_zhang));
        } else if (item.getGain() < 0) {
            zuo.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_die));
            you.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_die));
            zhishu.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_die));
        } else {
            zuo.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0));
            you.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0));
            zhishu.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0));

        }


        // A new listener is set on every bind and captures the current item, so a recycled layout
        // opens the row it now shows.
        layout.setOnClickListener(v -> {
           openDetails(item,v);
        });
    }

    protected FlipperAdapter() {
        super(0);
    }
}
