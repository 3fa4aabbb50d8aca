/*
 * Shows one market's plate list from getPlateList and lets the user flip the sort order or open a
 * plate. initView reads the "type" (market) and "plateType" extras once, builds the title, wires
 * clicks and creates the adapter. onCreate then calls loadData, so the adapter exists before any
 * response arrives. Each sort toggle in onClick refetches the whole list and replaces the adapter
 * contents, and a tapped row opens HYActivity with that row's name, key and security type plus the
 * market and plateType.
 */
package activity;

import adapter.MarkHotHYAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import bean.MarkTopBean;

import app.binding.ImageListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.util.List;

import utils.QuoteUtils;

/**
 * 热门板块列表
 */
public class MarkHotHYActivity extends BaseActivity<ImageListBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Created in initView; loadData's success callback replaces its data wholesale, so it must
     * exist before the first request.
     */
    private MarkHotHYAdapter adapter;
    /**
     * Sort direction sent to the server, only ever "DESC" or "ASC"; starts as "DESC" and flips on
     * each sort tap.
     */
    private String order;
    /**
     * Taken from the intent and passed to both the request and HYActivity; 1 selects the s_rmhy
     * title suffix, any other value s_rmgn.
     */
    private int plateType;
    private int marketType;
    private ImageView sortIcon;

    /**
     * Builds the request from the current order, plateType and marketType and fetches a single
     * page of at most 100 rows, so there is no paging. For example, marketType 1 and plateType 1
     * after one sort tap send order "ASC", type "US" and plateType 1. The request is tied to this
     * activity's lifecycle through bindToLifecycle.
     */
    private void loadData() {
        JSONObject params = new JSONObject();
        params.put("order", order);
        params.put("pageSize", 100);
        params.put("securityType", 1);
        params.put("plateType", plateType);
        String type;
        // A missing "type" extra reads as 0 and so means "HK"; every value other than 0 and 1
        // becomes "CN".
        if (marketType == 0) {
            type = "HK";
        } else if (marketType == 1) {
            type = "US";
        } else {
            type = "CN";
        }
        params.put("type", type);

        ApiClient.initApiService(this).getPlateList(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<MarkTopBean>(this) {
            @Override
            public void onSuccess(final MarkTopBean data) {
                // Replaces rather than appends, so after a re-sort only the new order is shown.
                adapter.setNewInstance(data.list);
            }

            @Override
            public void onFailure(final Throwable t) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        Bundle bundle = getIntentExtras();
        marketType = bundle.getInt("type");
        plateType = bundle.getInt("plateType");
        order = "DESC";
        // The title is a market prefix plus a suffix chosen by plateType, using the same three-way
        // market split as loadData.
        if (plateType == 1) {
            if (marketType == 0) {
                bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_hk) + QuoteUtils.getStringRes(this, R.string.s_rmhy));
            } else if (marketType == 1) {
                bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_us) + QuoteUtils.getStringRes(this, R.string.s_rmhy));
            } else {
                bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_hs1) + QuoteUtils.getStringRes(this, R.string.s_rmhy));
            }
        } else {
            if (marketType == 0) {
                bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_hk) + QuoteUtils.getStringRes(this, R.string.s_rmgn));
            } else if (marketType == 1) {
                bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_us) + QuoteUtils.getStringRes(this, R.string.s_rmgn));
            } else {
                bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_hs1) + QuoteUtils.getStringRes(this, R.string.s_rmgn));
            }
        }
        // Both views go to onClick, which tells them apart by view id.
        bindingView.titleBar.frameContainer.setOnClickListener(this);
        bindingView.container.setOnClickListener(this);
        bindingView.listView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only from loadData.
        bindingView.listView.setAdapter(adapter = new MarkHotHYAdapter(null));
        adapter.setOnItemClickListener(this);
        // Kept so onClick can swap the arrow icon when the order flips.
        sortIcon = bindingView.imageView;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(final View v) {
        // The back id finishes the activity. The sort id flips order between DESC and ASC, shows
        // the matching arrow and refetches. Any other id does nothing.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.zdf) {
            if (order.equals("DESC")) {
                order = "ASC";
                sortIcon.setImageResource(R.mipmap.shang);
            } else {
                order = "DESC";
                sortIcon.setImageResource(R.mipmap.xia);
            }
            loadData();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_markhothy);
        // initView must run first, because it sets order and creates the adapter that loadData's
        // callback writes to.
        initView();
        loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the rows last set by loadData, so position indexes the current sort
        // order.
        List<MarkTopBean.ListBean> list = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("name", list.get(position).name);
        bundle.putString("code", list.get(position).key);
        bundle.putInt("type", marketType);
        // The security type comes from the row's leadUp object, not the fixed 1 sent in the
        // request.
        bundle.putInt("securityType", list.get(position).leadUp.securityType);
        bundle.putInt("plateType", plateType);
        baseStartActivity(HYActivity.class, bundle, false);
    }
}
