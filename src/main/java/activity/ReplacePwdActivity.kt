/*
 * Runs the reset-password screen: two password fields, each with a check box that shows or masks
 * its text, and a button handler that validates the input before sending it. bindListeners wires
 * the fields and check boxes once from onCreate. togglePasswordVisible and toggleRePasswordVisible
 * act on nameEdit and codeEdit respectively. onClick checks the input in a fixed order and calls
 * submitNewPassword only when every check passes. A successful reply shows a toast and closes the
 * screen.
 */
package activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import app.binding.CheckFormBinding
import base.BaseActivity
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.QuoteUtils
import utils.ToastUtils
import utils.ToastUtil

/**
 * @des 重置密码
 */
class ReplacePwdActivity :
    BaseActivity<CheckFormBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pwd)
        bindListeners()
    }

    private fun bindListeners() {
        // Both password fields get the same QuoteUtils.disallowSpaces treatment, so both values
        // pass the same input filtering before they are compared.
        QuoteUtils.disallowSpaces(bindingView.nameEdit)
        QuoteUtils.disallowSpaces(bindingView.codeEdit)
        bindingView.checkIcon.setOnClickListener(this)
        bindingView.confirmButton.setOnClickListener(this)
        // A named reference to this activity is handed to the toggle helpers, which read the
        // fields through this parameter rather than through the implicit receiver.
        val activity: ReplacePwdActivity = this
        // agreeCheck controls only nameEdit and remindCheck controls only codeEdit, so each
        // field's visibility can be switched on its own.
        bindingView.agreeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            togglePasswordVisible(
                activity,
                buttonView,
                isChecked
            )
        }
        bindingView.remindCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleRePasswordVisible(
                activity,
                buttonView,
                isChecked
            )
        }
    }

    /**
     * A checked box swaps in HideReturnsTransformationMethod so the text shows in plain form. An
     * unchecked box swaps in PasswordTransformationMethod so the text is masked again.
     */
    private fun togglePasswordVisible(activity: ReplacePwdActivity, i: CompoundButton, b: Boolean) {
        activity.bindingView.nameEdit
            .setTransformationMethod(if (b) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
        // Resets the cursor after the swap. It goes to 0 when the field is empty and otherwise to
        // the text length, for example 8 for an eight-character password, so typing continues at
        // the end.
        activity.bindingView.nameEdit.setSelection(
            if (QuoteUtils.isTextEmpty(activity.bindingView.nameEdit)) 0 else activity.bindingView.nameEdit.getText()
                .toString().length
        )
    }

    private fun toggleRePasswordVisible(activity: ReplacePwdActivity, i: CompoundButton, b: Boolean) {
        activity.bindingView.codeEdit
            .setTransformationMethod(if (b) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
        activity.bindingView.codeEdit.setSelection(
            if (QuoteUtils.isTextEmpty(activity.bindingView.codeEdit)) 0 else activity.bindingView.codeEdit.getText()
                .toString().length
        )
    }

    override fun onClick(view: View) {
        when (view.id) {

            // The checks run in order and only the first failure shows a toast: empty new
            // password, then ToastUtils.isValidPassword, then empty confirmation, then a mismatch.
            R.id.find_password_btn ->
                if (QuoteUtils.isTextEmpty(bindingView.nameEdit)) {
                    ToastUtil.show(
                        this@ReplacePwdActivity,
                        QuoteUtils.getStringRes(this@ReplacePwdActivity, R.string.s_xmmbnwk)
                    )
                } else if (!ToastUtils.isValidPassword(bindingView.nameEdit.text.toString())) {
                    // This branch is reached only when nameEdit is non-empty but is rejected by
                    // ToastUtils.isValidPassword.
                    ToastUtil.show(
                        this@ReplacePwdActivity,
                        QuoteUtils.getStringRes(this@ReplacePwdActivity, R.string.s_qsr6d16w)
                    )
                } else if (QuoteUtils.isTextEmpty(bindingView.codeEdit)) {
                    ToastUtil.show(
                        this@ReplacePwdActivity,
                        QuoteUtils.getStringRes(this@ReplacePwdActivity, R.string.s_qrmmbnwk)
                    )
                } else if (bindingView.nameEdit.text.toString() != bindingView.codeEdit.getText()
                        .toString()
                ) {
                    // The comparison is exact. For example, "abc123" against "abc124" ends here
                    // and nothing is sent.
                    ToastUtil.show(
                        this@ReplacePwdActivity,
                        QuoteUtils.getStringRes(this@ReplacePwdActivity, R.string.s_lcmmsrbyz)
                    )
                } else {
                    // This branch is reached only when both fields are non-empty, the first passes
                    // the validity check and the two match exactly.
                    submitNewPassword()
                }
            R.id.back -> finish()
            else -> {}
        }
    }

    /**
     * Sends both field values as newPwd and reNewPwd. No local change is made, and the result
     * shows only through the observer below.
     */
    fun submitNewPassword() {
        val params = JSONObject()
        params.put("newPwd", bindingView.nameEdit.text.toString())
        params.put("reNewPwd", bindingView.codeEdit.text.toString())

        ApiClient.initApiService(this@ReplacePwdActivity).changePassword(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this@ReplacePwdActivity) {
                // This override adds nothing, so a failed request leaves the screen open with both
                // fields still filled in.
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(t: Any?) {
                    QuoteUtils.showToast(
                        QuoteUtils.getStringRes(
                            this@ReplacePwdActivity,
                            R.string.s_xgcg
                        )
                    )
                    // The screen closes only after the success toast.
                    finish()
                }
            })
    }
}
