/*
 * Fetches the HK index quotes into three fixed panels and sets up two pagers. The side pager holds
 * one MarketListFragment per board title, and the bottom pager holds the seven-entry menu whose
 * ids pick the activity to open. initView builds the views, initData makes the first index
 * request, and each pull-to-refresh repeats only that request. Every launched screen gets a Bundle
 * whose type is 0 unless a branch overrides it.
 */
package fragment

import activity.AllAStockActivity
import activity.MarkHotHYActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.RzRqActivity
import activity.StockDetailsActivity
import activity.WarrantsCentreActivity
import activity.ZBzfbActivity
import adapter2.FragmentListPagerAdapter
import adapter2.MenuPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.BaseMarketBinding
import app.binding.DashboardBinding
import base.BaseFragment
import bean.MenuBean
import com.github.mikephil.charting.data.StockIndexBean
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.QuoteUtils
import com.alibaba.fastjson.JSONObject

/**
 * The HK page of the market tab (f_markethk): the three main indices, a menu of the market's
 * lists (all stocks, rankings, hot sectors and concepts, warrants, margin stocks, hot stocks) and
 * the top-10 lists of all stocks, the main board and GEM; "more" opens the whole list of the
 * shown board.
 */
class MarketHkFragment : BaseFragment<DashboardBinding>() {

    /**
     * Lazy because it reads mContext, so the array is built on first use in initView rather than
     * at construction; its order fixes the tab indices 0 to 2.
     */
    private val titles by lazy {
        arrayOf(QuoteUtils.getStringRes(mContext, R.string.s_qbgg), QuoteUtils.getStringRes(mContext, R.string.s_zb),
            QuoteUtils.getStringRes(mContext, R.string.s_cyb))
    }

    override fun getLayoutRes(): Int = R.layout.f_markethk

    override fun initView() {
        // Only pull-to-refresh is used, and it reloads the index panels alone, not the lists.
        bindView.refreshLayout.setEnableLoadMore(false)
        bindView.refreshLayout.setOnRefreshListener { loadIndices() }
        // Each list page learns its board from class, which is the tab index 0, 1 or 2, and always
        // gets type 0.
        val lists = Array<Fragment>(titles.size) { index ->
            MarketListFragment().apply { arguments = Bundle().apply { putInt("class", index); putInt("type", 0) } }
        }
        bindView.sidePager.adapter = FragmentListPagerAdapter(childFragmentManager, lists, titles)
        // A limit equal to the page count keeps all three list pages alive instead of rebuilding
        // them on swipe.
        bindView.sidePager.offscreenPageLimit = titles.size
        bindView.tabLayout.setViewPager(bindView.sidePager, titles)
        bindView.icon4.setOnClickListener {
            startActivity(ZBzfbActivity::class.java, Bundle().apply {
                putInt("type", 0)
                // The current tab goes into both class and index: on the second tab both are 1.
                putInt("class", bindView.sidePager.currentItem)
                putInt("index", bindView.sidePager.currentItem)
            })
        }
        initMenu()
    }

    override fun initData() {
        loadIndices()
    }

    private fun initMenu() {
        val hk = QuoteUtils.getStringRes(mContext, R.string.s_hk)
        // Ids 0 to 6 are what the when below switches on; entries 2 and 3 put the s_hk string in
        // front of their titles.
        val items = listOf(
            MenuBean(0, QuoteUtils.getStringRes(mContext, R.string.s_qbgg), R.mipmap.icon_hk),
            MenuBean(1, QuoteUtils.getStringRes(mContext, R.string.s_zfb), R.mipmap.icon_hz),
            MenuBean(2, hk + QuoteUtils.getStringRes(mContext, R.string.s_rmhy), R.mipmap.icon_hq_hk),
            MenuBean(3, hk + QuoteUtils.getStringRes(mContext, R.string.s_rmgn), R.mipmap.icon_hq_hk_d),
            MenuBean(4, QuoteUtils.getStringRes(mContext, R.string.s_lz), R.mipmap.icon_lz),
            MenuBean(5, QuoteUtils.getStringRes(mContext, R.string.s_hkkrzrqgp), R.mipmap.icon_rz),
            MenuBean(6, QuoteUtils.getStringRes(mContext, R.string.s_rmgp), R.mipmap.icon_hsgt)
        )
        val adapter = MenuPagerAdapter(mContext, items)
        adapter.onMenuItemChildClickListener = object : MenuPagerAdapter.OnMenuItemChildClickListener {
            override fun onMenuItemChildClick(id: Int) {
                val bundle = Bundle()
                // Default for every entry; only id 0 overrides it.
                bundle.putInt("type", 0)
                when (id) {
                    0 -> {
                        // AllAStockActivity lists HK stocks for type 1 (A shares otherwise).
                        bundle.putInt("type", 1)
                        startActivity(AllAStockActivity::class.java, bundle)
                    }
                    1 -> startActivity(RankListActivity::class.java, bundle)
                    2, 3 -> {
                        // Maps menu id 2 to plateType 1 and id 3 to plateType 2.
                        bundle.putInt("plateType", id - 1)
                        startActivity(MarkHotHYActivity::class.java, bundle)
                    }
                    4 -> {
                        // Always opens on HSI in HKEX with securityType 2, whatever board tab is
                        // shown.
                        bundle.putString("symbol", "HSI")
                        bundle.putString("market", "HKEX")
                        bundle.putInt("securityType", 2)
                        startActivity(WarrantsCentreActivity::class.java, bundle)
                    }
                    5 -> startActivity(RzRqActivity::class.java, bundle)
                    else -> startActivity(MarkHotStockActivity::class.java, bundle)
                }
            }
        }
        bindView.bottomPager.adapter = adapter
    }

    private fun loadIndices() {
        val params = JSONObject()
        params.put("type", "HK")
        // bindToLifecycle ties the subscription to this fragment, so a response that arrives after
        // it is gone is not delivered.
        ApiClient.initApiService(mContext).getGrailIndex(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<StockIndexBean>(mContext) {
                override fun onSuccess(t: StockIndexBean) {
                    // Stopped in both callbacks so the spinner ends whether the request succeeds
                    // or fails.
                    bindView.refreshLayout.finishRefresh()
                    val panels = arrayOf(bindView.firstPanel, bindView.secondPanel, bindView.thirdPanel)
                    // Extra list entries are ignored and missing ones hide their panel: a list of
                    // 2 leaves the third panel INVISIBLE but still holding its space, and a null
                    // list hides all three.
                    for ((i, panel) in panels.withIndex()) {
                        val index = t.list?.getOrNull(i)
                        panel.root.visibility = if (index == null) View.INVISIBLE else View.VISIBLE
                        if (index != null) showIndex(panel, index)
                    }
                }

                override fun onFailure(e: Throwable) {
                    bindView.refreshLayout.finishRefresh()
                }
            })
    }

    private fun showIndex(panel: BaseMarketBinding, index: StockIndexBean.ListBean) {
        panel.valueText.text = index.name
        panel.footText.text = QuoteUtils.formatFixedDigits(index.latestPrice, index.precision)
        panel.titleText.text = QuoteUtils.plusSign(index.chg) + QuoteUtils.formatFixedDigits(index.chg, index.precision)
        // gain is treated as a fraction: 0.0123 is passed as 1.23 to formatTwoDecimals, with
        // plusSign's prefix before it and % after.
        panel.subtitleText.text = QuoteUtils.plusSign(index.gain) + QuoteUtils.formatTwoDecimals(index.gain * 100) + "%"
        // Picked by the sign of gain alone; a gain of exactly 0 gets color_afb0.
        val color = QuoteUtils.resolveAttrValue(mContext, when {
            index.gain > 0 -> R.color.color_zhang
            index.gain < 0 -> R.color.color_die
            else -> R.color.color_afb0
        })
        panel.footText.setTextColor(color)
        panel.titleText.setTextColor(color)
        panel.subtitleText.setTextColor(color)
        // Replaced on every refresh, so a tap opens the details of whichever index now sits in
        // this panel.
        panel.root.setOnClickListener {
            startActivity(StockDetailsActivity::class.java, Bundle().apply {
                putString("symbol", index.symbol)
                putString("market", index.market)
                putInt("securityType", index.securityType)
            })
        }
    }
}
