/*
 * Builds a one-tab pager backed by OptionalListPagerAdapter after a 450 ms delay. It also shows
 * the layoutRight overlay until it is tapped once, remembering the dismissal in CacheStore under
 * "isOptionShow". The edit id sends logged-in users to EditOptionalActivity and everyone else to
 * LoginActivity.
 */
package fragment

import activity.EditOptionalActivity
import activity.LoginActivity
import adapter2.OptionalListPagerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.TabPagerBinding11
import base.BaseFragment
import storage.CacheStore
import com.prinono.eurasian.R
import data.LanguageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.QuoteUtils

class OptionFragment : BaseFragment<TabPagerBinding11>(), View.OnClickListener {

    override fun getLayoutRes(): Int {
        return R.layout.f_option
    }

    override fun initView() {
        // lifecycleScope cancels this setup if the fragment's lifecycle is destroyed within the
        // 450 ms. The block already runs on the main dispatcher, so withContext keeps it there.
        lifecycleScope.launch {
            delay(450)
            withContext(Dispatchers.Main) {
                val image = arrayOf(
                    QuoteUtils.getStringRes(
                        context,
                        R.string.s_qb
                    )
                )
                val adapter = OptionalListPagerAdapter(childFragmentManager, image)
                bindView.viewpager.adapter = adapter
                bindView.viewpager.currentItem = 0
                bindView.viewpager.offscreenPageLimit = 1
                bindView.simplelayout.setViewPager(bindView.viewpager, image)
                bindView.tvBack.setOnClickListener(this@OptionFragment)
            }
        }
    }

    override fun initData() {
        // The false default shows the overlay until the flag is stored. The language check only
        // picks the icon: "en" shows ivMore, and any other language shows ivShare.
        val isShow = CacheStore.get("isOptionShow", false)
        if (!isShow) {
            if (LanguageManager.getLanguage() == "en") {
                bindView.ivMore.visibility = View.VISIBLE
                bindView.ivShare.visibility = View.GONE
            } else {
                bindView.ivMore.visibility = View.GONE
                bindView.ivShare.visibility = View.VISIBLE
            }
            bindView.layoutRight.visibility = View.VISIBLE
            bindView.layoutRight.setOnClickListener {
                bindView.layoutRight.visibility = View.GONE
                CacheStore.put("isOptionShow", true)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edit -> {
                if (isLogin) {
                    startActivity(EditOptionalActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

}
