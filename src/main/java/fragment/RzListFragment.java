/*
 * Shows a margin-trading list for one market and lets the user sort it by tapping column headers.
 * initView reads the market argument, wires the adapter and chooses the empty-state text. initData
 * sends market, sort field and sort order to getMarginTrade and fills the adapter on success.
 * sortBy cycles the tapped column through descending, ascending and unsorted, resets the other
 * columns, swaps that column's arrow icon and reloads through initData. A tapped row opens
 * StockDetailsActivity with its symbol, market and security type.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.RzZBzfbAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.binding.RzListBaseBinding;

import base.BaseFragment;

import bean.RzBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.util.List;

import utils.QuoteUtils;

public class RzListFragment extends BaseFragment<RzListBaseBinding> implements OnItemClickListener, OnLoadMoreListener {

    /**
     * Starts empty; each successful response replaces its whole data set through setNewInstance.
     */
    private RzZBzfbAdapter adapter;
    /**
     * Market code from the fragment arguments, sent as type in every request and passed to
     * QuoteUtils.hasPosition.
     */
    private String market;
    /**
     * Both empty means no sort; otherwise a field such as latestPrice paired with DESC or ASC.
     */
    private String sortField, sortOrder;
    /**
     * At most one of the five is non-zero at a time, because sortBy zeroes the other four before
     * stepping one.
     */
    private int latestPriceSortState, gainSortState, longMarginSortState, maintenanceMarginSortState, overnightMarginSortState;//0默认 1 降序 2 升序

    @Override
    protected int getLayoutRes() {
        return R.layout.f_rzlist;
    }

    @Override
    protected void initView() {
        // Resets the sort to none each time the view is built, so the first request goes out
        // unsorted.
        sortField = "";
        sortOrder = "";
        latestPriceSortState = 0;
        gainSortState = 0;
        longMarginSortState = 0;
        maintenanceMarginSortState = 0;
        overnightMarginSortState = 0;
        // The arguments must carry a market: the contains check below throws on a null string.
        market = getArgumentBundle().getString("market");

        adapter = new RzZBzfbAdapter(null);
        bindView.rzList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // True when market is a substring of "HKEX", so "HKEX", "HK" and "" choose s_gjsgd while
        // "US" chooses s_gjsgd2.
        if ("HKEX".contains(market)) {
            bindView.emptyText.setText(QuoteUtils.getStringRes(mContext, R.string.s_gjsgd));
        } else {
            bindView.emptyText.setText(QuoteUtils.getStringRes(mContext, R.string.s_gjsgd2));
        }

        //点击排序方式
        bindView.rzList.setOnClickListenerRv((view, type) -> {
            // type picks the column in sortBy, 1 to 5, and view is the icon to update.
            sortBy(view, type);
        });
    }

    @Override
    protected void initData() {
        // Built fresh on each call from the current market and sort state, so a reload after
        // sortBy carries the new order.
        JSONObject params = new JSONObject();
        params.put("type", market);
        params.put("field", sortField);
        params.put("order", sortOrder);
        params.put("mold", 1);
        // Results arrive on the schedulers set by applySchedulers, and bindToLifecycle drops them
        // once the fragment's lifecycle ends.
        ApiClient.initApiService(mContext)
                .getMarginTrade(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<RzBean>(mContext) {
                    @Override
                    public void onSuccess(RzBean data) {
                        // A null list leaves both the rows and the empty text as they were.
                        if (data.list == null)
                            return;
                        // With a position in this market the full list is shown and the empty text
                        // hidden.
                        if (QuoteUtils.hasPosition(market)) {
                            bindView.emptyText.setVisibility(View.GONE);
                            adapter.setNewInstance(data.list);
                        } else {
                            // Without a position an empty list changes nothing, while a non-empty
                            // one shows the empty text alongside the rows.
                            if (data.list.size() > 0) {
                                bindView.emptyText.setVisibility(View.VISIBLE);
                                if (data.list.size() > 20) {
                                    // Caps the rows at 20: a list of 35 shows items 0 to 19.
                                    // subList is a view backed by data.list.
                                    List<RzBean.ListBean> m = data.list.subList(0, 20);
                                    adapter.setNewInstance(m);
                                } else {
                                    adapter.setNewInstance(data.list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field this.adapter rather than the parameter of the same name;
        // position indexes that adapter's data.
        RzBean.ListBean items = (RzBean.ListBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("symbol", items.symbol);
        bundle.putString("market", items.market);
        bundle.putInt("securityType", items.securityType);
        startActivity(StockDetailsActivity.class, bundle);
    }

    //切换排序字段与顺序，并重新加载数据
    private void sortBy(ImageView view, int type) {
        // Each case is a three-step cycle for its column: 0 to 1 with DESC and the down icon, 1 to
        // 2 with ASC and the up icon, 2 back to 0 with no sort and the default icon.
        switch (type) {
            case 1://最新价
                // Zeroing the other columns makes a switch always start at DESC. Example: gain at
                // 2, then a tap on latest price gives latestPriceSortState 1, sortField
                // latestPrice, sortOrder DESC.
                gainSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                if (latestPriceSortState == 0) {
                    latestPriceSortState = 1;
                    sortField = "latestPrice";
                    sortOrder = "DESC";
                    ((ImageView) view).setImageResource(R.mipmap.xia);
                } else if (latestPriceSortState == 1) {
                    latestPriceSortState = 2;
                    sortField = "latestPrice";
                    sortOrder = "ASC";
                    ((ImageView) view).setImageResource(R.mipmap.shang);
                } else {
                    // Third tap clears both sort strings, so the next request asks for no
                    // particular order.
                    latestPriceSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    ((ImageView) view).setImageResource(R.mipmap.moren);
                }
                break;
            case 2://涨幅
                // Same cycle as case 1, applied to the gain column.
                latestPriceSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                if (gainSortState == 0) {
                    gainSortState = 1;
                    sortField = "gain";
                    sortOrder = "DESC";
                    ((ImageView) view).setImageResource(R.mipmap.xia);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    sortField = "gain";
                    sortOrder = "ASC";
                    ((ImageView) view).setImageResource(R.mipmap.shang);
                } else {
                    gainSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    ((ImageView) view).setImageResource(R.mipmap.moren);
                }
                break;
            case 3://多头保证金率
                // Same cycle for the long margin rate column.
                latestPriceSortState = 0;
                gainSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                if (longMarginSortState == 0) {
                    longMarginSortState = 1;
                    sortField = "longMarginRate";
                    sortOrder = "DESC";
                    ((ImageView) view).setImageResource(R.mipmap.xia);
                } else if (longMarginSortState == 1) {
                    longMarginSortState = 2;
                    sortField = "longMarginRate";
                    sortOrder = "ASC";
                    ((ImageView) view).setImageResource(R.mipmap.shang);
                } else {
                    longMarginSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    ((ImageView) view).setImageResource(R.mipmap.moren);
                }
                break;
            case 4://维持保证金率
                // Same cycle for the maintenance margin rate column.
                latestPriceSortState = 0;
                gainSortState = 0;
                longMarginSortState = 0;
                overnightMarginSortState = 0;
                if (maintenanceMarginSortState == 0) {
                    maintenanceMarginSortState = 1;
                    sortField = "maintenanceMarginRate";
                    sortOrder = "DESC";
                    ((ImageView) view).setImageResource(R.mipmap.xia);
                } else if (maintenanceMarginSortState == 1) {
                    maintenanceMarginSortState = 2;
                    sortField = "maintenanceMarginRate";
                    sortOrder = "ASC";
                    ((ImageView) view).setImageResource(R.mipmap.shang);
                } else {
                    maintenanceMarginSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    ((ImageView) view).setImageResource(R.mipmap.moren);
                }
                break;
            case 5://隔夜保证金率
                // Same cycle for the overnight margin rate column.
                latestPriceSortState = 0;
                gainSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                if (overnightMarginSortState == 0) {
                    overnightMarginSortState = 1;
                    sortField = "overnightMarginRate";
                    sortOrder = "DESC";
                    ((ImageView) view).setImageResource(R.mipmap.xia);
                } else if (overnightMarginSortState == 1) {
                    overnightMarginSortState = 2;
                    sortField = "overnightMarginRate";
                    sortOrder = "ASC";
                    ((ImageView) view).setImageResource(R.mipmap.shang);
                } else {
                    overnightMarginSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    ((ImageView) view).setImageResource(R.mipmap.moren);
                }
                break;
        }
        // Reloads after every tap, even for a type outside 1 to 5, which leaves the sort state
        // unchanged.
        initData();
    }
}
