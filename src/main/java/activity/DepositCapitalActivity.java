/*
 * Lists the currencies available for depositing capital and leads a tapped currency to bank-card
 * selection. onCreate wires the header, list and pull-to-refresh, then loadBankList fetches the
 * payment index, fills the adapter and shows the server's reminder text; a refresh repeats that
 * request. Tapping an item first checks the asset account for that currency: status 0 shows a
 * toast, and any other status opens SeleteBankActivity with the currency and the item's bank
 * cards. A DepositSuccess event closes the screen, and a touch outside the focused text field
 * hides the keyboard.
 */
package activity;

import adapter.SelectCurrencyAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import app.binding.RefreshListBinding11;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.RjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import event.DepositSuccess;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

import java.io.Serializable;

/**
 * OnItemClickListener receives taps on the currency list through onItemClick.
 */
public class DepositCapitalActivity extends BaseActivity<RefreshListBinding11> implements View.OnClickListener, OnItemClickListener {
    private SelectCurrencyAdapter adapter;

    private void initView() {
        bindingView.baseHead.frameContainer.setOnClickListener(this);
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_crzj));

        bindingView.baseHead.subtitleText.setVisibility(View.VISIBLE);
        bindingView.baseHead.subtitleText.setText(QuoteUtils.getStringRes(this, R.string.s_jl1));
        bindingView.baseHead.subtitleText.setOnClickListener(this);

        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectCurrencyAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Pull-to-refresh simply reruns loadBankList.
        bindingView.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadBankList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_depositcapital);
        initView();
        loadBankList();
    }

    private void loadBankList() {
        JSONObject p = new JSONObject();
        ApiClient.initApiService(this)
                .getPaymentIndex(p)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<RjBean>(this) {
                    @Override
                    public void onSuccess(RjBean data) {
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                        //展示列表
                        adapter.setNewInstance(data.list);
                        bindingView.titleView.setText(data.remind);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the refresh indicator stops; the list keeps its previous
                        // items.
                        bindingView.refreshLayout.finishRefresh();
                    }
                });

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // 返回按钮点击，关闭当前页面
            finish();
        }  else if (id == R.id.right_title) {
            // 充值记录按钮点击，跳转到充值记录页面
            Bundle bundle = new Bundle();
            // CapitalRecordActivity receives type 0.
            bundle.putInt("type", 0);
            baseStartActivity(CapitalRecordActivity.class, bundle, false);
        }
    }

    /**
     * 列表项点击事件处理
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from this activity's adapter field, because the adapter parameter shadows
        // the field's name.
        RjBean.ListBean item = this.adapter.getItem(position);

            checkAndGoToBank(item);
    }

    /**
     * 检查账户状态，通过后跳转银行卡选择页
     *
     * @param item 币种项
     */
    private void checkAndGoToBank(RjBean.ListBean item) {
        //检查充值状态
        JSONObject p = new JSONObject();
        // The item's type is sent as the currency to check.
        p.put("currency", item.type);
        ApiClient.initApiService(this)
                .checkAssetAccount(p)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<CheckAssetBean>(this) {
                    @Override
                    public void onSuccess(CheckAssetBean data) {
                        // Status 0 stops here with a toast; every other status value continues to
                        // bank selection.
                        if (data.status == 0) {
                            QuoteUtils.showToast(QuoteUtils.getStringRes(DepositCapitalActivity.this, R.string.s_zhybdj));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("currency", item.type);
                            // The cast requires the bank-card value to implement Serializable so
                            // it can travel in the Bundle.
                            bundle.putSerializable("rjbean", (Serializable) item.bankcard);
                            baseStartActivity(SeleteBankActivity.class, bundle, false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * 事件总线监听
     *
     * @param event 充值成功事件
     */
    @Subscribe
    public void event(DepositSuccess event) {
        finish();
    }

    /**
     * 判断触摸事件是否在编辑框外部
     *
     * @param v   视图
     * @param ev  事件
     * @return    true表示触摸在编辑框外部，false表示触摸在编辑框内部
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // Only an EditText counts; a null or non-text focused view returns false, so no keyboard
        // hiding happens.
        if (v instanceof EditText) {
            int[] location = { 0, 0 };
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: a field at (100, 200) sized 300x50 is inside only for 100 < x < 400 and 200
            // < y < 250.
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * 重写触摸事件分发
     * 当点击非编辑框区域时自动隐藏键盘
     *
     * @param ev  事件
     * @return    是否消费事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and every event is still passed to super so normal
        // touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


}
