/*
 * Binds editable list rows that show a market tag, name, symbol, warning icon and selection icon,
 * in an adapter that supports dragging. The full convert sets everything from the item. The
 * payload overload calls the base handler and then refreshes only the warning icon, so a caller
 * can change isWarning and notify with a payload without rebinding the whole row.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import bean.OptionalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class EditOptionalAdapter extends BaseQuickAdapter<OptionalListBean.ListBean, BaseViewHolder> implements DraggableModule {
    public EditOptionalAdapter(List<OptionalListBean.ListBean> data) {
        super(R.layout.item_editoptional, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OptionalListBean.ListBean item) {
        // stock_type shows exchangeToCode of the market, and its background is chosen further
        // down; market must be non-null because equals is called on it.
        holder.setText(R.id.stock_type, QuoteUtils.exchangeToCode(item.market));
        QuoteUtils.setRichText((TextView) holder.getView(R.id.name), item.name);
        QuoteUtils.setRichText((TextView) holder.getView(R.id.code), item.symbol);

        ImageView isSelete = holder.getView(R.id.is_selete);
        // isWarning false shows tixing and true shows ctixing; the payload overload repeats this
        // same choice, so change both places together.
        if (!item.isWarning) {
            holder.setImageResource(R.id.yujing, R.mipmap.tixing);
        } else {
            holder.setImageResource(R.id.yujing, R.mipmap.ctixing);
        }

        if (item.market.equals("HKEX")){
            holder.setBackgroundResource(R.id.stock_type,R.drawable.df_radius_6mm);
        }else if (item.market.equals("US")){
            holder.setBackgroundResource(R.id.stock_type,R.drawable.radius_6mm_006);
        }else {
            holder.setBackgroundResource(R.id.stock_type,R.drawable.radius_6mm_94);
        }

        // The selection icon is read from the item's is_select flag, so the selection follows the
        // item when a holder is recycled.
        if (item.is_select){
            isSelete.setImageResource(R.mipmap.ovel_select);
        }else {
            isSelete.setImageResource(R.mipmap.ovel_nor);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionalListBean.ListBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        if (!item.isWarning) {
            helper.setImageResource(R.id.yujing, R.mipmap.tixing);
        } else {
            helper.setImageResource(R.id.yujing, R.mipmap.ctixing);
        }
    }

}
