/*
 * Binds each stock search result: name and code go through QuoteUtils.setRichText, plus a market
 * badge whose text comes from exchangeToCode and whose background is chosen by the market value.
 */
package adapter;

import android.widget.TextView;

import bean.SearchStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class SearchListAdapter extends BaseQuickAdapter<SearchStockBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SearchStockBean.ListBean item) {
        helper.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market));
        QuoteUtils.setRichText(helper.getView(R.id.name),item.name);
        QuoteUtils.setRichText(helper.getView(R.id.code),item.symbol);
        // HKEX and US have dedicated drawables; every other market, and null, falls to the last
        // one.
        if ("HKEX".equals(item.market)){
            helper.setBackgroundResource(R.id.stocktype,R.drawable.df_radius_6mm);
        }else if ("US".equals(item.market)){
            helper.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_006);
        }else {
            helper.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_94);
        }
    }

    public SearchListAdapter(List<SearchStockBean.ListBean> list) {
        super(R.layout.item_searchlist, list);
    }
}
