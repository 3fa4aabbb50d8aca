/*
 * Loads a balance summary and a paged list of records from the API for type "HK" and shows them in
 * one RecyclerView, with the summary, a ring chart and a share list in a header view above the
 * record rows. initData starts both requests. Pull-to-refresh resets the page to 1 and reruns
 * both, while load-more fetches only the next record page. Each request runs off the main thread
 * and switches to Main to touch views. Refresh and load-more share the page counter and a request
 * sequence number, so only the latest record response is applied.
 */
package fragment

import activity.EsopAssetsActivity
import activity.EsopFundDetailsActivity
import activity.EsopTradeActivity
import activity.StockDetailsActivity

import adapter.EsopListAdapter
import adapter.EsopRecordAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.postDelayed
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.EsopAssetsInfoBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R

import app.binding.HomeCardBinding
import app.binding.RefreshListBinding12

import com.alibaba.fastjson.JSONObject

import http.apiCall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import network.ApiClient

import utils.QuoteUtils

import views.LoadMoreView

class EsopAssetsFragment : BaseFragment<RefreshListBinding12>(), OnLoadMoreListener, View.OnClickListener,
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Runs when child view xq on a share row is tapped. It sends the row's market, symbol and
     * security type to the trade screen, along with the balance and currency stored by the last
     * successful summary, which stay "0" and "HKD" until then.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (adapter.data[position] as EsopAssetsInfoBean.AllowShareListBean)
        val bundle = Bundle().apply {
            putString("assetBalance", assetBalance)
            putString("currency", currency)
            putString("market", data.market)
            putString("symbol", data.symbol)
            putInt("securityType", data.securityType)
        }
        startActivity(EsopTradeActivity::class.java, bundle)
    }

    /**
     * A tap elsewhere on a share row opens its detail screen with only the row's market, symbol
     * and security type.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (adapter.data[position] as EsopAssetsInfoBean.AllowShareListBean)
        val bundle = Bundle().apply {
            putString("market", data.market)
            putString("symbol", data.symbol)
            putInt("securityType", data.securityType)
        }
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * Inflated once with no parent on first access. createHeadView and both request handlers write
     * to this same instance, which is the view added as the record adapter's header.
     */
    private val headBinding by lazy {
        DataBindingUtil.inflate<HomeCardBinding>(
            LayoutInflater.from(mContext),
            R.layout.head_esop_assets,
            null,
            false
        )

    }

    /**
     * Starts with no data; initRecordData fills it with setNewInstance on page 1 and addData on
     * later pages.
     */
    private val recordAdapter by lazy {
        EsopRecordAdapter(null)
    }

    /**
     * The share list inside the header; this fragment handles both its row taps and taps on child
     * view xq.
     */
    private val listAdapter by lazy {
        EsopListAdapter(null).apply {
            addChildClickViewIds(R.id.xq)
            setOnItemClickListener(this@EsopAssetsFragment)
            setOnItemChildClickListener(this@EsopAssetsFragment)
        }
    }

    override fun getLayoutRes() = R.layout.f_esop_assets

    /**
     * Fires the summary and record requests independently, so they may finish in either order.
     */
    override fun initData() {
        initAssetsData()
        initRecordData()
    }

    /**
     * Attaches the record adapter, its load-more footer and the header in that order. Refresh sets
     * page back to 1 before reloading, so the next record response replaces the rows rather than
     * appending.
     */
    override fun initView() {
        bindView.listView.layoutManager = LinearLayoutManager(mContext)
        recordAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        recordAdapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.listView.adapter = recordAdapter
        recordAdapter.addHeaderView(createHeadView())
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    /**
     * Wires the share list into the header and sends footerText and actionLayout clicks to
     * onClick, then returns the header root for addHeaderView.
     */
    @SuppressLint("SetTextI18n")
    fun createHeadView(): View {
        headBinding.listView.layoutManager = LinearLayoutManager(mContext)
        headBinding.listView.adapter = listAdapter
        headBinding.footerText.text = QuoteUtils.getStringRes(mContext, R.string.s_zcmx) + " >"
        headBinding.footerText.setOnClickListener(this)
        headBinding.actionLayout.setOnClickListener(this)
        return headBinding.root
    }

    /**
     * Next record page to request; reset to 1 on refresh and advanced after each successful record
     * response.
     */
    private var page = 1
    /**
     * Incremented by each record request; a response is applied only if its captured value still
     * matches, so an older request that finishes late is ignored.
     */
    private var requestSeq = 0

    /**
     * Default values hold until a summary succeeds; they are forwarded to the trade and
     * total-assets screens.
     */
    var assetBalance = "0"
    var totalBalance = "0"
    var currency = "HKD"

    /**
     * Branches on the clicked view's id; any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout -> {
                val bundle = Bundle().apply {
                    putString("total", totalBalance)
                    putString("currency",currency)
                }
                startActivity(EsopAssetsActivity::class.java, bundle)
            }

            R.id.zcmx -> {
                val bundle = Bundle().apply {
                    putInt("type", 1)
                }
                startActivity(EsopFundDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Requests the page held in page, which the last successful record response already advanced.
     */
    override fun onLoadMore() {
        initRecordData()
    }

    @SuppressLint("SetTextI18n")
    private fun initAssetsData() {
        val params = JSONObject().apply {
            put("type", "HK")
        }
        // The API call runs on Dispatchers.Default and every view update switches to Main; the
        // refresh indicator is stopped on both success and failure.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val res = apiCall(mContext) {
                    ApiClient.initApiService(mContext).getEsopAssetInfo(params)
                }
                if (res.code == 1) {
                    withContext(Dispatchers.Main) {
                        bindView.refreshLayout.finishRefresh()
                        res.data?.apply {
                            val angles = arrayListOf<FloatArray>()
                            // Inside apply, unqualified names resolve to the response's fields
                            // first, so this checks the returned assetBalance. If it is null or
                            // empty, the ring gets one zero-length segment and the stored balance,
                            // total and currency keep their old values.
                            if (assetBalance.isNullOrEmpty()) {
                                angles.add(floatArrayOf(0f, 0f))
                                headBinding.ringView.postDelayed(50) {
                                    headBinding.ringView.setDeepArray(angles)
                                }
                                return@apply
                            }
                            this@EsopAssetsFragment.assetBalance = assetBalance
                            this@EsopAssetsFragment.totalBalance = totalBalance
                            this@EsopAssetsFragment.currency = currency
                            // A zero total gives zero for all three fractions instead of dividing
                            // by zero.
                            val tv = totalBalance.toFloat()
                            val f = if (tv == 0f) 0f else freezeBalance.toFloat() / tv
                            val l = if (tv == 0f) 0f else alreadyBalance.toFloat() / tv
                            // The three ratios are slices of totalBalance, so a zero total gives
                            // zero ratios here; e.g. total 1000 with frozen 200, exercised
                            // 300, available 500 gives 0.2, 0.5 and 0.5 after dividing.
                            val k = if (tv == 0f) 0f else this@EsopAssetsFragment.assetBalance.toFloat() / tv
                            // Cumulative ring segments as fractions of the total balance
                            angles.add(floatArrayOf(0f, f))
                            // Each segment starts where the previous one ended. With total 1000,
                            // freezeBalance 200, alreadyBalance 300 and assetBalance 500, the
                            // bounds are 0 to 0.2, 0.2 to 0.5 and 0.5 to 1.0.
                            angles.add(floatArrayOf(f, f + l))
                            angles.add(floatArrayOf(f + l, f + l + k))

                            // The ring receives its segments 50 ms later through the view's
                            // message queue rather than immediately.
                            headBinding.ringView.postDelayed(50) {
                                headBinding.ringView.setDeepArray(angles)
                            }
                            headBinding.countView.setNumber(tv)

                            headBinding.labelText.text =
                                QuoteUtils.getStringRes(mContext, R.string.s_zczz) + " (" + currency + ")"
                            headBinding.valueText.text =
                                QuoteUtils.formatGroupedTwoDecimals(freezeBalance.toDouble())
                            headBinding.priceText.text =
                                QuoteUtils.formatGroupedTwoDecimals(alreadyBalance.toDouble())
                            headBinding.changeText.text =
                                QuoteUtils.formatGroupedTwoDecimals(assetBalance.toDouble())
                            // An empty allowShareList shows subtitleText in place of the list.
                            // Otherwise the adapter gets amount and currency before its rows are
                            // replaced, so the new rows bind with the new values.
                            if (allowShareList.size == 0) {
                                headBinding.subtitleText.visibility = View.VISIBLE
                                headBinding.listView.visibility = View.GONE
                            } else {
                                headBinding.subtitleText.visibility = View.GONE
                                headBinding.listView.visibility = View.VISIBLE
                                listAdapter.amount = this@EsopAssetsFragment.assetBalance
                                listAdapter.currency = currency
                                listAdapter.setNewInstance(allowShareList.toMutableList())
                            }
                        }
                    }
                } else {
                    // On failure the ring is reset to one zero-length segment, while the text
                    // fields keep what they showed before.
                    withContext(Dispatchers.Main) {
                        bindView.refreshLayout.finishRefresh()
                        val angles = arrayListOf<FloatArray>()
                        angles.add(floatArrayOf(0f, 0f))
                        headBinding.ringView.postDelayed(50) {
                            headBinding.ringView.setDeepArray(angles)
                        }
                    }
                }
            }
        }
    }

    private fun initRecordData() {
        // Captured before launching so the handlers can compare it with requestSeq after the call
        // returns.
        val seq = ++requestSeq
        val params = JSONObject().apply {
            put("type", "HK")
            put("page", page)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val res = apiCall(mContext) {
                    ApiClient.initApiService(mContext).getAssetExerciseRecords(params)
                }
                if (res.code == 1) {
                    withContext(Dispatchers.Main) {
                        // A newer record request has started since this one, so this response is
                        // dropped without touching the list or page.
                        if (seq != requestSeq) return@withContext
                        bindView.refreshLayout.finishRefresh()
                        res.data?.apply {
                            this.list?.apply {
                                // Page 1 replaces the rows; when it is empty, contentFrame is
                                // hidden and titleText is shown as the empty state.
                                if (page == 1) {
                                    if (size == 0) {
                                        headBinding.contentFrame.visibility = View.GONE
                                        headBinding.titleText.visibility = View.VISIBLE
                                    } else {
                                        headBinding.contentFrame.visibility = View.VISIBLE
                                        headBinding.titleText.visibility = View.GONE
                                        recordAdapter.setNewInstance(this)
                                    }
                                } else {
                                    // An empty later page ends paging; passing true to loadMoreEnd
                                    // hides the load-more footer.
                                    if (size == 0)
                                        recordAdapter.loadMoreModule.loadMoreEnd(true)
                                    else {
                                        recordAdapter.addData(this)
                                        recordAdapter.loadMoreModule.loadMoreComplete()
                                    }
                                }
                                // Advances after every successful list, empty or not, so the next
                                // load-more asks for the following page.
                                page++
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        if (seq != requestSeq) return@withContext
                        bindView.refreshLayout.finishRefresh()
                        // A failed later page marks load-more as failed. A failed first page only
                        // stops the refresh indicator, and page stays unchanged.
                        if (page > 1) recordAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }
}
