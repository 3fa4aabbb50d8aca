/*
 * Binds SplitsRecordBean.ListBean rows. The numeric type picks a label string for labelFour
 * through the binding. The deal time, scheme, and register and payment figures are then set on the
 * holder's views by id.
 */
package adapter

import bean.SplitsRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.TextGridBinding2
import utils.DateUtils
import utils.QuoteUtils

class FhpxListAdapter(list: MutableList<SplitsRecordBean.ListBean>?) : BaseQuickAdapter<SplitsRecordBean.ListBean, BaseDataBindingHolder<TextGridBinding2>>(
    R.layout.item_fhpx,
    list
) {
    override fun convert(holder: BaseDataBindingHolder<TextGridBinding2>, item: SplitsRecordBean.ListBean) {
        // The !! throws if the row has no data binding, so item_fhpx must inflate as a
        // TextGridBinding2 layout.
        holder.dataBinding!!.apply {

            // Types 1, 2 and 3 each have their own string; every other value, including 0, falls
            // back to s_zzg1.
            when(item.type){
                1 -> labelFour.text = QuoteUtils.getStringRes(context,R.string.s_cg1)
                2 -> labelFour.text = QuoteUtils.getStringRes(context,R.string.s_hg)
                3 -> labelFour.text = QuoteUtils.getStringRes(context,R.string.s_sg)
                else -> labelFour.text = QuoteUtils.getStringRes(context,R.string.s_zzg1)
            }
        }
        // dealTime gets "000" appended as text before toLong, so 1700000000 becomes 1700000000000.
        holder.setText(R.id.time, DateUtils.formatTime("${item.dealTime}000".toLong(),"yyyy-MM-dd HH:mm"))
            .setText(R.id.desc, item.scheme)
            .setText(R.id.chicangbianhua, item.registerNum)
            .setText(R.id.chicangbianhua1, item.paymentNum)
            .setText(R.id.chicangcb, item.registerPrice)
            .setText(R.id.chicangcb1, item.paymentPrice)
    }
}
