/*
 * Renders capital-flow records into a data-bound summary row. Each convert call formats the time,
 * title and signed amount, then picks a layout for the desc text. A desc containing "#" is split
 * into pieces whose placement depends on type, while a plain desc is shown whole next to a fee
 * line. Every branch sets the visibility of priceText, openText, codeText and nameText itself,
 * because a recycled holder otherwise keeps the previous row's state. The amount's color is chosen
 * last, after the branches.
 */
package adapter;

import android.annotation.SuppressLint;
import android.view.View;

import bean.CapitalFlowBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.prinono.eurasian.R;

import java.util.List;

import app.binding.SummaryBinding;

import utils.QuoteUtils;
import utils.DateUtils;

public class CapitalFlowAdapter extends BaseQuickAdapter<CapitalFlowBean.ListBean, BaseDataBindingHolder<SummaryBinding>> implements LoadMoreModule {
    public CapitalFlowAdapter(List<CapitalFlowBean.ListBean> dataList) {
        super(R.layout.item_capitalflow, dataList);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseDataBindingHolder<SummaryBinding> holder, CapitalFlowBean.ListBean item) {
        SummaryBinding binding = holder.getDataBinding();
        // create_time has "000" appended before parsing, which scales the number by 1000 (for
        // example 1234 becomes 1234000); a non-numeric create_time makes parseLong throw
        // NumberFormatException.
        binding.lowText.setText(DateUtils.formatTime(Long.parseLong(item.create_time + "000"), "yyyy-MM-dd HH:mm:ss"));
        binding.changeText.setText(item.title);
        // The prefix from plusSign is placed in front of the grouped two-decimal text of the same
        // amount.
        binding.highText.setText(QuoteUtils.plusSign(item.amount) + QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.amount)));

        // String.split drops trailing empty pieces, so the branches below need enough non-empty
        // pieces: index 1 in every branch and index 2 as well for type 1.
        if (item.desc.contains("#")){
            String[] split = item.desc.split("#");

            // For type 1, pieces 0, 1 and 2 go to volumeText, openText and priceText, and codeText
            // and nameText are hidden.
            if (item.type == 1){
                binding.priceText.setVisibility(View.VISIBLE);
                binding.openText.setVisibility(View.VISIBLE);
                binding.volumeText.setText(split[0]);

                binding.openText.setText(split[1]);
                binding.priceText.setText(split[2]);
                binding.codeText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);

            }else if (item.type == 5){
                binding.priceText.setVisibility(View.GONE);
                binding.codeText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.volumeText.setText(split[0]);
                binding.nameText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_xjye) + "：" + QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.after)));
                binding.openText.setText(split[1]);
                if (item.fee == 0){
                    binding.openText.setVisibility(View.GONE);
                }else {
                    binding.openText.setVisibility(View.VISIBLE);
                }
                binding.codeText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_bz) + "：" + item.currency);
            }else {
                binding.codeText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.priceText.setVisibility(View.GONE);
                binding.volumeText.setText(split[0]);
                binding.nameText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_xjye) + "：" + QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.after)));
                binding.openText.setText(split[1]);
                if (item.fee == 0){
                    binding.openText.setVisibility(View.GONE);
                }else {
                    binding.openText.setVisibility(View.VISIBLE);
                }
                binding.codeText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_bz) + "：" + item.currency);
            }
        }else {
            binding.codeText.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.GONE);
            binding.volumeText.setText(item.desc);
            binding.nameText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_xjye) + "：" + QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.after)));
            binding.openText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sxf) + "：" + QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(item.fee)));
            if (item.fee == 0){
                binding.openText.setVisibility(View.GONE);
            }else {
                binding.openText.setVisibility(View.VISIBLE);
            }
            binding.codeText.setText(QuoteUtils.getStringRes(getContext(), R.string.s_bz) + "：" + item.currency);

            // Types 4, 5, 19 and 20 hide openText even when fee is non-zero; this check has to run
            // after the fee check above so that it overrides it.
            if (item.type == 4|| item.type == 5||item.type == 19 || item.type == 20){
                binding.openText.setVisibility(View.GONE);
            }
        }

        // An amount of exactly 0 is drawn in white and any other amount in color_448.
        if (item.amount == 0){
            binding.highText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.white));
        }else {
            binding.highText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_448));
        }



    }
}
