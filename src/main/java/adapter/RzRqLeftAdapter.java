/*
 * Binds the left column of the RzBean list: the name, the code and a market badge, with
 * LoadMoreModule enabled for paging.
 */
package adapter;

import bean.RzBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class RzRqLeftAdapter extends BaseQuickAdapter<RzBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(BaseViewHolder helper, RzBean.ListBean item) {
        helper.setText(R.id.name,item.name)
                .setText(R.id.code,item.symbol)
                .setText(R.id.stocktype,QuoteUtils.exchangeToCode(item.market));
        // Badge background: HKEX and US each have their own drawable; any other market string,
        // null included, gets the third.
        if ("HKEX".equals(item.market)){
            helper.setBackgroundResource(R.id.stocktype,R.drawable.df_radius_6mm);
        }else if ("US".equals(item.market)){
            helper.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_006);
        }else {
            helper.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_94);
        }
    }

    /**
     * Protected, so only this package or a subclass can create it; layout id 0 is passed to the
     * base adapter.
     */
    protected RzRqLeftAdapter() {
        super(0);
    }
}
