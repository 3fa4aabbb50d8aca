/*
 * Binds the left column of the RqBean list: the name, the code and a market badge whose text comes
 * from QuoteUtils.exchangeToCode and whose background is chosen by market.
 */
package adapter;

import bean.RqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class RqLeftAdapter extends BaseQuickAdapter<RqBean.ListBean, BaseViewHolder>  {
    @Override
    protected void convert(BaseViewHolder help, RqBean.ListBean data) {
        help.setText(R.id.name,data.name)
                .setText(R.id.code,data.symbol)
                .setText(R.id.stocktype, QuoteUtils.exchangeToCode(data.market));
        // HKEX and US have dedicated badge drawables; every other market, or a null one, uses the
        // third.
        if ("HKEX".equals(data.market)) {
            help.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm);
        } else if ("US".equals(data.market)) {
            help.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006);
        } else {
            help.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94);
        }
    }

    /**
     * Protected, so only this package or a subclass can create it; layout id 0 is passed to the
     * base adapter.
     */
    protected RqLeftAdapter() {
        super(0);
    }
}
