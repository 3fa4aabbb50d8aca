/*
 * Shows custody records as a tab layout over a ViewPager with a single custody tab, opening on the
 * tab index given by the type extra.
 */
package activity

import adapter2.CustodyRecordPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.TabPagerBinding7
import com.prinono.eurasian.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import utils.QuoteUtils

class CustodyRecordActivity : BaseActivity<TabPagerBinding7>() {

    /**
     * Index from the type extra; it sets both the starting page and the starting tab, and getType
     * exposes it.
     */
    private var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_custody_record)
        initView()
    }

    private fun initView() {
        type = intentExtras.getInt("type", 0)
        // The pager is built after a 450 ms delay on the main thread, once the activity is at
        // least created; the header setup below runs before it.
        lifecycleScope.launchWhenCreated {
            delay(450)
            withContext(Dispatchers.Main) {
                val titles = arrayOf(QuoteUtils.getStringRes(this@CustodyRecordActivity, R.string.s_gptg))
                val adapter = CustodyRecordPagerAdapter(supportFragmentManager, titles)
                bindingView.viewPager.adapter = adapter
                bindingView.viewPager.offscreenPageLimit = 1
                bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
                bindingView.viewPager.currentItem = type
                bindingView.tabLayout.currentTab = type

            }
        }
        bindingView.head!!.frameContainer.setOnClickListener { finish() }
        bindingView.head!!.titleText.text = QuoteUtils.getStringRes(this, R.string.s_tgjl)
    }

    fun getType(): Int{
        return type
    }


}
