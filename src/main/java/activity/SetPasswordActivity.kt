/*
 * Lets the user set a new login password after an earlier screen has passed the mobile number,
 * country code and captcha in the intent extras. initViews copies those extras into fields. It
 * also wires up the title-bar close, the submit button and two checkboxes that show or hide each
 * password field. A click on the submit id runs the local checks in order and calls
 * submitPasswordReset only when all of them pass. That method sends the fields as a JSON body and
 * closes the screen on success. The back key is always consumed: with type 0 it broadcasts a
 * LoginSuccessMessage and opens MainActivity, otherwise it just finishes.
 */
package activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import base.BaseActivity
import app.binding.AgreementBinding
import com.prinono.eurasian.R
import event.LoginSuccessMessage
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.EventBus
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.ToastUtils
import utils.ToastUtil

/**
 * 设置新的登录密码
 */
class SetPasswordActivity : BaseActivity<AgreementBinding>(), View.OnClickListener {
    /**
     * Filled from the "type" extra, where Bundle.getInt gives 0 when the key is absent, so a
     * missing extra sends the back key to the main screen.
     */
    private var mType = 0 // 跳转类型，为0时返回键跳转主界面
    private var mCaptcha//验证码
            : String = ""
    private var mMobile//手机号
            : String = ""
    private var mCountryCode //国际区号
            : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_set_password)
        initViews()
    }

    private fun initViews() {
        val bundle = intentExtras
        mType = bundle.getInt("type")

        bindingView.includedTitle.frameContainer.setOnClickListener(View.OnClickListener { v: View -> finishActivity(v) })
        // A missing extra is stored as an empty string, so the reset request still carries the
        // captcha, mobile and countryCode keys.
        mCaptcha = bundle.getString("captcha") ?: ""
        mMobile = bundle.getString("mobile") ?: ""
        mCountryCode = bundle.getString("countryCode") ?: ""

        bindingView.includedTitle.titleText.text = QuoteUtils.getStringRes(this, R.string.s_czmm)
        bindingView.nextButton.setOnClickListener(this)

        QuoteUtils.disallowSpaces(bindingView.firstEdit)
        QuoteUtils.disallowSpaces(bindingView.secondEdit)

        // 切换密码可见性
        bindingView.checkOne.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            bindingView.firstEdit.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // After the transformation changes, the cursor is placed at the end of the current
            // text, or at 0 when the field is empty.
            bindingView.firstEdit.setSelection(if (QuoteUtils.isTextEmpty(bindingView.firstEdit)) 0 else bindingView.firstEdit.text.toString().length)
        }
        // 切换确认密码可见性
        bindingView.checkTwo.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            bindingView.secondEdit.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindingView.secondEdit.setSelection(if (QuoteUtils.isTextEmpty(bindingView.secondEdit)) 0 else bindingView.secondEdit.text.toString().length)
        }
    }

    private fun finishActivity(v: View) {
        finish()
    }

    /**
     * 重置密码
     */
    private fun submitPasswordReset() {
        val requestParams = JSONObject()
        requestParams.put("mobile", mMobile)
        // Leading and trailing characters with code up to the space character are stripped from
        // both fields before sending, while the match check in onClick compares the untrimmed
        // text.
        requestParams.put("newPwd", bindingView.firstEdit.text.toString().trim { it <= ' ' })
        requestParams.put("reNewPwd", bindingView.secondEdit.text.toString().trim { it <= ' ' })
        requestParams.put("captcha", mCaptcha)
        requestParams.put("countryCode", mCountryCode)
        // The call uses the schedulers from applySchedulers and is bound to this activity's
        // lifecycle. On success a toast is shown and the screen finishes, and onError here has an
        // empty body.
        ApiClient
                .initApiService(this).resetPassword(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(this) {
                    override fun onSuccess(t: Any?) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@SetPasswordActivity, R.string.s_xgcg))
                        finish()
                    }

                    override fun onError(e: Throwable?) {}
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Checks stop at the first failure with a toast, in this order: first field empty,
            // first field rejected by isValidPassword, second field empty, then the two texts
            // differing. For example, if both fields are empty, only the first toast appears and
            // nothing is sent.
            R.id.find_password_btn -> {
                if (QuoteUtils.isTextEmpty(bindingView.firstEdit)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.toast_mmbnwk))
                    return
                } else if (!ToastUtils.isValidPassword(bindingView.firstEdit.text.toString())) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.s_qsr6d16w))
                    return
                } else if (QuoteUtils.isTextEmpty(bindingView.secondEdit)) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.s_qrmmbnwk))
                    return
                } else if (bindingView.firstEdit.text.toString() != bindingView.secondEdit.text.toString()) {
                    ToastUtil.show(this, QuoteUtils.getStringRes(this, R.string.s_lcmmsrbyz))
                    return
                }
                submitPasswordReset()
            }

            else -> {}
        }
    }

    /**
     * Only KEYCODE_BACK is handled, and every other key returns false without further action.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var isConsumed = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                isConsumed = true
                // 类型为0时，退出将跳入主界面
                if (mType == 0) {
                    // The message is posted before MainActivity is started with type 0 and isskip
                    // true, the same extras the logout path in SettingActivity uses.
                    EventBus.getDefault().post(LoginSuccessMessage())
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    bundle.putBoolean("isskip",true)
                    baseStartActivity(MainActivity::class.java, bundle, true)
                } else { // 直接退出
                    finish()
                }
            }

            else -> {}
        }
        return isConsumed
    }


}
