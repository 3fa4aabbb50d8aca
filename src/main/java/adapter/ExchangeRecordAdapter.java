/*
 * Renders currency-exchange records into a data-bound grid row. A switch on status sets the status
 * label and color; only status 2 also fills the received amount and the fee, each followed by the
 * target currency code. After the switch, the currency pair, source amount and time are set the
 * same way for every status.
 */
package adapter;

import bean.ExchangeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.prinono.eurasian.R;

import java.util.List;

import app.binding.QuoteGridBinding;

import utils.QuoteUtils;
import utils.DateUtils;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean.ListBean, BaseDataBindingHolder<QuoteGridBinding>> implements LoadMoreModule {
    public ExchangeRecordAdapter(List<ExchangeRecordBean.ListBean> dataList) {
        super(R.layout.item_exchangerecord, dataList);
    }

    @Override
    protected void convert(BaseDataBindingHolder<QuoteGridBinding> holder, ExchangeRecordBean.ListBean item) {
        QuoteGridBinding binding = holder.getDataBinding();

        // Statuses other than 1, 2 and 3 match no case, so textFour, textSix and textOne keep
        // whatever the holder showed before.
        switch (item.status) {
            case 1:
                binding.textFour.setText(QuoteUtils.getStringRes(getContext(), R.string.s_dhz));
                binding.textFour.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.white));
                binding.textSix.setText("--");
                binding.textOne.setText("--");
                break;
            case 2:
                binding.textFour.setText(QuoteUtils.getStringRes(getContext(), R.string.s_dhcg));
                binding.textFour.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_448));
                // Both amounts in status 2 take the to currency code as a suffix, so toAmount and
                // fee are shown in the target currency.
                binding.textSix.setText(QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.toAmount)) + item.to);
                binding.textOne.setText(QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.fee)) + item.to);
                break;
            case 3:
                binding.textFour.setText(QuoteUtils.getStringRes(getContext(), R.string.s_dhsb));
                binding.textFour.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_df));
                binding.textSix.setText("--");
                binding.textOne.setText("--");
                break;
        }

        // textThree shows the name of the from currency, then the s_t1 string, then the name of
        // the to currency.
        binding.textThree.setText(QuoteUtils.currencyName(getContext(),item.from) + QuoteUtils.getStringRes(getContext(), R.string.s_t1) + QuoteUtils.currencyName(getContext(),item.to));
        binding.textTwo.setText(QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.fromAmount)) + item.from);
        // createTime has "000" appended before parsing, which scales it by 1000; a non-numeric
        // value makes parseLong throw.
        binding.textFive.setText(DateUtils.formatTime(Long.parseLong(item.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));

    }
}
