/*
 * Fills a view pager with one AllSecuritiesFragment per title, passing each page its own position
 * under "type". The title array sets both the page count and the tab labels.
 */
package adapter2

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.AllSecuritiesFragment

class AccountListPagerAdapter(fm: FragmentManager, private val title: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = title.size



    /**
     * Builds a new fragment on each call. FragmentPagerAdapter asks only when no fragment for that
     * position is attached yet.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", position)
        val fragment = FragmentFactory.newClassInstance<AllSecuritiesFragment>(AllSecuritiesFragment::class.java)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }
}
