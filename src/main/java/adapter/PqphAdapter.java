/*
 * Binds the options for trading outside regular hours. Each option shows one of two labels chosen
 * by its type and a radio image that reflects its isSelete flag.
 */
package adapter;

import android.widget.ImageView;

import bean.PriceTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

/**
 * 盘前盘后
 */
public class PqphAdapter extends BaseQuickAdapter<PriceTypeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, PriceTypeBean item) {
        // type 1 shows the s_yx label and any other value shows s_byx, the same pair of strings
        // used by the trade-record rows.
        if (item.type == 1) {
            holder.setText(R.id.name, QuoteUtils.getStringRes(getContext(), R.string.s_yx));
        } else {
            holder.setText(R.id.name, QuoteUtils.getStringRes(getContext(), R.string.s_byx));
        }
        ImageView imageView = holder.getView(R.id.selete);
        // The image is set on every bind, so selection changes show after the row is refreshed.
        if (item.isSelete) {
            imageView.setImageResource(R.mipmap.ovel_select);
        } else {
            imageView.setImageResource(R.mipmap.ovel_nor);
        }
    }

    /**
     * Passes layout id 0 to the base class and supplies no data list.
     */
    protected PqphAdapter() {
        super(0);
    }
}
