/*
 * Binds each account into an icon plus a label for a selection list. The market picks the icon and
 * the account-type label, and the status picks the text colour.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import bean.AccountBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

/**
 * 选择账户
 */
class AccountSelectAdapter(list:MutableList<AccountBean>?):BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_accountselete,list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AccountBean) {
        val image = holder.getView<ImageView>(R.id.image)
        val tv = holder.getView<TextView>(R.id.account)
        // Only "HKEX" and "US" get their own icon and label. Any other market value, including an
        // empty one, falls through to the third branch.
        if (item.market=="HKEX"){
            image.setImageResource(R.mipmap.icon_hk)
            // The label is built as "<localized account name>(<last four chars of openNum>)", and
            // the same pattern is used in all three branches.
            tv.setText("${QuoteUtils.getStringRes(context,R.string.s_ggzh)}(${QuoteUtils.lastFourChars(item.openNum)})")
            // Status 0 greys the label with color_afb0, and every other status shows it in white.
            // The same rule is repeated in each market branch.
            if (item.status ==0){
                tv.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0))
            }else{
                tv.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.white))
            }
        }else if (item.market=="US"){
            image.setImageResource(R.mipmap.icon_us)
            tv.setText("${QuoteUtils.getStringRes(context,R.string.s_mgzh)}(${QuoteUtils.lastFourChars(item.openNum)})")
            if (item.status ==0){
                tv.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0))
            }else{
                tv.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.white))
            }
        }else{
            image.setImageResource(R.mipmap.icon_u)
            tv.setText("${QuoteUtils.getStringRes(context,R.string.s_qtzh)}(${QuoteUtils.lastFourChars(item.openNum)})")
            if (item.status ==0){
                tv.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0))
            }else{
                tv.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.white))
            }
        }

    }
}
