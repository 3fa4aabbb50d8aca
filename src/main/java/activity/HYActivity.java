/*
 * Shows one plate's securities as a paged, sortable list. initData reads the plate, market type
 * and name from the intent extras and wires the list, the two sort headers and pull-to-refresh.
 * loadData then requests 20 rows for the current page with the current sort field and order. Each
 * request captures a sequence number, so replies from a superseded request are dropped, and each
 * accepted success advances the page counter. Tapping a row opens StockDetailsActivity with that
 * row's symbol, market and security type.
 */
package activity;

import adapter.HYAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListRefreshBinding;

import base.BaseActivity;

import bean.HYBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

import views.LoadMoreView;

public class HYActivity extends BaseActivity<ListRefreshBinding> implements
        View.OnClickListener,
        OnItemClickListener {
    private HYAdapter adapter;
    /**
     * Next page to request, starting at 1. Refresh and every sort change reset it to 1. Only an
     * accepted successful reply increments it, and an empty reply counts.
     */
    private int page;
    private String stockCode;
    /**
     * Sort field and order sent with every request. Both are empty when no sort is active.
     */
    private String order;
    private String field;
    private int type;
    private int securityType;
    private int plateType;
    /**
     * Three-state sort cycles for the two headers: 0 none, 1 DESC, 2 ASC. At most one of the two
     * is non-zero, because a click on one header resets the other.
     */
    private int priceSortState;
    private int zdfSortState;
    private String marketName;
    /**
     * Raised by every loadData call. A reply is applied only while its captured value still equals
     * this field, so an older request that finishes late cannot overwrite a newer list.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_hy);
        initData();
        loadData();
    }

    private void initData() {
        page = 1;
        order = "";
        field = "";
        priceSortState = 0;
        zdfSortState = 0;
        // Missing int extras read as 0, so an absent type falls to the HKEX branch below and to
        // "HK" in loadData.
        Bundle bundle = getIntentExtras();
        String localName = bundle.getString("name");
        plateType = bundle.getInt("plateType");
        stockCode = bundle.getString("code");
        type = bundle.getInt("type");
        securityType = bundle.getInt("securityType");
        bindingView.titleBar.frameContainer.setOnClickListener(this::onBackClick);
        bindingView.titleBar.titleText.setText(localName);
        bindingView.footerLayout.setOnClickListener(this);
        bindingView.bottomLayout.setOnClickListener(this);

        RecyclerView listView = bindingView.listView;
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HYAdapter(null);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // type selects the market: 2 gives SZSE,SSE, 1 gives US, and any other value gives HKEX.
        // loadData maps the same value to CN, US or HK.
        if (type == 2) {
            marketName = "SZSE,SSE";
            bindingView.emptyText.setText(QuoteUtils.getStringRes(this, R.string.s_gjsgd2));
        } else if (type == 1) {
            marketName = "US";
            bindingView.emptyText.setText(QuoteUtils.getStringRes(this, R.string.s_gjsgd2));
        } else {
            marketName = "HKEX";
            bindingView.emptyText.setText(QuoteUtils.getStringRes(this, R.string.s_gjsgd));
        }

        // Scroll-to-load is enabled only when QuoteUtils.hasPosition accepts the market name.
        // Otherwise the list only ever holds page 1.
        if (QuoteUtils.hasPosition(marketName)) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
            adapter.getLoadMoreModule().setOnLoadMoreListener(HYActivity.this::loadData);
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        bindingView.refreshLayout.setOnRefreshListener(HYActivity.this::onRefresh);
    }

    private void loadData() {
        // The sequence is captured before the call, so both callbacks can tell whether they still
        // belong to the latest request.
        final int seq = ++requestSeq;
        JSONObject localParams = new JSONObject();
        localParams.put("plateId", stockCode);
        localParams.put("plateType", plateType);
        localParams.put("field", field);
        localParams.put("order", order);
        localParams.put("page", page);
        localParams.put("pageSize", 20);
        localParams.put("securityType", securityType);
        localParams.put("type", type == 0 ? "HK" : type == 1 ? "US" : "CN");
        ApiClient.initApiService(this)
                .getPlateInfo(localParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<HYBean>(this) {
                    @Override
                    public void onSuccess(HYBean data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the whole list and ends the refresh animation, while
                        // later pages append. For example, after a sort click page is 1, so the
                        // rows in the new order replace the old ones instead of being added below
                        // them.
                        if (page == 1) {
                            // The empty text becomes visible only when rows came back and the
                            // market fails hasPosition. An empty first page hides it.
                            if (data.list != null && data.list.size() > 0) {
                                if (QuoteUtils.hasPosition(marketName)) {
                                    bindingView.emptyText.setVisibility(View.GONE);
                                } else {
                                    bindingView.emptyText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bindingView.emptyText.setVisibility(View.GONE);
                            }
                            bindingView.refreshLayout.finishRefresh(true);
                            adapter.setList(data.list);
                        } else {
                            // An empty later page tells the load-more module that nothing follows.
                            // Otherwise the rows are appended and the module may ask again.
                            if (data.list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(data.list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Advances even after an empty page, so the next request asks for the page
                        // after it.
                        page++;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failure leaves page unchanged, so the next refresh or load-more retry
                        // asks for the same page.
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each header click moves that header one step through none, DESC and ASC and back to
        // none. It also clears the other header's state and icon and reloads from page 1. For
        // example, two clicks on zdf_layout give field gain with order ASC. Clicks with any other
        // id do nothing.
        int id = v.getId();
        if (id == R.id.zdf_layout) {
            priceSortState = 0;
            bindingView.iconView.setImageResource(R.mipmap.moren);
            if (zdfSortState == 0) {
                zdfSortState = 1;
                field = "gain";
                order = "DESC";
                bindingView.arrowView.setImageResource(R.mipmap.xia);
            } else if (zdfSortState == 1) {
                zdfSortState = 2;
                field = "gain";
                order = "ASC";
                bindingView.arrowView.setImageResource(R.mipmap.shang);
            } else {
                zdfSortState = 0;
                field = "";
                order = "";
                bindingView.arrowView.setImageResource(R.mipmap.moren);
            }
            page = 1;
            loadData();
        } else if (id == R.id.zxj_layout) {
            zdfSortState = 0;
            bindingView.arrowView.setImageResource(R.mipmap.moren);
            if (priceSortState == 0) {
                priceSortState = 1;
                field = "latestPrice";
                order = "DESC";
                bindingView.iconView.setImageResource(R.mipmap.xia);
            } else if (priceSortState == 1) {
                priceSortState = 2;
                field = "latestPrice";
                order = "ASC";
                bindingView.iconView.setImageResource(R.mipmap.shang);
            } else {
                priceSortState = 0;
                field = "";
                order = "";
                bindingView.iconView.setImageResource(R.mipmap.moren);
            }
            page = 1;
            loadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter passed to the callback, so position indexes the list
        // currently shown.
        List<HYBean.ListBean> livebeans = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", livebeans.get(position).symbol);
        bundle.putString("market", livebeans.get(position).market);
        bundle.putInt("securityType", livebeans.get(position).securityType);
        baseStartActivity(StockDetailsActivity.class, bundle, false);
    }

    private void onBackClick(View view) {
        finish();
    }

}
