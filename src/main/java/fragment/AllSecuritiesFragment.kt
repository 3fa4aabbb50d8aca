/*
 * Shows a one-title tab pager of accounts. initData builds it from the fragment's "type" argument
 * and the host activity's "market" intent extra, and a JiaoYiSuccessEvent switches to the event's
 * market page.
 */
package fragment

import adapter2.AccountPagerAdapter
import app.binding.TabPagerBaseBinding
import base.BaseFragment
import com.prinono.eurasian.R
import event.JiaoYiSuccessEvent
import org.greenrobot.eventbus.Subscribe
import utils.QuoteUtils

class AllSecuritiesFragment : BaseFragment<TabPagerBaseBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.f_allsecuritiesaccount
    }

    override fun initView() {
    }

    override fun initData() {
        val type = getArgumentBundle().getInt("type")
        val intent = activity?.intent
        // Falls back to page 0 when the fragment is detached or the intent is missing. With a
        // single title, ViewPager clamps any larger market value to the only page.
        val market = if (activity != null && intent != null) intent.getIntExtra(
            "market",
            0
        ) else 0
        val titles = arrayOf(
            QuoteUtils.getStringRes(
                mContext,
                R.string.s_ggzh
            )
        )
        val adapter = AccountPagerAdapter(childFragmentManager, titles, type)
        bindView.viewPager.adapter = adapter
        bindView.tabLayout.setViewPager(bindView.viewPager, titles)
        bindView.viewPager.currentItem = market
        // Reads currentItem back after setting it, so the tab strip marks the page the pager
        // actually settled on.
        bindView.tabLayout.setCurrentTab(bindView.viewPager.currentItem)
        bindView.viewPager.offscreenPageLimit = 1
    }

    @Subscribe
    fun tradeSuccess(event: JiaoYiSuccessEvent) {
        // Moves only when the page differs, so repeated events for the shown market do nothing.
        if (bindView.viewPager.currentItem != event.market) {
            bindView.viewPager.currentItem = event.market
        }
    }

}
