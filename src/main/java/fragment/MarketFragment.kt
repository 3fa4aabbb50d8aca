/*
 * Sets up a view pager with one tab titled from R.string.s_hk and links the tab strip to it. The
 * same title array feeds both the pager adapter and the tab layout, so their page counts match.
 */
package fragment

import adapter2.MarketHkPagerAdapter
import databinding.MarketTabPagerBinding
import base.BaseFragment
import com.prinono.eurasian.R
import utils.QuoteUtils

class MarketFragment : BaseFragment<MarketTabPagerBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.f_market
    }

    override fun initView() {

    }

    override fun initData() {
        val list = arrayOf(QuoteUtils.getStringRes(mContext, R.string.s_hk))
        val adapter = MarketHkPagerAdapter(childFragmentManager, list)
        bindView.viewPager.adapter = adapter
        bindView.viewPager.currentItem = 0
        bindView.viewPager.setCanScrollable(true)
        bindView.viewPager.offscreenPageLimit = 1
        bindView.tabLayout.setViewPager(bindView.viewPager, list)
    }
}
