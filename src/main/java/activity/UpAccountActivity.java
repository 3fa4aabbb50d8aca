/*
 * Lists the account types returned by the server, and pull-to-refresh reloads them. A tap on a
 * row's rzkt child view opens a confirmation dialog. Confirming sends an upgrade request under a
 * progress dialog and, on success, reloads the list. The activity is itself the dialog's action
 * listener, so onClick handles both dialog buttons.
 */
package activity;

import adapter.AccountTypeAdapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding7;

import base.BaseActivity;

import bean.AccountTypeListBean;
import bean.HttpResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prinono.eurasian.R;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

import views.DialogBuilder;

public class UpAccountActivity extends BaseActivity<RefreshListBinding7> implements OnItemClickListener, OnItemChildClickListener, DialogBuilder.ActionDialogListener {

    private AccountTypeAdapter accountTypeAdapter;
    /**
     * Dialog whose action listener is this activity; onClick dismisses it before acting on the
     * button.
     */
    private DialogBuilder.CommonDialog actionDialog;

    private void loadAccountTypes() {
        ApiClient.initApiService(this).getAccountTypeList().compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<AccountTypeListBean>(this) {
            @Override
            public void onSuccess(AccountTypeListBean accountTypeListBean) {
                // The refresh indicator is stopped on both success and error, so a failed load
                // does not leave it spinning.
                bindingView.refreshLayout.finishRefresh();
                // Each load replaces the whole list rather than appending to it.
                accountTypeAdapter.setNewInstance(accountTypeListBean.getList());
            }

            @Override
            public void onError(Throwable throwable) {
                bindingView.refreshLayout.finishRefresh();
            }
        });
    }

    private void initViews() {
        bindingView.baseHead.frameContainer.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_jyzhqh));
        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountTypeAdapter = new AccountTypeAdapter(null);
        // Only taps on a row's rzkt view reach onItemChildClick.
        accountTypeAdapter.addChildClickViewIds(R.id.rzkt);
        recyclerView.setAdapter(accountTypeAdapter);
        accountTypeAdapter.setOnItemClickListener(this);
        accountTypeAdapter.setOnItemChildClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public void submitAccountUpgrade() {
        showProgressDialog();
        ApiClient.initApiService(this).upgradeAsset().compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<Object>(this) {
            @Override
            public void onResult(HttpResult<Object> httpResult) {
                // super runs first so the base observer's handling still applies; a code of 1
                // additionally shows the server message as a toast.
                super.onResult(httpResult);
                if (httpResult.getCode() == 1) {
                    QuoteUtils.showToast(httpResult.getMsg());
                }

            }

            @Override
            public void onSuccess(Object o) {
                // The progress dialog shown in submitAccountUpgrade is dismissed on both paths,
                // and success also reloads the list so it reflects the change.
                dismissProgressDialog();
                loadAccountTypes();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both registered buttons dismiss the dialog; only confirm_txt_enter goes on to submit.
        actionDialog.dismiss();
        int id = view.getId();
        if (id == R.id.confirm_txt_enter) {
            submitAccountUpgrade();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zhtype);
        initViews();
        loadAccountTypes();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The confirmation dialog is created on first use and reused afterwards.
        if (actionDialog == null) {
            actionDialog = DialogBuilder.create(this, R.style.FullHeightDialog)
                    .setContentView(R.layout.d_rzkt)
                    .setOnClickListeners(new int[]{R.id.confirm_txt_exit, R.id.confirm_txt_enter})
                    .setGravity(Gravity.CENTER)
                    .setCanceledOnTouchOutside(true)
                    .setActionListener(this)
                    .apply();
        }

        // Every row uses the same dialog and the same request, and the tapped position i is
        // ignored.
        actionDialog.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadAccountTypes();
    }
}
