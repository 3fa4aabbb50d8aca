/*
 * Fills a view pager with one TradeAccountFragment per title, using the title array for both the
 * page count and the tab labels. Every page receives the constructor's type unchanged and its own
 * position under "index".
 */
package adapter2

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.TradeAccountFragment

class AccountPagerAdapter(fm: FragmentManager,
                          private val title: Array<String>,
                          private val type: Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return title.size
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The type is the same on every tab, so "index" alone tells the pages apart.
        bundle.putInt("type", type)
        bundle.putInt("index", position)
        val fragment = FragmentFactory.newClassInstance<TradeAccountFragment>(TradeAccountFragment::class.java)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }
}
