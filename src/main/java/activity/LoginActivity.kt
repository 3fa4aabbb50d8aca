/*
 * Runs the login screen, which can log in either with a phone number and SMS code or with an
 * account and password, tracked by loginMode. Every onStart removes the device's push alias and
 * clears the stored session. onClick checks the inputs, then calls loginWithSmsCode or
 * loginWithPassword, or switches mode with slideView. On success, a short timer passes a block to
 * loadingView.onFinished; that block saves the user, posts the login events and overlays
 * circleView, which then launches MainActivity. The country code is filled in by the
 * FindPasswordActivityEvent subscriber, and touches outside a focused EditText hide the keyboard.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.EditText

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import base.BaseActivity

import bean.LoginBean

import com.prinono.eurasian.R
import com.umeng.message.PushAgent

import event.FindPasswordActivityEvent
import event.LoginSuccessMessage
import event.WebSocketEvent

import data.UserSession

import com.alibaba.fastjson.JSONObject

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import app.binding.LoginFormBinding2

import picker.PickActivity

import utils.LogUtils
import utils.SmsCodeCountDownTimer
import utils.ToastUtil
import utils.QuoteUtils

import views.CircleBigView

/**
 * 登录页面
 */
class LoginActivity : BaseActivity<LoginFormBinding2>(), View.OnClickListener {
    /**
     * When this is 0, the login branch of onClick calls loginWithSmsCode; any other value calls
     * loginWithPassword. initLoginMode sets it to 1 at creation, and the switch branch of onClick
     * toggles it between 0 and 1.
     */
    private var loginMode = 0//0:短信验证码登录1:密码登录

    //验证码倒计时
    private val countDownTimer: SmsCodeCountDownTimer by lazy {
        // Counts down 60 s (60 * 1000 ms) in 1000 ms ticks on sendCodeText. Being lazy, it is
        // built only on the first SMS request and then reused for later requests.
        SmsCodeCountDownTimer(60 * 1000L, 1000L, bindingView.sendCodeText, 1)
    }

    //登陆成功过渡的圆圈动画
    private val circleView: CircleBigView by lazy {
        // Both login paths share this one lazily created instance, which is why they detach it
        // from decorView before adding it again.
        CircleBigView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_login)
        // Puts the screen in password mode and blocks spaces in phoneInput before any click
        // listener can react.
        initLoginMode()

        initListeners()
    }

    override fun onStart() {
        super.onStart()
        //切断推送
        val ssid = UserSession.deviceToken
        // ssid is read here, before clearUserData below, and that value is the alias removed.
        val pushAgent = PushAgent.getInstance(this)
        // The callback only logs, so the session is cleared without waiting for the push server to
        // answer.
        pushAgent.deleteAlias(ssid, "APP") { isSuccess, message ->
            logDeleteAliasResult(ssid, isSuccess, message)
        }
        // onStart runs each time the screen becomes visible again, for example after returning
        // from PickActivity or RegisActivity, so the session is cleared on every return, not only
        // at first launch.
        UserSession.clearUserData()
    }

    /**
     * 初始化各监听
     */
    private fun initListeners() {
        var back = bindingView.imageBack
        back.setOnClickListener { v ->
            bindingOnBackClick(v)
        }

        var register = bindingView.layoutCode
        register.setOnClickListener { v ->
            bindingOnRegisterClick(v)
        }

        var changeWayTitle = bindingView.titleText
        changeWayTitle.setOnClickListener(this)

        var forgotPassword = bindingView.forgotText
        forgotPassword.setOnClickListener(this)

        var sendCode = bindingView.sendCodeText
        sendCode.setOnClickListener(this)

        var changeWay = bindingView.imageLogo
        changeWay.setOnClickListener(this)

        var areaCode = bindingView.subtitleText
        areaCode.setOnClickListener(this)

        var login = bindingView.loadingView
        login.setOnClickListener(this)

        var clean = bindingView.imageClear
        clean.setOnClickListener(this)

        // The clear button is shown only while passwordInput has text. The clean branch of onClick
        // empties this field, which fires this watcher and hides the button again.
        bindingView.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.imageClear.visibility = View.GONE
                } else {
                    bindingView.imageClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        var visible = bindingView.agreeCheck
        // agreeCheck drives changeListener. It toggles masking on phoneInput, the field sent as
        // "password", not on passwordInput, and it moves the cursor to the end of the text, or to
        // 0 when the field is empty.
        visible.setOnCheckedChangeListener(changeListener)
    }

    /**
     * 输入框样式切换监听
     */
    private val changeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        //设置显示密码或不显示密码
        bindingView.phoneInput.transformationMethod =
            if (isChecked) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        //光标置于最后
        bindingView.phoneInput.setSelection(if (QuoteUtils.isTextEmpty(bindingView.phoneInput)) 0 else bindingView.phoneInput.text.toString().length)
    }

    /**
     * 初始化登录方式
     */
    private fun initLoginMode() {
        // phoneInput is the field whose trimmed text loginWithPassword sends as "password", so
        // spaces are blocked there.
        loginMode = 1
        QuoteUtils.disallowSpaces(bindingView.phoneInput)
    }


    /**
     * 切换登录方式动画
     */
    private fun slideView(view: View, currentX: Float) {
        // Moves the view to the absolute translationX currentX, not by an offset, over 200 ms at
        // constant speed. withLayer uses a hardware layer only while the animation runs.
        ViewCompat
            .animate(view)
            .setDuration(200)
            .setInterpolator(LinearInterpolator()).translationX(currentX)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationCancel(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                }

                override fun onAnimationStart(view: View) {
                }
            })
            .withLayer()
            .start()
    }

    /**
     * 点击登录区域外部关闭键盘
     */
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture. The
        // event is still passed to super, so the touch also reaches the view under it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isTouchOutside(v, ev)) {
                hideSoftInput(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断点是否在目标外部
     *
     * @param v     目标
     * @param event 点
     * @return 在外部(true)或不在外部(false)
     */
    private fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
        // When the focused view is not an EditText, this returns false and the keyboard stays
        // open.
        return if (v is EditText) {
            val locations = intArrayOf(0, 0)
            val editText = v as EditText
            editText.getLocationInWindow(locations)
            val left = locations[0]
            val top = locations[1]
            val bottom = top + editText.height
            val right = left + editText.width
            // Edges count as outside. For an EditText at window position (100, 400) with size
            // 300x50, a touch at x=100 is outside, and a touch at (250, 420) is inside.
            event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        } else {
            false
        }
    }

    /**
     * 密码登录
     */
    private fun loginWithPassword() {
        // "account" comes from passwordInput. "password" is phoneInput's trimmed text, URL-encoded
        // as UTF-8, so "a&b" is sent as "a%26b". countryCode is subtitleText as shown, such as
        // "+86".
        val params = JSONObject()
        params.put("account", bindingView.passwordInput.text.toString())
        params.put(
            "password",
            URLEncoder.encode(
                bindingView.phoneInput.text.toString().trim(),
                "utf-8"
            )
        )
        params.put("countryCode", bindingView.subtitleText.text.toString())
        params.put("platform", "Android")
        params.put("ssid", UserSession.deviceToken)

        // bindToLifecycle ties the request to the activity's lifecycle, so callbacks stop once the
        // activity is torn down.
        ApiClient.initApiService(this)
            .login(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<LoginBean>(this) {
                @SuppressLint("CheckResult")
                override fun onSuccess(t: LoginBean) {
                    // layoutCode, the registration entry, stays disabled for the rest of the
                    // transition. Only onError turns it back on.
                    bindingView.layoutCode.isEnabled = false
                    bindingView.loadingView.start()
                    // After 1500 ms on the main thread, the success block is handed to
                    // loadingView.onFinished. The timer is also lifecycle-bound, so leaving the
                    // screen drops it.
                    Observable
                        .timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle<Long>())
                        .subscribe {
                            bindingView.loadingView.onFinished {
                                // The user is saved before LoginSuccessMessage and
                                // WebSocketEvent(true) are posted. Keep this order if any
                                // subscriber reads UserSession.
                                UserSession.saveUser(t.userinfo)
                                EventBus.getDefault().post(LoginSuccessMessage())
                                EventBus.getDefault().post(WebSocketEvent(true))

                                // Extras for MainActivity: type 0 and isskip true. The SMS path
                                // sends the same values.
                                val bundle = Bundle()
                                bundle.putInt("type", 0)
                                bundle.putBoolean("isskip", true)
                                // The circle starts as big as the loading button. With loadingView
                                // at screen (40, 1200) and size 600x100, the radius is 50 and the
                                // center is (340, 1200). The y value is the button's top edge, not
                                // its middle.
                                circleView.setRadius(bindingView.loadingView.measuredHeight / 2)
                                circleView.setColorBg(QuoteUtils.colorOf(R.color.color_448))
                                //获得loading中心位置
                                val loginLoc = IntArray(2)
                                bindingView.loadingView.getLocationOnScreen(loginLoc)
                                val cx =
                                    loginLoc[0] + bindingView.loadingView.measuredWidth / 2
                                val cy = loginLoc[1]
                                circleView.setCenter(cx, cy)
                                val decorView: ViewGroup = window.decorView as ViewGroup
                                val lp = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // circleView is a single shared instance. Adding a view that
                                // already has a parent throws, so it is detached first in case
                                // this block runs again.
                                decorView.removeView(circleView)
                                decorView.addView(circleView, lp)
                                circleView.launchActivity(this@LoginActivity, MainActivity::class.java, bundle)
                            }
                        }
                    // This runs right after the timer is scheduled, not after the animation, so
                    // loadingView is enabled again while the transition is still pending.
                    bindingView.loadingView.isEnabled = true
                }

                // Restores both buttons and stops the loading animation so the user can retry.
                override fun onError(e: Throwable) {
                    bindingView.loadingView.stop()
                    bindingView.layoutCode.isEnabled = true
                    bindingView.loadingView.isEnabled = true
                }
            })
    }

    /**
     * 验证码登录
     */
    private fun loginWithSmsCode() {
        // Uses the same success sequence as loginWithPassword, but waits 2000 ms and does not
        // disable layoutCode. "mobile" comes from passwordInput, and "captcha" is codeInput with
        // leading and trailing characters up to ' ' removed.
        val params = JSONObject()
        params.put("mobile", bindingView.passwordInput.text.toString())
        params.put("captcha", bindingView.codeInput.text.toString().trim { it <= ' ' })
        params.put("countryCode", bindingView.subtitleText.text.toString())
        params.put("platform", "Android")
        params.put("ssid", UserSession.deviceToken)

        ApiClient.initApiService(this)
            .mobileLogin(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<LoginBean>(this) {

                @SuppressLint("CheckResult")
                override fun onSuccess(t: LoginBean) {
                    bindingView.loadingView.start()

                    Observable
                        .timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle<Long>())
                        .subscribe {
                            bindingView.loadingView.onFinished {
                                UserSession.saveUser(t.userinfo)
                                EventBus.getDefault().post(LoginSuccessMessage())
                                EventBus.getDefault().post(WebSocketEvent(true))

                                val bundle = Bundle()
                                bundle.putInt("type", 0)
                                bundle.putBoolean("isskip", true)
                                circleView.setRadius(bindingView.loadingView.measuredHeight / 2)
                                circleView.setColorBg(QuoteUtils.colorOf(R.color.color_448))
                                //获得loading中心位置
                                val loginLoc = IntArray(2)
                                bindingView.loadingView.getLocationOnScreen(loginLoc)
                                val cx =
                                    loginLoc[0] + bindingView.loadingView.measuredWidth / 2
                                val cy = loginLoc[1]
                                circleView.setCenter(cx, cy)
                                val decorView: ViewGroup = window.decorView as ViewGroup
                                val lp = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                decorView.removeView(circleView)
                                decorView.addView(circleView, lp)
                                circleView.launchActivity(this@LoginActivity, MainActivity::class.java, bundle)
                            }
                        }
                    bindingView.loadingView.isEnabled = true
                }

                // Unlike the password path, only loadingView is re-enabled here, because
                // layoutCode was never disabled on this path.
                override fun onError(e: Throwable) {
                    bindingView.loadingView.stop()
                    bindingView.loadingView.isEnabled = true
                }
            })
    }

    //获取手机号验证码
    private fun requestSmsCode() {
        // The progress dialog opened here is dismissed in both callbacks below. The request asks
        // for a code for the "mobilelogin" event.
        showProgressDialog()
        val params = JSONObject()
        params.put("mobile", bindingView.passwordInput.text.toString())
        params.put("event", "mobilelogin")
        params.put("countryCode", bindingView.subtitleText.text.toString())
        ApiClient.initApiService(this)
            .sendSms(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(o: Any) {
                    dismissProgressDialog()
                    //倒计时
                    countDownTimer.start()
                }

                // On failure, the timer's finish hook is called directly and any running countdown
                // is cancelled, so a failed request does not leave a countdown running.
                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                    countDownTimer.onFinish()
                    countDownTimer.cancel()
                }
            })
    }

    override fun onClick(v: View) {
        // The view ids reach this method through the setOnClickListener(this) calls in
        // initListeners.
        when (v.id) {
            // Sending a code needs a non-empty passwordInput, the field that requestSmsCode sends
            // as "mobile".
            R.id.hqyzm -> {
                if (QuoteUtils.isTextEmpty(bindingView.passwordInput)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_sjhbnwk))
                } else {
                    requestSmsCode()
                }
            }
            R.id.clean -> bindingView.passwordInput.setText("")
            // Both ids open PickActivity. The chosen country comes back through event(), which
            // rewrites subtitleText.
            R.id.quhao, R.id.xiala -> baseStartActivity(PickActivity::class.java, false)
            // The check order is: number first, then code or password depending on loginMode.
            R.id.login -> if (QuoteUtils.isTextEmpty(bindingView.passwordInput)) {
                ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_sjhbnwk))
            } else {
                if (loginMode == 0) {
                    if (QuoteUtils.isTextEmpty(bindingView.codeInput)) {
                        ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_yzmbnwk))
                        // Returning here skips the disable below, so the login button stays usable
                        // after a validation toast.
                        return
                    } else {
                        loginWithSmsCode()
                    }
                } else {
                    if (QuoteUtils.isTextEmpty(bindingView.phoneInput)) {
                        ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_mmbnwk))
                        return
                    } else {
                        loginWithPassword()
                    }
                }
                // Disabling loadingView blocks repeated submits. The request's onSuccess or
                // onError enables it again.
                bindingView.loadingView.isEnabled = false
            }
            // From password mode (1) to SMS mode (0), footerLayout slides back to 0 and
            // layoutPhone moves right by its own width. With a width of 1080, footerLayout goes
            // from -1080 to 0 and layoutPhone from 0 to 1080. The else branch reverses this.
            R.id.qiehuan -> if (loginMode == 1) {
                loginMode = 0
                slideView(bindingView.footerLayout, 0f)
                slideView(bindingView.layoutPhone, bindingView.layoutPhone.width.toFloat())
                bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_mmdl)
                // The forgot-password link is hidden in SMS mode and shown again in password mode.
                bindingView.forgotText.visibility = View.GONE
            } else {
                loginMode = 1
                slideView(bindingView.footerLayout, -bindingView.layoutPhone.width.toFloat())
                slideView(bindingView.layoutPhone, 0f)
                bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.s_yzmdl)
                bindingView.forgotText.visibility = View.VISIBLE
            }
            R.id.wjmm -> baseStartActivity(FindPasswordActivity::class.java, false)
        }
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public fun event(event: FindPasswordActivityEvent) {
        var country = event.mCountry
        // A country code of 86 shows as "+86". Both login requests and requestSmsCode send that
        // text as countryCode.
        bindingView.subtitleText.text = "+${country.code}"
    }


    private fun bindingOnBackClick(v: View?) {
        finish()
    }

    private fun bindingOnRegisterClick(v: View?) {
        // Opens RegisActivity. While a password login is finishing, the listener's view,
        // layoutCode, is disabled.
        baseStartActivity(RegisActivity::class.java, false)
    }

    private fun logDeleteAliasResult(
        ssid: String,
        isSuccess: Boolean,
        message: String?
    ) {
        // Writes a debug line with the ssid whose alias removal was sent.
        LogUtils.logDebug("----" + ssid + "解除别名绑定已发送至友盟服务器")
    }
}
