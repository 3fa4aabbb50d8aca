/*
 * Splits the menu list into pages of at most eight entries and builds each page as its own
 * RecyclerView grid when the pager asks for it. Item indexes in a page's click listener are local
 * to that page.
 */
package adapter2

import adapter.MenuRvAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import bean.MenuBean
import com.prinono.eurasian.R

/**
 * Pages of the account menu: each page is a grid of [PAGE_SIZE] entries (icon above name, rows of
 * [MenuRvAdapter] on item_menu) in rows of [COLUMNS]. A tap reports the entry's id to
 * [onMenuItemChildClickListener].
 */
class MenuPagerAdapter(private val context: Context, private val items: List<MenuBean>) : PagerAdapter() {

    interface OnMenuItemChildClickListener {
        fun onMenuItemChildClick(id: Int)
    }

    var onMenuItemChildClickListener: OnMenuItemChildClickListener? = null

    /**
     * Rounds up: 17 entries give (17 + 7) / 8 = 3 pages, 16 give 2, and an empty list gives 0.
     */
    override fun getCount(): Int = (items.size + PAGE_SIZE - 1) / PAGE_SIZE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Page 2 of 17 entries takes indexes 16 until min(17, 24), which is one entry; minOf keeps
        // the last page inside the list.
        val pageItems = items.subList(position * PAGE_SIZE, minOf(items.size, (position + 1) * PAGE_SIZE))
        val page = RecyclerView(context)
        page.layoutManager = GridLayoutManager(context, COLUMNS)
        page.isNestedScrollingEnabled = false
        val adapter = MenuRvAdapter(R.layout.item_menu, pageItems.toMutableList())
        adapter.setOnItemClickListener { _, _, index ->
            onMenuItemChildClickListener?.onMenuItemChildClick(adapter.getItem(index).id)
        }
        page.adapter = adapter
        container.addView(page)
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem removes it directly.
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        private const val COLUMNS = 4
        private const val PAGE_SIZE = 8
    }
}
