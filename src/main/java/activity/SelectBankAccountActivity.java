/*
 * Reads a bank card and a currency from the launching intent, sets the title and click listeners,
 * and closes itself when a DepositSuccess event arrives. Its click and item handlers start
 * nothing.
 */
package activity;

import adapter.SelectCurrencyAdapter;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import bean.RjBean;

import app.binding.ThreeLayoutBaseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prinono.eurasian.R;

import event.DepositSuccess;

import org.greenrobot.eventbus.Subscribe;

import utils.QuoteUtils;

public class SelectBankAccountActivity extends BaseActivity<ThreeLayoutBaseBinding> implements OnItemClickListener, View.OnClickListener {
    private RjBean.ListBean.BankcardBean bankCard;
    private String currency;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_selectbankaccount);
        initViews();
        initData();
    }

    private void initViews() {
        Bundle bundle = getIntentExtras();
        // The "rjbean" extra must hold a serializable BankcardBean; any other type throws
        // ClassCastException here.
        bankCard = (RjBean.ListBean.BankcardBean) bundle.getSerializable("rjbean");
        currency = bundle.getString("currency");
        bindingView.titleBar.frameContainer.setOnClickListener(this::onBackClick);
        bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_crzj));
        bindingView.leftLayout.setOnClickListener(this);
        bindingView.topLayout.setOnClickListener(this);
        bindingView.rightLayout.setOnClickListener(this);
        SelectCurrencyAdapter adapter = new SelectCurrencyAdapter(null);
        adapter.setOnItemClickListener(this);
    }

    private void onBackClick(View view){
        finish();
    }

    private void initData() {


    }

    @Subscribe
    public void event(DepositSuccess success){
        finish();
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getData();
    }
}
