/*
 * Shows a paged, filterable list of withdrawal records fetched from getWithdrawalRecords, with
 * pull-to-refresh, load-more paging and pickers for status and currency. Picking an option,
 * refreshing and resuming all reset page to 1 and call loadRecords, while load-more reuses the
 * current page. The status, currency and page fields are read by loadRecords when it builds each
 * request, and requestSeq makes any response from an older request be ignored. Each accepted
 * response also updates three received totals in HKD, USD and CNY. Tapping a row opens
 * CapitalRecordDetailsActivity with the record and type 1.
 */
package fragment;

import activity.CapitalRecordDetailsActivity;

import adapter.TixianRecordAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import bean.TiXianRecordBean;

import app.binding.SearchListBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.QuoteUtils;

import views.LoadMoreView;

public class WithdrawRecordFragment extends BaseFragment<SearchListBinding> implements View.OnClickListener, OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, OnItemClickListener {
    private SmartRefreshLayout refreshLayout;
    private TixianRecordAdapter adapter;
    private OptionsPickerView statusPicker;
    private OptionsPickerView currencyPicker;
    private String status;
    private String currency;
    /**
     * Next page to request. It is reset to 1 for fresh loads and incremented after each accepted
     * success.
     */
    private int page;
    /**
     * Incremented per request. A response whose captured number no longer equals this field is
     * ignored.
     */
    private int requestSeq;
    /**
     * Label order here must match the case numbers in onStatusSelected (six entries) and, for
     * currencyItems, onCurrencySelected (four entries).
     */
    private final ArrayList<String> statusItems = new ArrayList<>();
    private final ArrayList<String> currencyItems = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.f_tixianrecord;
    }

    /**
     * Builds the non-wrapping currency wheel over currencyItems, so loadCurrencyOptions has to
     * fill the list first. The picker starts on entry 0.
     */
    @SuppressLint("SetTextI18n")
    private void initCurrencyPicker() {
        currencyPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            onCurrencySelected(options1, option2, options3, v);
        }).setSubmitColor(QuoteUtils.colorOf(R.color.color_0f1)).setTitleColor(QuoteUtils.getContextColor(mContext, R.color.white)).setLineSpacingMultiplier(1.6f).setTitleBgColor(QuoteUtils.getContextColor(mContext, R.color.bg_app)).setBgColor(QuoteUtils.getContextColor(mContext, R.color.bg_app)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setDividerColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).build();
        currencyPicker.setPicker(currencyItems);
        currencyPicker.setSelectOptions(0);
    }

    /**
     * Builds the status wheel over statusItems, so loadStatusOptions has to fill that list first.
     */
    private void initStatusPicker() {
        statusPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            onStatusSelected(options1, option2, options3, v);
        }).setSubmitColor(QuoteUtils.colorOf(R.color.color_0f1)).setTitleColor(QuoteUtils.getContextColor(mContext, R.color.white)).setLineSpacingMultiplier(1.6f).setTitleBgColor(QuoteUtils.getContextColor(mContext, R.color.bg_app)).setBgColor(QuoteUtils.getContextColor(mContext, R.color.bg_app)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setDividerColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).build();
        statusPicker.setPicker(statusItems);
        statusPicker.setSelectOptions(0);
    }

    /**
     * Index 0 sends an empty currency and shows a resource label in hintText. Indices 1 to 3 send
     * and show "HKD", "USD" and "U". Any other index changes nothing except that it still reloads.
     */
    private void onCurrencySelected(int options1, int option2, int options3, View v) {
        switch (options1) {
            case 0:
                currency = "";
                bindView.hintText.setText(QuoteUtils.getStringRes(mContext, R.string.s_sybz));
                break;
            case 1:
                currency = "HKD";
                bindView.hintText.setText("HKD");
                break;
            case 2:
                currency = "USD";
                bindView.hintText.setText("USD");
                break;
            case 3:
                currency = "U";
                bindView.hintText.setText("U");
                break;
        }
        // Restarting at page 1 makes the next response replace the list instead of appending to
        // it.
        page = 1;
        loadRecords();
    }

    /**
     * Six options, where each index sends the status code one lower than itself. For example,
     * index 5 sends "4" and index 0 sends an empty string. The label goes into cancelText.
     */
    private void onStatusSelected(int options1, int option2, int options3, View v) {
        switch (options1) {
            case 0:
                status = "";
                bindView.cancelText.setText(QuoteUtils.getStringRes(mContext, R.string.s_syzt));
                break;
            case 1:
                status = "0";
                bindView.cancelText.setText(QuoteUtils.getStringRes(mContext, R.string.s_dsh));
                break;
            case 2:
                status = "1";
                bindView.cancelText.setText(QuoteUtils.getStringRes(mContext, R.string.s_ysh));
                break;
            case 3:
                status = "2";
                bindView.cancelText.setText(QuoteUtils.getStringRes(mContext, R.string.s_ckcg));
                break;
            case 4:
                status = "3";
                bindView.cancelText.setText(QuoteUtils.getStringRes(mContext, R.string.s_cksb));
                break;
            case 5:
                status = "4";
                bindView.cancelText.setText(QuoteUtils.getStringRes(mContext, R.string.s_ycx));
                break;
        }
        page = 1;
        loadRecords();
    }

    private void loadCurrencyOptions() {
        currencyItems.clear();
        currencyItems.add(QuoteUtils.getStringRes(mContext, R.string.s_sybz));
        currencyItems.add("HKD");
        currencyItems.add("USD");
        currencyItems.add("U");
    }

    /**
     * clear() stops repeated calls from stacking duplicate labels. The order of the adds defines
     * the indices used by onStatusSelected.
     */
    private void loadStatusOptions() {
        statusItems.clear();
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_syzt));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_dsh));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_ysh));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_ckcg));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_cksb));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_ycx));
    }

    @SuppressLint("SetTextI18n")
    protected void loadRecords() {
        // Captures this request's number for the staleness checks in both callbacks.
        final int seq = ++requestSeq;
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("currency", currency);
        params.put("page", page);
        ApiClient.initApiService(mContext)
                .getWithdrawalRecords(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<TiXianRecordBean>(mContext) {
                    @Override
                    public void onSuccess(TiXianRecordBean bean) {
                        // Ignores stale responses. For example, if a refresh starts while page 3
                        // is loading, requestSeq moves from 7 to 8, and the page-3 callback
                        // holding 7 returns here without changing the views or page.
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh(true);
                        // The HK, US and CN received amounts are each formatted with grouping and
                        // two decimals and shown with their currency suffix, on every accepted
                        // response.
                        bindView.clearText.setText(QuoteUtils.formatGroupedTwoDecimals(bean.received.HK.amount) + " HKD");
                        bindView.tipText.setText(QuoteUtils.formatGroupedTwoDecimals(bean.received.US.amount) + " USD");
                        bindView.titleText.setText(QuoteUtils.formatGroupedTwoDecimals(bean.received.CN.amount) + " CNY");
                        // On page 1, an empty list shows resultLayout and hides itemList, leaving
                        // the adapter's previous data in place. A non-empty list replaces the
                        // adapter contents.
                        if (page == 1) {
                            if (bean.list.size() == 0) {
                                bindView.resultLayout.setVisibility(View.VISIBLE);
                                bindView.itemList.setVisibility(View.GONE);
                            } else {
                                bindView.resultLayout.setVisibility(View.GONE);
                                bindView.itemList.setVisibility(View.VISIBLE);
                                adapter.setNewInstance(bean.list);
                            }
                        } else if (bean.list.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.addData(bean.list);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advanced after every accepted success, so the next load-more asks for
                        // the following page.
                        page++;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors from older requests are ignored too. page is not advanced, so a
                        // failed load-more retries the same page, and on page 1 only the refresh
                        // indicator is stopped.
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh(true);
                        if (page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // Clears both filters and starts at page 1 before any request is sent. It routes the
        // refresh, click, load-more and item-click listeners to this fragment and creates an empty
        // adapter.
        status = "";
        currency = "";
        page = 1;
        RecyclerView recyclerView = bindView.itemList;
        refreshLayout = bindView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        bindView.toolLayout.setOnClickListener(this);
        bindView.searchLayout.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TixianRecordAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        QuoteUtils.configureRecyclerView(bindView.itemList);

        // each picker is built after its option list is filled
        loadStatusOptions();
        initStatusPicker();
        loadCurrencyOptions();
        initCurrencyPicker();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRecords();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Shows the picker whose id matches the clicked view. Other ids are ignored.
        switch (v.getId()) {
            case R.id.xuanze_layout:
                statusPicker.show();
                break;
            case R.id.currency_layout:
                currencyPicker.show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the tapped record as a Serializable with type 1. DepositRecordFragment opens the
        // same activity with type 0. The cast throws ClassCastException if the item is not
        // Serializable.
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("bean", (Serializable) data.get(position));
        startActivity(CapitalRecordDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        // Uses the page that the last accepted success already advanced.
        loadRecords();
    }

    @Override
    public void onResume() {
        // Every resume reloads page 1 with the current filters, so the list and totals refresh
        // when the user returns from the detail screen.
        super.onResume();
        page = 1;
        loadRecords();
    }
}
