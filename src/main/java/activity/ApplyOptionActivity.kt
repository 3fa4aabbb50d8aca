/*
 * Shows the details of one option record and lets the user submit an application for it. onCreate
 * reads the record id from the intent extras, and getOptionDetails then posts that id to the
 * detail endpoint on a background coroutine. When the reply has code 1, the result goes to
 * updateOptionViews on the main thread, which fills the labels and also feeds the amount, fee and
 * currency into the confirmation popup. Tapping codeText opens the popup, and its confirm callback
 * calls postOptionApply with the same id.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import network.ApiClient
import base.BaseActivity
import bean.HttpResult
import bean.OptionAssetBean
import com.prinono.eurasian.R
import app.binding.QuoteInfoBinding
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.ApplyConfimPopWindow
import com.alibaba.fastjson.JSONObject
import utils.DateUtils
import utils.QuoteUtils

class ApplyOptionActivity : BaseActivity<QuoteInfoBinding>() {

    /**
     * Created on first access, normally through bindContent in updateOptionViews; onConfirm routes
     * the user's confirmation to postOptionApply.
     */
    private val popWindow by lazy { ApplyConfimPopWindow(this).apply { setOnCallback(object: ApplyConfimPopWindow.Callback{
        override fun onConfirm() {
            postOptionApply()
        }
    }) } }
    /**
     * Holds "0" until initViews replaces it, and both requests send it as the "id" parameter.
     */
    private var optionId = "0"

    // ==================== 生命周期 ====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_apply_option)
        initViews()
        loadData()
    }

    private fun initViews() {
        // Calling toString on a null result gives the text "null", so a missing extra is sent as
        // "null" instead of throwing.
        optionId = intentExtras.getString("id").toString()
        with(bindingView) {
            includedTitle.frameContainer.setOnClickListener(::onBackClick)
            includedTitle.titleText.text = QuoteUtils.getStringRes(this@ApplyOptionActivity, R.string.s_sqrg)
            codeText.setOnClickListener(::onConfirmClick)
        }
    }

    private fun loadData() {
        getOptionDetails()
    }

    @SuppressLint("SetTextI18n")
    private fun getOptionDetails() {
        showProgressDialog()
        val params = JSONObject().apply {
            put("id", optionId)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                // apiCall switches to the IO dispatcher and handles error codes itself
                val data = apiCall(this@ApplyOptionActivity) {
                    ApiClient.initApiService(this@ApplyOptionActivity).getOptionRecordDetail(params)
                }
                // Only code 1 fills the views; any other code just closes the progress dialog and
                // leaves the labels and popup unbound.
                if (data.code == 1){
                    withContext(Dispatchers.Main) {
                        updateOptionViews(data)
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }

    }

    private fun updateOptionViews(data: HttpResult<OptionAssetBean>){
        dismissProgressDialog()
        // A null payload returns after the dialog is already dismissed, so nothing is shown or
        // bound.
        val result = data.data ?: return
        popWindow.bindContent(result.apply_asset,result.apply_fee,result.currency)
        bindingView.apply {
            openText.text = result.real_name
            lowText.text = result.mobile
            changeText.text = result.code
            priceText.text = QuoteUtils.formatGroupedFourDecimals(result.apply_asset)
            // Appending "000" multiplies the value by 1000 before formatting, e.g. 1700000000
            // becomes 1700000000000.
            inputText.text = DateUtils.formatDate("${result.create_time}000".toLong(),"yyyy-MM-dd")
            highText.text = DateUtils.formatDate("${result.expire_time}000".toLong(),"yyyy-MM-dd")
            nameText.text = "${QuoteUtils.formatGroupedFourDecimals(result.apply_asset)} ${result.currency}"
            closeText.text = "${QuoteUtils.getStringRes(this@ApplyOptionActivity, R.string.s_rgfhj)}${result.apply_fee}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun postOptionApply() {
        showProgressDialog()
        val params = JSONObject().apply {
            put("id", optionId)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val data = apiCall(this@ApplyOptionActivity) {
                    ApiClient.initApiService(this@ApplyOptionActivity).applyOption(params)
                }
                // On code 1 the dialog closes and OptionApplyRecordActivity opens; any other code
                // only closes the dialog.
                if (data.code == 1){
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        baseStartActivity(OptionApplyRecordActivity::class.java, true)
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    // ==================== 事件处理 ====================
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        popWindow.showPopupWindow()
    }
}
