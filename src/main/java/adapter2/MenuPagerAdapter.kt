package adapter2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import bean.MenuBean
import com.prinono.eurasian.R
import utils.QuoteUtils

/**
 * Pages of the account menu: each page is a grid of [PAGE_SIZE] entries (icon above name) in rows
 * of [COLUMNS]. A tap reports the entry's id to [onMenuItemChildClickListener].
 */
class MenuPagerAdapter(private val context: Context, private val items: List<MenuBean>) : PagerAdapter() {

    interface OnMenuItemChildClickListener {
        fun onMenuItemChildClick(id: Int)
    }

    var onMenuItemChildClickListener: OnMenuItemChildClickListener? = null

    override fun getCount(): Int = (items.size + PAGE_SIZE - 1) / PAGE_SIZE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        val pageItems = items.subList(position * PAGE_SIZE, minOf(items.size, (position + 1) * PAGE_SIZE))
        var row: LinearLayout? = null
        for ((i, item) in pageItems.withIndex()) {
            if (i % COLUMNS == 0) {
                row = LinearLayout(context)
                row.orientation = LinearLayout.HORIZONTAL
                page.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            row!!.addView(createItemView(item), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        // The last row is padded with empty cells so its entries keep the column width.
        val rest = pageItems.size % COLUMNS
        if (rest != 0) {
            for (i in rest until COLUMNS) {
                row!!.addView(View(context), LinearLayout.LayoutParams(0, 0, 1f))
            }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun createItemView(item: MenuBean): View {
        val cell = LinearLayout(context)
        cell.orientation = LinearLayout.VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        val padding = QuoteUtils.dpToPx(12f)
        cell.setPadding(0, padding, 0, padding)
        val icon = ImageView(context)
        icon.setImageResource(item.resId)
        val size = QuoteUtils.dpToPx(28f)
        cell.addView(icon, LinearLayout.LayoutParams(size, size))
        val name = TextView(context)
        name.text = item.name
        name.textSize = 12f
        name.gravity = Gravity.CENTER
        name.setTextColor(QuoteUtils.getContextColor(context, R.color.white))
        val nameParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nameParams.topMargin = QuoteUtils.dpToPx(6f)
        cell.addView(name, nameParams)
        cell.setOnClickListener { onMenuItemChildClickListener?.onMenuItemChildClick(item.id) }
        return cell
    }

    companion object {
        private const val COLUMNS = 4
        private const val PAGE_SIZE = 8
    }
}
