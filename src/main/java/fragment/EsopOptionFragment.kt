package fragment

import activity.ApplyOptionActivity
import activity.EsopAssetsActivity
import activity.EsopFundDetailsActivity
import adapter.ToBeSubscribedListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProfileStatsBinding
import base.BaseFragment
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject
import http.callRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.QuoteUtils

/**
 * Shows an asset ring with two labelled amounts and a list of option records. Both are reloaded on
 * every resume and on pull-to-refresh, and each load stops the refresh indicator on both its
 * success and failure branches.
 */
class EsopOptionFragment : BaseFragment<ProfileStatsBinding>() , View.OnClickListener{
    override fun getLayoutRes(): Int {
        return R.layout.f_esop_option
    }

    override fun initData() {

    }

    /**
     * Built lazily the first time initView attaches it. The child-click handler reads the row at
     * the clicked position and opens ApplyOptionActivity with that row's id under the key "id".
     */
    private val adapter: ToBeSubscribedListAdapter by lazy {
        ToBeSubscribedListAdapter(null).apply {
            addChildClickViewIds(R.id.subscribe)
            setOnItemChildClickListener { _, _, position ->
                val data = adapter.data[position]
                val bundle = Bundle()
                bundle.putString("id", data.id)
                startActivity(ApplyOptionActivity::class.java, bundle)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadOptionList() {
        // The request asks for records of type 1, the same type value that onClick passes to
        // EsopFundDetailsActivity.
        val params = JSONObject()
        params.put("type", 1)
        // The request runs on the IO dispatcher and view updates switch to Main; lifecycleScope
        // cancels this work when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val data = withContext(Dispatchers.IO) {
                    mContext.callRes {
                        ApiClient.initApiService(
                            mContext
                        )
                            .getOptionRecordList(params)
                    }
                }
                // Only code 1 counts as success. Any other code just stops the refresh animation,
                // leaving the list and empty-state views as they were.
                if (data.code == 1) {
                    withContext(Dispatchers.Main) {
                        bindView.refreshLayout.finishRefresh()
                        // A null data or list keeps the previous rows and visibility. An empty
                        // list shows boldTitle as the empty state and hides the recycler.
                        data.data?.let {
                            it.list?.let {
                                if (it.size == 0) {
                                    bindView.boldTitle.visibility = View.VISIBLE
                                    bindView.recyclerList.visibility = View.GONE
                                } else {
                                    bindView.boldTitle.visibility = View.GONE
                                    bindView.recyclerList.visibility = View.VISIBLE
                                }
                                // setNewInstance replaces the adapter's rows with this list, so
                                // repeated refreshes do not append duplicates.
                                adapter.setNewInstance(it)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        bindView.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * total is forwarded as a string to EsopAssetsActivity when the layout view is clicked.
     */
    private var balance = "0";
    private var total = "0";

    /**
     * Overwritten by the response's currency whenever limit_asset is present. Otherwise it keeps
     * "HKD" or the last loaded value, which onClick forwards.
     */
    var currency = "HKD";

    @SuppressLint("SetTextI18n")
    private fun loadAssets() {
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val data = withContext(Dispatchers.IO) {
                    mContext.callRes {
                        ApiClient.initApiService(mContext)
                            .getOptionAsset()
                    }
                }
                if (data.code == 1) {
                    withContext(Dispatchers.Main) {
                        bindView.refreshLayout.finishRefresh()
                        data.data?.let {


                            // A null or empty limit_asset draws one zero-length segment [0, 0], so
                            // the ring appears empty. The label, counter and amount texts keep
                            // their earlier values.
                            if (it.limit_asset.isNullOrEmpty()) {
                                val deepArray: MutableList<FloatArray> = ArrayList()
                                deepArray.add(
                                    floatArrayOf(
                                        0f,
                                        (0F / 1).toFloat()
                                    )
                                )
                                // setDeepArray is deferred by 50 ms through the view's message
                                // queue rather than applied immediately.
                                bindView.ringView.postDelayed({
                                    bindView.ringView.setDeepArray(deepArray)
                                }, 50)
                            } else {
                                currency= it.currency
                                // limit_asset is the denominator for both ring fractions; a zero
                                // value gives zero segments, and a non-numeric string throws
                                // NumberFormatException here on the main thread.
                                val sum_value: Float = it.limit_asset.toFloat()  // 总资产（分母）
                                // Each segment is a [start, end] pair of fractions of limit_asset,
                                // drawn one after the other. For example, limit 1000, surplus 250
                                // and already 500 give a = 0.25 and b = 0.5, so the segments are
                                // [0, 0.25] and [0.25, 0.75].
                                val a_value = if (sum_value == 0f) 0f else it.surplus_asset.toFloat() / sum_value
                                val b_value = if (sum_value == 0f) 0f else it.already_asset.toFloat() / sum_value
                                val deepArray = mutableListOf<FloatArray>()
                                deepArray.add(floatArrayOf(0f, a_value))
                                deepArray.add(floatArrayOf(a_value, a_value + b_value))
                                bindView.ringView.postDelayed({
                                    bindView.ringView.setDeepArray(deepArray)
                                }, 50)
                                bindView.countView.setProgress(sum_value)
                                bindView.labelText.text = QuoteUtils.getStringRes(mContext, R.string.s_zczz) + " (" + it.currency + ")"
                                bindView.dinOne.text = QuoteUtils.formatGroupedTwoDecimals(it.surplus_asset.toDouble())
                                bindView.dinTwo.text = QuoteUtils.formatGroupedTwoDecimals(it.already_asset.toDouble())
                            }
                        }
                    }
                } else {
                    // A failed load resets the ring to the single empty segment but leaves the
                    // label, counter and amount texts unchanged.
                    withContext(Dispatchers.Main) {
                        bindView.refreshLayout.finishRefresh()
                        val deepArray: MutableList<FloatArray> = ArrayList()
                        deepArray.add(
                            floatArrayOf(
                                0f,
                                (0F / 1).toFloat()
                            )
                        )
                        bindView.ringView.postDelayed({
                            bindView.ringView.setDeepArray(deepArray)
                        }, 50)
                    }
                }
            }
        }
    }

    /**
     * Both loads run independently, so finishRefresh is called once by whichever load returns
     * first and again by the other.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadAssets()
        loadOptionList()
    }

    /**
     * The layout manager and adapter are set before configureRecyclerView runs. A pull gesture
     * calls onRefresh.
     */
    override fun initView() {
        bindView.recyclerList.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerList.adapter = adapter
        QuoteUtils.configureRecyclerView(bindView.recyclerList)
        bindView.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    /**
     * The currency passed on reflects the last asset response that had a limit_asset, or "HKD" if
     * there has been none.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout -> {
                val bundle = Bundle()
                bundle.putString("total", total)
                bundle.putString("currency", currency)
                startActivity(EsopAssetsActivity::class.java, bundle)
            }

            R.id.zcmx -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                startActivity(EsopFundDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Reloads both sections every time the fragment resumes, so returning from ApplyOptionActivity
     * or the other opened screens shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        loadAssets()
        loadOptionList()
    }

}
