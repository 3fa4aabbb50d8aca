/*
 * Binds finance configuration entries into item_iporzbs rows. Each row's only text is the
 * financeMultiple value followed by the s_b string.
 */
package adapter

import bean.IPOCreateGetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.TitleOnlyBinding
import utils.QuoteUtils

class IPORzbsAdapter(data: MutableList<IPOCreateGetBean.DetailBean.FinanceConfigBean>) : BaseQuickAdapter<IPOCreateGetBean.DetailBean.FinanceConfigBean,BaseDataBindingHolder<TitleOnlyBinding>>(R.layout.item_iporzbs,data){

    override fun convert(holder: BaseDataBindingHolder<TitleOnlyBinding>, item: IPOCreateGetBean.DetailBean.FinanceConfigBean) {
        // The !! throws if the row has no data binding, so item_iporzbs must inflate as a
        // TitleOnlyBinding layout.
        holder.dataBinding!!.apply {
            title.text = "${item.financeMultiple}${QuoteUtils.getStringRes(context,R.string.s_b)}"
        }
    }
}
