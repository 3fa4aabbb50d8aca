/*
 * Shows a paged list of capital-flow records with a TRC balance footer, filtered by currency
 * account, record type and a start/end date range. initView reads the intent's type to pick the
 * starting currency and sets a default range that ends today and starts 366 days earlier. onCreate
 * then fires the first loadData and builds the type, account and date pickers. Each picker
 * callback changes one shared filter field (currency, typeId, sendStartTime or sendEndTime),
 * resets page to 1 and calls loadData again. The adapter's load-more hook calls loadData with the
 * current page, and requestSeq lets only the newest record response change the list and page.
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

import com.prinono.eurasian.R;

import app.binding.HeaderLayoutBinding;

import base.BaseActivity;

import bean.AssetBean;
import bean.AssetListBean;
import bean.CapitalFlowBean;
import bean.TrcTypeListBeans;

import data.UserSession;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.QuoteUtils;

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

/**
 * Pull-to-refresh reaches onRefresh through OnRefreshListener, and the views registered in
 * bindClicks reach onClick through View.OnClickListener.
 */
public class CustodyBalanceActivity extends BaseActivity<HeaderLayoutBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Accounts taken from UserSession in initView and scanned by currency to build the account
     * options; initAddressOptions tolerates null here by offering only the all-accounts option.
     */
    private List<AssetBean> list;
    /**
     * Type labels shown by typePicker, appended in the same order as typeRule2 so one picker index
     * addresses both lists.
     */
    private final ArrayList<String> typeStr = new ArrayList<>();
    /**
     * 1-based number of the next page to request; every filter change or refresh resets it to 1,
     * and it grows only after a successful record response that is still current.
     */
    private int page;
    /**
     * Counter stamped on each loadData call; a response whose captured seq no longer matches is
     * dropped, so a slow reply to an older filter cannot overwrite the list or advance page.
     */
    private int requestSeq;
    private CapitalFlowAdapter adapter;
    /**
     * Currency sent with the record query: an empty string for all accounts, otherwise HKD, USD or
     * U as set by initView or onAccountSelected.
     */
    private String currency;
    private OptionsPickerView typePicker;
    /**
     * Type entries returned by the server; the entry picked in typePicker supplies typeId.
     */
    private ArrayList<TrcTypeListBeans.ListBean> typeRule2= new ArrayList<>();
    /**
     * Type filter sent as the type parameter; it is an empty string until a type is picked, then
     * the chosen entry's id rendered as text.
     */
    private String typeId;

    //时间选择器
    private TimePickerView secondPicker;

    // 账户选择器
    private OptionsPickerView addressPicker;

    // 开始时间
    private long startTime;
    // 结束时间
    private long endTime;
    // 账户选项
    private final ArrayList<String> addressOptions = new ArrayList<>();
    // 账户选项对应的类型（0全部，1港币，2美元，3U）
    private final ArrayList<Integer> addressTypes = new ArrayList<>();
    // 当前填充模式（开始时间/结束时间）
    private int fillMode;

    /**
     * Start and end dates as yyyy-MM-dd strings sent as startDate and endDate; initView sets them
     * to one year back and today, and only onDateSelected changes them afterwards.
     */
    private String sendStartTime;
    private String sendEndTime;

    @SuppressLint("SetTextI18n")
    private void initAddressPicker() {
        // The picker passes the selected index to onAccountSelected, which looks it up in
        // addressTypes.
        addressPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onAccountSelected(options1, options2, options3, v))
                .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
                .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6f)
                .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build();
        // onCreate runs initAddressOptions before this method, so the options are already filled
        // when they are handed to the picker.
        addressPicker.setPicker(addressOptions);
        addressPicker.setSelectOptions(0);
    }

    /**
     * 加载数据
     * 加载交易记录列表
     */
    private void loadData() {
        // A fresh sequence number is captured for this call's callbacks. Example: a refresh (seq
        // 4) followed quickly by a type change (seq 5) makes the reply for 4 return early, so only
        // 5 updates the list.
        final int seq = ++requestSeq;
        // Only the first page shows the blocking progress dialog; later pages rely on the
        // adapter's load-more footer.
        if (page ==1){
            showProgressDialog();
        }
        // 查询资金流水
        JSONObject p = new JSONObject();
        p.put("page", page);
        p.put("currency",currency);
        p.put("type",typeId);
        p.put("startDate",sendStartTime);
        p.put("endDate",sendEndTime);
        ApiClient.initApiService(this)
                .getTrcRecords(p)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<CapitalFlowBean>(this) {
                    @Override
                    public void onSuccess(CapitalFlowBean data) {
                        if (seq != requestSeq) { return; }
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                        // Page 1 replaces the adapter contents; an empty first page hides the
                        // refresh list and shows contentLayout instead, and a non-empty one swaps
                        // them back.
                        if (page == 1) {
                            if (data.list.size() ==0){
                                bindingView.contentLayout.setVisibility(View.VISIBLE);
                                bindingView.refreshLayout.setVisibility(View.GONE);
                            }else {
                                bindingView.contentLayout.setVisibility(View.GONE);
                                bindingView.refreshLayout.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewInstance(data.list);
                        }else {
                            // Later pages are appended; an empty page calls loadMoreEnd so the
                            // load-more module marks the end of the data.
                            if (data.list.size() > 0){
                                adapter.addData(data.list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }else {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        }
                        // page advances only here, after a current successful response: a page-1
                        // success leaves page at 2 for the next load-more call, and an empty later
                        // page still increments it.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stale error is ignored just like a stale success.
                        if (seq != requestSeq) { return; }
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                        // Errors leave page unchanged, so the next load-more retries the same
                        // page; only pages after the first report a load-more failure.
                        if (page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
        // 查询TRC余额
        JSONObject p1 = new JSONObject();
        ApiClient.initApiService(this)
                .getAssetList(p1)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<AssetListBean>(this) {
                    @Override
                    public void onSuccess(AssetListBean data) {
                        // Every asset whose market is TRC writes the footer, so with several
                        // matches the last one wins; the balance string is parsed and shown with
                        // two decimals, e.g. 1234.5 becomes 1234.50.
                        for (int i = 0; i < data.getList().size(); i++) {
                            if (data.getList().get(i).getMarket().equals("TRC")){
                                bindingView.footerText.setText(""+String.format("%.2f", Double.valueOf(data.getList().get(i).getBalance())));
                            }
                        }

                    }

                    // On failure the footer keeps whatever balance it showed before.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 滑动刷新
     *
     * @param refreshLayout 刷新视图
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page goes back to 1 so loadData replaces the list instead of appending to it.
        page = 1;
        loadData();
    }

    /**
     * 点击控制器
     *
     * @param v 视图控制器
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // startTime stays cleared until a new start date is confirmed; if this picker is
        // dismissed, a later end-date picker is built with no lower bound.
        if (id == R.id.start_time_icon || id == R.id.start_time) {
            fillMode = 1;
            // 显示时间选择器
            startTime = 0;
            // The picker is rebuilt before each show so its range reflects the other bound: here
            // from the fixed earliest day up to endTime, or up to now while endTime is 0.
            showDatePicker(0, endTime);
            secondPicker.show();
        } else if (id == R.id.end_time_icon || id == R.id.end_time) {
            // endTime stays cleared until a new end date is confirmed, so the start picker built
            // afterwards is capped at now again.
            fillMode = 2;
            // 显示时间选择器
            endTime = 0;
            // The end-date range starts at the chosen startTime.
            showDatePicker(startTime, 0);
            secondPicker.show();
        }else if (id == R.id.xuanze_layout) {
            // 显示类型列表
            typePicker.show();
        }else if (id == R.id.account_layout) {
            // 显示账户选择器
            addressPicker.show();
        }

    }

    /**
     * 页面创建
     *
     * @param savedInstanceState 缓存
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_custodybalance);

        // initView must run before loadData because it creates the adapter and sets the page,
        // currency, typeId and date fields that loadData reads; initAddressOptions must run before
        // initAddressPicker for the same reason.
        initView();
        loadData();
        loadTypeList();
        initAddressOptions();
        initTypePicker();
        initAddressPicker();
        // An initial picker with an open range is built here; onClick rebuilds it before it is
        // shown anyway.
        showDatePicker(0,0);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        setHeaderColor(bindingView.refreshHeader);
        Bundle in = getIntentExtras();
        // type picks the starting currency filter: 0 for all accounts, 1 HKD, 2 USD, 3 U.
        int dqlb = in.getInt("type");
        page = 1;
        // An empty typeId sends no chosen type until the type picker is used.
        typeId = "";
        list = UserSession.getAccounts();
        //获取系统的Calendar对象

        Calendar calendar = new GregorianCalendar();
        // 获取当前日期
        Date today = new Date(System.currentTimeMillis());

        // The default range ends today and starts 31622400 seconds (366 days) earlier; both values
        // go out as yyyy-MM-dd, while the on-screen labels keep their prompt text until a date is
        // picked.
        sendEndTime = formatDashDate(today);
        bindingView.subtitleText.setText(R.string.s_qxzjssj);
        calendar.setTime(today);
        // 计算一年前的日期
        calendar.add(Calendar.SECOND, -31622400);
        Date oneYearAgo = calendar.getTime();
        sendStartTime = formatDashDate(oneYearAgo);
        // startTime holds the default start in milliseconds so the first end-date picker cannot go
        // below it; endTime stays 0, which means a cap of now.
        startTime = oneYearAgo.getTime();
        bindingView.infoText.setText(R.string.s_qxzkssj);


        // The action button always opens CustoExtractCapitalInfoActivity with currency HKD,
        // whatever account filter is active.
        bindingView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("currency", "HKD");
                baseStartActivity(CustoExtractCapitalInfoActivity.class,bundle,false );
            }
        });
        bindingView.titleBar.frameContainer.setOnClickListener(this::onBackClicked);

        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_tgye));
        // The custody withdrawal records (TrcTiXianRecordActivity) open from the title bar.
        bindingView.titleBar.subtitleText.setVisibility(View.VISIBLE);
        bindingView.titleBar.subtitleText.setText(QuoteUtils.getStringRes(this, R.string.s_txjl));
        bindingView.titleBar.subtitleText.setOnClickListener(v -> baseStartActivity(TrcTiXianRecordActivity.class, false));
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (dqlb ==0){
            currency="";
        }else {
            if (list != null) {

                for (AssetBean account : list) {
                    if ("HKD".equalsIgnoreCase(account.getCurrency())) {
                        addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(account.getOpenNum()) + ")");
                        break;
                    }
                }
                for (AssetBean account : list) {
                    if ("USD".equalsIgnoreCase(account.getCurrency())) {
                        addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(account.getOpenNum()) + ")");
                        break;
                    }
                }
                for (AssetBean account : list) {
                    if ("U".equalsIgnoreCase(account.getCurrency())) {
                        addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(account.getOpenNum()) + ")");
                        break;
                    }
                }
            }

        }


        // 根据类型设置对应的币种
        switch (dqlb) {
            // A type outside 0 to 3 matches no case and leaves currency unchanged.
            case 0:

                currency = "";

                break;

            case 1:
                currency = "HKD";
                for (AssetBean account : list) {
                    if ("HKD".equalsIgnoreCase(account.getCurrency())) {
                        break;
                    }
                }
                break;

            case 2:
                currency = "USD";
                for (AssetBean account : list) {
                    if ("USD".equalsIgnoreCase(account.getCurrency())) {
                        break;
                    }
                }
                break;

            case 3:
                currency = "U";
                for (AssetBean account : list) {
                    if ("U".equalsIgnoreCase(account.getCurrency())) {

                        break;
                    }
                }
                break;
        }
        // The adapter starts empty; the first page arrives through setNewInstance in loadData.
        adapter = new CapitalFlowAdapter(null);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more calls loadData with the current page, which the last successful response has
        // already advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);

        bindClicks();

    }
    /**
     * 初始化类型选择器
     */
    private void initTypePicker() {
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //记录选中的类型
                if (options1 < 0 || options1 >= typeRule2.size()) { return; }
                // The chosen type's id is stored as text and its label is shown in bottomText; the
                // list then reloads from page 1.
                typeId = typeRule2.get(options1).getId() +"";
                bindingView.bottomText.setText(typeRule2.get(options1).getType().toString());
                page = 1;
                loadData();
            }
        }).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
                .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6f)
                .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build();
        typePicker.setPicker(typeStr);
        typePicker.setSelectOptions(0);
    }

    /**
     * Each view registered here reaches onClick, which picks the action from the view id.
     */
    private void bindClicks() {
        bindingView.infoText.setOnClickListener(this);
        bindingView.rightIcon.setOnClickListener(this);
        bindingView.subtitleText.setOnClickListener(this);
        bindingView.leftIcon.setOnClickListener(this);
        bindingView.bottomBar.setOnClickListener(this);
    }


    /**
     * 关闭时间选择器事件
     *
     * @param date 当前时间
     * @param v    视图
     */
    private void onDateSelected(Date date, View v) {
        // fillMode 1 means the start-date picker was opened; any other value is handled as the end
        // date.
        if (fillMode == 1) {
            // 处理开始时间选择
            startTime = date.getTime();
            // The same date is shown with dots on screen and sent with dashes, i.e. yyyy.MM.dd in
            // the label and yyyy-MM-dd in the query.
            bindingView.infoText.setText(formatDotDate(date));
            sendStartTime = formatDashDate(date);
            //更新结束时间可选范围（不能小于开始时间）
            showDatePicker(startTime, 0);

        } else {
            // 处理结束时间选择
            endTime = date.getTime();
            bindingView.subtitleText.setText(formatDotDate(date));
            sendEndTime = formatDashDate(date);
            //更新开始时间可选范围（不能大于结束时间）
            showDatePicker(0, endTime);
        }
        // A change to either bound restarts from page 1.
        page = 1;
        loadData();
    }

    /**
     * 显示时间选择器
     *
     * @param min 小时间
     * @param max 大时间
     */
    private void showDatePicker(long min, long max) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // 定义可选时间范围
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 处理时间范围的设置
        if (min == 0) {
            // A min of 0 means no chosen start, so the range opens at a fixed earliest day;
            // otherwise it starts at min.
            startDate.set(2000, 0, 1);
        } else {
            startDate.setTimeInMillis(min);
        }
        // A max of 0 caps the range at now; otherwise the cap is max plus 11,000,000 ms, a little
        // over three hours past the chosen end.
        if (max == 0) {
            endDate.setTimeInMillis(System.currentTimeMillis());
        } else {
            endDate.setTimeInMillis(max + 11000000L);
        }

        // 构建时间选择器

        secondPicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                //取消
                .setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao))
                //确定
                .setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd))
                .setContentTextSize(18)
                //标题文字大小
                .setTitleSize(20)
                //标题文字
                .setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj))
                .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
                .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6f)
                .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel(
                        QuoteUtils.getStringRes(this, R.string.s_n),
                        QuoteUtils.getStringRes(this, R.string.s_y11),
                        QuoteUtils.getStringRes(this, R.string.s_r),
                        "",
                        "",
                        ""
                )
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // 将选择器对话框放在底部
        Dialog mDialog = secondPicker.getDialog();
        // The dialog content is stretched to full width at the bottom, and the window gets a slide
        // animation and a light dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            secondPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // 设置日期选择器显示在底部动画
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 格式化日期（带点）
     *
     * @param date 待格式化的时间
     * @return 时间字符串
     */
    private String formatDotDate(Date date) {
        // Each call builds a new formatter, so no SimpleDateFormat instance is shared; both
        // helpers use the default locale and time zone.
        return new SimpleDateFormat("yyyy.MM.dd").format(date);
    }

    /**
     * 格式化日期（带横杠）
     *
     * @param date 待格式化的时间
     * @return 时间字符串
     */
    private String formatDashDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 账户选中事件
     * @param options1 第一个选项
     * @param option2  第二个选项
     * @param options3 第三个选项
     * @param v        视图
     */
    private void onAccountSelected(int options1, int option2, int options3, View v) {
            // The chosen option's account type maps to a fixed currency: 0 clears the filter with
            // an empty string, 1 is HKD, 2 USD, 3 U. Any other type keeps the previous currency but
            // still reloads from page 1.
            switch (addressTypes.get(options1)) {
                case 0:
                    currency = "";


                    break;

                case 1:
                    currency = "HKD";
                    for (AssetBean account : list) {
                        if ("HKD".equalsIgnoreCase(account.getCurrency())) {
                            break;
                        }
                    }
                    break;

                case 2:
                    currency = "USD";
                    for (AssetBean account : list) {
                        if ("USD".equalsIgnoreCase(account.getCurrency())) {
                            break;
                        }
                    }
                    break;

                case 3:
                    currency = "U";
                    for (AssetBean account : list) {
                        if ("U".equalsIgnoreCase(account.getCurrency())) {

                            break;
                        }
                    }
                    break;
            }


        // The list restarts from page 1 with the new currency.
        page = 1;
        loadData();

    }

    /**
     * 初始化账户选项
     */
    private void initAddressOptions() {
        // Both parallel lists are cleared first so repeated calls do not duplicate options;
        // addressTypes at index i is the type for addressOptions at index i.
        addressOptions.clear();
        addressTypes.clear();
        addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_qbzh));
        // Index 0 is always the all-accounts option, with type 0.
        addressTypes.add(0);

        // At most one entry is added per currency, in the order HKD, USD, U, each from the first
        // matching account and labelled with the last four characters of its openNum. Example:
        // accounts in USD and U only give types [0, 2, 3], so picking index 1 resolves to type 2,
        // USD.
        if (list != null) {
            for (AssetBean account : list) {
                if ("HKD".equalsIgnoreCase(account.getCurrency())) {
                    addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(account.getOpenNum()) + ")");
                    addressTypes.add(1);
                    break;
                }
            }
            for (AssetBean account : list) {
                if ("USD".equalsIgnoreCase(account.getCurrency())) {
                    addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(account.getOpenNum()) + ")");
                    addressTypes.add(2);
                    break;
                }
            }
            for (AssetBean account : list) {
                if ("U".equalsIgnoreCase(account.getCurrency())) {
                    addressOptions.add(QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(account.getOpenNum()) + ")");
                    addressTypes.add(3);
                    break;
                }
            }
        }

    }

    private void loadTypeList() {
        typeStr.clear();
        ApiClient.initApiService(this)
                .getTrcTypeList()
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<TrcTypeListBeans>(this) {
                    @Override
                    public void onSuccess(TrcTypeListBeans data) {
                        // Each entry's label and the entry itself are appended in the same order,
                        // which keeps typeStr and typeRule2 indexes aligned for the picker
                        // callback.
                        for (int i = 0; i < data.list.size(); i++) {
                            typeStr.add(data.list.get(i).getType());
                        }
                        typeRule2.addAll(data.list);
                    }

                    // On failure no types are added, and the bounds check in the type picker
                    // ignores any selection.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * 点击返回
     *
     * @param v 视图
     */
    private void onBackClicked(View v) {
        // Closing the screen is the whole back action.
        finish();
    }

}
