/*
 * Runs an SMS code step for a phone number and country code taken from the intent extras. The type
 * extra picks the flow. Type 0 logs in with the code. Types 1 and 3 verify the code and go on to
 * SetPasswordActivity or SetJyPasswordActivity. Any other value verifies the code and goes on to
 * BindNewPhoneActivity. Completing the code entry fires the request, a failure clears the input
 * for another try, and a 60-second countdown timer is tied to the submit text view.
 */
package activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.binding.OtpVerifyBinding;

import base.BaseActivity;

import bean.LoginBean;

import com.prinono.eurasian.R;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import event.LoginSuccessMessage;
import event.WebSocketEvent;

import data.ThemeSettings;
import data.UserSession;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import utils.QuoteUtils;
import utils.SmsCodeCountDownTimer;

public class JsyzmActivity extends BaseActivity<OtpVerifyBinding> implements
        View.OnClickListener,
        OnOtpCompletionListener {

    private OtpView otpView;
    private int type;
    private String phone;
    private String countryCode;
    private SmsCodeCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_jsyzm);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntentExtras();
        phone = bundle.getString("phone");
        countryCode = bundle.getString("quhao");
        // type defaults to 0, the login flow, when the extra is absent.
        type = bundle.getInt("type", 0);

        // titleText shows the phone and hintText the country code. The login and type-1/3 success
        // paths later read the phone back from titleText.
        bindingView.titleText.setText(phone);
        bindingView.hintText.setText(countryCode);
        bindingView.includedTitle.frameContainer.setOnClickListener(this);
        bindingView.submitText.setOnClickListener(this);
        otpView = bindingView.otpInput;
        // Theme 0 gets the pinview_bg cell background with white text. Any other theme value gets
        // pinview_bg_white with black33 text.
        if (ThemeSettings.getTheme() == 0) {
            otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg));
            otpView.setTextColor(QuoteUtils.getContextColor(this, R.color.white));
        } else {
            otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg_white));
            otpView.setTextColor(QuoteUtils.getContextColor(this, R.color.black33));
        }
        otpView.setOtpCompletionListener(this);

        if (type == 3) {
            bindingView.includedTitle.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_czjymm));
        } else if (type == 2) {
            bindingView.includedTitle.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ghsjh));
        }

        // Runs for 60,000 ms in 1,000 ms ticks on submitText. It starts here for every type, and
        // sendSmsCode starts it again after each successful send.
        countDownTimer = new SmsCodeCountDownTimer(60000, 1000, bindingView.submitText, 1);
        countDownTimer.start();

        // Only types 2 and 3 request a code on entry. For the other types, sendSmsCode runs only
        // when a view with id time is clicked.
        if (type == 2 || type == 3) {
            sendSmsCode();
        }
        otpView.setFocusable(true);
        otpView.setFocusableInTouchMode(true);

    }

    /**
     * Sends the code with the event name for the current type. On success, types 1 and 3 pass
     * mobile, captcha and a type of 1 to the next screen, and only type 1 also passes countryCode.
     * Every other type opens BindNewPhoneActivity without extras.
     */
    public void verifyCaptchaAndNext(final String captcha) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("mobile", phone);
        requestParams.put("countryCode", countryCode);
        // This mapping matches the one in sendSmsCode, so the code is checked against the same
        // event it was sent for: 0 mobilelogin, 1 resetpwd, 3 forgetpwd, anything else bindmobile.
        if (type == 0) {
            requestParams.put("event", "mobilelogin");
        } else if (type == 1) {
            requestParams.put("event", "resetpwd");
        } else if (type == 3) {
            requestParams.put("event", "forgetpwd");
        } else {
            requestParams.put("event", "bindmobile");
        }
        requestParams.put("captcha", captcha);
        ApiClient.initApiService(this)
                .checkSmsCode(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onSuccess(final Object object) {
                        if (type == 1) {
                            final Bundle bundle = new Bundle();
                            bundle.putString("mobile", bindingView.titleText.getText().toString());
                            bundle.putString("captcha", captcha);
                            bundle.putString("countryCode", countryCode);
                            bundle.putInt("type", 1);
                            baseStartActivity(SetPasswordActivity.class, bundle, true);
                        } else if (type == 3) {
                            final Bundle bundle = new Bundle();
                            bundle.putString("mobile", bindingView.titleText.getText().toString());
                            bundle.putString("captcha", captcha);
                            bundle.putInt("type", 1);
                            baseStartActivity(SetJyPasswordActivity.class, bundle, true);
                        } else {
                            baseStartActivity(BindNewPhoneActivity.class, true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Clearing the cells and moving the cursor to 0 lets the user type a fresh
                        // code, which fires onOtpCompleted again.
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                    }
                });
    }

    /**
     * Logs in with the code, the country code, the platform and the device token. On success it
     * stores the user info and opens MainActivity with type 0 and isskip true. It then posts a
     * LoginSuccessMessage and a WebSocketEvent(true) on EventBus.
     */
    public void loginWithCaptcha(final String captcha) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("mobile", bindingView.titleText.getText().toString());
        requestParams.put("captcha", captcha);
        requestParams.put("countryCode", countryCode);
        requestParams.put("platform", "Android");
        requestParams.put("ssid", UserSession.getDeviceToken());
        ApiClient.initApiService(this)
                .mobileLogin(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<LoginBean>(this) {
                    @Override
                    public void onSuccess(final LoginBean object) {
                        UserSession.saveUser(object.userinfo);
                        final Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putBoolean("isskip", true);
                        baseStartActivity(MainActivity.class, bundle, true);
                        EventBus.getDefault().post(new LoginSuccessMessage());
                        EventBus.getDefault().post(new WebSocketEvent(true));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (otpView != null) {
                            otpView.setText("");
                            otpView.setSelection(0);
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog, and both callbacks dismiss it. A successful send restarts the
     * countdown. A failure calls onFinish and then cancel on the timer, which ends the countdown
     * at once.
     */
    public void sendSmsCode() {
            showProgressDialog();
            JSONObject requestParams = new JSONObject();
            requestParams.put("mobile", phone);
            requestParams.put("countryCode", countryCode);
            if (type == 0) {
                requestParams.put("event", "mobilelogin");
            } else if (type == 1) {
                requestParams.put("event", "resetpwd");
            }else if (type == 3) {
                requestParams.put("event", "forgetpwd");
            } else {
                requestParams.put("event", "bindmobile");
            }
            ApiClient.initApiService(this)
                    .sendSms(requestParams)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiObserver<Object>(this) {
                        @Override
                        public void onSuccess(final Object object) {
                            JsyzmActivity.this.dismissProgressDialog();
                            countDownTimer.start();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            JsyzmActivity.this.dismissProgressDialog();
                            countDownTimer.onFinish();
                            countDownTimer.cancel();
                        }
                    });
    }

    /**
     * Only type 0 logs in directly. Every other value, including 2 and 3, takes the same verify
     * path.
     */
    @Override
    public void onOtpCompleted(String otp) {
        if (type == 0) {
            loginWithCaptcha(otp);
        } else if (type == 1) {
            verifyCaptchaAndNext(otp);
        } else {
            verifyCaptchaAndNext(otp);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Ids other than back and time are ignored.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
            return;
        }
        if (id == R.id.time) {
            sendSmsCode();
            return;
        }
    }
}
