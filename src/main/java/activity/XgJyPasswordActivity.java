/*
 * Asks for the current trade password through an OTP input and checks it with the server once all
 * digits are entered. A match opens the screen for setting a new password, and a failure clears
 * the input for another try. A tap on the error text goes instead to a verification-code screen
 * with the account and country code. The OTP view's colours follow the stored theme.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import app.binding.OtpInputBinding2;

import base.BaseActivity;

import com.prinono.eurasian.R;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import data.ThemeSettings;
import data.UserSession;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import utils.QuoteUtils;

public class XgJyPasswordActivity extends BaseActivity<OtpInputBinding2> implements View.OnClickListener, OnOtpCompletionListener {

    private OtpView otpView;
    private String countryCode;

    private void initViews() {
        bindingView.toolbar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_xgjymm));
        bindingView.toolbar.frameContainer.setOnClickListener(this::onBackClick);
        Bundle bundle = getIntentExtras();
        // Without intent extras, otpView stays null and neither the completion nor the click
        // listener is attached, so nothing can be submitted.
        if (bundle != null) {
            countryCode = bundle.getString("countryCode");
            otpView = bindingView.otpView;
            int theme = ThemeSettings.getTheme();
            // Only theme 0 takes the first branch; every other theme value gets the white item
            // background.
            if (theme == 0) {
                otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg));
                otpView.setTextColor(QuoteUtils.getContextColor(this, R.color.white));
            } else {
                otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg_white));
                otpView.setTextColor(QuoteUtils.getContextColor(this, R.color.black33));
            }

            bindingView.errorText.setOnClickListener(this);
            otpView.setOtpCompletionListener(this);
        }
    }

    public void submitPassword(String s) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("password", s);
        ApiClient.initApiService(this).checkTradePassword(requestParams).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<Object>(this) {
            @Override
            public void onError(Throwable throwable) {
                // The null check covers the case where initViews found no extras and never set
                // otpView.
                if (otpView != null) {
                    // Clearing the digits and moving the cursor back to the start lets the user
                    // type the whole password again.
                    otpView.setText("");
                    otpView.setSelection(0);
                }
            }

            @Override
            public void onSuccess(Object o) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                baseStartActivity(SetJyPasswordActivity.class, bundle, true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", UserSession.getAccount());
        // countryCode is null here if the extras held no countryCode entry.
        bundle.putString("quhao", countryCode);
        bundle.putInt("type", 3);
        baseStartActivity(JsyzmActivity.class, bundle, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_xgjypassword);
        initViews();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onOtpCompleted(String s) {
        submitPassword(s);
    }
}
