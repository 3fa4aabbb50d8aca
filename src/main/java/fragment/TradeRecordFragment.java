/*
 * Loads trade records page by page from getTradeRecords, filtered by an asset type read from the
 * fragment arguments, and shows them with load-more paging. initView sets page and assetType and
 * wires up the adapter. initData sends one request, and onLoadMore calls it again for the next
 * page. The asset type returned in the response is kept and passed to the detail screen together
 * with the tapped record.
 */
package fragment;

import activity.TradeRecordDetailsActivity;

import adapter.YCDListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import bean.TradeRecordBean;

import app.binding.RecyclerListBinding2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prinono.eurasian.R;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import views.LoadMoreView;

public class TradeRecordFragment extends BaseFragment<RecyclerListBinding2> implements OnItemClickListener, View.OnClickListener, OnLoadMoreListener {
    private YCDListAdapter adapter;
    private int page;
    /**
     * Read from the "type" argument in initView. Bundle.getInt returns 0 when the key is absent.
     */
    private int assetType;
    /**
     * Asset type from the most recent successful response. It stays 0 until the first response
     * arrives.
     */
    private int responseAssetType;

    @Override
    protected int getLayoutRes() {
        return R.layout.f_ycdorderlist;
    }

    @Override
    protected void initData() {
        JSONObject params = new JSONObject();
        params.put("page", page);
        // The request type is fixed at 2, and onItemClick passes the same value on as "type".
        params.put("type", 2);
        params.put("assetType", assetType);
        ApiClient.initApiService(mContext)
                .getTradeRecords(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<TradeRecordBean>(mContext) {
                    @Override
                    public void onSuccess(TradeRecordBean bean) {
                        List<TradeRecordBean.ListBean> list = bean.list;
                        responseAssetType = bean.assetType;
                        // Page 1 always replaces the list through setList, even when it is empty,
                        // and the empty-state container is shown only when no rows came back.
                        if (page == 1) {
                            if (list.size() == 0) {
                                bindView.container.setVisibility(View.VISIBLE);
                            } else {
                                bindView.container.setVisibility(View.GONE);
                            }
                            adapter.setList(list);
                        } else {
                            if (list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                adapter.addData(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Advanced only on success, so a failed load-more asks for the same page
                        // again.
                        page++;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        page = 1;
        assetType = getArgumentBundle().getInt("type");
        RecyclerView recyclerView = bindView.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YCDListAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) data.get(position));
        // The detail screen gets the asset type from the response, not the one from the arguments.
        bundle.putInt("assetType", responseAssetType);
        bundle.putInt("type", 2);
        startActivity(TradeRecordDetailsActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLoadMore() {
        // Reuses initData with the page number left by the last success.
        initData();
    }
}
