/*
 * Lists the bank cards passed in the intent and opens BankDetailsActivity for the tapped card. It
 * passes the card's id and the currency, and stores the id in CacheStore under "bankId". The
 * header title changes to a different string when the currency is "U". A DepositSuccess event
 * closes the screen.
 */
package activity;

import adapter.SeleteBankAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.RjBean;

import app.binding.ListHeaderBinding;

import storage.CacheStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import event.DepositSuccess;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import utils.QuoteUtils;

public class SeleteBankActivity extends BaseActivity<ListHeaderBinding> implements OnItemClickListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private String currency;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_seletebank);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getIntentExtras();
        bundle.getString("name");
        currency = bundle.getString("currency");
        // The currency extra has to be present, since equals is called on it. Any value other than
        // "U" keeps the title text from the layout.
        if (currency.equals("U")){
            bindingView.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_xzcrzh));
        }
        // The "rjbean" extra is expected to hold a list of BankcardBean, which becomes the
        // adapter's rows.
        List<RjBean.ListBean.BankcardBean> list = (List<RjBean.ListBean.BankcardBean>) bundle.getSerializable("rjbean");
        bindingView.baseHead.frameContainer.setOnClickListener(this::onBackClick);
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_crzj));
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<RjBean.ListBean.BankcardBean, BaseViewHolder> adapter = new SeleteBankAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RjBean.ListBean.BankcardBean> list = adapter.getData();
        Bundle bundle = new Bundle();
        // The bundle gets the id as a string, so id 12 becomes "12", while CacheStore receives the
        // id value itself under the same key.
        bundle.putString("bankId",list.get(position).id+"");
        bundle.putString("currency",currency);
        CacheStore.put("bankId",list.get(position).id);
        baseStartActivity(BankDetailsActivity.class,bundle,false);
    }

    private void onBackClick(View view){
        finish();
    }

    @Subscribe
    public void event(DepositSuccess success){
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
}
