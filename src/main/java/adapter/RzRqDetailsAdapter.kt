/*
 * Renders a two-level question list: getItemType gives 0 for RzRqTitleBean and 1 for anything
 * else, which picks the provider with that itemViewType. Only titles react to taps, by expanding
 * or collapsing their answer node; answer rows have no click handling.
 */
package adapter

import android.view.View
import bean.RzRqContetnBean
import bean.RzRqTitleBean
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The margin-trading questions of a stock: one RzRqTitleBean row per question (a tap expands or
 * collapses it) with one RzRqContetnBean row under it holding the answer.
 */
class RzRqDetailsAdapter : BaseNodeAdapter() {
    init {
        // Both levels use the platform single-line list layout and write into its text1 view, so
        // they differ only in content.
        addFullSpanNodeProvider(TitleProvider())
        addNodeProvider(ContentProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is RzRqTitleBean) 0 else 1

    private class TitleProvider : BaseNodeProvider() {
        override val itemViewType: Int = 0
        override val layoutId: Int = android.R.layout.simple_list_item_1

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            helper.setText(android.R.id.text1, (item as RzRqTitleBean).mTitle)
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            // position is the title's index in the flattened list, which expandOrCollapse uses to
            // add or remove its child row.
            getAdapter()?.expandOrCollapse(position)
        }
    }

    private class ContentProvider : BaseNodeProvider() {
        override val itemViewType: Int = 1
        override val layoutId: Int = android.R.layout.simple_list_item_1

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            helper.setText(android.R.id.text1, (item as RzRqContetnBean).content)
        }
    }
}
