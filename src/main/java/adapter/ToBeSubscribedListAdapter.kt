package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import bean.OptionListBean
import app.binding.QuoteBinding
import utils.formatDate
import utils.formatGroupedFourDecimals

/**
 * Binds one pending entry per row with code, asset amount and two dates.
 */
class ToBeSubscribedListAdapter(list: MutableList<OptionListBean.ListBean>?) : BaseQuickAdapter<OptionListBean.ListBean, BaseDataBindingHolder<QuoteBinding>>(
    R.layout.item_tobe_subscribe,
    list
){
    override fun convert(holder: BaseDataBindingHolder<QuoteBinding>, item: OptionListBean.ListBean) {
        val binding = holder.dataBinding ?: return
        with(binding)
        {
            lowText.text  = item.code
            // Asset amount is shown grouped with four decimals.
            openText.text = item.apply_asset.formatGroupedFourDecimals()
            // Both times are in seconds and padded with "000" to milliseconds before formatting.
            closeText.text = "${item.create_time}000".toLong().formatDate("yyyy-MM-dd")
            highText.text = "${item.expire_time}000".toLong().formatDate("yyyy-MM-dd")
        }
    }
}
