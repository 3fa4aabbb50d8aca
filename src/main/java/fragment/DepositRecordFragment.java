/*
 * Shows a paged, filterable list of deposit records fetched from getSecuritiesPaymentRecords, with
 * pull-to-refresh, load-more paging and two option pickers for status and currency. Picking an
 * option, pulling to refresh and resuming the fragment all set page back to 1 and call
 * loadRecords, while load-more calls it with the current page. The status, currency and page
 * fields are shared state that loadRecords reads when it builds each request, and requestSeq lets
 * only the newest request's response change the views. Tapping a row opens
 * CapitalRecordDetailsActivity with the tapped record and type 0.
 */
package fragment;

import activity.CapitalRecordDetailsActivity;

import adapter.RujinRecordAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import bean.RujinRecordBean;

import app.binding.RefreshListBinding5;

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

public class DepositRecordFragment extends BaseFragment<RefreshListBinding5> implements View.OnClickListener, OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, OnItemClickListener {
    private RujinRecordAdapter adapter;
    private String status;
    private String currency;
    private OptionsPickerView statusPicker;
    private OptionsPickerView currencyPicker;
    private SmartRefreshLayout refreshLayout;
    /**
     * Next page to request. It is set to 1 before a fresh load and incremented only after an
     * accepted successful response, so once page 1 has loaded it holds 2 for the following
     * load-more.
     */
    private int page;
    /**
     * Incremented for every request. Each response compares the number it captured against this
     * field and is ignored if a newer request has started since.
     */
    private int requestSeq;
    /**
     * Picker labels whose positions must match the case numbers in onStatusSelected and
     * onCurrencySelected. The same holds for currencyItems below.
     */
    private final ArrayList<String> statusItems = new ArrayList<>();
    private final ArrayList<String> currencyItems = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.f_rujinrecord;
    }

    /**
     * Builds the currency wheel over currencyItems, so loadCurrencyOptions must run first.
     * setCyclic(false, ...) stops the wheels from wrapping, and setSelectOptions(0) starts the
     * picker on the first entry.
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
     * Builds the status wheel over statusItems the same way as the currency picker, so
     * loadStatusOptions must fill that list first.
     */
    private void initStatusPicker() {
        statusPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            onStatusSelected(options1, option2, options3, v);
        }).setSubmitColor(QuoteUtils.colorOf(R.color.color_0f1)).setTitleColor(QuoteUtils.getContextColor(mContext, R.color.white)).setLineSpacingMultiplier(1.6f).setTitleBgColor(QuoteUtils.getContextColor(mContext, R.color.bg_app)).setBgColor(QuoteUtils.getContextColor(mContext, R.color.bg_app)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setDividerColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).build();
        statusPicker.setPicker(statusItems);
        statusPicker.setSelectOptions(0);
    }

    /**
     * Maps the chosen wheel index to the currency code sent to the server and to the label in
     * titleText. Index 0 sends an empty string and shows a resource label, and indices 1 to 3 send
     * and show "HKD", "USD" and "U". Any other index leaves both unchanged but still reloads.
     */
    private void onCurrencySelected(int options1, int option2, int options3, View v) {
        switch (options1) {
            case 0:
                currency = "";
                bindView.titleText.setText(QuoteUtils.getStringRes(mContext, R.string.s_sybz));
                break;
            case 1:
                currency = "HKD";
                bindView.titleText.setText("HKD");
                break;
            case 2:
                currency = "USD";
                bindView.titleText.setText("USD");
                break;
            case 3:
                currency = "U";
                bindView.titleText.setText("U");
                break;
        }
        // Restarting at page 1 makes the response replace the list instead of appending to it.
        page = 1;
        loadRecords();
    }

    /**
     * Each index sends the status code one lower than itself; for example, picking index 2 sends
     * "1". Index 0 sends an empty string. The label in bottomText comes from the matching string
     * resource.
     */
    private void onStatusSelected(int options1, int option2, int options3, View v) {
        switch (options1) {
            case 0:
                status = "";
                bindView.bottomText.setText(QuoteUtils.getStringRes(mContext, R.string.s_syzt));
                break;
            case 1:
                status = "0";
                bindView.bottomText.setText(QuoteUtils.getStringRes(mContext, R.string.s_shz));
                break;
            case 2:
                status = "1";
                bindView.bottomText.setText(QuoteUtils.getStringRes(mContext, R.string.rjcg));
                break;
            case 3:
                status = "2";
                bindView.bottomText.setText(QuoteUtils.getStringRes(mContext, R.string.rjsb));
                break;
            case 4:
                status = "3";
                bindView.bottomText.setText(QuoteUtils.getStringRes(mContext, R.string.s_ycx));
                break;
        }
        page = 1;
        loadRecords();
    }

    /**
     * clear() keeps repeated calls from duplicating entries. The order of the adds defines the
     * indices that onCurrencySelected switches on.
     */
    private void loadCurrencyOptions() {
        currencyItems.clear();
        currencyItems.add(QuoteUtils.getStringRes(mContext, R.string.s_sybz));
        currencyItems.add("HKD");
        currencyItems.add("USD");
        currencyItems.add("U");
    }

    private void loadStatusOptions() {
        statusItems.clear();
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_syzt));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_shz));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.rjcg));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.rjsb));
        statusItems.add(QuoteUtils.getStringRes(mContext, R.string.s_ycx));
    }


    @Override
    protected void initView() {
        page = 1;
        status = "";
        currency = "";
        RecyclerView recyclerView = bindView.listView;
        refreshLayout = bindView.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        bindView.bottomLayout.setOnClickListener(this);
        bindView.headerLayout.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RujinRecordAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        QuoteUtils.configureRecyclerView(bindView.listView);

        // each picker is built after its option list is filled
        loadStatusOptions();
        initStatusPicker();
        loadCurrencyOptions();
        initCurrencyPicker();
    }

    @Override
    protected void initData() {
    }

     @SuppressLint("SetTextI18n")
     protected void loadRecords() {
        // Captures this request's number. Because of the pre-increment, the first call uses 1.
        final int seq = ++requestSeq;
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("currency", currency);
        // On load-more this is whatever value the previous accepted success left in page.
        params.put("page", page);
        ApiClient.initApiService(mContext)
                .getSecuritiesPaymentRecords(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<RujinRecordBean>(mContext) {
                    @Override
                    public void onSuccess(RujinRecordBean bean) {
                        // Drops stale responses. For example, if the filter changes while page 2
                        // is loading, requestSeq moves from 5 to 6, and the older callback holding
                        // 5 returns here without touching the list or page.
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh(true);
                        // On every accepted response, whatever its page, the header shows the HK
                        // received amount. It is converted with Double.valueOf, formatted with
                        // grouping and two decimals, and suffixed with " HKD".
                        bindView.subtitleText.setText(QuoteUtils.formatGroupedTwoDecimals(Double.valueOf(bean.received.HK.amount)) + " HKD");
                        // On page 1, a non-empty list replaces the adapter contents. An empty list
                        // shows contentLayout and hides the list view, leaving the adapter's data
                        // as it was.
                        if (page == 1) {
                            if (bean.list.size() == 0) {
                                bindView.contentLayout.setVisibility(View.VISIBLE);
                                bindView.listView.setVisibility(View.GONE);
                            } else {
                                bindView.contentLayout.setVisibility(View.GONE);
                                bindView.listView.setVisibility(View.VISIBLE);
                                adapter.setNewInstance(bean.list);
                            }
                        } else if (bean.list.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.addData(bean.list);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advanced after every accepted success, including an empty page.
                        page++;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error path also ignores stale requests. page is not advanced, so a
                        // retried load-more asks for the same page, and a page-1 failure only
                        // stops the refresh indicator.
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
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRecords();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Shows the picker whose id matches the clicked view. Any other id does nothing.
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
        // Sends the tapped item as a Serializable along with type 0. WithdrawRecordFragment opens
        // the same activity with type 1. The cast throws ClassCastException if the item is not
        // Serializable.
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putSerializable("bean", (Serializable) data.get(position));
        startActivity(CapitalRecordDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        loadRecords();
    }

    @Override
    public void onResume() {
        // Each resume reloads from page 1 with the current filters, so the list refreshes when the
        // user comes back from the detail screen.
        super.onResume();
        page = 1;
        loadRecords();
    }
}
