/*
 * Binds push-setting rows, each with a label, a switch and a separator. Labels are chosen by row
 * position rather than by item data, and the switch state and background colour follow the item's
 * status.
 */
package adapter;

import android.view.View;

import bean.PushListIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.prinono.eurasian.R;

import java.util.List;

import utils.QuoteUtils;

public class PushListAdpater extends BaseQuickAdapter<PushListIndexBean.PushTypeBean.PushListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, PushListIndexBean.PushTypeBean.PushListBean item) {
        SwitchButton switchButton = holder.getView(R.id.swith);
        View line = holder.getView(R.id.line);
        // The row just before the footer position hides its separator, and every other row shows
        // it.
        if (holder.getLayoutPosition() == (getFooterViewPosition() - 1)) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // Row 0 and row 1 each get their own label, and every later row shares s_gggg, so the data
        // list order must match these positions.
        if (holder.getLayoutPosition() == 0) {
            holder.setText(R.id.tv, QuoteUtils.getStringRes(getContext(), R.string.s_gjyj));
        } else if (holder.getLayoutPosition() == 1) {
            holder.setText(R.id.tv, QuoteUtils.getStringRes(getContext(), R.string.s_dstx));
        } else {
            holder.setText(R.id.tv, QuoteUtils.getStringRes(getContext(), R.string.s_gggg));
        }
        // Only status 1 turns the switch on with color_448, and any other status turns it off with
        // color_166.
        if (item.status == 1) {
            switchButton.setChecked(true);
            switchButton.setBackColorRes(R.color.color_448);
        } else {
            switchButton.setChecked(false);
            switchButton.setBackColorRes(R.color.color_166);
        }
    }

    /**
     * Uses item_pushlist as the row layout.
     */
    public PushListAdpater(List<PushListIndexBean.PushTypeBean.PushListBean> data) {
        super(R.layout.item_pushlist, data);
    }
}
