/*
 * Sets up an asset-custody screen with a header and a tab strip bound to a ViewPager. The header
 * has a back button, a title and a subtitle link. The pager and tabs are built in a coroutine
 * after a 450 ms delay, so they are filled only after onCreate has returned. Tapping the subtitle
 * passes the tab strip's current tab as "type" to CustodyRecordActivity.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter2.FundCustodyPagerAdapter
import app.binding.TabPagerBinding8
import base.BaseActivity
import com.prinono.eurasian.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import utils.QuoteUtils

/**
 * 资产托管
 */
class AssetCustodyActivity : BaseActivity<TabPagerBinding8>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_asset_custody)
        initView()
    }

    private fun initView() {
        lifecycleScope.launchWhenCreated {
            // launchWhenCreated runs this block only while the lifecycle is at least CREATED, so
            // the delay and the setup suspend when the lifecycle is below that.
            delay(450)
            withContext(Dispatchers.Main) {
                val titleArray = arrayOf(QuoteUtils.getStringRes(this@AssetCustodyActivity, R.string.s_gptg))
                val adapter = FundCustodyPagerAdapter(supportFragmentManager, titleArray)
                bindingView.viewPager.adapter = adapter
                bindingView.viewPager.currentItem = 0
                bindingView.viewPager.offscreenPageLimit = 1
                // The adapter and the tab strip both use the same titleArray, so there is one tab
                // per page (a single one here).
                bindingView.tabLayout.setViewPager(bindingView.viewPager, titleArray)
            }
        }



        bindingView.baseHead.frameContainer.setOnClickListener { finish() };
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_zctg))


        bindingView.baseHead.subtitleText.visibility = View.VISIBLE;
        bindingView.baseHead.subtitleText.setText(QuoteUtils.getStringRes(this, R.string.s_tgjl))
        bindingView.baseHead.subtitleText.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putInt("type", bindingView.tabLayout.currentTab)
            baseStartActivity(CustodyRecordActivity::class.java, bundle, false)
        }


    }

}
