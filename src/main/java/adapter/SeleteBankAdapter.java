/*
 * Binds each bank card option: the bank name, the payment description and a round bank icon loaded
 * from bankIcon.
 */
package adapter;

import android.widget.ImageView;

import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class SeleteBankAdapter extends BaseQuickAdapter<RjBean.ListBean.BankcardBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RjBean.ListBean.BankcardBean item) {
        helper.setText(R.id.bankname,item.bankName)
                .setText(R.id.dzsj,item.paymentDesc);
        // The view is cast to ImageView before loading, so the image id in item_seletebank must be
        // an ImageView.
        QuoteUtils.loadCircleImageUrl((ImageView) helper.getView(R.id.image),item.bankIcon);
    }

    public SeleteBankAdapter(List<RjBean.ListBean.BankcardBean> data) {
        super(R.layout.item_seletebank, data);
    }
}
