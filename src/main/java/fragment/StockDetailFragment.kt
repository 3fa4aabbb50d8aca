/*
 * Shows one stock's latest price, change and market badges, with a paged list of user comments
 * below that supports replies and likes. The host passes detail data through setStockDetail and
 * live quotes through onSocketEvent. While the fragment is hidden, a quote only patches the stored
 * detail bean, and refreshDetailViews draws that bean when onResume runs. Comments load through
 * loadComments, and every comment request bumps requestSeq so only the newest response can change
 * the list. The host context must implement TabSelectListener, because moreListener casts mContext
 * to it on first use.
 */
package fragment

import activity.CommentActivity
import activity.CurrencyExchangeActivity
import activity.LoginActivity
import adapter.UserCommentAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import bean.CommentListBean
import bean.StockDetailsBean
import app.binding.GridPanelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.UserSession
import event.WebSocketDetailsEvent
import helper.FabulousHelper
import image.ImageLoaderProvider
import image.ImageLongClickListener
import image.ImagePageChangeListener
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.AssetPopWindow
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.IconView
import views.imagewatcher.ImageWatcher
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.MessagePicturesLayout

/**
 * Serves as the click listener for the exchange and comment buttons, the thumbnail callback for
 * the comment adapter and the callback for the full-screen image watcher.
 */
class StockDetailFragment : BaseFragment<GridPanelBinding>(), View.OnClickListener, MessagePicturesLayout.Callback,
    ImageWatcher.ImageWatcherCallback {
    /**
     * Implemented by the host context; the share area calls onTabSelected(0) on it.
     */
    interface TabSelectListener {
        fun onTabSelected(position: Int)
    }

    /**
     * 详情数据
     */
    private var stockDetail: StockDetailsBean? = null
    /**
     * Built on first use, when the badge panel is tapped.
     */
    private val iconInfoPopup by lazy { StockIconInfoPopWindow(mContext) }

    /**
     * 股票代码
     */
    private var symbol: String = ""

    /**
     * A single reply dialog, handed to the adapter and also opened here; its send listener reloads
     * the first page of comments.
     */
    private val commentDialog: ReplyDialogFragment by lazy {
        ReplyDialogFragment()
    }

    private val commentAdapter by lazy {
        // The adapter starts with no data, and receives childFragmentManager and the shared reply
        // dialog.
        UserCommentAdapter(R.layout.item_comment, null, childFragmentManager, commentDialog)
    }

    /**
     * 股票市场
     */
    private var market: String = ""

    /**
     * 股票类型
     */
    private var securityType: Int = 0

    /**
     * 资产弹窗
     */
    private val assetPopup by lazy {
        AssetPopWindow(mContext)
    }
    /**
     * Next comment page to request. It is reset to 1 on refresh, resume and send, and moves
     * forward only after a successful load.
     */
    private var page: Int = 1
    /**
     * Incremented by every comment-list request; each response compares the value it captured and
     * drops itself if a newer request has started. Example: onResume starts request 3, a
     * pull-to-refresh starts request 4, and request 3 then returns and is ignored.
     */
    private var requestSeq = 0
    private val fabulousHelper by lazy { FabulousHelper(mContext) }
    /**
     * Built lazily from the host activity, with a zero translucent colour and this fragment as its
     * callback.
     */
    private val iwHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(activity, ImageLoaderProvider())
            .setTranslucentColor(0) // 背景色
            .setErrorImageRes(R.mipmap.error_picture) // 图片加载错误时显示的图片
            .setWatcherCallback(this)
            .setOnLongPressListener(ImageLongClickListener()) // 设置长按监听
            .setOnPageChangeListener(ImagePageChangeListener()) // 设置滑动监听
    }
    /**
     * The cast runs on first access, so a host that does not implement TabSelectListener fails
     * here with a ClassCastException.
     */
    val moreListener by lazy { mContext as TabSelectListener }


    /**
     * Requests the current page for this symbol, market and security type. The refresh indicator
     * stops on either outcome, and both outcomes are tied to the fragment's lifecycle.
     */
    private fun loadComments() {
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        params.put("page", page)
        ApiClient.initApiService(mContext).getCommentList(params).compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<CommentListBean>(mContext) {
                override fun onSuccess(bean: CommentListBean) {
                    // Only the newest request may update the list or the indicator.
                    if (seq != requestSeq) return
                    bindView.refreshLayout.finishRefresh()
                    // Page one replaces the whole list and switches between the list and the empty
                    // view (linearRoot) depending on whether any comments came back.
                    if (page == 1) {
                        if (bean.list.size == 0) {
                            bindView.recyclerList.visibility = View.GONE
                            bindView.linearRoot.visibility = View.VISIBLE
                        } else {
                            bindView.recyclerList.visibility = View.VISIBLE
                            bindView.linearRoot.visibility = View.GONE
                        }
                        commentAdapter.setList(bean.list)
                    } else {
                        // On later pages, an empty result ends load-more, while a non-empty one is
                        // appended.
                        if (bean.list.size == 0) {
                            commentAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            commentAdapter.loadMoreModule.loadMoreComplete()
                            commentAdapter.addData(bean.list)
                        }
                    }
                    // Runs after every successful response, including an empty later page.
                    page++
                }

                override fun onError(e1: Throwable?) {
                    if (seq != requestSeq) return
                    bindView.refreshLayout.finishRefresh()
                    // Only later pages mark load-more as failed. page is not advanced, so a retry
                    // asks for the same page again.
                    if (page > 1) commentAdapter.loadMoreModule.loadMoreFail()
                }
            })
    }


    /**
     * Pull-to-refresh starts over from the first page.
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadComments()
    }

    /**
     * The reply icon opens the shared dialog for that comment's id, and the like icon toggles its
     * like.
     */
    private fun onCommentChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val data = commentAdapter.getItem(position)
        when (view.id) {
            R.id.pinglun -> {
                val id = data.id
                commentDialog.setIds(id, 0, -1)
                commentDialog.setHint2(QuoteUtils.getStringRes(mContext, R.string.s_pl))
                commentDialog.show(childFragmentManager, "CommentFragment")
            }

            R.id.dianzan -> {
                toggleCommentLike(view, data.id)
            }
        }
    }

    /**
     * Does nothing until detail data has arrived, then shows the badge popup below the badge
     * panel.
     */
    private fun onIconInfoClick(view: View) {
        val detailBean = stockDetail?.detail ?: return
        iconInfoPopup.linkTo(bindView.gridPanel).setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM
        )
        iconInfoPopup.bindDetail(detailBean)
        iconInfoPopup.showPopupWindow(bindView.gridPanel)
    }

    /**
     * The divider's tag caches the last state (1 up, 2 down, 0 flat), so the background changes
     * only when the sign of change flips. A view whose tag is still unset always takes the branch.
     * ColorModeHelper.getUpDown picks between two image sets for the up and down cases.
     */
    private fun updateChangeBackground(change: Double) {
        when {
            change > 0.0 -> {
                if (bindView.dividerView.tag != 1) {
                    bindView.dividerView.tag = 1
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindView.dividerView.setBackgroundResource(R.mipmap.icon_hz)
                    } else {
                        bindView.dividerView.setBackgroundResource(R.mipmap.icon_lz)
                    }
                    bindView.dividerView.visibility = View.VISIBLE
                }
            }

            change < 0.0 -> {
                if (bindView.dividerView.tag != 2) {
                    bindView.dividerView.tag = 2
                    if (ColorModeHelper.getUpDown() == 0) {
                        bindView.dividerView.setBackgroundResource(R.mipmap.icon_ld)
                    } else {
                        bindView.dividerView.setBackgroundResource(R.mipmap.icon_hd)
                    }
                    bindView.dividerView.visibility = View.VISIBLE
                }
            }

            else -> {
                if (bindView.dividerView.tag != 0) {
                    bindView.dividerView.tag = 0
                    bindView.dividerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rounds the change to the stock's precision before deriving the gain. Example: latest 10.5,
     * close 10, precision 2 gives a change of 0.50 and a gain of 0.05, shown as 0.50 and 5.00
     * percent.
     */
    private fun applySocketUpdate(event: WebSocketDetailsEvent, detailBean: StockDetailsBean.DetailBean) {
        val latestPrice = event.mWebSocketBean.latestPrice
        val close = event.mWebSocketBean.close
        val change = QuoteUtils.formatFixedDigits((latestPrice - close), detailBean.precision).toDouble()
        val gain = when {
            // A zero close would make the division infinite or NaN, so the gain is shown as flat
            // instead.
            close == 0.0 -> {
                0.0
            }

            else -> {
                change / close
            }
        }

        bindView.textTwo.setText(QuoteUtils.formatFixedDigits(latestPrice, detailBean.precision))
        bindView.textOne.setText(
            QuoteUtils.plusSign(change) + QuoteUtils.formatFixedDigits(
                change, detailBean.precision
            ) + "  " + QuoteUtils.plusSign(gain) + QuoteUtils.formatTwoDecimals(gain * 100) + "%"
        )
        // Both texts are coloured by the gain against zero, not by the raw change.
        setChangeTextColor(gain, 0.0, bindView.textTwo)
        setChangeTextColor(gain, 0.0, bindView.textOne)
        updateChangeBackground(gain)
    }

    /**
     * 收到行情
     */
    @SuppressLint("SetTextI18n")
    fun onSocketEvent(event: WebSocketDetailsEvent) {
        // While hidden, the quote is only written into the stored bean and no view is touched. The
        // next refreshDetailViews call then shows the newer values.
        if (!isShow) {
            val detailBean = stockDetail?.detail ?: return
            val latestPrice = event.mWebSocketBean.latestPrice
            val close = event.mWebSocketBean.close
            val change = QuoteUtils.formatFixedDigits((latestPrice - close), detailBean.precision).toDouble()
            val gain = if (close == 0.0) 0.0 else change / close

            detailBean.latestPrice = latestPrice
            detailBean.gain = gain
            detailBean.chg = change
            return
        }
        val detailBean = stockDetail?.detail ?: return
        // Views are changed on the UI thread; if the fragment is detached and activity is null,
        // the update is skipped.
        activity?.runOnUiThread {
            applySocketUpdate(event, detailBean)
        }
    }

    /**
     * 设置详情数据
     */
    fun setStockDetail(bean: StockDetailsBean) {
        // Stores the bean and draws it immediately only when the fragment is shown; otherwise
        // onResume draws it.
        this.stockDetail = bean
        if (isShow) {
            refreshDetailViews()
        }
    }

    /**
     * The price, change text, colours and divider are redrawn on every call. The title and badges
     * are built only once per isViewInitiated flag.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDetailViews() {
        val detail = stockDetail?.detail ?: return
        // 设置最新价格、涨跌幅和涨跌值
        bindView.textTwo.setText(QuoteUtils.formatFixedDigits(detail.latestPrice, detail.precision))
        bindView.textOne.setText(
            QuoteUtils.plusSign(detail.chg) + QuoteUtils.formatFixedDigits(
                detail.chg, detail.precision
            ) + "  " + QuoteUtils.plusSign(detail.gain) + QuoteUtils.formatTwoDecimals(detail.gain * 100) + "%"
        )
        // 根据涨跌幅设置文字颜色
        setChangeTextColor(detail.gain, 0.0, bindView.textTwo)
        setChangeTextColor(detail.gain, 0.0, bindView.textOne)
        // 设置分割线背景样式
        updateChangeBackground(detail.gain)

        // The title and badge panel are built once, on the first call that has detail data.
        if (!isViewInitiated) {
            isViewInitiated = true
            bindView.boldText.setText(detail.symbol + "  " + detail.name)

            val iconList = ArrayList<View>()
            // The market selects the badge set and the level source. For levels, -1 and 0 have
            // their own images; any other level maps to lv2 for HKEX and lv1 for US. Other markets
            // distinguish levels 1 and above.
            if ("HKEX" == detail.market) {
                // 香港
                when (UserSession.hkLevel) {
                    -1 -> {
                        val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv)
                        iconList.add(iconViewLv2)
                    }

                    0 -> {
                        val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv0)
                        iconList.add(iconViewLv2)
                    }

                    else -> {
                        val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv2)
                        iconList.add(iconViewLv2)
                    }
                }
                val iconViewHq = IconView(mContext, R.mipmap.icon_hq_hk)
                iconList.add(iconViewHq)

            } else {
                if ("US" == detail.market) {
                    // 美股
                    when (UserSession.usLevel) {
                        -1 -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv)
                            iconList.add(iconViewLv2)
                        }

                        0 -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv0)
                            iconList.add(iconViewLv2)
                        }

                        else -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv1)
                            iconList.add(iconViewLv2)
                        }
                    }
                    val iconViewHq = IconView(mContext, R.mipmap.icon_hq_us)
                    iconList.add(iconViewHq)

                } else {
                    when (UserSession.cnLevel) {
                        -1 -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv)
                            iconList.add(iconViewLv2)
                        }

                        0 -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv0)
                            iconList.add(iconViewLv2)
                        }

                        1 -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv1)
                            iconList.add(iconViewLv2)
                        }

                        else -> {
                            val iconViewLv2 = IconView(mContext, R.mipmap.icon_lv2)
                            iconList.add(iconViewLv2)
                        }
                    }
                    val iconViewHq = IconView(mContext, R.mipmap.icon_hq_hs)
                    iconList.add(iconViewHq)
                }
                // This badge is checked only for markets other than HKEX.
                if (detail.tag == 1) {
                    val iconViewHsgt = IconView(mContext, R.mipmap.icon_hsgt)
                    iconList.add(iconViewHsgt)
                }
            }
            // The financing, short and quota badges apply to every market.
            if (detail.isSupportFinance) {
                val iconViewRz = IconView(mContext, R.mipmap.icon_rz)
                iconList.add(iconViewRz)
            }
            if (detail.isSupportShort) {
                val iconViewRq = IconView(mContext, R.mipmap.icon_rq)
                iconList.add(iconViewRq)
            }
            if (detail.quotaUnderlying != null) {
                val iconViewLzx = IconView(mContext, R.mipmap.icon_lzx)
                iconList.add(iconViewLzx)
            }
            // Cleared first, so the panel holds only this list's badges.
            bindView.gridPanel.removeAllViews()
            for (icon in iconList) {
                bindView.gridPanel.addView(icon)
            }
        }
    }

    /**
     * Picks one of three colours by comparing change with referenceValue. Equal values fall to the
     * neutral colour, and so does NaN, since NaN fails both comparisons.
     */
    fun setChangeTextColor(change: Double, referenceValue: Double, view: TextView) {
        if (change > referenceValue) {
            view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_zhang))
        } else if (change < referenceValue) {
            view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_die))
        } else {
            view.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_afb0))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_user
    }

    /**
     * Missing string arguments become empty strings, and a missing securityType becomes 0.
     */
    override fun initView() {
        val bundle = getArgumentBundle()
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")

        bindView.refreshLayout.setOnRefreshListener { it ->
            onRefresh(it)
        }
        commentAdapter.addChildClickViewIds(
            R.id.dianzan, R.id.pinglun
        )
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            onCommentChildClick(adapter, view, position)
        }
        commentAdapter.setCallback(this)
        (bindView.recyclerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.recyclerList.layoutManager = LinearLayoutManager(context)
        bindView.recyclerList.adapter = commentAdapter

        // After a reply is sent, the first page is reloaded without a page parameter. Bumping
        // requestSeq discards any load still in flight, and errors leave the list as it is.
        commentDialog.setSendListener(object : ReplyDialogFragment.OnSendListener {
            override fun onSent() {
                page = 1
                val seq = ++requestSeq
                val params = JSONObject()
                params.put("symbol", symbol)
                params.put("market", market)
                params.put("securityType", securityType)
                ApiClient.initApiService(mContext).getCommentList(params).compose(RxSchedulers.applySchedulers())
                    .compose(bindToLifecycle()).subscribe(object : ApiObserver<CommentListBean>(mContext) {
                        override fun onSuccess(bean: CommentListBean) {
                            if (seq != requestSeq) return
                            if (bean.list.size == 0) {
                                bindView.recyclerList.visibility = View.GONE
                                bindView.linearRoot.visibility = View.VISIBLE
                            } else {
                                bindView.recyclerList.visibility = View.VISIBLE
                                bindView.linearRoot.visibility = View.GONE
                            }
                            commentAdapter.setList(bean.list)

                        }

                        override fun onError(e: Throwable?) {
                        }
                    })


            }
        })
        bindView.imageLogo.setOnClickListener(this)


        val message = View.inflate(context, R.layout.pop_f_hf, null)
        message.findViewById<TextView>(R.id.pop_hf_send).setOnClickListener(this)
        // Tapping the share area asks the host to select tab 0.
        bindView.frameLayout.setOnClickListener { onShareClick(it) }
        bindView.gridPanel.setOnClickListener { onIconInfoClick(it) }
        // Load-more requests whatever page the last successful load left in page.
        commentAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    private fun onShareClick(view: View) {
        moreListener.onTabSelected(0)
    }

    private fun onLoadMore() {
        loadComments()
    }

    override fun initData() {

    }

    /**
     * Handles the exchange entry from the asset popup and the bottom comment entry.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        when (view.id) {
            R.id.hbdh -> {
                //币币兑换
                assetPopup.dismiss()
                // Maps the market to the type passed to the exchange screen: HKEX gives 2, US
                // gives 1, and anything else gives 4.
                val type = when (market) {
                    "HKEX" -> {
                        2
                    }

                    "US" -> {
                        1
                    }

                    else -> {
                        4
                    }
                }
                bundle.putInt("type", type)
                startActivity(CurrencyExchangeActivity::class.java, bundle)
            }

            R.id.comment_bottom -> {
                //评论
                if (!isLogin) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                startActivity(CommentActivity::class.java, bundle)
            }
        }
    }

    /**
     * Sends the like request; the response body is ignored. On success, the matching local row has
     * its like state and count flipped, and the count never drops below zero. The "+1" animation
     * plays only when liking. On error nothing changes.
     */
    private fun toggleCommentLike(view: View, id: Int) {
        val params = JSONObject()
        params.put("commentId", id)
        ApiClient.initApiService(mContext).giveFabulous(params).compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(mContext) {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onSuccess(bean: Any?) {
                    val list = commentAdapter.data
                    // Searches the current adapter data by id and stops at the first match. If the
                    // comment is no longer in the list, the server change is not shown.
                    for (i in list.indices) {
                        if (list[i].id == id) {
                            if (list[i].isFabulous == 0) {
                                fabulousHelper.setText("+1", mContext.getColor(R.color.color_448), 14)
                                fabulousHelper.show(view)
                                list[i].isFabulous = 1
                                list[i].fabulousNum = list[i].fabulousNum + 1
                            } else {
                                list[i].fabulousNum =
                                if (list[i].fabulousNum - 1 < 0) 0 else list[i].fabulousNum - 1
                                list[i].isFabulous = 0
                            }
                            commentAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }

                override fun onError(e1: Throwable?) {
                }
            })
    }


    /**
     * Every resume redraws the detail, if there is one, and reloads comments from the first page.
     */
    override fun onResume() {
        super.onResume()
        // 如果已有 detail 数据，刷新价格显示
        if (stockDetail != null) {
            refreshDetailViews()
        }
        page = 1
        loadComments()
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onDismiss() {

    }

    override fun onThumbnailClick(
        view: ImageView,
        list_thumbnail: SparseArray<ImageView>,
        list_url: List<Any>
    ) {
        // Opens the full-screen watcher starting from the tapped thumbnail, with the full list of
        // thumbnails and urls.
        iwHelper.show(view, list_thumbnail, list_url)
    }

    override fun onPictureClick(v: ImageView, o: Any?, i: Int) {

    }

    /**
     * True only while this fragment is shown and the image watcher is open.
     */
    fun isImageWatcherShowing(): Boolean {
        return isShow && iwHelper.isShowing()
    }

}
