/*
 * Lists trade records for one asset type, filtered by a date range and a search keyword, and pages
 * through them from getTradeRecords. initView sets the default range, where the end is now and the
 * start is 31622400 seconds earlier. It also wires the date fields, the debounced search box and
 * the paged list. initData sends page, dates, keyword and asset type, and drops any reply that is
 * not for the latest request. page, requestSeq and the date strings are shared state: a search or
 * a date pick resets page to 1, load-more reuses the current page, and each accepted reply
 * advances it. A tapped row opens TradeRecordDetailsActivity with that record.
 */
package fragment;

import activity.TradeRecordDetailsActivity;

import adapter.YCJListAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InputPanelBinding;

import base.BaseFragment;

import bean.TradeRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import utils.QuoteUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import views.LoadMoreView;

public class TradeRecordFragment2 extends BaseFragment<InputPanelBinding> implements OnItemClickListener, 
        View.OnClickListener, OnLoadMoreListener {

    /**
     * Read from the "type" argument and sent as the assetType filter. Bundle.getInt gives 0 when
     * the key is absent.
     */
    private int assetType;
    /**
     * startDate and endDate are yyyy-MM-dd strings sent to the server. startMillis and endMillis
     * only bound the picker, and 0 means that side has no bound from a previous choice.
     */
    private String startDate;
    private String endDate;
    private long startMillis;
    private long endMillis;
    /**
     * Replaced each time showDatePicker runs.
     */
    private TimePickerView datePicker;
    /**
     * The next page to request. It is reset to 1 by a new search or a date change, and incremented
     * after every successful response to the latest request, including an empty one.
     */
    private int page;
    private YCJListAdapter adapter;
    private final Handler handler = new Handler();
    private int targetType; // 1: 开始日期，2: 结束日期
    private int lastAssetType; // 上一次请求返回的资产类型
    private int requestSeq; // 最近一次请求的序号，较早请求的响应被忽略

    @Override
    protected void initView() {
        // Ensures the first request asks for page 1.
        page = 1;
        Bundle bundle = getArgumentBundle();
        assetType = bundle.getInt("type");
        Calendar nowTime = new GregorianCalendar();
        Date date = new Date(System.currentTimeMillis());
        // The end date is today. titleText shows the end date and sendText shows the start date.
        // endMillis stays 0 here, so the first start picker is capped at the current time.
        endDate = formatDashDate(date);
        bindView.titleText.setText(formatDotDate(date));
        // 一年
        nowTime.setTime(date);
        // 31622400 s is 366 × 86400 s, so the start is the same clock time 366 days earlier.
        nowTime.add(Calendar.SECOND, -31622400);
        date = nowTime.getTime();
        startDate = formatDashDate(date);
        // Seeds the lower bound that the end-date picker uses.
        startMillis = date.getTime();
        bindView.sendText.setText(formatDotDate(date));
        bindView.sendText.setOnClickListener(this);
        bindView.sendIcon.setOnClickListener(this);
        bindView.titleText.setOnClickListener(this);
        bindView.iconOne.setOnClickListener(this);
        RecyclerView rvList = bindView.chatList;
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter = new YCJListAdapter(null));
        adapter.setOnItemClickListener(this);
        // Scrolling to the end of the list calls onLoadMore, which requests the current page.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        
        bindView.inputLayout.setOnClickListener(this);
        bindView.backIcon.setOnClickListener(this);
        bindView.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cancels any pending search, so a burst of edits less than 300 ms apart, such as
                // quickly typing "abc", sends only one request.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while there is text.
                if (TextUtils.isEmpty(s.toString())) {
                    bindView.backIcon.setVisibility(View.GONE);
                } else {
                    bindView.backIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(searchRunnable, 300);
            }
        });
    }

    /**
     * Resets page so the result replaces the list rather than being appended to it.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            page = 1;
            initData();
        }
    };

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opening the start picker zeroes startMillis first. Its range is then from 2000-01-01 up
        // to the end bound, or up to now when endMillis is 0. The end branch mirrors this.
        if (id == R.id.start_time || id == R.id.start_time_icon) {
            targetType = 1;
            startMillis = 0;
            showDatePicker(0, endMillis);
            datePicker.show();
        } else if (id == R.id.end_time || id == R.id.end_time_icon) {
            targetType = 2;
            endMillis = 0;
            showDatePicker(startMillis, 0);
            datePicker.show();
        } else if (id == R.id.delete) {
            // Clearing the text fires the watcher, which schedules a refresh with an empty
            // keyword.
            bindView.inputText.setText("");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the list from the clicked adapter. Its items must be Serializable for the cast to
        // succeed.
        List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) data.get(position));
        // Takes the asset type from the most recent accepted reply, not from the argument.
        bundle.putInt("assetType", lastAssetType);
        bundle.putInt("type", 1);
        startActivity(TradeRecordDetailsActivity.class, bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.f_ycjorderlist;
    }

    @Override
    protected void initData() {
        // Each call takes a new sequence number, and only the reply that matches requestSeq is
        // applied. For example, if request 3 is still in flight when request 4 is sent, reply 3 is
        // dropped.
        final int seq = ++requestSeq;
        JSONObject map = new JSONObject();
        map.put("page", page);
        map.put("type", 1);
        map.put("assetType", assetType);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // The keyword is read when the request is sent, not when it was typed.
        map.put("keyword", bindView.inputText.getText().toString());
        ApiClient.initApiService(mContext).getTradeRecords(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<TradeRecordBean>(mContext) {
                    @Override
                    public void onSuccess(TradeRecordBean bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        lastAssetType = bean.assetType;
                        List<TradeRecordBean.ListBean> list = bean.list;
                        // Page 1 replaces the rows and shows rootLayout only when nothing came
                        // back.
                        if (page == 1) {
                            if (list.size() == 0) {
                                bindView.rootLayout.setVisibility(View.VISIBLE);
                            } else {
                                bindView.rootLayout.setVisibility(View.GONE);
                            }
                            adapter.setList(list);
                        } else {
                            // Later pages either append their rows or mark paging finished when a
                            // page is empty.
                            if (list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                adapter.addData(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Advances after every accepted reply, even an empty one, so the next
                        // load-more asks for the following page.
                        page++;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed later page is reported to the load-more module. A failure on
                        // the first page, or on a superseded request, changes nothing.
                        if (seq == requestSeq && page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        initData();
    }

    /**
     * noMax is the lowest selectable time and noMin is the highest, both in milliseconds. A value
     * of 0 selects the default bound on that side: 2000-01-01 for the lower bound and the current
     * time for the upper. The picker opens on today.
     */
    private void showDatePicker(long noMax, long noMin) {
        // 起止日期
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (noMax == 0) {
            // Calendar months start at 0, so month 0 is January.
            startDate.set(2000, 0, 1);
        } else {
            startDate.setTimeInMillis(noMax);
        }
        if (noMin == 0) {
            endDate.setTimeInMillis(System.currentTimeMillis());
        } else {
            // The upper bound is set 11000000 ms after noMin rather than at noMin itself.
            endDate.setTimeInMillis(noMin + 11000000); // 结束日期后延11000000毫秒
        }

        // The selected date goes to onDatePicked. The type array shows year, month and day only.
        datePicker = new TimePickerBuilder(mContext, (date, v) -> {
            onDatePicked(date, v);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(QuoteUtils.getStringRes(mContext, R.string.s_quxiao))         //取消按钮文字
                .setSubmitText(QuoteUtils.getStringRes(mContext, R.string.s_qd))         //确认按钮文字
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText(QuoteUtils.getStringRes(mContext, R.string.s_xzsj))    //标题文字
                .setTitleBgColor(QuoteUtils.colorOf(R.color.white))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(QuoteUtils.getContextColor(mContext, R.color.color_0f1)).setTextColorCenter(0xFFCCCCCC)
                .setLineSpacingMultiplier(1.6f)
                .setTitleBgColor(QuoteUtils.colorOf(R.color.white))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setTextColorOut(QuoteUtils.resolveAttrValue(mContext, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(mContext, R.color.bg_app))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel(QuoteUtils.getStringRes(mContext, R.string.s_n), QuoteUtils.getStringRes(mContext, R.string.s_y11), QuoteUtils.getStringRes(mContext, R.string.s_r), "", "", "").isCenterLabel(false)
                .isDialog(true)
                .build();

        // Adjust Location
        Dialog dialog = datePicker.getDialog();
        // Makes the picker dialog full width at the bottom of the screen with a light dim behind
        // it.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM); // Bottom
                dialogWindow.setDimAmount(0.1f); // Background Transparency
            }
        }
    }

    /**
     * Stores the chosen bound as millis, display text and request string. It then rebuilds the
     * picker constrained by that bound, resets page to 1 and requests the first page again.
     */
    private void onDatePicked(Date date, View v) {
        if (targetType == 1) {
            startMillis = date.getTime();
            bindView.sendText.setText(formatDotDate(date));
            startDate = formatDashDate(date);
            showDatePicker(startMillis, 0);
        } else {
            endMillis = date.getTime();
            bindView.titleText.setText(formatDotDate(date));
            endDate = formatDashDate(date);
            showDatePicker(0, endMillis);
        }
        page = 1;
        initData();
    }

    /**
     * A new formatter on each call uses the default locale and time zone. The dot form is for
     * display and the dash form is for the request.
     */
    private String formatDotDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    private String formatDashDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

}
