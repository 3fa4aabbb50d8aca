/*
 * Shows a list of securities for one market, fetched with getShortSellTrade and sorted on the
 * server by whichever column header was tapped last. initView reads the "market" argument,
 * attaches the adapter, sets the empty-state text and routes header taps to toggleSort. initData
 * sends the market plus the current sortField and sortOrder and loads the reply into the adapter.
 * toggleSort moves one column through its three-state cycle, clears every other column's state and
 * then calls initData, so the two sort strings are the state shared between header taps and the
 * request. Tapping a row opens StockDetailsActivity for that row.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.RqZBzfbAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.binding.RqRvBinding;

import base.BaseFragment;

import bean.RqBean;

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

import views.RqRv;

public class StockListFragment extends BaseFragment<RqRvBinding> implements OnItemClickListener, OnLoadMoreListener {

    /**
     * Kept as a field because initData fills it and onItemClick reads rows back from it.
     */
    private RqZBzfbAdapter adapter ;
    /**
     * Holds "DESC", "ASC" or ""; an empty string together with an empty sortField means no sort is
     * requested.
     */
    private String sortOrder;
    private String sortField;
    /**
     * Each of these seven per-column states is 0 (unsorted), 1 (descending) or 2 (ascending).
     * After toggleSort, at most one of them is non-zero.
     */
    private int priceSortState;
    private int gainSortState;
    private int longMarginSortState;
    private int maintenanceMarginSortState;
    private int overnightMarginSortState;
    private int shortMarginFeeSortState;
    private int shortSellSurplusSortState;
    /**
     * Sent as the "type" field of the request and also chooses the empty-state text and the
     * display branch in onSuccess.
     */
    private String market ;;

    @Override
    protected void initView() {
        // Both sort strings start empty, so the first request asks for no particular order.
        sortOrder = "";
        sortField = "";
        priceSortState = 0;
        gainSortState = 0;
        longMarginSortState = 0;
        maintenanceMarginSortState = 0;
        overnightMarginSortState = 0;
        shortMarginFeeSortState = 0;
        shortSellSurplusSortState = 0;
        // The arguments must carry "market", because it is used without a null check below.
        market = getArgumentBundle().getString("market");

        RqRv rvList = bindView.rvList;
        // The adapter starts with no data; rows arrive only when initData succeeds.
        rvList.setAdapter(adapter = new RqZBzfbAdapter(null));
        adapter.setOnItemClickListener(this);
        // Chooses between two empty-state texts. The check is true when market is a substring of
        // "HKEX", for example "HKEX" itself or "HK".
        if("HKEX".contains(market)){
            bindView.emptyText.setText(QuoteUtils.getStringRes(mContext, R.string.s_gjsgd));
        }else{
            bindView.emptyText.setText(QuoteUtils.getStringRes(mContext, R.string.s_gjsgd2));
        }
        // The header reports the tapped arrow image and a column index; toggleSort acts on indexes
        // 1 to 7.
        rvList.setOnClickListenerRv((view,position) -> {
            toggleSort(view,position);
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_rqlist;
    }

    @Override
    protected void initData() {
        // The body is type=market, field and order from the sort state (both empty when unsorted),
        // and a fixed mold of 2. bindToLifecycle stops delivery once the fragment's lifecycle
        // ends.
        JSONObject map = new JSONObject();
        map.put("type", market);
        map.put("field", sortField);
        map.put("order", sortOrder);
        map.put("mold", 2);
        ApiClient.initApiService(mContext).getShortSellTrade(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<RqBean>(mContext) {
                    @Override
                    public void onSuccess(RqBean obj) {
                        // A reply without a list leaves the rows already shown and the empty text
                        // as they were.
                        if(null == obj.list){
                            return;
                        }
                        // For markets that pass hasPosition, the full list is shown and the empty
                        // text is hidden.
                        if(QuoteUtils.hasPosition(market)){
                            bindView.emptyText.setVisibility(View.GONE);
                            adapter.setNewInstance(obj.list);
                        }else{
                            // Other markets show at most 20 rows with the empty text kept visible.
                            // An empty list does not update the adapter.
                            if(obj.list.size()>0){
                                bindView.emptyText.setVisibility(View.VISIBLE);
                                // 最多显示20条
                                if(obj.list.size() > 20){
                                    // For example, with 35 rows, subList(0, 20) keeps indexes 0 to
                                    // 19. It is a view backed by obj.list, not a copy.
                                    List<RqBean.ListBean> subList = obj.list.subList(0, 20);
                                    adapter.setNewInstance(subList);
                                }else{
                                    adapter.setNewInstance(obj.list);
                                }
                            }
                        }

                    }
                    // Failures are ignored, so the list keeps whatever it showed before.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the field adapter, which is the only adapter this listener is
        // registered on.
        RqBean.ListBean bean = (RqBean.ListBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // Passes the row's identifiers to the details screen under these keys.
        bundle.putString("symbol", bean.symbol);
        bundle.putString("market", bean.market);
        bundle.putInt("securityType", bean.securityType);
        startActivity(StockDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * For every column the cycle is 0 → 1 (field DESC, "xia" icon) → 2 (field ASC, "shang" icon) →
     * 0 (no sort, "moren" icon). Example: tapping price three times sends latestPrice DESC, then
     * latestPrice ASC, then no sort. Tapping gain while price is descending zeros priceSortState,
     * and gain starts at DESC. Only the tapped view's icon is changed here.
     */
    private void toggleSort(ImageView view,int type) {
        switch (type) {
            // Column 1 sorts by latestPrice.
            case 1:
                gainSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                shortMarginFeeSortState = 0;
                shortSellSurplusSortState = 0;
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortField = "latestPrice";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortField = "latestPrice";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    priceSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Column 2 sorts by gain.
            case 2:
                priceSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                shortMarginFeeSortState = 0;
                shortSellSurplusSortState = 0;
                if (gainSortState == 0) {
                    gainSortState = 1;
                    sortField = "gain";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    sortField = "gain";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    gainSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Column 3 sorts by longMarginRate.
            case 3:
                priceSortState = 0;
                gainSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                shortMarginFeeSortState = 0;
                shortSellSurplusSortState = 0;
                if (longMarginSortState == 0) {
                    longMarginSortState = 1;
                    sortField = "longMarginRate";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (longMarginSortState == 1) {
                    longMarginSortState = 2;
                    sortField = "longMarginRate";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    longMarginSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Column 4 sorts by maintenanceMarginRate.
            case 4:
                priceSortState = 0;
                gainSortState = 0;
                longMarginSortState = 0;
                overnightMarginSortState = 0;
                shortMarginFeeSortState = 0;
                shortSellSurplusSortState = 0;
                if (maintenanceMarginSortState == 0) {
                    maintenanceMarginSortState = 1;
                    sortField = "maintenanceMarginRate";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (maintenanceMarginSortState == 1) {
                    maintenanceMarginSortState = 2;
                    sortField = "maintenanceMarginRate";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    maintenanceMarginSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Column 5 sorts by overnightMarginRate.
            case 5:
                priceSortState = 0;
                gainSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                shortMarginFeeSortState = 0;
                shortSellSurplusSortState = 0;
                if (overnightMarginSortState == 0) {
                    overnightMarginSortState = 1;
                    sortField = "overnightMarginRate";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (overnightMarginSortState == 1) {
                    overnightMarginSortState = 2;
                    sortField = "overnightMarginRate";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    overnightMarginSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Column 6 sorts by shortMarginFeeRate.
            case 6:
                priceSortState = 0;
                gainSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                shortSellSurplusSortState = 0;
                if (shortMarginFeeSortState == 0) {
                    shortMarginFeeSortState = 1;
                    sortField = "shortMarginFeeRate";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (shortMarginFeeSortState == 1) {
                    shortMarginFeeSortState = 2;
                    sortField = "shortMarginFeeRate";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    shortMarginFeeSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Column 7 sorts by shortSellSurplus.
            case 7:
                priceSortState = 0;
                gainSortState = 0;
                longMarginSortState = 0;
                maintenanceMarginSortState = 0;
                overnightMarginSortState = 0;
                shortMarginFeeSortState = 0;
                if (shortSellSurplusSortState == 0) {
                    shortSellSurplusSortState = 1;
                    sortField = "shortSellSurplus";
                    sortOrder = "DESC";
                    view.setImageResource(R.mipmap.xia);
                } else if (shortSellSurplusSortState == 1) {
                    shortSellSurplusSortState = 2;
                    sortField = "shortSellSurplus";
                    sortOrder = "ASC";
                    view.setImageResource(R.mipmap.shang);
                } else {
                    shortSellSurplusSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.mipmap.moren);
                }
                break;
            // Any other index leaves all state unchanged but still triggers a refetch below.
            default:
                break;
        }
        // Every tap refetches, because the ordering is done by the server and not in the adapter.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
