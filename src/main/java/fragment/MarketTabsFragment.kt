/*
 * Hosts two market tabs: a ViewPager filled by OptionFragmentPagerAdapter, with a MagicIndicator
 * title strip bound to it, plus a header icon that opens the search screen. The pager and the
 * navigator are set up in a lifecycle coroutine once the fragment is at least created. The tab
 * titles are shared by both, so their count sets the number of navigator titles and how many pages
 * are kept offscreen.
 */
package fragment

import activity.SearchActivity
import adapter2.OptionFragmentPagerAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.IndicatorPagerBaseBinding
import base.BaseFragment
import com.prinono.eurasian.R
import me.jessyan.autosize.AutoSizeConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import utils.QuoteUtils
import views.ScaleTransitionPagerTitleView

/**
 * 行情标签页容器Fragment
 * Tab容器控制器
 *
 */
class MarketTabsFragment : BaseFragment<IndicatorPagerBaseBinding>() {

    /**
     * Lazy because mContext is only usable after attachment. Its size is read by both the
     * navigator's getCount and the pager's offscreen limit.
     */
    private val tabTitles by lazy {
        arrayOf(
            QuoteUtils.getStringRes(mContext, R.string.s_zx),
            QuoteUtils.getStringRes(mContext, R.string.s_sc)
        )
    }
    override fun initView() {
        // 在生命周期协程作用域中初始化ViewPager和导航条
        lifecycleScope.launchWhenCreated {
            // Uses childFragmentManager so the tab pages are nested under this fragment and follow
            // its lifecycle.
            val adapter = OptionFragmentPagerAdapter(childFragmentManager)
            bindView.viewPager.adapter = adapter
            bindView.viewPager.setCanScrollable(true)
            bindView.viewPager.currentItem = 0
            // With a limit equal to the title count (2), no tab page is destroyed when switching
            // tabs.
            bindView.viewPager.offscreenPageLimit = tabTitles.size
            setupNavigator()
        }
        // 标题栏点击事件
        bindView.backIcon.setOnClickListener { openSearch(it) }
    }

    override fun initData() {
    }



    override fun getLayoutRes(): Int = R.layout.f_hq



    //配置导航条
    private fun setupNavigator() {
        val navigator = CommonNavigator(mContext)
        val titleAdapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Tells AndroidAutoSize to ignore the system font scale, so title text keeps its
                // designed size.
                AutoSizeConfig.getInstance().setExcludeFontScale(true)
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.tv.text = tabTitles[index]
                // A tap on a title moves the pager. The reverse direction, pager to indicator,
                // comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener { bindView.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getCount() =  tabTitles.size


            // No indicator is drawn, so the selected tab is shown only by the title view itself.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        navigator.adapter = titleAdapter
        bindView.indicator.setNavigator(navigator)
        ViewPagerHelper.bind(bindView.indicator, bindView.viewPager)

    }

    /**
     * 打开搜索页面
     */
    private fun openSearch(view: View) {
        startActivity(SearchActivity::class.java)
    }

}
