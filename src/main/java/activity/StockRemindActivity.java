/*
 * Shows the stock price alert list with pull-to-refresh and paging. loadData requests the page
 * number held in page with type 1. It flattens each date group of the response into
 * GuJiaNoticeBean rows and marks which rows start a date header for StickyHeaderDecoration. On
 * page 1 it replaces the list and on later pages it appends, then advances page. requestSeq tags
 * each request so only the newest response touches the list. Tapping a row's name view opens stock
 * details when that row has a stock code.
 */
package activity;

import adapter.GuJiaTiXingAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RefreshListBinding14;

import base.BaseActivity;

import bean.GuJiaNoticeBean;
import bean.GuJiaTiXingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

import views.LoadMoreView;
import views.StickyHeaderDecoration;

public class StockRemindActivity extends BaseActivity<RefreshListBinding14> implements View.OnClickListener, OnItemChildClickListener {

	private GuJiaTiXingAdapter adapter;
	/**
	 * Next page to request; 1 means the reply replaces the list. It advances only after a
	 * successful reply, so a failed first load leaves it at 1.
	 */
	private int page;
	/**
	 * Count of issued requests. Each reply compares its captured value with this, so a refresh
	 * started during a slower load-more makes the older reply drop out.
	 */
	private int requestSeq;

	private void loadData() {
		final int seq = ++requestSeq;
		JSONObject params = new JSONObject();
		params.put("type", 1);
		params.put("page", page);
		ApiClient.initApiService(this).getStockPriceAlerts(params).compose(RxSchedulers.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(new ApiObserver<GuJiaTiXingBean>(this) {
					@Override
					public void onError(Throwable t) {
						// Stale reply: a newer request has been issued, and its callbacks own the
						// refresh and load-more state.
						if (seq != requestSeq) {
							return;
						}
						if (page == 1) {
							((RefreshListBinding14)bindingView).smartRefresh.finishRefresh();

						} else {
							adapter.getLoadMoreModule().loadMoreFail();

						}
					}

					@Override
					public void onSuccess(GuJiaTiXingBean responseObject) {
						if (seq != requestSeq) {
							return;
						}
						List<GuJiaTiXingBean.ListBeanX> datas = responseObject.list;
						if (page == 1) {
							((RefreshListBinding14)bindingView).smartRefresh.finishRefresh();
							List<GuJiaNoticeBean> guJiaTiXingBean = new ArrayList<>();
							// An empty first page shows btnSearch and does not replace the
							// adapter's existing rows.
							if (datas == null || datas.size() == 0) {
								((RefreshListBinding14)bindingView).btnSearch.setVisibility(View.VISIBLE);
							} else {
								((RefreshListBinding14)bindingView).btnSearch.setVisibility(View.GONE);
								// Example: groups A with two items and B with one give the rows A
								// (header), A, B (header).
								for (int i = 0; i < datas.size(); i++) {
									String time = datas.get(i).timeX;
									// Each date group becomes one row per inner item, and every
									// row carries the group's timeX.
									for (int j = 0; j < datas.get(i).list.size(); j++) {
										GuJiaNoticeBean bean = new GuJiaNoticeBean();
										GuJiaTiXingBean.ListBeanX.ListBean beanItem = datas.get(i).list.get(j);

										bean.time = time;
										bean.content = beanItem.content;
										bean.create_time = beanItem.create_time;
										bean.id = beanItem.id;
										bean.title = beanItem.title;
										bean.type = beanItem.type;
										bean.stockCode = beanItem.symbol;
										bean.stockType = beanItem.market;
										bean.securityType = beanItem.securityType;
										bean.pushType = beanItem.pushType;
										bean.contentParam = beanItem.contentParam;
										// 每个日期分组只在第一条显示时间头
										if (j == 0) {
											bean.isShow = true;
										} else {
											bean.isShow = false;
										}
										guJiaTiXingBean.add(bean);
									}
								}
								adapter.setNewInstance(guJiaTiXingBean);

							}
						} else {
							List<GuJiaNoticeBean> guJiaTiXingBean = new ArrayList<>();
							if (datas == null || datas.size() == 0) {
								// An empty later page ends paging; page is still incremented
								// below.
								adapter.getLoadMoreModule().loadMoreEnd(false);
							} else {
								adapter.getLoadMoreModule().loadMoreComplete();
								for (int i = 0; i < datas.size(); i++) {
									String time = datas.get(i).timeX;
									for (int j = 0; j < datas.get(i).list.size(); j++) {
										GuJiaNoticeBean bean = new GuJiaNoticeBean();
										GuJiaTiXingBean.ListBeanX.ListBean beanItem = datas.get(i).list.get(j);

										bean.time = time;
										bean.content = beanItem.content;
										bean.create_time = beanItem.create_time;
										bean.id = beanItem.id;
										bean.title = beanItem.title;
										bean.type = beanItem.type;
										bean.stockCode = beanItem.symbol;
										bean.stockType = beanItem.market;
										bean.securityType = beanItem.securityType;
										bean.pushType = beanItem.pushType;
										bean.contentParam = beanItem.contentParam;
										// 与已加载的最后一条同一天时不再显示时间头
										String maxTime = adapter.getData().get(adapter.getData().size() - 1).time;
										// Example: the last loaded row is dated B and the new
										// groups are B then C. Every B row stays without a header,
										// while C's first row gets one.
										if (!maxTime.equals(time)) {
											if (j == 0) {
												bean.isShow = true;
											} else {
												bean.isShow = false;
											}
										} else {

											bean.isShow = false;
										}
										guJiaTiXingBean.add(bean);
									}
								}
								adapter.addData(guJiaTiXingBean);

							}

						}
						// Runs for empty pages too, so page keeps moving forward after an empty
						// reply.
						page++;
					}
				});
	}

	private void initView() {
		Bundle bundle = getIntentExtras();
		String name = bundle.getString("title", "");
		if (TextUtils.isEmpty(name)) {
			name = QuoteUtils.getStringRes(this, R.string.s_gjtx);
		}

		((RefreshListBinding14)bindingView).baseHead.titleText.setText(name);
		page = 1;
		((RefreshListBinding14)bindingView).baseHead.frameContainer.setOnClickListener(this::onBackClick);
		((RefreshListBinding14)bindingView).baseHead.subtitleText.setVisibility(View.VISIBLE);
		((RefreshListBinding14)bindingView).baseHead.subtitleText.setText(QuoteUtils.getStringRes(this, R.string.s_wdyj));

		((RefreshListBinding14)bindingView).baseHead.subtitleText.setOnClickListener(this);
		((RefreshListBinding14)bindingView).srv.setLayoutManager(new LinearLayoutManager(this));
		((RefreshListBinding14)bindingView).srv.addItemDecoration(new StickyHeaderDecoration(StockRemindActivity.this));
		adapter = new GuJiaTiXingAdapter(null);
		adapter.addChildClickViewIds(R.id.name);
		adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
		adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
		((RefreshListBinding14)bindingView).srv.setAdapter(adapter);

		adapter.setOnItemChildClickListener(this);
		((RefreshListBinding14)bindingView).smartRefresh.setOnRefreshListener(this::onRefresh);
	}

	private void loadMore() {
		// page is still 1 only when no first page has succeeded. In that case paging is ended
		// instead of requesting page 1 through the append path.
		if (page > 1) {
			loadData();
		} else {
			adapter.getLoadMoreModule().loadMoreEnd(true);
		}
	}

	private void onRefresh(RefreshLayout refreshlayout) {
		// Resetting to 1 makes the next reply replace the list. loadData also bumps requestSeq, so
		// any pending load-more reply is ignored.
		page = 1;
		loadData();
	}

	@Override
	public void onClick(View v) {
		// subtitleText is the only view registered with this listener, so its id decides whether
		// MineWarningActivity opens.
		if (v.getId() == R.id.right_title) {
			baseStartActivity(MineWarningActivity.class, true);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_gujiatixing);
		initView();
		loadData();
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		List<GuJiaNoticeBean> datas = adapter.getData();
		Bundle bundle = new Bundle();
		// Rows without a stock code ignore the tap; otherwise symbol, market and securityType are
		// passed to StockDetailsActivity.
		if(!TextUtils.isEmpty(datas.get(position).stockCode)) {
			bundle.putString("symbol", datas.get(position).stockCode);

			bundle.putString("market", datas.get(position).stockType);
			bundle.putInt("securityType", datas.get(position).securityType);

			baseStartActivity(StockDetailsActivity.class, bundle, false);
		}
	}


	private void onBackClick(View v){
		finish();
	}

}
