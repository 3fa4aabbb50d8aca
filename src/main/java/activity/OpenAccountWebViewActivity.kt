/*
 * Opens the account-opening H5 page in a WebView under a title bar whose text follows the page
 * title. The URL is built once in onCreate from the H5 base and the session values. Both the
 * title-bar arrow and system back go through onBackPressed, which pops the web history first.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebPageBinding3
import base.BaseActivity
import com.prinono.eurasian.R
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import network.ApiClient
import utils.QuoteUtils

/**
 * The account-opening web flow, started from the open-account tab: the H5 site (ApiClient
 * baseH5Url) with the session token, language and theme in the query. Back steps through the
 * page history before closing the screen.
 */
class OpenAccountWebViewActivity : BaseActivity<WebPageBinding3>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_webview_kh)
        // Routed through onBackPressed so the arrow also steps back through the page history.
        bindingView.head!!.frameContainer.setOnClickListener { onBackPressed() }
        bindingView.head!!.titleText.text = QuoteUtils.getStringRes(this, R.string.s_kh)
        val settings = bindingView.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // JavaScript and DOM storage are on for the page; local file access is off.
        settings.allowFileAccess = false
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an outside browser.
        bindingView.webView.webViewClient = WebViewClient()
        bindingView.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Empty titles keep the previous text, so the s_kh title stays until the page
                // names itself.
                if (!title.isNullOrEmpty()) {
                    bindingView.head!!.titleText.text = title
                }
            }
        }
        bindingView.webView.loadUrl(
            ApiClient.baseH5Url + "?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
        )
    }

    override fun onBackPressed() {
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        bindingView.webView.destroy()
        super.onDestroy()
    }
}
