/*
 * Collects a feedback category and a text and posts them. The six category views make up the list
 * categories, and a view's index plus one is the type sent. selectType keeps type and the selected
 * highlight in step, starting with type 1. The submit view posts the trimmed text with the current
 * type behind a progress dialog, which both callbacks dismiss.
 */
package activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.binding.LoginFormBinding
import base.BaseActivity
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

/**
 * Feedback form, opened from the Mine page: one of six categories (login/account opening,
 * software, quotes and news, trading account, news, other; sent as type 1-6) and a text, posted
 * to user.v1/feedback/create; on success a toast is shown and the screen closes. The records link
 * in the title bar lists what was sent before (FeedbackListActivity).
 */
class FeedbackActivity : BaseActivity<LoginFormBinding>(), View.OnClickListener {
    /**
     * Order matters: position i is sent as type i + 1, so a tap on hintText (position 3) sends
     * type 4.
     */
    private val categories: List<TextView> by lazy {
        listOf(
            bindingView.titleText, bindingView.valueText2, bindingView.subtitleText,
            bindingView.hintText, bindingView.valueText8, bindingView.valueText1
        )
    }
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_feedback)
        bindingView.headInclude.frameContainer.setOnClickListener { finish() }
        bindingView.headInclude.subtitleText.text = QuoteUtils.getStringRes(this, R.string.s_jl1)
        bindingView.headInclude.subtitleText.setOnClickListener { baseStartActivity(FeedbackListActivity::class.java, false) }
        for (category in categories) {
            category.setOnClickListener(this)
        }
        selectType(1)
        bindingView.valueText3.setOnClickListener(this)
    }

    private fun selectType(type: Int) {
        this.type = type
        for (i in categories.indices) {
            // Exactly one view is marked selected for a type from 1 to 6; any other type selects
            // none.
            categories[i].isSelected = i == type - 1
        }
    }

    private fun submit() {
        showProgressDialog()
        val params = JSONObject()
        params.put("type", type)
        // The trimmed text is sent, so whitespace-only input goes as an empty string.
        params.put("content", bindingView.inputText.text.toString().trim())
        ApiClient.initApiService(this).createFeedback(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(t: Any?) {
                    dismissProgressDialog()
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@FeedbackActivity, R.string.s_tjcg))
                    finish()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tijiao) {
            submit()
        } else {
            // Any other clicked view is looked up in categories; a view not in the list gives -1,
            // hence type 0.
            selectType(categories.indexOf(v) + 1)
        }
    }
}
