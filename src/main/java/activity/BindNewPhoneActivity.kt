/*
 * Lets the user move their account to a new phone number in two steps: first request an SMS code
 * for the number, then submit the number with that code. The dialling prefix in tipText is filled
 * from a FindPasswordActivityEvent, and both requests send that text as countryCode. A 60-second
 * countdown on the code label starts only after the server accepts the SMS request. onClick checks
 * the inputs for emptiness before either request is made.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding.PhoneLoginBinding2
import base.BaseActivity
import com.prinono.eurasian.R
import country.Country
import event.FindPasswordActivityEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import picker.PickActivity
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.SmsCodeCountDownTimer
import utils.ToastUtil

class BindNewPhoneActivity : BaseActivity<PhoneLoginBinding2>(), View.OnClickListener {
    /**
     * Lazy, so the binding exists before its label is passed in; 60000 ms in 1000 ms steps gives
     * 60 ticks.
     */
    private val countdownTimer by lazy {
        SmsCodeCountDownTimer(60000, 1000, bindingView.label, 1)
    }

    private fun initViews() {
        bindingView.head!!.frameContainer.setOnClickListener { finish() }
        bindingView.head!!.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ghsjh))
        bindingView.confirmButton.setOnClickListener(this)
        bindingView.label.setOnClickListener(this)
        bindingView.tipText.setOnClickListener(this)
        bindingView.toggleIcon.setOnClickListener(this)
    }

    /**
     * Shows a progress dialog that both callbacks dismiss; "changemobile" is sent as the event
     * value along with the number.
     */
    private fun sendCode() {
        showProgressDialog()
        val params = JSONObject()
        params.put("countryCode", bindingView.tipText.text.toString())
        params.put("mobile", bindingView.phoneInput.text.toString())
        params.put("event", "changemobile")
        ApiClient.initApiService(this).sendSms(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                    // On failure the finish callback is invoked directly, then the timer is
                    // cancelled so no countdown keeps running.
                    countdownTimer.onFinish()
                    countdownTimer.cancel()
                }

                override fun onSuccess(any: Any) {
                    countdownTimer.start()
                    dismissProgressDialog()
                }
            })
    }

    fun submitBinding() {
        val params = JSONObject()
        params.put("countryCode", bindingView.tipText.text.toString())
        params.put("mobile", bindingView.phoneInput.text.toString())
        // Only the code is trimmed, losing spaces and control characters at both ends; the phone
        // number is sent exactly as typed.
        params.put("captcha", bindingView.codeInput.text.toString().trim { it <= ' ' })
        ApiClient.initApiService(this).changeMobile(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // On success a toast is shown and the screen closes; the empty onError adds no
                // handling of its own.
                override fun onSuccess(any: Any) {
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(this@BindNewPhoneActivity, R.string.s_xgcg)
                    )
                    finish()
                }

                override fun onError(e: Throwable) {}
            })
    }

    @org.greenrobot.eventbus.Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val mCountry: Country = findPasswordActivityEvent.mCountry
        // Example: a country whose code is 86 sets the text to "+86", and that string, plus sign
        // included, becomes countryCode in later requests.
        bindingView.tipText.text = "+" + mCountry.code
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both ids open PickActivity; the prefix changes only when a FindPasswordActivityEvent
            // arrives.
            R.id.xiala, R.id.quhao -> baseStartActivity(PickActivity::class.java, false)
            R.id.getcode -> {
                // An empty phone number shows a toast, and no code is requested.
                if (QuoteUtils.isTextEmpty(bindingView.phoneInput)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_sjhbnwk))
                    return
                }
                sendCode()
            }

            R.id.btn -> {
                if (QuoteUtils.isTextEmpty(bindingView.phoneInput)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_sjhbnwk))
                    return
                }
                // The code is checked after the number, so when both are empty only the
                // phone-number toast appears.
                if (QuoteUtils.isTextEmpty(bindingView.codeInput)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_yzmbnwk))
                    return
                }
                submitBinding()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_newphone)
        initViews()
    }
}
