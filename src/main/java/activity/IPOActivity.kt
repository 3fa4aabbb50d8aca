/*
 * Shows three tabs over a pager; the tab titles come from string resources and the market comes
 * from the intent. A header icon opens the subscription records when the user is logged in, and
 * the login screen otherwise.
 */
package activity

import adapter2.MarketPagerAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.binding.TabPagerBinding2
import com.flyco.tablayout.SlidingTabLayout
import com.prinono.eurasian.R
import utils.QuoteUtils

class IPOActivity : BaseActivity<TabPagerBinding2>(), View.OnClickListener {

    /**
     * The pager adapter builds the three pages for the market extra. All three stay alive because
     * the offscreen limit equals the tab count.
     */
    private fun initTabs() {
        val bundle = intentExtras
        val market = bundle.getString("market")
        val title = arrayOf(
            QuoteUtils.getStringRes(this, R.string.s_rgz),
            QuoteUtils.getStringRes(this, R.string.s_dss),
            QuoteUtils.getStringRes(this, R.string.s_yss)
        )
        bindingView.toolbar.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_xgzx))
        bindingView.toolbar.backIcon.setVisibility(View.VISIBLE)
        bindingView.toolbar.backIcon.setImageResource(R.mipmap.xg_jilu)
        bindingView.toolbar.backIcon.setOnClickListener(this)

        bindingView.toolbar.frameContainer.setOnClickListener {finish()}
        bindingView.pager.setCanScrollable(false)
        val tabs: SlidingTabLayout = bindingView.slidingTabs
        // market!! throws if the "market" extra is missing.
        val pagerAdapter = MarketPagerAdapter(supportFragmentManager, title, market!!)
        bindingView.pager.setAdapter(pagerAdapter)
        bindingView.pager.setCurrentItem(0)
        bindingView.pager.offscreenPageLimit = title.size
        tabs.setViewPager(bindingView.pager, title)
    }

    /**
     * Only the header icon is registered with this listener.
     */
    override fun onClick(v: View) {
        if (!isLogin) {
            this.baseStartActivity(LoginActivity::class.java, false)
        } else {
            this.baseStartActivity(SubscribeRecordActivity::class.java, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_xgrg)
        initTabs()
    }
}
