/*
 * Shows an HTML page inside a WebView. The page comes from the "url" extra: it is fetched with
 * OkHttp on a background coroutine, and the HTML string is loaded into the WebView on the main
 * thread. onCreate configures the WebView before the fetch starts, and onDestroy destroys the
 * WebView.
 */
package activity

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.WebPageBinding2
import com.prinono.eurasian.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient
import network.HeaderInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import utils.LogUtils
import utils.QuoteUtils

class HtmlViewActivity : BaseActivity<WebPageBinding2>() {

    /**
     * Null when the extra is missing, in which case fetchHtml does nothing and the indicator never
     * starts.
     */
    private var url:String? = null

    /**
     * Makes a blocking network call, so it must run off the main thread. onCreate launches it on
     * Dispatchers.Default. View updates are sent back with Dispatchers.Main.
     */
    private fun fetchHtml(){
        url?.also {
            lifecycleScope.launch(Dispatchers.Main) { bindingView.progressIndicator.start() }

            // Bodies are logged only in debuggable builds; release builds log nothing.
            val loggingInterceptor = HttpLoggingInterceptor().setLevel(if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

            // Only the connect timeout is set, to 30 s. Read and write keep OkHttp's defaults.
            val client = OkHttpClient().newBuilder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(HeaderInterceptor(ApiClient.userAgent, ApiClient.versionName, ApiClient.deviceInfo))
                .connectTimeout(30000,TimeUnit.MILLISECONDS)
                .build()

            // Only IOException is caught below, so a malformed URL that Request.Builder rejects is
            // not handled here.
            val request = Request.Builder().url(it).build()

            try {
                val response = client.newCall(request).execute()
                // A response without a body leaves the indicator running and the page empty.
                response.body?.also {
                    // Read the body here, off the main thread
                    val html = it.string()
                    lifecycleScope.launch(Dispatchers.Main) {
                        bindingView.progressIndicator.complete()
                        bindingView.webView.settings.apply {
                            defaultTextEncodingName = "utf-8"
                        }
                        // With a null base URL, relative links in the page have no origin to
                        // resolve against.
                        bindingView.webView.loadDataWithBaseURL(null,html,"text/html","utf-8",null)
                    }
                }
            }catch (e:IOException){
                // On a network error the indicator stops and the page stays blank; the error is
                // only logged.
                lifecycleScope.launch(Dispatchers.Main) { bindingView.progressIndicator.complete() }
                LogUtils.logError("IO异常:${e.message}")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_html_view)
        val bundle = intentExtras
        url = bundle.getString("url")
        val title = bundle.getString("title")

        // An empty or missing title falls back to the s_xq string.
        if(TextUtils.isEmpty(title)){
            bindingView.toolbar.titleText.text =  QuoteUtils.getStringRes(this, R.string.s_xq)
        }else{
            bindingView.toolbar.titleText.text = title
        }


        bindingView.toolbar.frameContainer.setOnClickListener { finish() }
        val webSettings:WebSettings = bindingView.webView.settings

        //使用js
        webSettings.javaScriptEnabled = true
        //大视图模式
        webSettings.useWideViewPort = true
        //缩放至屏幕大小
        webSettings.loadWithOverviewMode = true
        // The WebView may not read local files.
        webSettings.allowFileAccess = false
        // 设置允许支持缩放
        webSettings.setSupportZoom(true)

        webSettings.domStorageEnabled = true
        // 设置缓存
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK


        lifecycleScope.launch(Dispatchers.Default) {
            fetchHtml()
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy runs.
     */
    override fun onDestroy() {
        bindingView.webView.destroy()
        super.onDestroy()
    }
}
