/*
 * Binds each bank card into a row with bank name, masked card code, and the bank icon loaded as a
 * circle.
 */
package adapter

import android.widget.ImageView

import bean.BankCardBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

class BankCardListAdapter(list: MutableList<BankCardBean>?): BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bankcardlist,list) {
    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        holder.setText(R.id.name,item.bankName)
            .setText(R.id.code,item.bankCodeHide)
        // The icon is loaded from the bankIcon URL as a circle image.
        QuoteUtils.loadCircleImageUrl(holder.getView<ImageView>(R.id.icon),item.bankIcon)
    }
}
