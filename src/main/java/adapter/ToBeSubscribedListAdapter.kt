/*
 * Binds one pending entry per row with no load-more support. It shows the code, the apply_asset
 * amount with four grouped decimals, and the create and expire times. Both times are second counts
 * turned into milliseconds by appending "000" before formatting as yyyy-MM-dd.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import bean.OptionListBean
import app.binding.QuoteBinding
import utils.QuoteUtils
import utils.DateUtils


class ToBeSubscribedListAdapter(list: MutableList<OptionListBean.ListBean>?) : BaseQuickAdapter<OptionListBean.ListBean, BaseDataBindingHolder<QuoteBinding>>(
    R.layout.item_tobe_subscribe,
    list
){
    override fun convert(holder: BaseDataBindingHolder<QuoteBinding>, item: OptionListBean.ListBean) {
        // A missing data binding leaves the row unbound instead of throwing.
        val binding = holder.dataBinding ?: return
        with(binding)
        {
            lowText.text  = item.code
            openText.text = QuoteUtils.formatGroupedFourDecimals(item.apply_asset)
            closeText.text = DateUtils.formatDate("${item.create_time}000".toLong(), "yyyy-MM-dd")
            highText.text = DateUtils.formatDate("${item.expire_time}000".toLong(), "yyyy-MM-dd")
        }
    }
}
