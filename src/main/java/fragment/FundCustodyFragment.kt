/*
 * Shows a list of custody products for one tab in a pull-to-refresh list and opens a detail or
 * submit screen on tap. The tab number comes from the "type" argument and picks one of three
 * product endpoints; the same number becomes the adapter's display mode. The first load and every
 * pull-to-refresh follow one path: show a progress dialog, fetch off the main thread, then on the
 * main thread end the refresh, hide the dialog and swap in the new list.
 */
package fragment

import activity.StockDetailsActivity
import activity.SubmitCustodyActivity
import adapter.FundCustodyAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.HeaderRecyclerBinding
import com.prinono.eurasian.R
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.QuoteUtils

class FundCustodyFragment(private val layoutResId: Int = R.layout.f_fund_custody) :
    BaseFragment<HeaderRecyclerBinding>() {
    /**
     * Defaults to 2, so with no "type" argument the share endpoint is used and taps follow the
     * mode-2 rules.
     */
    private var tabType: Int = 2

    /**
     * Created on first use with no data; rows arrive later through setNewInstance.
     */
    private val adapter: FundCustodyAdapter by lazy { FundCustodyAdapter(null).apply {
        setOnItemClickListener() { adapter, view, position ->
            val data = this@FundCustodyFragment.adapter.data
            // Only a mode-2 item whose is_position is false opens the stock details screen. Every
            // other tap opens the submit screen, so on tab 0 or 1 it always opens the submit
            // screen.
            if (displayMode == 2&&!data[position].is_position) {
                val bundle = Bundle()
                bundle.putInt("securityType",data[position].security_type)
                bundle.putString("market",data[position].market)
                bundle.putString("symbol",data[position].symbol)
                startActivity(StockDetailsActivity::class.java,bundle)
            }else{
                val bundle = Bundle()
                // Passes the display mode on, so the submit screen receives the same tab number.
                bundle.putInt("type",displayMode)
                bundle.putString("id",data[position].id)
                startActivity(SubmitCustodyActivity::class.java,bundle)
            }
        }
    }}
    override fun getLayoutRes(): Int = layoutResId

    override fun initView() {
        // The tab must be read here before initData runs, because both initData and onRefresh pick
        // the endpoint from tabType.
        tabType = getArgumentBundle().getInt("type", tabType)
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val contentView = View.inflate(
            mContext,
            R.layout.header,
            null
        )
        // The header is inflated with no parent and sits above the product rows.
        adapter.addHeaderView(contentView)
        adapter.displayMode = tabType
        bindView.recyclerView.adapter = adapter

        // Each pull reloads the current tab's endpoint from scratch.
        bindView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

    }

    private fun onRefresh(it: RefreshLayout) {
        // The RefreshLayout argument is not used. Here 0 selects assets and 1 selects TRC, and any
        // other value, including the default 2, selects shares.
        when (tabType) {
            0 -> loadAssetCustody()
            1 -> loadTrcCustody()
            else -> loadShareCustody()
        }
    }

    private fun loadTrcCustody() {
        showProgressDialog()

        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                // The request runs on the Default dispatcher, and UI calls are made only inside
                // the Main blocks.
                val result = apiCall(mContext) { ApiClient.initApiService(mContext).getTrcAssetProductList() }
                if (result.code == 1) {
                    withContext(Dispatchers.Main){  // 切换到主线程
                        bindView.refreshLayout.finishRefresh()
                        dismissProgressDialog()
                        // The list is replaced only when both data and list are non-null.
                        // Otherwise the rows already shown stay in place.
                        result.data?.run {
                            list?.let {li->
                                adapter.setNewInstance(li)
                            }
                        }
                    }
                } else {
                    // On any code other than 1, the spinner and dialog are still cleared, so the
                    // screen is never left loading.
                    withContext(Dispatchers.Main){
                        dismissProgressDialog()
                        bindView.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * Same flow as loadTrcCustody, but calls the share endpoint.
     */
    private fun loadShareCustody() {
        showProgressDialog()

        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result = apiCall(mContext) { ApiClient.initApiService(mContext).getTrusteeshipShareProductList() }
                if (result.code == 1) {
                    withContext(Dispatchers.Main){  // 切换到主线程
                        bindView.refreshLayout.finishRefresh()
                        dismissProgressDialog()
                        result.data?.run {
                            list?.let {li->
                                adapter.setNewInstance(li)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main){
                        dismissProgressDialog()
                        bindView.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * Same flow as loadTrcCustody, but calls the asset endpoint.
     */
    private fun loadAssetCustody() {
        showProgressDialog()

        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result = apiCall(mContext) { ApiClient.initApiService(mContext).getTrusteeshipAssetProductList() }
                if (result.code == 1) {
                    withContext(Dispatchers.Main){  // 切换到主线程
                        bindView.refreshLayout.finishRefresh()
                        dismissProgressDialog()
                        result.data?.run {
                            list?.let {li->
                                adapter.setNewInstance(li)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main){
                        dismissProgressDialog()
                        bindView.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }


    /**
     * Runs the first load using the same tab mapping as onRefresh.
     */
    override fun initData() {
        when (tabType) {
            0 -> loadAssetCustody()
            1 -> loadTrcCustody()
            else -> loadShareCustody()
        }
    }


}
