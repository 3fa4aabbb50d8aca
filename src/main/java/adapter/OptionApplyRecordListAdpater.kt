/*
 * Binds option application records through the FiveTextBinding2 data binding. It shows code, a
 * four-decimal grouped apply_asset amount, creation and expiry dates as yyyy-MM-dd, and apply_fee
 * as given.
 */
package adapter

import app.binding.FiveTextBinding2

import bean.OptionListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R

import utils.DateUtils
import utils.QuoteUtils

/**
 * 期权下单申请 记录列表
 */
class OptionApplyRecordListAdpater(list: MutableList<OptionListBean.ListBean>?) :
    BaseQuickAdapter<OptionListBean.ListBean, BaseDataBindingHolder<FiveTextBinding2>>(
        R.layout.item_option_apply_record,
        list
    ) {

    override fun convert(holder: BaseDataBindingHolder<FiveTextBinding2>, item: OptionListBean.ListBean) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the row is left unbound.
        if(dataBinding!=null){
            dataBinding.fourthText.text=item.code
            dataBinding.firstText.text=QuoteUtils.formatGroupedFourDecimals(item.apply_asset)
            // create_time and expire_time are seconds, turned into milliseconds by appending
            // "000", e.g. 1234 becomes 1234000.
            dataBinding.secondText.text= DateUtils.formatDate("${item.create_time}000".toLong(),"yyyy-MM-dd")
            dataBinding.thirdText.text= DateUtils.formatDate("${item.expire_time}000".toLong(),"yyyy-MM-dd")
            dataBinding.fifthText.text=item.apply_fee
        }
    }
}
