/*
 * Shows a paged list of notices for one security and a header with its latest price, change and
 * percent gain, colored by direction, plus a row of icons. initView reads the arguments and wires
 * the list, load-more, pull-to-refresh and tap listeners. initData fetches the page held in page,
 * and a sequence counter makes only the newest response touch the UI. Page 1 replaces the list and
 * switches between the list and the empty view, while later pages append rows or end load-more.
 * Header data arrives through setDetail and onQuoteEvent; while isShow is false, quotes are
 * written into the stored detail and redrawn by refreshDetail on onResume.
 */
package fragment

import activity.HtmlViewActivity
import activity.PdfOpenV2Activity
import adapter.NoticesAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.NoticeBean
import bean.NoticeListBean
import bean.StockDetailsBean
import bean.WebSocketBean
import app.binding.GridPageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.UserSession
import event.WebSocketDetailsEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import common.StringUtils
import utils.QuoteUtils
import views.IconView
import views.LoadMoreView

class NoticeListFragment : BaseFragment<GridPageBinding>(), OnItemClickListener, OnRefreshListener {
    private var securityType: Int = 0
    /**
     * Page number of the next request. initView and onRefresh set it to 1, and it advances only
     * after a successful response with a non-null list, so after an error load-more asks for the
     * same page again.
     */
    private var page: Int = 0
    /**
     * Incremented by every initData call. Each callback keeps its own copy, so a refresh started
     * while page 3 is loading makes the late page-3 result be dropped without changing page.
     */
    private var requestSeq = 0
    /**
     * Set only by setDetail; every header method returns early while this or its detail is null.
     */
    private var stockDetails: StockDetailsBean? = null
    private val popWindow: StockIconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }

    private val adapter: NoticesAdapter by lazy { NoticesAdapter(null) }

    private var symbol = ""
    private var market = ""

    // The hosting context switches tabs when the empty view is tapped
    val pageSelector: PageSelector by lazy {
        mContext as PageSelector
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_news
    }

    override fun initData() {
        // Captured before the request so both callbacks can tell whether a newer initData call has
        // replaced this one.
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("page", page)

        ApiClient.initApiService(mContext)
            .getStockNotices(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<NoticeListBean>(mContext) {
                override fun onError(e: Throwable) {
                    // A superseded request returns here and leaves the refresh indicator and
                    // load-more state to the newer call.
                    if (seq != requestSeq) return
                    bindView.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.loadMoreFail()
                }

                override fun onSuccess(t: NoticeListBean) {
                    if (seq != requestSeq) return
                    bindView.refreshLayout.finishRefresh()
                    // A null list returns here, leaving the adapter and page as they were.
                    val list: MutableList<NoticeBean>? = t.list?.toMutableList()
                    if (list == null) return
                    // The first page replaces the whole list, so a refresh drops earlier pages; an
                    // empty first page shows contentLayout instead of the list.
                    if (page == 1) {
                        if (list.isEmpty()) {
                            bindView.contentLayout.visibility = View.VISIBLE
                            bindView.itemList.visibility = View.GONE
                        } else {
                            bindView.contentLayout.visibility = View.GONE
                            bindView.itemList.visibility = View.VISIBLE
                        }
                        adapter.setNewInstance(list)
                    } else {
                        // On later pages an empty result marks the end of the data, so load-more
                        // stops firing.
                        if (list.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.addData(list)
                        }
                    }
                    // Advanced only here, so page always names the next page to fetch: after page
                    // 1 loads it is 2, and the load-more listener then requests 2.
                    page++
                }
            })
    }

    override fun initView() {

        // Resets paging so the first initData result goes to the replace branch in onSuccess.
        page = 1

        val bundle = getArgumentBundle()
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")

        bindView.itemList.layoutManager = LinearLayoutManager(getContext())
        bindView.itemList.adapter = adapter
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more reuses initData, which fetches whatever page currently holds.
        adapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
        adapter.setOnItemClickListener(this)
        bindView.titleText.setText(
            QuoteUtils.getStringRes(
                mContext,
                R.string.s_zwggsj
            )
        )

        bindView.refreshLayout.setOnRefreshListener(this@NoticeListFragment)

        bindView.emptyLayout.setOnClickListener {
            pageSelector.onTabSelected(0)
        }

        bindView.gridLayout.setOnClickListener {
            // Taps before setDetail has delivered a detail do nothing.
            val detail = stockDetails?.detail ?: return@setOnClickListener
            // Show the icon legend popup below the icon row
            popWindow.linkTo(bindView.gridLayout)
                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
            popWindow.bindDetail(detail)
            popWindow.showPopupWindow(bindView.gridLayout)
        }

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page before initData makes the response replace the list instead of appending
        // to it.
        page = 1
        initData()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from this fragment's own adapter field rather than the callback
        // parameter.
        val noticeBean = this.adapter.getItem(position)
        // Only the exact ".pdf" and ".PDF" spellings open the PDF screen; a file ending ".Pdf", or
        // a null source_file, takes the HTML branch.
        if (noticeBean.source_file?.let { StringUtils.contains(it, ".pdf") } == true ||
            noticeBean.source_file?.let { StringUtils.contains(it, ".PDF") } == true
        ) {
            val b = Bundle()
            b.putString("url", noticeBean.source_file)
            b.putString("title", noticeBean.notice_title)
            startActivity(PdfOpenV2Activity::class.java, b)
        } else {
            val b = Bundle()
            b.putString("url", noticeBean.source_file)
            b.putInt("type", 3)
            startActivity(HtmlViewActivity::class.java, b)
        }

    }

    /**
     * Quotes that arrived while the fragment was hidden were saved into the detail, so they are
     * drawn here on return.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            refreshDetail()
        }
    }


    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(event: WebSocketDetailsEvent) {
        // While shown, the header is updated in place on the UI thread; otherwise only the stored
        // detail is changed.
        if (isShow) {
            val detail = stockDetails?.detail ?: return
            getActivity()?.runOnUiThread {
                val mWebSocketBean = event.mWebSocketBean
                // The change is rounded to the security's precision before the gain is derived, so
                // gain uses the rounded value: latest 10.50 and close 10.00 give chg 0.5 and gain
                // 0.05, shown as 5 percent.
                val chg = QuoteUtils.formatFixedDigits(
                    mWebSocketBean.latestPrice - mWebSocketBean.close,
                    detail.precision
                ).toDouble()
                var gain = 0.0
                // A zero close leaves gain at 0, which avoids dividing by zero and shows the
                // neutral color.
                if (mWebSocketBean.close != 0.0) {
                    gain = chg / mWebSocketBean.close
                }
                bindView.rightText.text =
                    QuoteUtils.formatFixedDigits(mWebSocketBean.latestPrice, detail.precision)
                bindView.leftText.text = QuoteUtils.plusSign(chg) +
                        QuoteUtils.formatFixedDigits(
                            chg,
                            detail.precision
                        ) +
                        "  " + QuoteUtils.plusSign(gain) +
                        QuoteUtils.formatTwoDecimals(gain * 100) +
                        "%"
                // Both texts are colored by the sign of gain compared with 0.
                setChangeTextColor(gain, 0.0, bindView.rightText)
                setChangeTextColor(gain, 0.0, bindView.leftText)
                updateChangeBackground(gain)

            }
        } else {

            // Hidden path: the same chg and gain are computed but written into the detail for
            // refreshDetail to show later.
            val detail = stockDetails?.detail ?: return
            val mWebSocketBean: WebSocketBean = event.mWebSocketBean
            val chg =
                QuoteUtils.formatFixedDigits(
                    mWebSocketBean.latestPrice - mWebSocketBean.close,
                    detail.precision
                ).toDouble()
            var gain = 0.0
            if (mWebSocketBean.close != 0.0) {
                gain = chg / mWebSocketBean.close
            }
            detail.latestPrice = mWebSocketBean.latestPrice
            detail.gain = gain
            detail.chg = chg
        }
    }

    fun setDetail(t: StockDetailsBean) {
        // The detail is stored either way; if the fragment is not showing, onResume draws it
        // later.
        stockDetails = t
        if (isShow) {
            refreshDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDetail() {
        // Price and change texts are redrawn on every call; the title and icon row below are built
        // only once.
        val detail = stockDetails?.detail ?: return
        bindView.rightText.text =
            QuoteUtils.formatFixedDigits(detail.latestPrice, detail.precision)
        bindView.leftText.text = QuoteUtils.plusSign(detail.chg) +
                QuoteUtils.formatFixedDigits(
                    detail.chg,
                    detail.precision
                ) +
                "  " + QuoteUtils.plusSign(detail.gain) +
                QuoteUtils.formatTwoDecimals(detail.gain * 100) +
                "%"

        setChangeTextColor(detail.gain, 0.0, bindView.rightText)
        setChangeTextColor(detail.gain, 0.0, bindView.leftText)
        updateChangeBackground(detail.gain)

        // After the first build, the title and icons are not rebuilt, so a later detail with
        // another market or flags keeps the first icon row.
        if (isViewInitiated) return
        isViewInitiated=true
        bindView.boldTitle.text = detail.symbol + "  " + detail.name
        val viewList: MutableList<View> =
            mutableListOf()


        // The level icon depends on the market's level in UserSession: -1 and 0 have their own
        // icons in every market. Otherwise HKEX uses icon_lv2, US uses icon_lv1, and other markets
        // use icon_lv1 for level 1 and icon_lv2 above that.
        if ("HKEX" == detail.market) {
            when (UserSession.hkLevel) {
                -1 -> {
                    viewList.add(IconView(mContext, R.mipmap.icon_lv))
                }

                0 -> {
                    viewList.add(IconView(mContext, R.mipmap.icon_lv0))
                }

                else -> {
                    viewList.add(IconView(mContext, R.mipmap.icon_lv2))
                }
            }
            viewList.add(IconView(mContext, R.mipmap.icon_hq_hk))
        } else {
            if ("US" == detail.market) {
                when (UserSession.usLevel) {
                    -1 -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv))
                    }

                    0 -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv0))
                    }

                    else -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv1))
                    }
                }
                viewList.add(IconView(mContext, R.mipmap.icon_hq_us))
            } else {
                when (UserSession.cnLevel) {
                    -1 -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv))
                    }

                    0 -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv0))
                    }

                    1 -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv1))
                    }

                    else -> {
                        viewList.add(IconView(mContext, R.mipmap.icon_lv2))
                    }
                }
                viewList.add(IconView(mContext, R.mipmap.icon_hq_hs))
            }
            // The tag check sits in the non-HKEX branch, so this icon can appear for US and other
            // markets but never for HKEX.
            if (detail.tag == 1) {
                viewList.add(IconView(mContext, R.mipmap.icon_hsgt))
            }
        }

        // These three icons are added for any market, after the level and market icons, in this
        // fixed order.
        if (detail.isSupportFinance) {
            viewList.add(IconView(mContext, R.mipmap.icon_rz))
        }

        if (detail.isSupportShort) {
            viewList.add(IconView(mContext, R.mipmap.icon_rq))
        }

        if (detail.quotaUnderlying != null) {
            viewList.add(IconView(mContext, R.mipmap.icon_lzx))
        }

        // Clearing first keeps the row from holding duplicates if the build runs again.
        bindView.gridLayout.removeAllViews()
        for (view in viewList) {
            bindView.gridLayout.addView(view)
        }
    }

    /**
     * The view tag stores the last state (1 up, 2 down, 0 flat), so the background is only reset
     * when the sign of gain changes. The choice between the two image sets comes from
     * ColorModeHelper.getUpDown().
     */
    private fun updateChangeBackground(gain: Double) {
        if (gain > 0) {
            if (Integer.valueOf(1) != bindView.dividerView.tag) {
                bindView.dividerView.tag = 1
                if (ColorModeHelper.getUpDown() == 0) {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_lz)
                }
                bindView.dividerView.visibility = View.VISIBLE
            }
        } else if (gain < 0) {
            if (Integer.valueOf(2) != bindView.dividerView.tag) {
                bindView.dividerView.tag = 2
                if (ColorModeHelper.getUpDown() == 0) {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    bindView.dividerView.setBackgroundResource(R.mipmap.icon_hd)
                }
                bindView.dividerView.visibility = View.VISIBLE
            }
        } else {
            if (Integer.valueOf(0) != bindView.dividerView.tag) {
                bindView.dividerView.tag = 0
                bindView.dividerView.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses one of three colors by comparing change with pre; every caller here passes 0.0 as
     * pre, so the color follows the sign of the gain.
     */
    fun setChangeTextColor(change: Double, pre: Double, view: TextView) {
        if (change > pre) {
            view.setTextColor(
                QuoteUtils.resolveAttrValue(
                    mContext,
                    R.color.color_zhang
                )
            )
        } else if (change < pre) {
            view.setTextColor(
                QuoteUtils.resolveAttrValue(
                    mContext,
                    R.color.color_die
                )
            )
        } else {
            view.setTextColor(
                QuoteUtils.resolveAttrValue(
                    mContext,
                    R.color.color_afb0
                )
            )
        }
    }

    /**
     * Must be implemented by the hosting context; the empty view calls it with index 0.
     */
    interface PageSelector {
        fun onTabSelected(position: Int)
    }
}
