/*
 * Binds a position's buy and sell records. Each row shows the side label and badge, the order
 * type, whether trading outside regular hours applies, the trade time, the deal arithmetic, the
 * fee, and the holdings before and after the trade. The separator is hidden on the row just before
 * the footer position.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import bean.MineCcDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.DateUtils;
import utils.QuoteUtils;

/**
 * 买卖记录
 */
public class MaiMaiJiluAdapter extends BaseQuickAdapter<MineCcDetailsBean.RecodeBean, BaseViewHolder> {
    /**
     * Holds the side label of the row bound most recently. It is overwritten on every convert
     * call.
     */
    private TextView typeView;

    @Override
    protected void convert(BaseViewHolder holder, MineCcDetailsBean.RecodeBean item) {
        View line = holder.getView(R.id.empty);
        // The row whose layout position is one before getFooterViewPosition hides its bottom
        // separator, and every other row shows it.
        if (holder.getLayoutPosition() == (getFooterViewPosition() - 1)) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        typeView = holder.getView(R.id.type);
        typeView.setText(item.direction == 1 ? QuoteUtils.getStringRes(getContext(), R.string.s_mr) : QuoteUtils.getStringRes(getContext(), R.string.s_mc1));
        // direction 1 gives the s_mr text with the df_radius_6mm badge, and any other value gives
        // s_mc1 with radius_6mm_006.
        if (item.direction == 1) {
            typeView.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mr));
            typeView.setBackgroundResource(R.drawable.df_radius_6mm);
        } else {
            typeView.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mc1));
            typeView.setBackgroundResource(R.drawable.radius_6mm_006);
        }
        // priceType 1 maps to s_xjd and 2 maps to s_sjd. Any other value, including 0, falls
        // through to s_zsd.
        if (item.priceType == 1) {
            holder.setText(R.id.ddlx, QuoteUtils.getStringRes(getContext(), R.string.s_xjd));
        } else if (item.priceType == 2) {
            holder.setText(R.id.ddlx, QuoteUtils.getStringRes(getContext(), R.string.s_sjd));
        } else {
            holder.setText(R.id.ddlx, QuoteUtils.getStringRes(getContext(), R.string.s_zsd));
        }
        // Only beforeAfterDish 0 shows s_byx, and any other value shows s_yx.
        if (item.beforeAfterDish == 0) {
            holder.setText(R.id.pqph, QuoteUtils.getStringRes(getContext(), R.string.s_byx));
        } else {
            holder.setText(R.id.pqph, QuoteUtils.getStringRes(getContext(), R.string.s_yx));
        }
        // The deal cell reads "price*count=" followed by the product at two decimals, so a price
        // of 2.5 with a count of 4 gives "2.5*4=" followed by the two-decimal form of 10.0. The
        // trade time is converted from seconds to milliseconds by appending "000".
        holder.setText(R.id.time, DateUtils.format(Long.parseLong(item.tradeTime + "000"), "yyyy-MM-dd HH:mm"))
                .setText(R.id.chengjiao, item.dealPrice + "*" + item.dealNum + "="
                        + QuoteUtils.formatTwoDecimals(Double.valueOf(item.dealPrice * item.dealNum)))
                .setText(R.id.chicangbianhua, item.dealBeforeNum + "")
                .setText(R.id.shouxufei, QuoteUtils.formatTwoDecimals(Double.valueOf(item.tradeFee)) + "")
                .setText(R.id.chicangbianhua1, item.dealAfterNum + "");
    }

    /**
     * Uses item_maimaijilu as the row layout and supplies no initial list.
     */
    protected MaiMaiJiluAdapter() {
        super(R.layout.item_maimaijilu);
    }
}
