/*
 * Binds each stock news item's article date and title into the adapter_xw row layout, with
 * load-more support from LoadMoreModule.
 */
package adapter

import bean.StockNewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

class XwAdapter(list: MutableList<StockNewsBean>?) :
    BaseQuickAdapter<StockNewsBean, BaseViewHolder>(R.layout.adapter_xw, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StockNewsBean) {
        holder.setText(R.id.time, item.article_date).setText(R.id.title, item.article_title)
    }
}
