/*
 * First step of the password reset. It checks that a phone number was entered, asks the server to
 * send a resetpwd code to it with the shown country code, and then hands both on to the code
 * screen. The country code is the text of hintText, which FindPasswordActivityEvent replaces after
 * the picker screen. The request and the next screen therefore both read the same view.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding.EditTextBinding2
import base.BaseActivity
import com.prinono.eurasian.R
import event.FindPasswordActivityEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import picker.PickActivity
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.ToastUtil

/**
 * Forgotten login password, first step: the user picks the dial code and enters the phone number;
 * a reset code is sent to it and JsyzmActivity {phone, quhao, type 1} takes the code, then
 * SetPasswordActivity sets the new password.
 */
class FindPasswordActivity : BaseActivity<EditTextBinding2>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_find_password)
        bindingView.clearIcon.setOnClickListener(this)
        bindingView.hintText.setOnClickListener(this)
        bindingView.eyeIcon.setOnClickListener(this)
        bindingView.labelText.setOnClickListener(this)
        // Spaces cannot be typed into the number, so the value sent needs no trimming.
        QuoteUtils.disallowSpaces(bindingView.inputText)
    }

    /**
     * Sends the reset code to the entered number; on success the code screen opens and this one
     * closes, on failure the user stays here to retry.
     */
    private fun sendResetCode() {
        showProgressDialog()
        val params = JSONObject()
        params.put("mobile", bindingView.inputText.text.toString())
        params.put("event", "resetpwd")
        // countryCode is the text of hintText as shown, including the leading + that event adds.
        params.put("countryCode", bindingView.hintText.text.toString())
        ApiClient.initApiService(this).sendSms(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(t: Any?) {
                    dismissProgressDialog()
                    val bundle = Bundle()
                    // The number and code are read again from the views when the reply arrives, so
                    // edits made while the request ran are what the next screen gets.
                    bundle.putString("phone", bindingView.inputText.text.toString())
                    bundle.putString("quhao", bindingView.hintText.text.toString())
                    bundle.putInt("type", 1)
                    baseStartActivity(JsyzmActivity::class.java, bundle, true)
                }

                override fun onFailure(e: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.find_password_back -> finish()
            // The picker screen answers through FindPasswordActivityEvent rather than an activity
            // result.
            R.id.quhao, R.id.xiala -> baseStartActivity(PickActivity::class.java, false)
            R.id.hqyzm -> {
                // An empty number stops here with a toast; no request is sent.
                if (QuoteUtils.isTextEmpty(bindingView.inputText)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_sjhbnwk))
                } else {
                    sendResetCode()
                }
            }
        }
    }

    /** Shows the dial code chosen in PickActivity, with a leading "+", as the other forms do. */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(event: FindPasswordActivityEvent) {
        // A picked code of 44 shows as +44, and that text is what sendResetCode sends.
        bindingView.hintText.text = "+${event.mCountry.code}"
    }
}
