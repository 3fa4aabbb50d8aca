/*
 * Binds each market-data subscription card: the remaining days, a title, and a background image
 * chosen by region. The title is a region string, then "Level-" plus the level, then a suffix
 * string. The types "HK" and "US" have their own strings and images; anything else, null included,
 * uses the third set.
 */
package adapter;

import bean.SdhqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class SdhqAdapter extends BaseQuickAdapter<SdhqBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SdhqBean.ListBean item) {
        // Concatenating with "" passes text, rather than a number, to setText.
        helper.setText(R.id.tianshu,item.restDay+"");
        if ("HK".equals(item.type)){
            // With level 2, the title reads the region string, then "Level-2", then the suffix
            // string, with no spaces added.
            helper.setText(R.id.name,QuoteUtils.getStringRes(getContext(),R.string.s_hk1)+"Level-"+item.level+QuoteUtils.getStringRes(getContext(),R.string.s_hqk));
            helper.setBackgroundResource(R.id.bg,R.mipmap.hkshiyk);
        } else if ("US".equals(item.type)){
            helper.setText(R.id.name,QuoteUtils.getStringRes(getContext(),R.string.s_us1)+"Level-"+item.level+QuoteUtils.getStringRes(getContext(),R.string.s_hqk));
            helper.setBackgroundResource(R.id.bg,R.mipmap.ushangqk);
        }else {
            helper.setText(R.id.name,QuoteUtils.getStringRes(getContext(),R.string.s_hs2)+"Level-"+item.level+QuoteUtils.getStringRes(getContext(),R.string.s_hqk));
            helper.setBackgroundResource(R.id.bg,R.mipmap.cnhangqk);
        }
    }

    public SdhqAdapter(List<SdhqBean.ListBean> list) {
        super(R.layout.item_sdhq, list);
    }
}
