/*
 * Lets the user edit a nickname passed in as the "present" extra and, on save, sends it to the
 * profile endpoint. initViews fills the input from that extra and remembers it in
 * originalNickname. onClick compares the edited text against it and then closes the screen,
 * rejects the input with a toast, or calls updateNickname. On a successful update, the new text
 * goes back to the caller as "present" with result code 400 before the screen closes.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.binding.EditTextBinding
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import utils.ToastUtils

open class NickNameActivity :  BaseActivity<EditTextBinding>(), View.OnClickListener {

    /**
     * Value shown when the screen opened, or empty when the extra is missing, so an unchanged
     * empty input also just closes.
     */
    private var originalNickname = ""

    private fun updateNickname(params: JSONObject) {
        ApiClient.initApiService(this).updateProfile(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                public override fun onSuccess(t: Any?) {
                    val intent = Intent()
                    // Reads the input again at success time, so the returned value is whatever the
                    // field holds when the response arrives.
                    intent.putExtra("present", bindingView.inputEdit.text.toString())
                    setResult(400, intent)
                    finish()
                }

                public override fun onError(e: Throwable?) {

                }
            })
    }

    private fun initViews() {
        originalNickname = intentExtras.getString("present") ?: ""
        bindingView.titleBar.frameContainer.setOnClickListener(this)
        bindingView.titleBar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_xgnc)
        bindingView.titleBar.subtitleText.text = QuoteUtils.getStringRes(this, R.string.s_bc)
        bindingView.titleBar.subtitleText.visibility = View.VISIBLE
        bindingView.titleBar.subtitleText.setOnClickListener(this)
        bindingView.inputEdit.setText(originalNickname)
        // Places the cursor after the prefilled text, e.g. at index 5 for a five-character
        // nickname.
        bindingView.inputEdit.setSelection(originalNickname.length)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.right_title -> {
                val nickname = bindingView.inputEdit.text.toString()
                // An unchanged nickname skips validation and the request entirely.
                if (originalNickname != nickname) {
                    if (ToastUtils.containsSpecialChars(nickname)) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_ncbhtszf))
                        return
                    }
                    // Length is counted in UTF-16 chars: an 11-character name is rejected and a
                    // 10-character one passes.
                    if (bindingView.inputEdit.text.toString().length > 10) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_nczs))
                        return
                    }
                    val param = JSONObject()
                    param.put("nickname", nickname)
                    updateNickname(param)
                } else {
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_persent)
        initViews()
    }
}
