/*
 * Shows a chart page in a WebView that is built in code and added to the indicator frame, with the
 * screen locked to landscape. The WebViewClient starts the progress indicator when a page begins
 * loading and completes it on finish or error. It also keeps every navigation inside the WebView.
 * A bridge object registered under the name android lets page script close the screen or open the
 * PDF viewer, the commission screen, the help page or the login screen.
 */
package activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.binding.CoolIndicatorBinding;

import base.BaseActivity;

import com.prinono.eurasian.R;

import data.LanguageManager;
import data.ThemeSettings;
import data.UserSession;

import network.ApiClient;

import utils.QuoteUtils;

public class KlineWebViewActivity extends BaseActivity<CoolIndicatorBinding> {


    private FrameLayout webContainer;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_klinewebview);
        webContainer = bindingView.indicatorFrame;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        initWebView();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new WebView(this);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setBackgroundColor(QuoteUtils.getContextColor(KlineWebViewActivity.this, R.color.bg_app));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of using a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //JS方法供H5调用（注意：方法全部要加@JavascriptInterface注解）
        webView.addJavascriptInterface(new JavascriptBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The WebView is made visible here, when loading finishes. The error
                        // callback only completes the indicator.
                        bindingView.indicator1.complete();
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        bindingView.indicator1.start();
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        bindingView.indicator1.complete();
                    }


                    @SuppressLint("CheckResult")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return false;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                }
        );
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.addJavascriptInterface(new JavascriptBridge(), "android");
        webContainer.addView(webView);
        // Every query parameter is fixed, so this screen always opens the same chart whatever
        // extras it was started with.
        webView.loadUrl(ApiClient.getBaseUrl() + "app_page/kchars.html?" + "lang=zh-CN&symbol=00700&market=HKEX&securityType=1&period=day&bg=0");
    }


    /**
     * Page script calls these methods as android.name(...). They run on a WebView background
     * thread, not the UI thread.
     */
    public class JavascriptBridge {

        @JavascriptInterface
        public void start(String tab, String params) {
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void openPDF(String url) {
            // Passes the URL supplied by the page, with the fixed s_zcxy title, to
            // PdfOpenV2Activity.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", QuoteUtils.getStringRes(KlineWebViewActivity.this, R.string.s_zcxy));
            baseStartActivity(PdfOpenV2Activity.class, bundle, true);
        }

        @JavascriptInterface
        public void startCommission() {
            baseStartActivity(CommissionActivity.class, false);
        }

        @JavascriptInterface
        public void startHelp() {
            Bundle bundle = new Bundle();
            // Builds the help URL from the current token, language and theme at the moment of the
            // call, so the help page sees the current session and look.
            bundle.putString("url", ApiClient.getBaseUrl() + "app_page/question_query.html?" + "token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=APP&bg=" + ThemeSettings.getTheme());
            baseStartActivity(WebViewActivity.class, bundle, false);
        }
        @JavascriptInterface
        public void login() {
            // The stored user is cleared before the login screen opens, so the session is gone
            // even if the user backs out of login.
            UserSession.clearUserData();
            baseStartActivity(LoginActivity.class, false);
        }
    }
}
