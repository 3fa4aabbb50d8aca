/*
 * Lets a user either confirm the current login password or request an SMS code before changing it.
 * initView reads the account and country code from the intent. Tapping nameText posts the typed
 * password to checkPassword and, on success, opens ReplacePwdActivity. Tapping valueText sends a
 * "resetpwd" SMS to that account and opens JsyzmActivity with type 1.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import app.binding.EditTextFormBinding;

import base.BaseActivity;

import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import utils.QuoteUtils;

public class OldLoginPwdActivity extends BaseActivity<EditTextFormBinding> {
    /**
     * This field and account are read only by sendSmsCode.
     */
    private String countryCode;
    private String account; // 账号

    private void initView() {
        Bundle bundle = getIntentExtras();
        account = bundle.getString("account");
        countryCode = bundle.getString("countryCode");

        bindingView.titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_xgdlmm));
        final OldLoginPwdActivity activity = this;
        bindingView.titleBar.frameContainer.setOnClickListener(view -> activity.onBackClick(view));
        bindingView.nameText.setOnClickListener(view -> activity.onCheckClick(view));
        bindingView.valueText.setOnClickListener(view -> activity.onSendCodeClick(view));
    }

    public void checkOldPassword() {
        // An empty field stops here with a toast, and no request is made.
        if (QuoteUtils.isTextEmpty(bindingView.formInput)) {
            QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.toast_mmbnwk));
            return;
        }
        JSONObject params = new JSONObject();
        params.put("password", bindingView.formInput.getText().toString());
        // The password is sent exactly as typed; the only local check is for emptiness.
        ApiClient.initApiService(this).checkPassword(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                OldLoginPwdActivity.this.baseStartActivity(ReplacePwdActivity.class, true);
            }

            @Override
            public void onFailure(final Throwable t) {
            }
        });
    }

    public void sendSmsCode() {
        JSONObject params = new JSONObject();
        params.put("countryCode", countryCode);
        params.put("mobile", account);
        params.put("event", "resetpwd");

        ApiClient.initApiService(this).sendSms(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<Object>(this) {
            @Override
            public void onSuccess(final Object obj) {
                // The progress dialog is dismissed in both the success and failure callbacks.
                OldLoginPwdActivity.this.dismissProgressDialog();
                Bundle bundle = new Bundle();
                // The keys are renamed for the code-entry screen: the country code goes as "quhao"
                // and the account as "phone".
                bundle.putString("quhao", countryCode);
                bundle.putString("phone", account);
                bundle.putInt("type", 1);
                OldLoginPwdActivity.this.baseStartActivity(JsyzmActivity.class, bundle, true);
            }

            @Override
            public void onFailure(final Throwable t) {
                OldLoginPwdActivity.this.dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_oldloginpwd);
        initView();
    }
    private void onBackClick(final View view) {
        finish();
    }

    private void onCheckClick(final View view) {
        checkOldPassword();
    }

    private void onSendCodeClick(final View view) {
        sendSmsCode();
    }
}
