/*
 * Shows a paged list of TRC withdrawal records that the user can filter by status and currency.
 * The list reloads from the first page on pull-to-refresh, on each filter choice and on each
 * resume. Each load builds a request from the shared page, statusFilter and currency fields. A
 * successful reply replaces the list when page is 1, appends to it otherwise, and then advances
 * page. A per-request sequence number lets only the latest request touch the UI, so an older reply
 * arriving after a filter change or refresh is dropped; tapping a row opens a detail screen with
 * that record.
 */
package activity;

import adapter.TixianRecordAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerRefreshBinding3;

import base.BaseActivity;

import bean.TiXianRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import views.LoadMoreView;

public class TrcTiXianRecordActivity extends BaseActivity<RecyclerRefreshBinding3> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, OnItemClickListener {

    /**
     * Next page to request, starting at 1. It is advanced only after an applied successful reply,
     * so a page that failed is asked for again on the next load-more.
     */
    private int page;
    /**
     * Counter bumped by every loadRecords call; a reply is applied only while the number it
     * captured still equals this value.
     */
    private int requestSeq;
    private SmartRefreshLayout refreshLayout;
    private TixianRecordAdapter recordAdapter;
    private OptionsPickerView statusPicker;
    /**
     * Empty string means no status filter; otherwise one of the codes set in onStatusSelected.
     */
    private String statusFilter;
    private OptionsPickerView currencyPicker;
    /**
     * Empty string means no currency filter; otherwise HKD, USD or U as set in onCurrencySelected.
     */
    private String currency;
    /**
     * Picker labels; their positions must stay in step with the switch cases in onStatusSelected
     * and onCurrencySelected.
     */
    private final ArrayList<String> statusOptions = new ArrayList();
    private final ArrayList<String> currencyOptions = new ArrayList();

    @SuppressLint("SetTextI18n")
    private void initCurrencyPicker() {
        currencyPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            onCurrencySelected(options1, options2, options3, v);
        })
                .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
                .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6F)
                .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build();
        // The picker is given currencyOptions, which initViews fills just before calling this
        // method.
        currencyPicker.setPicker(currencyOptions);
        currencyPicker.setSelectOptions(0);
    }

    private void initStatusPicker() {
        statusPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            onStatusSelected(options1, options2, options3, v);
        })
                .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
                .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6F)
                .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build();
        statusPicker.setPicker(statusOptions);
        statusPicker.setSelectOptions(0);
    }

    private void onCurrencySelected(int options1, int options2, int options3, View v) {
        // Positions follow currencyOptions: position 0, the resource label, clears the filter, and
        // 1 to 3 pick HKD, USD and U. A position outside 0 to 3 leaves currency unchanged but
        // still reloads.
        switch (options1) {
            case 0:
                currency = "";
                break;
            case 1:
                currency = "HKD";
                break;
            case 2:
                currency = "USD";
                break;
            case 3:
                currency = "U";
                break;
        }

        // A new filter makes the loaded pages stale, so paging restarts at 1 and the reply
        // replaces the list.
        page = 1;
        loadRecords();
    }

    // Position 0 means "all statuses"; the others map to the status codes sent with the request.
    private void onStatusSelected(int options1, int options2, int options3, View v) {
        switch (options1) {
            case 0:
                statusFilter = "";
                break;
            case 1:
                statusFilter = "0";
                break;
            case 2:
                statusFilter = "1";
                break;
            case 3:
                statusFilter = "2";
                break;
            case 4:
                statusFilter = "3";
                break;
            case 5:
                statusFilter = "4";
        }

        page = 1;
        loadRecords();
    }

    protected void initData() {

    }

    private void initCurrencyData() {
        currencyOptions.clear();
        currencyOptions.add(QuoteUtils.getStringRes(this, R.string.s_sybz));
        currencyOptions.add("HKD");
        currencyOptions.add("USD");
        currencyOptions.add("U");
    }

    private void initStatusData() {
        statusOptions.clear();
        statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_syzt));
        statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_dsh));
        statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_ysh));
        statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_ckcg));
        statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_cksb));
        statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_ycx));
    }

    protected void loadRecords() {
        // The pre-increment both advances the shared counter and captures this request's number.
        // For example, a refresh takes 3 and a status choice then takes 4, so when the reply for 3
        // arrives later it is ignored.
        final int seq = ++requestSeq;
        JSONObject requestParams = new JSONObject();
        requestParams.put("status", statusFilter);
        requestParams.put("currency", currency);
        // page is sent as it stands; for load-more this is the value left by the last applied
        // reply.
        requestParams.put("page", page);

        ApiClient.initApiService(this).getTrcWithdrawalRecords(requestParams).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<TiXianRecordBean>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(TiXianRecordBean tiXianLogModel) {
                if (seq != requestSeq) {
                    return;
                }
                // Stops the pull-to-refresh indicator whether or not a refresh started this load.
                refreshLayout.finishRefresh(true);
                // page is read at reply time. This stays consistent because any later request
                // would have changed requestSeq, and this reply would then have returned above.
                if (page == 1) {
                    // An empty first page shows the empty view and hides the list rather than
                    // clearing the adapter.
                    if (tiXianLogModel.list.size() == 0) {
                        bindingView.emptyLayout.setVisibility(View.VISIBLE);
                        bindingView.listView.setVisibility(View.GONE);
                    } else {
                        bindingView.emptyLayout.setVisibility(View.GONE);
                        bindingView.listView.setVisibility(View.VISIBLE);
                        recordAdapter.setNewInstance(tiXianLogModel.list);
                    }
                } else {
                    if (tiXianLogModel.list.size() != 0) {
                        recordAdapter.addData(tiXianLogModel.list);
                        recordAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        // An empty later page means there are no more records, so load-more is
                        // ended instead of completed.
                        recordAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }

                // Advanced on every applied reply, even an empty one. A page 1 reply leaves 2; the
                // next load-more then asks for 2 and leaves 3.
                ++page;
            }

            @Override
            public void onError(Throwable throwable) {
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                // page is left unchanged on error. On a later page the load-more view is marked
                // failed so the same page can be retried; a first-page failure only stops the
                // refresh.
                if (page != 1) {
                    recordAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    protected void initViews() {
        bindingView.baseHead.frameContainer.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_txjl));
        // Filters and page are set before onResume makes the first request.
        statusFilter = "";
        currency = "";
        page = 1;

        RecyclerView recyclerView = bindingView.listView;
        refreshLayout = bindingView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new TixianRecordAdapter(null);
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Reaching the end of the list calls onLoadMore, which loads the current page without
        // resetting it.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recordAdapter.setOnItemClickListener(this);
        QuoteUtils.configureRecyclerView(bindingView.listView);

        // Each option list is filled before its picker is built from it.
        initStatusData();
        initStatusPicker();
        initCurrencyData();
        initCurrencyPicker();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRecords();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        switch (viewId) {
            case R.id.currency_layout:
                currencyPicker.show();
                break;
            case R.id.xuanze_layout:
                statusPicker.show();
        }
    }

    @Override
    public void onLoadMore() {
        // Unlike refresh, page is not reset here, so the reply is appended.
        loadRecords();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_trctixianrecord);
        initViews();
        initData();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("type2", 1);
        // The clicked record is passed whole to the detail screen, together with the fixed type
        // and type2 values.
        bundle.putSerializable("bean", (Serializable)data.get(position));
        baseStartActivity(CapitalRecordDetailsActivity.class, bundle, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the screen comes back. The list is
        // therefore fetched here rather than in onCreate, always from page 1 with the current
        // filters.
        page = 1;
        loadRecords();
    }
}
