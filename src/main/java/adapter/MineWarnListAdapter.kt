/*
 * Flattens alert groups into a two-type node list: getItemType maps each node to 0 or 1, and the
 * provider registered with that itemViewType draws it. Title rows only toggle their children.
 * Content rows look up their parent title to build the intent that reopens the alert editor, so a
 * content node must sit under a TitleNode.
 */
package adapter

import activity.AddWarnActivity
import android.content.Intent
import android.view.View
import bean.ContentNode
import bean.TitleNode
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import utils.QuoteUtils

/**
 * The user's price alerts: one TitleNode row per stock (name and code; a tap expands or collapses
 * it) with one ContentNode row holding its conditions; a tap on the conditions opens
 * AddWarnActivity for that stock to edit them.
 */
class MineWarnListAdapter : BaseNodeAdapter(), LoadMoreModule {
    init {
        // The title provider spans the whole row when the list uses a grid layout.
        addFullSpanNodeProvider(TitleProvider())
        addNodeProvider(ContentProvider())
    }

    /**
     * Must return the same 0 and 1 the providers declare as itemViewType, or no provider matches
     * the row.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is TitleNode) 0 else 1

    private class TitleProvider : BaseNodeProvider() {
        override val itemViewType: Int = 0
        override val layoutId: Int = android.R.layout.simple_list_item_2

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val title = item as TitleNode
            helper.setText(android.R.id.text1, title.name)
            helper.setText(android.R.id.text2, title.code)
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            getAdapter()?.expandOrCollapse(position)
        }
    }

    private class ContentProvider : BaseNodeProvider() {
        override val itemViewType: Int = 1
        override val layoutId: Int = android.R.layout.simple_list_item_1

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val content = item as ContentNode
            // Only the conditions that are set (non-zero) are listed.
            val parts = ArrayList<String>()
            // A stored 0 means unset, so a real target of 0.0 is hidden too. Day changes are
            // fractions: a dayGain of 0.05 is multiplied to 5 before formatting and gets a percent
            // sign. With nothing set, the row text is empty.
            if (content.targetHigh != 0.0) parts.add("↑ " + QuoteUtils.formatTwoDecimals(content.targetHigh))
            if (content.targetLow != 0.0) parts.add("↓ " + QuoteUtils.formatTwoDecimals(content.targetLow))
            if (content.dayGain != 0.0) parts.add("+" + QuoteUtils.formatTwoDecimals(content.dayGain * 100) + "%")
            if (content.dayDecline != 0.0) parts.add("-" + QuoteUtils.formatTwoDecimals(content.dayDecline * 100) + "%")
            helper.setText(android.R.id.text1, parts.joinToString("    "))
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val adapter = getAdapter() ?: return
            // findParentNode gives the title's index in the flattened list, or a negative value
            // when the node has no parent; in that case the tap does nothing.
            val parent = adapter.findParentNode(data)
            if (parent < 0) return
            val title = adapter.getItem(parent) as TitleNode
            val intent = Intent(context, AddWarnActivity::class.java)
            intent.putExtra("symbol", title.code)
            intent.putExtra("market", title.stockType)
            intent.putExtra("securityType", title.securityType)
            intent.putExtra("type", 1)
            intent.putExtra("position", parent)
            context.startActivity(intent)
        }
    }
}
