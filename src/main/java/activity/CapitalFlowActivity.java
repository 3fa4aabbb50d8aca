/*
 * Shows a paged list of asset records that can be filtered by account currency, record type and
 * date range. The account, type and date pickers each set one filter field, reset page to 1 and
 * call reloadData. reloadData posts every filter plus the page number to getAssetRecords and also
 * refreshes the type list. Responses that belong to an older request are dropped by comparing
 * requestSeq, and page only advances after a successful load. onCreate must run initView first,
 * because it sets the default filters that the first reloadData sends.
 */
package activity;

import adapter.CapitalFlowAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import bean.AssetBean;
import bean.CapitalFlowBean;
import bean.OrderTypeListBean;

import com.prinono.eurasian.R;

import data.UserSession;

import app.binding.HeaderListBinding;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.alibaba.fastjson.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import views.LoadMoreView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CapitalFlowActivity extends BaseActivity<HeaderListBinding> implements
        View.OnClickListener, OnRefreshListener {
    /**
     * Epoch millis of the chosen start and end bounds; 0 means no bound is set. showTimePicker
     * uses them to limit the selectable range. endTime stays 0 until an end date is picked.
     */
    private long startTime;
    private long endTime;
    /**
     * 1 while the start date is being picked and 2 for the end date; set by onClick and read by
     * the time picker callback.
     */
    private int timeSelectType;
    private OptionsPickerView<String> typePicker;
    private OptionsPickerView<String> accountPicker;
    private TimePickerView timePicker;
    private CapitalFlowAdapter adapter;
    /**
     * One-based number of the next page to request: 1 after any filter change or refresh, then
     * incremented by each successful response.
     */
    private int page;
    /**
     * Bumped by every reloadData call so that callbacks can tell whether a newer request has been
     * started since theirs.
     */
    private int requestSeq;
    /**
     * An empty string for type or currency means no filter on that field; initView starts both
     * that way when cType is 0.
     */
    private String type;
    private String currency;
    /**
     * Date bounds in yyyy-MM-dd form as sent to the server, kept alongside the yyyy.MM.dd text
     * shown on screen.
     */
    private String endDate;
    private String startDate;
    private List<AssetBean> assets;
    /**
     * Labels for the type picker, index-aligned with orderTypes and rebuilt from it by
     * updateTypeNames.
     */
    private final ArrayList<String> typeNames = new ArrayList<>();
    private final ArrayList<String> accountNames = new ArrayList<>();
    // The account type of each accountNames entry: 0 all, 1 HKD, 2 USD, 3 U.
    private final ArrayList<Integer> accountTypes = new ArrayList<>();
    /**
     * Record types from getOrderTypeList; the type picker maps a chosen index back to an id
     * through this list.
     */
    private List<OrderTypeListBean.DataBean> orderTypes = new java.util.ArrayList<>();
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_DISPLAY_FORMAT = "yyyy.MM.dd";

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    private String formatDisplayDate(Date date) {
        return new SimpleDateFormat(DATE_DISPLAY_FORMAT).format(date);
    }

    /**
     * Each picker index maps to the account type initAccountNames records beside its entry: 0 all
     * accounts, 1 HKD, 2 USD and 3 U. When no asset has the chosen currency, the label keeps its old
     * text but currency still changes.
     */
    @SuppressLint("SetTextI18n")
    private void initAccountPicker() {
        accountPicker = new OptionsPickerBuilder(CapitalFlowActivity.this, (options1, option2, options3, v) -> {
            switch (accountTypes.get(options1)) {
                case 0:
                    currency = "";
                    bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_qbzh));
                    break;
                case 1:
                    currency = "HKD";
                    for (AssetBean item : assets) {
                        if ("HKD".equalsIgnoreCase(item.getCurrency())) {
                            bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                            break;
                        }
                    }
                    break;
                case 2:
                    currency = "USD";
                    for (AssetBean item : assets) {
                        if ("USD".equalsIgnoreCase(item.getCurrency())) {
                            bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                            break;
                        }
                    }
                    break;
                case 3:
                    currency = "U";
                    for (AssetBean item : assets) {
                        if ("U".equalsIgnoreCase(item.getCurrency())) {
                            bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                            break;
                        }
                    }
                    break;
            }
            page = 1;
            reloadData();
        }).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1)).setTextColorCenter(QuoteUtils.resolveAttrValue(CapitalFlowActivity.this, R.color.white)).setLineSpacingMultiplier((float) 1.6).setTextColorOut(QuoteUtils.resolveAttrValue(CapitalFlowActivity.this, R.color.bg_app)).setBgColor(QuoteUtils.resolveAttrValue(CapitalFlowActivity.this, R.color.bg_app)).setSubmitColor(QuoteUtils.colorOf(R.color.color_448)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).build();
        accountPicker.setPicker(accountNames);
        accountPicker.setSelectOptions(0);
    }

    /**
     * Sends one records request for the current filters and page, and also refetches the type list
     * each time it runs.
     */
    private void reloadData() {
        // Example: request 3 is still in flight when a pull-to-refresh starts request 4; when
        // response 3 arrives, seq is 3 but requestSeq is 4, so it is ignored.
        final int seq = ++requestSeq;
        // Only a first-page load shows the blocking progress dialog; a load-more relies on the
        // adapter's footer.
        if (page == 1) {
            showProgressDialog();
        }
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("currency", currency);
        params.put("type", type);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        ApiClient.initApiService(this).getAssetRecords(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<CapitalFlowBean>(this) {
                    @Override
                    public void onError(Throwable e) {
                        if (seq != requestSeq) return;
                        // Both callbacks dismiss the dialog and call refreshLayout.finishRefresh(), so a
                        // failed request leaves nothing spinning. page is not advanced, so the
                        // next load asks for the same page again.
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                        if (page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(CapitalFlowBean data) {
                        if (seq != requestSeq) return;
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                        // A first page replaces the whole list and switches between the empty view
                        // and the list; later pages append or end load-more.
                        if (page == 1) {
                            if (data.list.size() == 0) {
                                bindingView.emptyLayout.setVisibility(View.VISIBLE);
                                bindingView.refreshLayout.setVisibility(View.GONE);
                            } else {
                                bindingView.emptyLayout.setVisibility(View.GONE);
                                bindingView.refreshLayout.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewInstance(data.list);
                        } else {
                            if (data.list.size() == 0) {
                                // An empty later page means no more data, so load-more is closed
                                // instead of appending.
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                adapter.addData(data.list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Advancing here, and only on success, makes the next load-more request
                        // the page after the one just shown.
                        page++;
                    }
                });


        // This call has no requestSeq check, and its errors are ignored, so the previous type list
        // stays in place.
        ApiClient.initApiService(this).getOrderTypeList()
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<OrderTypeListBean>(this) {
                    @Override
                    public void onSuccess(OrderTypeListBean data) {
                        // The list is changed in place rather than replaced, so any holder of the
                        // orderTypes reference sees the new contents.
                        orderTypes.clear();
                        orderTypes.addAll(data.list);
                        updateTypeNames();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Rebuilds typeNames in the same order as orderTypes, which keeps picker index i pointing at
     * orderTypes.get(i).
     */
    private void updateTypeNames() {
        typeNames.clear();
        for (int i = 0; i < orderTypes.size(); i++) {
            typeNames.add(orderTypes.get(i).getType());
        }
    }

    private void bindClicks() {
        bindingView.emptyText.setOnClickListener(this);
        bindingView.startTimeIcon.setOnClickListener(this);
        bindingView.endTimeText.setOnClickListener(this);
        bindingView.endTimeIcon.setOnClickListener(this);
        bindingView.topLayout.setOnClickListener(this);
        bindingView.accountLayout.setOnClickListener(this);
    }

    /**
     * Builds the record-type picker over typeNames; choosing an entry filters by that type's id
     * and reloads from page 1.
     */
    private void initTypePicker()
    {
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v)
            {
                // An index outside orderTypes, for example after the type list has been cleared
                // and not yet refilled, is ignored.
                if (options1 >= orderTypes.size()) {
                    return;
                }
                // The type filter is the chosen entry's id as a string, while its display name
                // goes into accountText.
                type =
                        (orderTypes.get(options1).getId() + "");
                bindingView.accountText.setText(orderTypes.get(options1).getType());
                page = 1;
                reloadData();
            }
        }).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1)).setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white)).setLineSpacingMultiplier((float)1.6).setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setSubmitColor(QuoteUtils.colorOf(R.color.color_448)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).build();

        typePicker.setPicker(typeNames);
        typePicker.setSelectOptions(0);
    }

    /**
     * Rebuilds timePicker each time with a selectable range from startTime, or the fixed floor
     * when it is 0, up to endTime, or now when it is 0. The picker always opens on the current
     * date.
     */
    private void showTimePicker(long startTime, long endTime) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (startTime == 0) {
            startDate.set(2000, 0, 1);
        } else {
            startDate.setTimeInMillis(startTime);
        }
        if (endTime == 0) {
            endDate.setTimeInMillis(System.currentTimeMillis());
        } else {
            // When an end bound is set, the upper limit is endTime plus a fixed offset of
            // 11,000,000 ms, not endTime itself.
            endDate.setTimeInMillis(endTime + 11000000L);
        }

        // The callback stores the picked date in millis, display text and request form, then
        // rebuilds the picker with that bound and reloads from page 1.
        timePicker = new TimePickerBuilder(this, (date, v) -> {
            if (timeSelectType == 1) {
                this.startTime = date.getTime();
                bindingView.emptyText.setText(formatDisplayDate(date));
                this.startDate = formatDate(date);
                showTimePicker(this.startTime, 0);
            } else {
                this.endTime = date.getTime();
                bindingView.endTimeText.setText(formatDisplayDate(date));
                this.endDate = formatDate(date);
                showTimePicker(0, this.endTime);
            }
            page = 1;
            reloadData();
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao)).setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd)).setContentTextSize(18).setTitleSize(20).setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj)).setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.white)).setOutSideCancelable(true).isCyclic(false).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1)).setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white)).setLineSpacingMultiplier((float) 1.6).setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setSubmitColor(QuoteUtils.colorOf(R.color.color_448)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setRangDate(startDate, endDate).setDate(selectedDate).setLabel(QuoteUtils.getStringRes(this, R.string.s_n), QuoteUtils.getStringRes(this, R.string.s_y11), QuoteUtils.getStringRes(this, R.string.s_r), "", "", "").isCenterLabel(false).isDialog(true).build();
        // When the picker runs as a dialog, its content is stretched full width at the bottom and
        // the window slides in over a light dim.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(.1f);
            }
        }
    }

    /**
     * Reads the "type" extra to choose the starting account, sets default filters and a date
     * window ending today, and wires the list, refresh and load-more handlers.
     */
    @SuppressLint("SetTextI18n")
    private void initView()
    {
        setHeaderColor(bindingView.header);
        // 获取传递过来的参数,确定币种类型
        Bundle bundle = getIntentExtras();
        // cType picks the starting currency in the switch below: 0 all accounts, 1 HKD, 2 USD, 3
        // U; any other value leaves currency unset.
        int cType = bundle.getInt("type");
        page = 1;
        type = "";
        assets = UserSession.getAccounts();

        Calendar cDefault = new GregorianCalendar();
        Date myDate = new Date(System.currentTimeMillis());
        endDate = formatDate(myDate);
        bindingView.endTimeText.setText(formatDisplayDate(myDate));
        cDefault.setTime(myDate);
        // The offset is 366 × 86,400 = 31,622,400 seconds, so the default start date is 366 days
        // before now.
        cDefault.add(Calendar.SECOND, -366 * 24 * 60 * 60);
        myDate = cDefault.getTime();
        startDate = formatDate(myDate);
        startTime = myDate.getTime();
        bindingView.emptyText.setText(formatDisplayDate(myDate));

        bindingView.baseHead.frameContainer.setOnClickListener(this::onBackClick);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_zjls));
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //默认选择帐户
        if (cType == 0) {
            currency = "";
        } else if (assets != null) {
            for (AssetBean item : assets) {
                if ("HKD".equalsIgnoreCase(item.getCurrency())) {
                    accountNames.add(QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                    break;
                }
            }
            for (AssetBean item : assets) {
                if ("USD".equalsIgnoreCase(item.getCurrency())) {
                    accountNames.add(QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                    break;
                }
            }
            for (AssetBean item : assets) {
                if ("U".equalsIgnoreCase(item.getCurrency())) {
                    accountNames.add(QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                    break;
                }
            }
        }
        // The title shows the first asset whose currency matches, with the last four characters of
        // its open number; it stays unchanged if no asset matches.
        switch (cType) {
            case 0:
                currency = "";
                bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_qbzh));
                break;
            case 1:
                currency = "HKD";
                for (AssetBean item : assets) {
                    if ("HKD".equalsIgnoreCase(item.getCurrency())) {
                        bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                        break;
                    }
                }
                break;
            case 2:
                currency = "USD";

                for (AssetBean item : assets) {
                    if ("USD".equalsIgnoreCase(item.getCurrency())) {
                        bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                        break;
                    }
                }
                break;
            case 3:
                currency = "U";
                for (AssetBean item : assets) {
                    if ("U".equalsIgnoreCase(item.getCurrency())) {
                        bindingView.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                        break;
                    }
                }
                break;
        }

        // The adapter starts with no data; the first reloadData response fills it through
        // setNewInstance.
        adapter = new CapitalFlowAdapter(null);
        bindingView.recyclerView.setAdapter(adapter);
        //加载更多监听
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more calls reloadData with page already advanced by the last success, so it fetches
        // the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::reloadData);
        bindClicks();
    }

    /**
     * Order matters: initView sets the filters before the first load, and initAccountNames fills
     * accountNames and accountTypes before initAccountPicker hands them to the picker.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_capitalflow);
        initView();
        reloadData();
        initAccountNames();
        initTypePicker();
        initAccountPicker();
        showTimePicker(0, 0);
    }

    /**
     * Builds the account list as "all" first, then at most one entry each for HKD, USD and U, in
     * that order. For each it takes the first asset whose currency matches, ignoring case.
     * Example: assets holding only USD give names [all, US account] and types [0, 2]. With null
     * assets only "all" is listed.
     */
    private void initAccountNames() {
        accountNames.clear();
        accountTypes.clear();
        accountNames.add(QuoteUtils.getStringRes(this, R.string.s_qbzh));
        accountTypes.add(0);
        if (assets != null) {
            for (AssetBean item : assets) {
                if ("HKD".equalsIgnoreCase(item.getCurrency())) {
                    accountNames.add(QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                    accountTypes.add(1);
                    break;
                }
            }
            for (AssetBean item : assets) {
                if ("USD".equalsIgnoreCase(item.getCurrency())) {
                    accountNames.add(QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                    accountTypes.add(2);
                    break;
                }
            }
            for (AssetBean item : assets) {
                if ("U".equalsIgnoreCase(item.getCurrency())) {
                    accountNames.add(QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(item.getOpenNum()) + ")");
                    accountTypes.add(3);
                    break;
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads from page 1 with the current filters.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        reloadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_layout:
                accountPicker.show();
                break;
            case R.id.xuanze_layout:
                typePicker.show();
                break;
            case R.id.start_time:
            case R.id.start_time_icon:
                // startTime is cleared before the picker is built, so the start range runs from
                // the fixed floor up to the current end bound.
                timeSelectType = 1;
                startTime = 0;
                showTimePicker(0, endTime);
                timePicker.show();
                break;
            case R.id.end_time:
            case R.id.end_time_icon:
                // endTime is cleared first, so the end range runs from the current start bound up
                // to now.
                timeSelectType = 2;
                endTime = 0;
                showTimePicker(startTime, 0);
                timePicker.show();
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
