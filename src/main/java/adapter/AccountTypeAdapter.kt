/*
 * Binds each account type into a card with name, status text and description, a background chosen
 * by type, and an open/in-review button chosen by status.
 */
package adapter

import android.widget.RelativeLayout

import bean.AccountTypeBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

/**
 * 我的账户 类型
 */
class AccountTypeAdapter(list:MutableList<AccountTypeBean>?): BaseQuickAdapter<AccountTypeBean, BaseViewHolder>(R.layout.item_zhtype,list) {
    override fun convert(holder: BaseViewHolder, item: AccountTypeBean) {
        holder.setText(R.id.zh,item.name)
            .setText(R.id.type,item.statusStr)
            .setText(R.id.desc,item.desc)
        var bg = holder.getView<RelativeLayout>(R.id.bg)
        // Type 2 gets the rongzizh background, and every other type value gets the standard one.
        if (item.type ==2){
            bg.setBackgroundResource(R.mipmap.rongzizh)
        }else{
            bg.setBackgroundResource(R.mipmap.biaozhunzh)
        }
        // Status 1 or 2 hides the rzkt button. Status 0 shows it enabled with s_kt text. Any other
        // status shows it disabled with s_shz text.
        if (item.status == 1||item.status == 2){
            holder.setGone(R.id.rzkt,true)
        }else{
            holder.setGone(R.id.rzkt,false)
            if (item.status ==0){
                holder.setEnabled(R.id.rzkt,true)
                holder.setText(R.id.rzkt,QuoteUtils.getStringRes(context,R.string.s_kt))
            }else{
                holder.setEnabled(R.id.rzkt,false)
                holder.setText(R.id.rzkt,QuoteUtils.getStringRes(context,R.string.s_shz))
            }
        }

    }
}
