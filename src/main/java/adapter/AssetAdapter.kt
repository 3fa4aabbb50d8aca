/*
 * Binds each asset into a row showing a localized "available" label with its currency, plus the
 * balance with grouping and two decimals.
 */
package adapter

import bean.AssetBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

import data.LanguageManager

class AssetAdapter(data: MutableList<AssetBean>) :
    BaseQuickAdapter<AssetBean, BaseViewHolder>(R.layout.item_asset, data) {

    override fun convert(holder: BaseViewHolder, item: AssetBean) {
        // With language "en" a space separates the label from the currency. Other languages join
        // them directly.
        if (LanguageManager.getLanguage() == "en"){
            // 可用
            holder.setText(R.id.tv_currency, "${QuoteUtils.getStringRes(context,R.string.s_ky)} ${item.currency}")
        }else{
            holder.setText(R.id.tv_currency, QuoteUtils.getStringRes(context,R.string.s_ky)+item.currency)
        }

        holder.setText(R.id.tv_balance, QuoteUtils.formatGroupedTwoDecimals(item.balance))
    }
}
