/*
 * Shows the withdrawable currencies in a pull-to-refresh list and routes taps to the next screens.
 * loadCurrencyList runs once in onCreate and again on each pull. Its reply replaces the whole list
 * and puts the server's remind text into emptyText. A tapped row passes its type as "currency" to
 * the withdrawal form, and the header link opens the records screen with type 1.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ExtractSelectCurrencyAdapter;

import app.binding.RefreshEmptyBaseBinding;

import base.BaseActivity;

import bean.ExtractCapitalBean;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.ExtractSuccess;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;

import utils.QuoteUtils;

/**
 * 转出资金: lists the currencies funds can be withdrawn in (order.v1/draw/index). A tap opens the
 * withdrawal form for that currency; the header link opens the withdrawal records.
 */
public class ExtractCapitalActivity extends BaseActivity<RefreshEmptyBaseBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Created in initView, which onCreate runs before the first load, so the callbacks can use it.
     */
    private ExtractSelectCurrencyAdapter adapter;

    private void initView() {
        bindingView.titleBar.frameContainer.setOnClickListener(this);
        bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_zczj));

        bindingView.titleBar.subtitleText.setVisibility(View.VISIBLE);
        bindingView.titleBar.subtitleText.setText(QuoteUtils.getStringRes(this, R.string.s_jl1));
        bindingView.titleBar.subtitleText.setOnClickListener(this);

        bindingView.listView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive with the first successful load.
        adapter = new ExtractSelectCurrencyAdapter(null);
        bindingView.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Each pull repeats the full load; this screen has no paging.
        bindingView.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadCurrencyList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_extratcapital);
        initView();
        loadCurrencyList();
    }

    private void loadCurrencyList() {
        ApiClient.initApiService(this)
                .getDrawIndex()
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<ExtractCapitalBean>(this) {
                    @Override
                    public void onSuccess(ExtractCapitalBean data) {
                        bindingView.refreshLayout.finishRefresh();
                        // setNewInstance swaps in the reply's list, so a refresh never duplicates
                        // rows.
                        adapter.setNewInstance(data.list);
                        // emptyText takes the remind message from the same reply.
                        bindingView.emptyText.setText(data.remind);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the refresh indicator stops; the rows shown before stay.
                        bindingView.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_title) {
            // Withdrawal records are tab 1 of the records screen.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            baseStartActivity(CapitalRecordActivity.class, bundle, false);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The row's type field becomes the currency extra that the form screen receives.
        ExtractCapitalBean.ListBean item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("currency", item.type);
        baseStartActivity(ExtractCapitalInfoActivity.class, bundle, false);
    }

    /**
     * A finished withdrawal closes this screen too, so back does not return to the currency list.
     */
    @Subscribe
    public void event(ExtractSuccess event) {
        finish();
    }
}
