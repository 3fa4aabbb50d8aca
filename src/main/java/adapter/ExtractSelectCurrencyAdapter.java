/*
 * Binds currency choices for a selection list: each row gets a label chosen from the item's type
 * and an icon loaded from the item's icon value.
 */
package adapter;

import android.widget.ImageView;

import bean.ExtractCapitalBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

import views.FakeBoldTextView;

public class ExtractSelectCurrencyAdapter extends BaseQuickAdapter<ExtractCapitalBean.ListBean, BaseViewHolder> {
    public ExtractSelectCurrencyAdapter(List<ExtractCapitalBean.ListBean> dataList) {
        super(R.layout.item_paytype, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtractCapitalBean.ListBean item) {
        ImageView imageView = holder.getView(R.id.image);
        FakeBoldTextView textView = holder.getView(R.id.tv);
        // type is compared without regard to case, so "hkd" and "HKD" both pick s_tqgb. Any type
        // other than HKD or USD falls back to s_tqrtbz. type must be non-null because
        // equalsIgnoreCase is called on it.
        if (item.type.equalsIgnoreCase("HKD")){
            textView.setText(QuoteUtils.getStringRes(getContext(),R.string.s_tqgb));
        }else if (item.type.equalsIgnoreCase("USD")){
            textView.setText(QuoteUtils.getStringRes(getContext(),R.string.s_tqmy));
        }else {
            textView.setText(QuoteUtils.getStringRes(getContext(),R.string.s_tqrtbz));
        }
        QuoteUtils.loadUrlOrPlaceholder(imageView, item.icon);
    }
}
