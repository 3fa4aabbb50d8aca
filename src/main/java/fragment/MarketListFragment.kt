/*
 * Fetches one page of market rows for the class and market given in the arguments and shows them
 * in a list with an empty-state layout. Two header taps cycle a sort on gain or latest price and
 * refetch through initData. Tapping a row opens StockDetailsActivity for that symbol.
 */
package fragment

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListItemBinding
import base.BaseFragment
import bean.MarketListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.QuoteUtils
import android.os.Bundle
import android.view.View

class MarketListFragment : BaseFragment<ListItemBinding>(), View.OnClickListener, OnItemClickListener{

	private val adapter: MarketDownListAdapter by lazy {
		// Starts without data; each successful response replaces the whole list through
		// setNewInstance.
		MarketDownListAdapter(null)
	}

	/**
	 * 0 requests plates "1,2" together; any other value is sent as the single plate.
	 */
	private var classId : Int = 0  // 当前页面的 分类ID
	private var marketType : Int = 0

	private var sortField: String = ""
	private var sortOrder: String = "DESC"

	/**
	 * Each cycles 0 (unsorted) → 1 (DESC) → 2 (ASC) → 0; tapping one column resets the other to 0.
	 */
	private var gainSortState: Int = 0
	private var latestSortState: Int = 0

	//Fragment初始化数据
	override fun initData() {
		// Requests are only made while isShow is true; otherwise a sort tap changes state and
		// icons without reloading.
		if (isShow) {
			val requestParams = JSONObject().apply {
				// marketType 0 means "HK", and any other value means "US".
				put("type", if (marketType == 0) "HK" else "US")
				if (classId == 0) {
					put("plate", "1,2")
				} else {
					put("plate", classId)
				}
				put("field", sortField)
				put("order", sortOrder)
				put("pageSize", 10)
			}
			ApiClient.initApiService(mContext).getMarketIndex(requestParams)
				.compose(RxSchedulers.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(object : ApiObserver<MarketListBean>(mContext) {

					override fun onSuccess(response: MarketListBean) {
						response.list?.let {
							// layoutRoot shows only for an empty list; a null list leaves it as it
							// was, but the adapter is still given null.
							bindView.layoutRoot.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
						}
						adapter.setNewInstance(response.list)
					}

					override fun onError(e: Throwable?) {
						// On failure the current rows stay; layoutRoot appears only if nothing was
						// loaded before.
						bindView.layoutRoot.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
					}
				})
		}
	}

	override fun initView() {
		// Each new view starts unsorted, with an empty field and order.
		sortField = ""
		sortOrder = ""

		gainSortState = 0
		latestSortState = 0
		//获取传递参数
		getArgumentBundle().run {
			classId = getInt("class")
			marketType = getInt("type")
		}

		bindView.recyclerList.apply {
			layoutManager = LinearLayoutManager(mContext)
			adapter = this@MarketListFragment.adapter
		}
		QuoteUtils.configureRecyclerView(bindView.recyclerList)

		bindView.layoutTwo.setOnClickListener(this)
		bindView.layoutOne.setOnClickListener(this)

		adapter.setOnItemClickListener(this)
	}

	override fun onClick(view: View) {
		when (view.id) {
			// Three taps here give gain DESC, then gain ASC, then no sort.
			R.id.zdf_layout -> {
				latestSortState = 0
				bindView.imageTwo.setImageResource(R.mipmap.moren)
				when (gainSortState) {
					0 -> {
						gainSortState = 1
						sortField = "gain"
						sortOrder = "DESC"
						bindView.imageOne.setImageResource(R.mipmap.xia)
					}

					1 -> {
						gainSortState = 2
						sortField = "gain"
						sortOrder = "ASC"
						bindView.imageOne.setImageResource(R.mipmap.shang)
					}

					else -> {
						gainSortState = 0
						sortField = ""
						sortOrder = ""
						bindView.imageOne.setImageResource(R.mipmap.moren)
					}
				}
				initData()
			}

			R.id.zxj_layout -> {
				gainSortState = 0
				bindView.imageOne.setImageResource(R.mipmap.moren)
				when (latestSortState) {
					0 -> {
						latestSortState = 1
						sortField = "latestPrice"
						sortOrder = "DESC"
						bindView.imageTwo.setImageResource(R.mipmap.xia)
					}

					1 -> {
						latestSortState = 2
						sortField = "latestPrice"
						sortOrder = "ASC"
						bindView.imageTwo.setImageResource(R.mipmap.shang)
					}

					else -> {
						latestSortState = 0
						sortField = ""
						sortOrder = ""
						bindView.imageTwo.setImageResource(R.mipmap.moren)
					}
				}
				initData()
			}
		}
	}

	//列表item点击事件
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// The parameter named adapter shadows the field, so this.adapter is used for the item
		// lookup.
		val item = this.adapter.getItem(position)
		Bundle().apply {
			putString("symbol", item.symbol)
			putString("market", item.market)
			putInt("securityType", item.securityType)
		}.also { bundle ->
			startActivity(StockDetailsActivity::class.java, bundle)
		}
	}

	override fun getLayoutRes(): Int {
		return R.layout.f_marketcnlist
	}
}
