/*
 * Collects a new trading password through a one-time-code entry view and hands it on to
 * SetJyPasswordActivity1. The title is chosen between two strings by the "type" extra, and the
 * digit boxes use a dark or light style depending on the theme.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import app.binding.OtpBinding2;

import com.prinono.eurasian.R;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import data.ThemeSettings;

import utils.QuoteUtils;

public class SetJyPasswordActivity extends BaseActivity<OtpBinding2> implements OnOtpCompletionListener {

    private OtpView otpView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_setjypassword);
        initViews();
    }

    private void initViews() {
        // Type 0, which is also the default when the extra is absent, shows s_szjymm; any other
        // value shows s_xgjymm.
        int intExtra = getIntentExtras().getInt("type");
        if (intExtra==0){
            bindingView.head.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_szjymm));
        }else {
            bindingView.head.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_xgjymm));
        }
        bindingView.head.frameContainer.setOnClickListener(this::onBackClick);
        otpView = bindingView.otpView;
        // Theme 0 uses pinview_bg with white text; any other theme value uses pinview_bg_white
        // with black33 text.
        if(ThemeSettings.getTheme() == 0){
            otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg));
            otpView.setTextColor(QuoteUtils.getContextColor(this,R.color.white));
        }else {
            otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg_white));
            otpView.setTextColor(QuoteUtils.getContextColor(this,R.color.black33));
        }
        bindingView.messageText.setText(QuoteUtils.getStringRes(this,R.string.s_qsrlwszjymm));
        otpView.setOtpCompletionListener(this);
    }

    @Override
    public void onOtpCompleted(String otp) {
        // Called once every box is filled. The entered code is passed on under "jypassword", and
        // true is given as the third argument to baseStartActivity.
        Bundle bundle = new Bundle();
        bundle.putString("jypassword",otp);
        baseStartActivity(SetJyPasswordActivity1.class,bundle,true);
    }

    private void onBackClick(View view){
        finish();
    }
}
