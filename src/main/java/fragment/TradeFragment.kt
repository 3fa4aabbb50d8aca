/*
 * Builds a trading screen: a ViewPager of AccountListPagerAdapter pages under a MagicIndicator tab
 * bar with one title. Every resume refetches the user's asset list into UserSession. Title views
 * switch pages on click, and ViewPagerHelper keeps the indicator and pager in step. A
 * JiaoYiSuccessEvent moves the pager to the event's tradeType.
 */
package fragment

import adapter2.AccountListPagerAdapter
import android.content.Context
import app.binding.MagicIndicatorBinding2
import base.BaseFragment
import bean.AssetListBean
import com.prinono.eurasian.R
import data.UserSession
import event.JiaoYiSuccessEvent
import me.jessyan.autosize.AutoSizeConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.ScaleTransitionPagerTitleView

/**
 * 交易Fragment
 */
class TradeFragment : BaseFragment<MagicIndicatorBinding2>() {
    /**
     * Lazy, so mContext is read only on first use in initView. Its size sets both the pager's
     * offscreen limit and the navigator's tab count.
     */
    private val tabTitles by lazy {
        arrayOf(
            QuoteUtils.getStringRes(
                mContext,
                R.string.s_zh
            )
        )
    }


    override fun getLayoutRes(): Int {
        return R.layout.f_trade
    }

    override fun initView() {
        val intent = activity?.intent
        val tradeType = intent?.getIntExtra("tradeType", 0) ?: 0
        //固定交易列表的Fragment适配器
        val adapter =
            AccountListPagerAdapter(childFragmentManager, tabTitles)
        bindView.viewPager.adapter = adapter
        bindView.viewPager.currentItem = 0
        // Equals the title count, so with the one title the limit is 1.
        bindView.viewPager.offscreenPageLimit = tabTitles.size
        //初始化导航栏
        initNavigator()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the stored accounts are refetched whenever
        // the screen returns.
        fetchAssets()
    }

    /**
     * 获取用户的资产列表
     */
    private fun fetchAssets() {
        // Sends an empty JSON body. A null list leaves the stored accounts unchanged, and errors
        // are ignored, so the previous accounts stay in UserSession.
        ApiClient.initApiService(mContext).getAssetList(JSONObject())
            .compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<AssetListBean>(mContext) {
                override fun onSuccess(t: AssetListBean) {
                    t.list?.let { UserSession.setAccounts(it) }
                }

                override fun onError(e: Throwable?) {
                }
            })
    }

    private fun initNavigator() {
        //初始化导航栏
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Sets the global AutoSize flag to ignore the system font scale each time a title
                // view is built.
                AutoSizeConfig.getInstance().isExcludeFontScale = true
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.tv.let {
                    it.text = tabTitles[index]
                }
                simplePagerTitleView.setOnClickListener {
                    bindView.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            // Returning null leaves the tab bar without an indicator line.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        //设置导航栏
        bindView.indicator.setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection changes to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(bindView.indicator, bindView.viewPager)
    }

    @Subscribe
    fun tradeSuccess(event: JiaoYiSuccessEvent) {
        // Compares the page with tradeType; re-selecting the page already shown is skipped.
        if (bindView.viewPager.currentItem != event.tradeType) {
            bindView.viewPager.currentItem = event.tradeType
        }
    }

}
