/*
 * Binds today's IPO subscriptions through a data-binding holder. Each row shows the name, market
 * code and symbol, the minimum subscription amount in HKD, and the cash-end date. A divider is
 * visible only under the last row.
 */
package adapter;

import android.view.View;

import bean.RGZBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.prinono.eurasian.R;

import java.util.List;

import app.binding.InfoListBinding;

import utils.DateUtils;
import utils.QuoteUtils;

/**
 * 今日认购
 */
public class IPOTodaySubAdapter extends BaseQuickAdapter<RGZBean.ListBean, BaseDataBindingHolder<InfoListBinding>> {


    @Override
    protected void convert(BaseDataBindingHolder<InfoListBinding> holder, RGZBean.ListBean item) {
        InfoListBinding binding = holder.getDataBinding();
        // The layout position is compared with the last data index, so only the final row shows
        // the divider and every other row hides it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        QuoteUtils.setRichText(binding.labelTwo, item.name);
        binding.labelOne.setText(QuoteUtils.exchangeToCode(item.market));
        // The label comes from the s_qgje string resource followed by a full-width colon, then the
        // minimum amount with grouped digits and two decimals, then the suffix "HKD".
        binding.valueOne.setText(QuoteUtils.getStringRes(getContext(), R.string.s_qgje) + "：" + QuoteUtils.formatGroupedTwoDecimals(item.minAmount) + "HKD");
        binding.valueTwo.setText(item.symbol);
        // cashEndTime is in seconds, so three zeros are appended before it is parsed as
        // milliseconds and formatted as yyyy-MM-dd.
        binding.titleText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_rgjzr) + "：" + DateUtils.format(Long.parseLong(item.cashEndTime + "000"), "yyyy-MM-dd"));
    }

    /**
     * Uses item_ipotodaysub as the row layout.
     */
    public IPOTodaySubAdapter(List<RGZBean.ListBean> data) {
        super(R.layout.item_ipotodaysub, data);
    }
}
