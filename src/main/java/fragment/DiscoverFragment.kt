/*
 * Shows a discover feed: a header with a banner carousel and a row of hot stocks, then a news list
 * that is paged, refreshed and extended through load-more. initView fills the lists with null
 * placeholders and wires the adapters and the header. onResume, a network event, a SwitchSuccess
 * event or pull-to-refresh then start loadNews, which fetches news and also refreshes the hot
 * stocks. The page counter, the request sequence number and the loaded flag are shared by these
 * paths and decide whether a response replaces the list or appends to it.
 */
package fragment

import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.MineMessageActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.NewsAdapter
import adapter.TodayHotAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.BannerViewCreator
import base.BaseFragment
import bean.MarkHotStockBean
import bean.MarkHotStockListBean
import bean.NewsBean
import app.binding.BannerRecyclerBinding
import app.binding.RefreshListBinding10
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import event.NetWorkStatusEvent
import event.SwitchSuccess
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.LoadMoreView

class DiscoverFragment : BaseFragment<RefreshListBinding10>(), View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Becomes true after the first successful news response, and stays true; until then onResume
     * and the network event retry the load.
     */
    private var loaded = false

    /**
     * Page of news to request next. It is 0 until initView sets it to 1, and a successful load
     * increments it, so a value above 1 means the first page has arrived.
     */
    private var page = 0
    /**
     * Incremented on each loadNews call; a response whose captured number no longer matches
     * belongs to an older request and is dropped.
     */
    private var requestSeq = 0
    private val bannerList: MutableList<NewsBean.BannerBean?> by lazy {
        ArrayList()
    }
    private val hotStockList: MutableList<MarkHotStockBean?> by lazy {
        ArrayList()
    }
    private val newsList: MutableList<NewsBean.ListBean?> by lazy {
        ArrayList()
    }
    private var messageCount = 0
    private val newsAdapter: NewsAdapter by lazy {
        NewsAdapter(newsList)
    }
    private val todayHotAdapter: TodayHotAdapter by lazy {
        TodayHotAdapter(hotStockList)
    }

    private val headBinding: BannerRecyclerBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.banner_head, null, false
        )
    }

    /**
     * A page of 1 means a refresh: the list and banners are replaced. Any other page appends to
     * the list or ends load-more when the result is empty.
     */
    private fun loadNews() {
        val seq = ++requestSeq
        if (page == 1) {
            bindView.shimmerLayout.showShimmer(true)
        }
        val params = JSONObject()
        params.put("page", page)
        ApiClient.initApiService(mContext).getHotInformation(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<NewsBean>(mContext) {
                override fun onError(e: Throwable) {
                    // Drops a failure from a superseded request so that it cannot stop the shimmer
                    // or fail load-more for a newer request.
                    if (seq != requestSeq) return
                    if (page == 1) {
                        bindView.shimmerLayout.hideShimmer()
                        bindView.refreshLayout.finishRefresh()
                    } else {
                        newsAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(t: NewsBean) {
                    if (seq != requestSeq) return
                    // page is read when the response arrives, not when the request is sent. A
                    // reset to 1 between those moments makes this response be treated as a
                    // refresh.
                    loaded = true
                    if (page == 1) {
                        bindView.shimmerLayout.hideShimmer()
                        bindView.refreshLayout.finishRefresh()
                        newsAdapter.setNewInstance(t.list)
                        bannerList.clear()
                        bannerList.addAll(t.banner)
                        // The banner pages are rebuilt from the new list, which replaces the
                        // single null placeholder that the header added.
                        headBinding.bannerView.setPages(bannerList) {
                            BannerHolder()
                        }
                        // The carousel starts only when the fragment is resumed; otherwise
                        // onResume starts it later.
                        if (isResumed) {
                            headBinding.bannerView.start()
                        }
                    } else {
                        if (t.list.isEmpty()) {
                            newsAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            newsAdapter.loadMoreModule.loadMoreComplete()
                            newsAdapter.addData(t.list)
                        }
                    }
                    // Example: a refresh with page 1 succeeds and page becomes 2, so the next
                    // onLoadMore requests page 2.
                    page++
                }
            })
        loadHotStocks()
    }

    /**
     * Requests three popular stocks. Errors are ignored, so the three null placeholders stay in
     * the row until a call succeeds.
     */
    private fun loadHotStocks() {
        val params = JSONObject()
        params.put("pageSize", 3)
        ApiClient.initApiService(mContext).getPopularStocks(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MarkHotStockListBean>(mContext) {
                override fun onError(e: Throwable) {
                }

                override fun onSuccess(t: MarkHotStockListBean) {
                    todayHotAdapter.setNewInstance(t.list)
                }
            })
    }

    /**
     * Builds the list header once. It sets up the horizontal hot-stock row and the banner with
     * placeholder data, and it registers the click handlers that look up items in bannerList and
     * hotStockList.
     */
    private fun createHeaderView(): View {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.HORIZONTAL
        headBinding.recyclerView.layoutManager = manager
        // null entries stand in as placeholders until the real data arrives
        hotStockList.clear()
        hotStockList.add(null)
        hotStockList.add(null)
        hotStockList.add(null)

        headBinding.recyclerView.adapter = todayHotAdapter

        // Placeholder rows are null, so taps on them are ignored until real stocks arrive.
        todayHotAdapter.setOnItemClickListener { _, _, position ->
            val item = todayHotAdapter.getItem(position)
            if (item != null) {
                val bundle = Bundle()
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                bundle.putInt("securityType", item.securityType)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }
        // a null banner is rendered with the loading image
        bannerList.add(null)
        headBinding.bannerView.setIndicatorRes(R.drawable.oval_bb, R.drawable.oval_market_left)
        // The position indexes bannerList. Blank links do nothing.
        headBinding.bannerView.setBannerPageClickListener { _, position ->
            val bean = bannerList[position]
            if (bean != null) {
                if (bean.linkUrl.isBlank()) {
                    return@setBannerPageClickListener
                }
                val bundle = Bundle()
                val query =
                    "lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                // Links on the API origin also carry the session token. For example, a link L
                // becomes L?token=T&lang=…&platform=android&bg=…, while any other link gets only
                // L?lang=…&platform=android&bg=….
                val url = if (ApiClient.isApiOrigin(bean.linkUrl)) {
                    bean.linkUrl + "?token=" + UserSession.getToken() + "&" + query
                } else {
                    bean.linkUrl + "?" + query
                }
                bundle.putString("url", url)
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
        headBinding.bannerView.setPages(bannerList) {
            BannerHolder()
        }
        headBinding.imageView.setOnClickListener(this)
        return headBinding.root
    }

    /**
     * search and today_hot_icon are also routed to onClick, but their listeners are set by the
     * header, not by the ids registered here.
     */
    private fun initListeners() {
        bindView.rightIcon.setOnClickListener(this)
        bindView.backIcon.setOnClickListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Stores the count in every case, but updates the badge only while resumed; onResume applies
     * the stored count later and hides the badge when the user is logged out.
     */
    fun setMessageCount(count: Int) {
        messageCount = count;
        if (isResumed) {
            bindView.emptyView.visibility = if (messageCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Must run before any load. It sets page to 1, seeds three null news placeholders, and
     * attaches the header and load-more listener.
     */
    override fun initView() {
        page = 1
        bindView.listView.layoutManager = LinearLayoutManager(mContext)
        newsList.clear()
        newsList.add(null)
        newsList.add(null)
        newsList.add(null)
        newsAdapter.setOnItemClickListener { _, _, position ->
            val item = newsAdapter.getItem(position)
            if (item != null) {
                val url = item.url;
                // Items with a blank url are not opened.
                if (url.isBlank()) {
                    return@setOnItemClickListener
                }
                if (!item.url.startsWith("http:") && !item.url.startsWith(
                        "https:"
                    )
                ) {
                    // The relative url is made absolute on the item itself, so later taps on the
                    // same item skip this prefix.
                    item.url = ApiClient.baseUrl + item.url
                }
                val bundle = Bundle()
                val url2 = item.url + "&platform=android&bg=" + ThemeSettings.getTheme()
                bundle.putString("url", url2)
                bundle.putInt("type", 1)
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
        newsAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        newsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        newsAdapter.addHeaderView(createHeaderView())
        bindView.listView.adapter = newsAdapter
        initListeners()
    }

    /**
     * Resets to the first page. loadNews fetches the hot stocks again on its own.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHotStocks()
        page = 1
        loadNews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        // Retries only while the fragment is shown, when the event status is 1, and before any
        // news load has succeeded.
        if (isShow) {
            if (event != null && event.status == 1 && !loaded) {
                page = 1
                loadNews()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.search -> {
                startActivity(SearchActivity::class.java)
            }

            R.id.today_hot_icon -> {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                startActivity(MarkHotStockActivity::class.java, bundle)
            }

            R.id.message -> {
                if (isLogin) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

    override fun onDestroy() {
        bindView.shimmerLayout.hideShimmer()
        super.onDestroy()
    }

    override fun initData() {

    }

    /**
     * If page is still 1 or lower, the first page has not loaded, so load-more is ended instead of
     * requesting a page out of order.
     */
    override fun onLoadMore() {
        if (page > 1) {
            loadNews()
        } else {
            newsAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun onPause() {
        super.onPause()
        headBinding.bannerView.pause()
    }

    /**
     * Restarts the banner paused in onPause, refreshes the message badge from the stored count,
     * and loads the first page if no load has succeeded yet.
     */
    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.header)
        headBinding.bannerView.start()
        if (isLogin) {
            bindView.emptyView.visibility = if (messageCount > 0) View.VISIBLE else View.GONE
        } else {
            bindView.emptyView.visibility = View.GONE
        }
        if (!loaded) {
            loadNews()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_discover
    }

    /**
     * With no thread mode given, this runs on the posting thread, unlike netConnect, which is
     * delivered on the main thread.
     */
    @Subscribe
    fun switchSuccess(success: SwitchSuccess?) {
        if (success != null) {
            page = 1
            loadNews()
        }
    }
    /**
     * One holder is created per banner page. createView keeps the page's ImageView, and bindView
     * then draws into it. A null entry shows the loading drawable, and a real banner loads its
     * image URL; both use rounding 20.
     */
    class BannerHolder : BannerViewCreator<NewsBean.BannerBean> {
        private var imageView: ImageView? = null
        @SuppressLint("InflateParams")
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.banner_item1, null)
            imageView = view.findViewById(R.id.banner_image)
            return view
        }

        override fun bindView(context: Context, position: Int, data: NewsBean.BannerBean?) {
            if (data == null) {
                QuoteUtils.loadRoundedRes(imageView, R.drawable.loading, 20)
            } else {
                QuoteUtils.loadUrlRounded(imageView,data.image,20)
            }
        }
    }
}
