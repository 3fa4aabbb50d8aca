/*
 * Runs the second step of setting a trade password. The first entry arrives in the "jypassword"
 * extra, and the user must type the same code into an OtpView styled by ThemeSettings. When the
 * code is complete, onOtpCompleted compares it with the first entry and either clears the field
 * for another try or calls submitPassword. On success, submitPassword shows a toast, posts a
 * TradePassEvent on the default EventBus and closes the screen.
 */
package activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.binding.OtpBinding2;

import base.BaseActivity;

import com.prinono.eurasian.R;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import event.TradePassEvent;

import data.ThemeSettings;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import utils.QuoteUtils;

/**
 * 设置交易密码
 */
public class SetJyPasswordActivity1 extends BaseActivity<OtpBinding2> implements OnOtpCompletionListener {
	private OtpView pinCode;
	/**
	 * First entry from the previous step, and the only value a completed code is compared against.
	 */
	private String jyPassword;

	private void initView() {
		Bundle bundle = getIntentExtras();
		jyPassword = bundle.getString("jypassword");
		((OtpBinding2)bindingView).head.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_szjymm));

		((OtpBinding2)bindingView).head.frameContainer.setOnClickListener(this::onBackClick);
		this.pinCode = ((OtpBinding2)bindingView).otpView;
		// Theme 0 gets pinview_bg cells with white digits; every other theme value gets the
		// white-background cells with black33 digits.
		if (ThemeSettings.getTheme() == 0) {
			pinCode.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg));

			pinCode.setTextColor(QuoteUtils.getContextColor(this,R.color.white));
		} else {
			pinCode.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg_white));

			pinCode.setTextColor(QuoteUtils.getContextColor(this,R.color.black33));
		}


		((OtpBinding2)bindingView).messageText.setText(QuoteUtils.getStringRes(this, R.string.s_qzcsrlwszjymm));
		// Without this listener, finishing the code would never trigger the comparison or the
		// request.
		pinCode.setOtpCompletionListener(this);
	}

	public void submitPassword(String password) {
		JSONObject params = new JSONObject();
		params.put("password", password);
		ApiClient.initApiService(this).setTradePassword(params)
				.compose(RxSchedulers.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(new ApiObserver<Object>(this) {
					@Override
					public void onError(Throwable t) {

					}

					@Override
					public void onSuccess(Object responseObject) {
						QuoteUtils.showToast(QuoteUtils.getStringRes(SetJyPasswordActivity1.this, R.string.s_szjymmcg));
						// Broadcast so any subscriber to TradePassEvent can react before this
						// screen finishes.
						EventBus.getDefault().post(new TradePassEvent());
						SetJyPasswordActivity1.this.finish();
					}
				});
	}

	@Override
	public void onOtpCompleted(String s) {
		if (!jyPassword.equals(s)) {
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_lcjymmsrbyz));
			EditText editText = pinCode;
			if (editText != null) {
				// Clearing the text and moving the cursor to 0 lets the user retype the whole code
				// from the first cell.
				editText.setText("");
				editText.setSelection(0);
			}
		} else {
			submitPassword(s);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_setjypassword);
		initView();
	}

	private void onBackClick(View v){
		finish();
	}

}
