/*
 * Binds bank-card choices in a popup list: bank name, an icon loaded as a circle from bankIcon,
 * and a code label built as "(" + the s_wh string + the last four characters of bankCode + ")".
 */
package adapter

import android.widget.ImageView
import bean.BankCardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

class SelectBankPopAdapter(list: MutableList<BankCardBean>?) :
    BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_selectbankpop, list) {
    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        holder.setText(R.id.name, item.bankName).setText(
            R.id.code, "(" + QuoteUtils.getStringRes(context, R.string.s_wh) + QuoteUtils.lastFourChars(item.bankCode) + ")"
        )
        QuoteUtils.loadCircleImageUrl(holder.getView<ImageView>(R.id.icon), item.bankIcon)
    }
}
