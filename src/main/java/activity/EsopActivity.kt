/*
 * Builds a three-tab screen whose toolbar subtitle acts as an apply button, with a pager that
 * moves only through tab taps because swiping is turned off. onCreate sets the layout, builds the
 * tabs and pager, then asks the server for the user's status in the background. The subtitle's
 * text and its click target both follow the current page: pages 0 and 1 share one label and one
 * target screen, while page 2 has its own. If the status call returns a code other than 1, an
 * overlay and title are shown over the content.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter2.EsopPagerAdapter
import base.BaseActivity
import bean.TabEntity
import app.binding.BlurTabBinding
import com.prinono.eurasian.R
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import network.ApiClient
import data.ThemeSettings
import utils.QuoteUtils

class EsopActivity : BaseActivity<BlurTabBinding>(){


    private fun initViews() {
        bindingView.toolbar.frameContainer.setOnClickListener { onBackClick(this, it) }

        bindingView.toolbar.titleText.setText("ESOP")
        bindingView.toolbar.subtitleText.setVisibility(View.VISIBLE)
        bindingView.toolbar.subtitleText.setText(QuoteUtils.getStringRes(this, R.string.s_sqjs))

        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(
            TabEntity(
                QuoteUtils.getStringRes(
                    this,
                    R.string.s_xszc
                ), 0, 0
            )
        );
        mTabEntities.add(
            TabEntity(
                QuoteUtils.getStringRes(
                    this,
                    R.string.s_xsgb
                ), 0, 0
            )
        );
        mTabEntities.add(
            TabEntity(
                QuoteUtils.getStringRes(
                    this,
                    R.string.s_option
                ), 0, 0
            )
        );
        // The order of these three entries fixes the positions that the select listener and
        // onApplyClick test, and the same list is handed to the pager adapter below.
        bindingView.commonTabLayout.setTabData(mTabEntities)



        bindingView.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
              when (position) {
                  0,1 -> {
                      bindingView.toolbar.subtitleText.setText(QuoteUtils.getStringRes(this@EsopActivity, R.string.s_sqjs))
                  }
                  2 ->{
                      bindingView.toolbar.subtitleText.setText(QuoteUtils.getStringRes(this@EsopActivity, R.string.s_yrgqq))
                  }
              }
                // The page follows the tab here, since user swiping on the pager is disabled just
                // below.
                bindingView.viewPager.setCurrentItem(position)


            }

            override fun onTabReselect(position: Int) {

            }

        })
        bindingView.viewPager.setUserInputEnabled(false)

        val pagerAdapter = EsopPagerAdapter(this, mTabEntities)
        bindingView.viewPager.setAdapter(pagerAdapter)

        bindingView.toolbar.subtitleText.setOnClickListener {
            onApplyClick(this,it)

        }

    }

    private fun onApplyClick(activity: EsopActivity, view: View) {
        // Index 2 is the third tab and has its own record screen; any other index is passed on as
        // "type", so the second tab sends type=1.
        if(activity.bindingView.viewPager.getCurrentItem() ==2)
        {
            activity.baseStartActivity(OptionApplyRecordActivity::class.java,false)
        }else{
            val bundle=Bundle()
            bundle.putInt("type",activity.bindingView.viewPager.getCurrentItem())
            activity.baseStartActivity(ApplyAccelerateActivity::class.java,bundle,false)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_esop)
        initViews()
        checkUserStatus()
    }

    private fun checkUserStatus() {
        lifecycleScope.launch(Dispatchers.Default){
            withContext(Dispatchers.Default){
                // This runs on the Default dispatcher, so the view changes below must switch to
                // Main first.
                val result = apiCall(this@EsopActivity) { ApiClient.initApiService(this@EsopActivity).getEsopUserStatus() }
                // Show the overlay when the status request does not succeed
                if(result.code!= 1){
                    withContext(Dispatchers.Main){
                        // The theme picks the overlay colour: a theme value of 1 uses one colour,
                        // and any other value uses the second.
                        bindingView.blurView.setOverlayColor(
                            if (ThemeSettings.getTheme() == 1)(QuoteUtils.getContextColor(this@EsopActivity, R.color.color_1afff)) else QuoteUtils.getContextColor(this@EsopActivity, R.color.color_1a1719)
                        )
                        bindingView.blurView.visibility= View.VISIBLE
                        bindingView.titleText.visibility= View.VISIBLE



                    }
                }

            }
        }

    }

    private fun onBackClick(activity: EsopActivity, view: View) {

        // Finishing the activity returns to whichever screen started it.
        activity.finish()
    }


}
