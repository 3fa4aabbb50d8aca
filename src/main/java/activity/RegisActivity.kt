/*
 * Registration screen that collects a mobile number, country code, SMS code, password twice and an
 * unvalidated invite code, then registers the account and opens the main screen. The hqyzm click
 * requests an SMS code through getCode, which starts the countdown timer only after the server
 * accepts. The confirm click runs validation and calls register. The isok toggle gates
 * registration. The country code in actionText is replaced whenever a FindPasswordActivityEvent
 * reaches the EventBus handler.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import base.BaseActivity
import bean.LoginBean
import app.binding.FormBinding
import com.prinono.eurasian.R
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import event.FindPasswordActivityEvent
import event.LoginSuccessMessage
import event.WebSocketEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.fastjson.JSONObject
import picker.PickActivity
import utils.QuoteUtils
import utils.SmsCodeCountDownTimer
import utils.ToastUtils
import java.net.URLEncoder

class RegisActivity : BaseActivity<FormBinding>(),View.OnClickListener{
    //ovel_nor    ovel_select
    private var isok=false

    /**
     * Created lazily on first use, so bindingView exists by then. It counts 60000 ms in 1000 ms
     * steps, which is 60 ticks, and is given infoText to update.
     */
    private val timer: SmsCodeCountDownTimer by lazy {
        SmsCodeCountDownTimer(
            60000,
            1000,
            bindingView.infoText,
            1
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_regis)
        isok=false
        bindingView.titleBar.frameContainer.setOnClickListener{
            finish()
        }
        bindingView.labelText.setOnClickListener(this)
        bindingView.infoText.setOnClickListener(this)
        bindingView.footerHint.setOnClickListener(this)
        bindingView.footerText.setOnClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)
        bindingView.actionText.setOnClickListener(this)
        bindingView.actionIcon.setOnClickListener(this)
        disableSpaces(bindingView.firstInput)
        disableSpaces(bindingView.secondInput)
        // When checked, the password shows as plain text; when unchecked, it is masked.
        bindingView.firstCheck.setOnCheckedChangeListener { p0, p1 ->
            if (p1){
                bindingView.firstInput.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                bindingView.firstInput.transformationMethod=PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end after the transformation swap, or at 0 when the
            // field is empty.
            bindingView.firstInput.setSelection(if(QuoteUtils.isTextEmpty(bindingView.firstInput)) 0 else bindingView.firstInput.text.toString().length)

        }

        // Same toggle for the confirmation field.
        bindingView.secondCheck.setOnCheckedChangeListener { p0, p1 ->
            if (p1){
                bindingView.secondInput.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                bindingView.secondInput.transformationMethod=PasswordTransformationMethod.getInstance()
            }
            bindingView.secondInput.setSelection(if(QuoteUtils.isTextEmpty(bindingView.secondInput)) 0 else bindingView.secondInput.text.toString().length)

        }

    }

    /**
     * 禁止输入空格
     */
    private fun disableSpaces(text:EditText){
        // Assigning filters replaces the field's filter array with this single filter.
        text.filters = arrayOf( //不允许输入空格
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source == " ") {//表示禁止输入空格
                    return@InputFilter ""
                } else {//表示不禁止输入
                    return@InputFilter null
                }
            })

    }

    override fun onClick(v: View) {
        // Used only by the zcxy and ysxy branches to pass the page url.
        val bundle=Bundle()
        when (v.id) {
            // Checks run in a fixed order, and the first failure shows its toast and returns:
            // phone, SMS code, password, password format, confirmation, match, then isok.
            R.id.confirm -> {
                if (QuoteUtils.isTextEmpty(bindingView.thirdInput)){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.toast_sjhbnwk))
                    return
                }
                if (QuoteUtils.isTextEmpty(bindingView.fifthInput)){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.toast_yzmbnwk))
                    return
                }
                if (QuoteUtils.isTextEmpty(bindingView.firstInput)){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.toast_mmbnwk))
                    return
                }
                if (! ToastUtils.isValidPassword(bindingView.firstInput.text.toString())){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qsr6d16w))
                    return
                }
                if (QuoteUtils.isTextEmpty(bindingView.secondInput)){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qrmmbnwk))
                    return
                }
                // Compared untrimmed, while register() sends trimmed values.
                if (bindingView.firstInput.text.toString()!=bindingView.secondInput.text.toString()){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_lcmmsrbyz))
                    return
                }
                if (!isok){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.toast_qtyxy))
                    return
                }
                register()
            }
            R.id.zcxy->{
                // Opens the same page with pageId 9 here and 10 below, carrying the current
                // language and theme as query parameters.
                bundle.putString("url",ApiClient.baseUrl+"app_page/explain.html?pageId=9&lang=${LanguageManager.getLanguage()}&platform=android&bg=${ThemeSettings.getTheme()}")
                baseStartActivity(WebViewActivity::class.java,bundle,false)
            }
            R.id.ysxy->{
                bundle.putString("url",ApiClient.baseUrl+"app_page/explain.html?pageId=10&lang=${LanguageManager.getLanguage()}&platform=android&bg=${ThemeSettings.getTheme()}")
                baseStartActivity(WebViewActivity::class.java,bundle,false)
            }
            R.id.hqyzm->{
                // Only the mobile number is required before requesting a code; the country code is
                // taken as shown.
                if (QuoteUtils.isTextEmpty(bindingView.thirdInput)){
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.toast_sjhbnwk))
                    return
                }
                getCode()
            }
            R.id.login_reg->{
                if(isok){
                    isok = false
                    bindingView.iconView.setImageResource(R.mipmap.ovel_nor)

                }else{
                    isok = true
                    bindingView.iconView.setImageResource(R.mipmap.ovel_select)
                }
            }
            // Both views open the same picker.
            R.id.quhao, R.id.xiala->{
                baseStartActivity(PickActivity::class.java, false)
            }
        }
    }


    /**
     * Sends the form fields to the register endpoint behind a progress dialog that both callbacks
     * dismiss.
     */
    fun register() {

        showProgressDialog()
        val params = JSONObject()
        params.put("mobile",bindingView.thirdInput.text.toString())
        params.put("captcha",bindingView.fifthInput.text.toString())
        // Text written by event(), e.g. "+86", so the plus sign is part of the value sent.
        params.put("countryCode",bindingView.actionText.text.toString())
        // Both passwords are trimmed and URL-encoded as UTF-8, so "a&b+1" is sent as "a%26b%2B1".
        params.put("password",URLEncoder.encode(bindingView.firstInput.text.toString().trim(), "utf-8"))
        params.put("repassword",URLEncoder.encode(bindingView.secondInput.text.toString().trim(), "utf-8"))
        params.put("inviteCode",bindingView.fourthInput.text.toString())
        params.put("platform","Android")
        params.put("ssid", UserSession.deviceToken)
        ApiClient.initApiService(this).register(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<LoginBean>(this) {
                public override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                }

                public override fun onSuccess(t: LoginBean) {
                    dismissProgressDialog()
                    // The user is saved first, then MainActivity is opened with type 0 and isskip
                    // true, and only then are the login and socket events posted.
                    UserSession.saveUser(t.userinfo)
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@RegisActivity, R.string.s_zccg))

                    val bundle = Bundle()
                    bundle.putInt("type",0)
                    bundle.putBoolean("isskip",true)
                    baseStartActivity(MainActivity::class.java,bundle,true)
                    EventBus.getDefault().post(LoginSuccessMessage())
                    EventBus.getDefault().post(WebSocketEvent(true))

                }
            })
    }

    /**
     * Requests an SMS code for the "register" event, using the same mobile and countryCode fields
     * that register() sends.
     */
    private fun getCode(){
        showProgressDialog()
        val params = JSONObject()
        params.put("mobile",bindingView.thirdInput.text.toString())
        params.put("event","register")
        params.put("countryCode",bindingView.actionText.text.toString())
        ApiClient.initApiService(this).sendSms(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                public override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                    // On failure, the timer's onFinish runs by hand and then cancel is called. On
                    // success the countdown starts, so it only runs once the server has accepted
                    // the request.
                    timer.onFinish()
                    timer.cancel()
                }

                public override fun onSuccess(response: Any?) {
                    dismissProgressDialog()
                    timer.start()
                }
            })

    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        // EventBus handler that writes the received country code with a leading "+" into
        // actionText, so code 86 shows as "+86".
        val mCountry = findPasswordActivityEvent.mCountry

        bindingView.actionText.text = "+${mCountry.code}"
    }

}
