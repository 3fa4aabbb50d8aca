/*
 * Shows the app name followed by ApiClient's version name, and turns three row taps into actions
 * through a single onClick that switches on the view id. Two of the rows open the explain web page
 * in WebViewActivity with a page id, the current language and the theme. The third row posts the
 * platform and version name to the version endpoint and answers with a toast. Because the version
 * name is read from ApiClient, ApiClient.initApiService must run before the title is built.
 */
package activity

import android.os.Bundle
import android.view.View
import app.binding.ContentBaseBinding
import base.BaseActivity
import bean.UpDataVBean
import com.prinono.eurasian.R
import data.LanguageManager
import data.ThemeSettings
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

/**
 * About page, opened from the settings: the app name and version, the two agreement pages (the
 * same explain pages the registration screen links) and a version check.
 */
class AboutUsActivity : BaseActivity<ContentBaseBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_aboutus)
        bindingView.baseHead.frameContainer.setOnClickListener { finish() }
        // initApiService also reads the version name that is shown here and sent to the check.
        ApiClient.initApiService(this)
        // The title is the localized app name, one space, then the version name exactly as
        // ApiClient holds it.
        bindingView.titleText.text = QuoteUtils.getStringRes(this, R.string.app_name) + " " + ApiClient.versionName
        bindingView.rightLayout.setOnClickListener(this)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.leftLayout.setOnClickListener(this)
    }

    /** Asks the server for the current app version and tells whether it is newer than this app's. */
    private fun checkVersion() {
        val params = JSONObject()
        params.put("platform", "Android")
        params.put("version", ApiClient.versionName)
        ApiClient.initApiService(this).getAppVersion(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<UpDataVBean>(this) {
                override fun onSuccess(t: UpDataVBean?) {
                    // A null response or a null version becomes an empty string, and that string
                    // is what gets compared and shown.
                    val latest = t?.version ?: ""
                    // Only a server version that is strictly greater gets the s_fxxbb text, with
                    // the server's version formatted into it. An equal or lower version gets
                    // s_yszxbb.
                    QuoteUtils.showToast(if (QuoteUtils.isVersionGreater(latest, ApiClient.versionName))
                        String.format(QuoteUtils.getStringRes(this@AboutUsActivity, R.string.s_fxxbb), latest)
                    else QuoteUtils.getStringRes(this@AboutUsActivity, R.string.s_yszxbb))
                }
            })
    }

    private fun openExplain(pageId: Int) {
        val bundle = Bundle()
        // The query carries the page id, the language, a fixed platform=android and the current
        // theme as bg.
        bundle.putString(
            "url",
            ApiClient.baseUrl + "app_page/explain.html?pageId=$pageId&lang=${LanguageManager.getLanguage()}&platform=android&bg=${ThemeSettings.getTheme()}"
        )
        baseStartActivity(WebViewActivity::class.java, bundle, false)
    }

    override fun onClick(v: View) {
        // yhty_layout opens page 9, mzsm_layout opens page 10 and jcgx_layout starts the version
        // check. Any other id does nothing.
        when (v.id) {
            R.id.yhty_layout -> openExplain(9)
            R.id.mzsm_layout -> openExplain(10)
            R.id.jcgx_layout -> checkVersion()
        }
    }
}
