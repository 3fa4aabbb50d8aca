/*
 * Binds rows of a nested list with the name, latest price and gain percentage, a fixed icon_cn
 * drawable, and colors chosen by the sign of the gain. The payload overload lets a caller refresh
 * only the price, gain text and colors by sending an Integer payload of 110. That path leaves the
 * name and icon as they were.
 */
package adapter;

import bean.GlobalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.prinono.eurasian.R;

import java.util.List;

import app.binding.UserCardBinding;

import utils.QuoteUtils;
import utils.ResourceUtils;

public class GlobalContentAdapter extends BaseQuickAdapter<GlobalListBean.ListBeanX.ListBean, BaseDataBindingHolder<UserCardBinding>> {
    public GlobalContentAdapter(List<GlobalListBean.ListBeanX.ListBean> dataList) {
        super(R.layout.item_globalcontent, dataList);
    }

    @Override
    protected void convert(BaseDataBindingHolder<UserCardBinding> holder, GlobalListBean.ListBeanX.ListBean item) {
        UserCardBinding binding = holder.getDataBinding();

        binding.levelText.setText(item.name);
        // gain is scaled by 100 before formatting, so 0.05 is passed as 5.0 to formatTwoDecimals,
        // and plusSign supplies any sign prefix.
        binding.scoreText.setText(QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals(item.gain * 100) + "%");
        binding.nameText.setText(QuoteUtils.formatTwoDecimals(item.latestPrice));
        // The drawable is looked up by name on every bind and ignores the item, so every row shows
        // the same icon_cn image.
        int iconId = ResourceUtils.getDrawableId(getContext(), "icon_cn");
        binding.avatarView.setImageResource(iconId);

        // Positive gain uses color_zhang, negative uses color_die and zero uses color_afb0; the
        // payload path repeats this mapping, so keep the two in step.
        if (item.gain > 0){
            binding.scoreText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_zhang));
            binding.nameText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_zhang));
        }else if (item.gain < 0){
            binding.scoreText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_die));
            binding.nameText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_die));
        }else {
            binding.scoreText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_afb0));
            binding.nameText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_afb0));
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<UserCardBinding> holder, GlobalListBean.ListBeanX.ListBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // Payloads are checked one by one. Non-Integer payloads and Integers other than 110 are
        // ignored, and repeated 110 payloads just apply the same update again.
        for (Object payload : payloads) {
            // 处理局部更新
            if (payload instanceof Integer) {
                int type = (int) payload;

                if (type == 110) {
                    // Only scoreText, nameText and their colors are touched; levelText and
                    // avatarView keep the values from the last full bind.
                    UserCardBinding binding = holder.getDataBinding();
                    binding.scoreText.setText(QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals(item.gain * 100) + "%");
                    binding.nameText.setText(QuoteUtils.formatTwoDecimals(item.latestPrice));

                    if (item.gain > 0){
                        binding.scoreText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_zhang));
                        binding.nameText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_zhang));
                    }else if (item.gain < 0){
                        binding.scoreText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_die));
                        binding.nameText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_die));
                    }else {
                        binding.scoreText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_afb0));
                        binding.nameText.setTextColor(QuoteUtils.resolveAttrValue(getContext(),R.color.color_afb0));
                    }
                }
            }

        }
    }

}
