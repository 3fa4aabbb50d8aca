/*
 * Shows a tabbed pager of stock lists and a drop-down that posts a choice to other components. The
 * integer "type" extra picks one of two sets of three tab titles, sets the title bar text to the
 * first of them, and is handed to AStockPagerAdapter with those titles. Clicking the icon opens a
 * popup built once from a lazily inflated layout. Each of its three options highlights itself,
 * dismisses the popup and posts an AllAStockEvent (type 1, 2 or 3) on the default EventBus,
 * leaving the meaning of that value to the receivers.
 */
package activity

import adapter2.AStockPagerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.TabViewPagerBaseBinding
import base.BaseActivity
import com.prinono.eurasian.R
import event.AllAStockEvent
import org.greenrobot.eventbus.EventBus
import utils.QuoteUtils

/**
 * A股列表
 */
class AllAStockActivity : BaseActivity<TabViewPagerBaseBinding>(), View.OnClickListener {
    /**
     * Created on the first showPopup call and reused after that; the select handlers dismiss it
     * through this field.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Inflation waits until mView is first read in showPopup, so one view instance backs the
     * single popup.
     */
    private val viewLazy = lazy { View.inflate(this, R.layout.pop_allastock, null) }
    /**
     * Initialize tab parameters
     */
    private fun initTabs() {
        val extras = intentExtras
        // getInt returns 0 when the extra is absent, so a missing extra, like any value other than
        // 1, takes the else branch.
        val type = extras.getInt("type")
        val tabTitles: Array<String>
        if (type == 1) {
            tabTitles = arrayOf(QuoteUtils.getStringRes(this,R.string.s_qbgg),
                QuoteUtils.getStringRes(this,R.string.s_ggth),
                QuoteUtils.getStringRes(this,R.string.s_ggts))
            bindingView.titleBar.titleText.text = QuoteUtils.getStringRes(this,R.string.s_qbgg)
        } else {
            tabTitles = arrayOf(QuoteUtils.getStringRes(this,R.string.s_qbag),
                QuoteUtils.getStringRes(this,R.string.s_hgt),
                QuoteUtils.getStringRes(this,R.string.s_sgt))
            bindingView.titleBar.titleText.text = QuoteUtils.getStringRes(this,R.string.s_qbag)
        }
        bindingView.titleBar.frameContainer.setOnClickListener { finish() }

        // The same titles array feeds the adapter and the tab strip, keeping tab labels and pages
        // in step.
        val adapter = AStockPagerAdapter(supportFragmentManager, tabTitles, type)
        bindingView.viewPager.adapter = adapter
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles)

        //Set the selected index to 0
        bindingView.viewPager.currentItem = 0
        bindingView.tabLayout.currentTab = 0
        // With three tabs, a limit of 3 keeps every page alive once created instead of rebuilding
        // it on swipe.
        bindingView.viewPager.offscreenPageLimit = 3
        bindingView.icon.setOnClickListener(this)
    }

    private fun showPopup() {
        // Setup and listeners run only on first creation; later calls reshow the same window, so
        // the highlight from the last pick stays.
        if (popupWindow == null) {
            popupWindow = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.animationStyle = R.style.AnimTools
            popupWindow?.update()
            val zjjlxb = mView.findViewById<TextView>(R.id.zjjlxb)
            val zfb = mView.findViewById<TextView>(R.id.zfb)
            val ccb = mView.findViewById<TextView>(R.id.ccb)
            zjjlxb.setOnClickListener { view -> selectZjjlxbType(zjjlxb, this, zfb, ccb, view) }
            zfb.setOnClickListener { view -> selectZfbType(zfb, this, zjjlxb, ccb, view) }
            ccb.setOnClickListener {view -> selectCcbType(ccb, this, zjjlxb, zfb, view)}
        }
        // Drops down directly below the divider with no offset.
        popupWindow?.showAsDropDown(bindingView.divider, 0, 0)
    }

    /**
     * This and the next two handlers differ only in which label turns white and the event type
     * they post: this one 2, selectZfbType 1, selectCcbType 3.
     */
    private fun selectZjjlxbType(
        zjjlxb: TextView,
        mActivity: AllAStockActivity,
        zfb: TextView,
        ccb: TextView,
        view: View,
    ) {
        val allAStockEvent = AllAStockEvent()
        zjjlxb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.white))
        zfb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.color_afb0))
        ccb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.color_afb0))
        mActivity.popupWindow?.dismiss()
        allAStockEvent.type = 2
        EventBus.getDefault().post(allAStockEvent)

    }

    private fun selectZfbType(
        zfb: TextView,
        mActivity:AllAStockActivity,
        zjjlxb: TextView,
        ccb: TextView,
        view: View,
    ) {
        val allAStockEvent = AllAStockEvent()
        zfb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.white))
        zjjlxb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.color_afb0))
        ccb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.color_afb0))
        mActivity.popupWindow?.dismiss()
        allAStockEvent.type = 1
        EventBus.getDefault().post(allAStockEvent)
    }

    private fun selectCcbType(
        ccb: TextView,
        mActivity: AllAStockActivity,
        zjjlxb: TextView,
        zfb: TextView,
        view: View,
    ) {
        val allAStockEvent = AllAStockEvent()
        ccb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.white))
        zjjlxb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.color_afb0))
        zfb.setTextColor(QuoteUtils.resolveAttrValue(mActivity, R.color.color_afb0))
        mActivity.popupWindow?.dismiss()
        allAStockEvent.type = 3
        EventBus.getDefault().post(allAStockEvent)
    }
    /**
     * Only the icon is registered with this listener, in initTabs.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.icon) {
            showPopup()
        }

    }

    /**
     * The layout is set before initTabs, which then wires the title bar, pager and tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_allastockde)
        initTabs()
    }

    /**
     * Reading this first time inflates the popup layout.
     */
    private val mView: View
        get() = viewLazy.value


}
