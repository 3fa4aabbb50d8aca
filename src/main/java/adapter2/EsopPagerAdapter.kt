/*
 * The page count follows the tab list, while each page's fragment is chosen by index alone.
 */
package adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.flyco.tablayout.listener.CustomTabEntity

import fragment.EsopAssetsFragment
import fragment.EsopEquityFragment
import fragment.EsopOptionFragment

/**
 * ESOP pages in tab order: restricted assets, restricted shares, options. One page per tab entity.
 */
class EsopPagerAdapter(activity: FragmentActivity, private val tabs: List<CustomTabEntity>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    /**
     * Every position from 2 up gets the options page, so tab entries must follow the assets,
     * equity, options order.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> EsopAssetsFragment()
        1 -> EsopEquityFragment()
        else -> EsopOptionFragment()
    }
}
