/*
 * Binds each payment option: an icon loaded from item.icon and a label chosen from item.type, with
 * HKD, USD and everything else each mapped to one string resource.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

import views.FakeBoldTextView;

public class SelectCurrencyAdapter extends BaseQuickAdapter<RjBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RjBean.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        // The cast requires the tv view in item_paytype to be a FakeBoldTextView; otherwise a
        // ClassCastException is thrown.
        TextView tv = (FakeBoldTextView) helper.getView(R.id.tv);
        // Matching ignores case, so "hkd" also counts; type must be non-null because
        // equalsIgnoreCase is called on it.
        if (item.type.equalsIgnoreCase("HKD")) {
            tv.setText(QuoteUtils.getStringRes(getContext(), R.string.s_crgb));
        } else if (item.type.equalsIgnoreCase("USD")) {
            tv.setText(QuoteUtils.getStringRes(getContext(), R.string.s_crmy));
        } else {
            tv.setText(QuoteUtils.getStringRes(getContext(), R.string.s_crqtbz));
        }
        QuoteUtils.loadUrlOrPlaceholder(image, item.icon);
    }

    public SelectCurrencyAdapter(List<RjBean.ListBean> data) {
        super(R.layout.item_paytype, data);
    }
}
