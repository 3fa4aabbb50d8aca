/*
 * Shows a monthly list whose rows open a web page, with three pickers (status, account and month)
 * that each set a label and reload the list. onCreate wires the views and sends the first request,
 * then fills both option lists before building the pickers that read them, and builds the month
 * picker last. Every picker callback ends in loadRyjdList, which keeps a progress dialog up until
 * the request returns. onClick shows a picker by view id, and onItemClick forwards a row's month
 * field to WebViewActivity.
 */
package activity;

import adapter.RyjdAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.GetRyjdBean;

import app.binding.ItemDetailBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import utils.QuoteUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public class RYJDActivity extends BaseActivity<ItemDetailBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Sent as the "date" field by loadRyjdList; initViews assigns it before the first request goes
     * out.
     */
    private String selectedDate;
    private OptionsPickerView statusPicker;
    private OptionsPickerView accountPicker;
    private TimePickerView datePicker;
    /**
     * Backing lists for the two options pickers. They are final and refilled in place by the
     * init*Options methods, which must run before the pickers call setPicker on them.
     */
    private final ArrayList<String> statusOptions = new ArrayList<>();
    private final ArrayList<String> accountOptions = new ArrayList<>();

    /**
     * Keeps only year and month, so a day in March of year Y becomes "Y-03"; onDateSelected uses
     * it for the month label.
     */
    private String formatMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Builds a non-dialog, non-cycling options picker over accountOptions, and submitting calls
     * onAccountSelected with the chosen index in options1. The wheel starts on index 0, so
     * initAccountOptions has to run first.
     */
    private void initAccountPicker() {
        this.accountPicker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> onAccountSelected(options1, options2, options3, view)).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1)).setTextColorCenter(-3355444).setLineSpacingMultiplier(1.6f).setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setSubmitColor(QuoteUtils.colorOf(R.color.color_448)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).build();
        this.accountPicker.setPicker(this.accountOptions);
        this.accountPicker.setSelectOptions(0);
    }

    /**
     * Shows the progress dialog, then posts selectedDate under "date" on the RxSchedulers threads,
     * bound to the activity lifecycle. Both callbacks dismiss the dialog, so it closes whether the
     * request succeeds or fails.
     */
    private void loadRyjdList() {
        showProgressDialog();
        JSONObject requestParams = new JSONObject();
        requestParams.put("date", selectedDate);
        ApiClient.initApiService(this).getSunMonStatement(requestParams).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<GetRyjdBean>(this) {
            @Override
            public void onFailure(Throwable th) {
                RYJDActivity.this.dismissProgressDialog();
            }

            @Override
            public void onSuccess(GetRyjdBean ryjdSplitBean) {
                RYJDActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Builds a year-month picker shown as a dialog. The boolean array turns on only the year and
     * month columns, and the label list gives text for those two. The range runs from the start
     * date to the moment of building, with the current time preselected.
     */
    private void initDatePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January.
        startDate.set(2020, 0, 1);
        endDate.setTimeInMillis(System.currentTimeMillis());
        this.datePicker = new TimePickerBuilder(this,
                (date, view) -> onDateSelected(date, view))
                .setType(new boolean[]{true, true, false, false, false, false}).setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao))
                .setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd)).setContentTextSize(18).setTitleSize(20).setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj)).setTitleBgColor(QuoteUtils.colorOf(R.color.white))
                .setOutSideCancelable(true).isCyclic(false).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1)).setTextColorCenter(-3355444).setLineSpacingMultiplier(1.6f)
                .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setDate(currentDate).setRangDate(startDate, endDate)
                .setLabel(QuoteUtils.getStringRes(this, R.string.s_n), QuoteUtils.getStringRes(this, R.string.s_y11), "", "", "", "")
                .isCenterLabel(false).isDialog(true).build();
        // getDialog can return null, so both it and its window are checked before the dialog is
        // restyled to sit full width at the bottom, with a slide animation and a light 0.1 dim.
        Dialog dialog = this.datePicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            this.datePicker.getDialogContainerLayout().setLayoutParams(layoutParams);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Resets selectedDate, sets the title and back action, and attaches a vertical RecyclerView
     * with RyjdAdapter. It also registers this activity as the item listener and as the click
     * listener for three views. It runs before loadRyjdList in onCreate, so the first request
     * already carries the value set here.
     */
    private void initViews() {
        this.selectedDate = "";
        ((ItemDetailBinding) this.bindingView).headBar.frameContainer.setOnClickListener((view) -> RYJDActivity.this.onBackClick(view));
        ((ItemDetailBinding) RYJDActivity.this.bindingView).headBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ryjd));
        RecyclerView recyclerView = ((ItemDetailBinding) this.bindingView).srv;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data; onItemClick later reads the rows back through
        // getData.
        BaseQuickAdapter<GetRyjdBean.ListBeanX, BaseViewHolder> ryjdAdapter = new RyjdAdapter(null);
        recyclerView.setAdapter(ryjdAdapter);
        ryjdAdapter.setOnItemClickListener(this);
        ((ItemDetailBinding) this.bindingView).ljb.setOnClickListener(this);
        ((ItemDetailBinding) this.bindingView).rqLayout.setOnClickListener(this);
        ((ItemDetailBinding) this.bindingView).rzLayout.setOnClickListener(this);
    }

    /**
     * Same styling as the account picker plus isDialog(true); options must already be filled by
     * initStatusOptions.
     */
    private void initStatusPicker() {
        this.statusPicker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> onStatusSelected(options1, options2, options3, view)).setDividerColor(QuoteUtils.colorOf(R.color.color_0f1)).setTextColorCenter(-3355444).setLineSpacingMultiplier(1.6f).setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app)).setSubmitColor(QuoteUtils.colorOf(R.color.color_448)).setCancelColor(QuoteUtils.colorOf(R.color.color_448)).setContentTextSize(20).setCyclic(false, false, false).isDialog(true).build();
        this.statusPicker.setPicker(this.statusOptions);
        this.statusPicker.setSelectOptions(0);
        Dialog dialog = this.statusPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            this.statusPicker.getDialogContainerLayout().setLayoutParams(layoutParams);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Fixed order: positions 0 to 3 here are the options1 values that onAccountSelected switches
     * on.
     */
    private void initAccountOptions() {
        this.accountOptions.clear();
        this.accountOptions.add(QuoteUtils.getStringRes(this, R.string.s_qbzh));
        this.accountOptions.add(QuoteUtils.getStringRes(this, R.string.s_ggzh));
        this.accountOptions.add(QuoteUtils.getStringRes(this, R.string.s_mgzh));
        this.accountOptions.add(QuoteUtils.getStringRes(this, R.string.s_qtzh));
    }

    /**
     * options1 is the chosen position in accountOptions. Position 0 writes the s_qb string to the
     * label rather than the option text s_qbzh, positions 1 to 3 reuse the option's own string,
     * and any other value leaves the label as it was. The list reloads in every case.
     */
    private void onAccountSelected(int options1, int options2, int options3, View view) {
        switch (options1) {
            case 0:
                ((ItemDetailBinding) this.bindingView).tvBjzfFxqk.setText(QuoteUtils.getStringRes(this, R.string.s_qb));
                break;
            case 1:
                ((ItemDetailBinding) this.bindingView).tvBjzfFxqk.setText(QuoteUtils.getStringRes(this, R.string.s_ggzh));
                break;
            case 2:
                ((ItemDetailBinding) this.bindingView).tvBjzfFxqk.setText(QuoteUtils.getStringRes(this, R.string.s_mgzh));
                break;
            case 3:
                ((ItemDetailBinding) this.bindingView).tvBjzfFxqk.setText(QuoteUtils.getStringRes(this, R.string.s_qtzh));
                break;
        }
        loadRyjdList();
    }

    /**
     * Same pattern for statusOptions: positions 0 to 2 copy the matching string into tvLv, and the
     * list reloads whatever the position.
     */
    private void onStatusSelected(int options1, int options2, int options3, View view) {
        switch (options1) {
            case 0:
                ((ItemDetailBinding) this.bindingView).tvLv.setText(QuoteUtils.getStringRes(this, R.string.s_qb));
                break;
            case 1:
                ((ItemDetailBinding) this.bindingView).tvLv.setText(QuoteUtils.getStringRes(this, R.string.s_rdj));
                break;
            case 2:
                ((ItemDetailBinding) this.bindingView).tvLv.setText(QuoteUtils.getStringRes(this, R.string.s_ydj));
                break;
        }
        loadRyjdList();
    }

    /**
     * Order must match the cases in onStatusSelected, since the picker reports only a position.
     */
    private void initStatusOptions() {
        this.statusOptions.clear();
        this.statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_qb));
        this.statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_rdj));
        this.statusOptions.add(QuoteUtils.getStringRes(this, R.string.s_ydj));
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // All three pickers are built in onCreate, before any click can arrive; a view whose id
        // matches no case does nothing.
        switch (view.getId()) {
            case R.id.account_layout:
                this.accountPicker.show();
                break;
            case R.id.ryjd_layout:
                this.statusPicker.show();
                break;
            case R.id.xuanze_layout:
                this.datePicker.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ryjd);
        initViews();
        // The first request is sent before the pickers exist, because it only needs selectedDate,
        // which initViews has just set.
        loadRyjdList();
        // Option lists are filled before the pickers are built, because setPicker and
        // setSelectOptions(0) are called on them during building.
        initStatusOptions();
        initAccountOptions();
        initStatusPicker();
        initAccountPicker();
        initDatePicker();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Rows are read back as a raw List and cast one by one. A row whose month is null or empty
        // is ignored, and any other row passes its month as the "url" extra to WebViewActivity.
        List data = baseQuickAdapter.getData();
        if (!TextUtils.isEmpty(((GetRyjdBean.ListBeanX) data.get(i)).month)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", ((GetRyjdBean.ListBeanX) data.get(i)).month);
            baseStartActivity(WebViewActivity.class, bundle, false);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Puts the chosen month into the tv label as yyyy-MM, then reloads the list.
     */
    private void onDateSelected(Date date, View view) {
        ((ItemDetailBinding) this.bindingView).tv.setText(formatMonth(date));
        loadRyjdList();
    }
}
