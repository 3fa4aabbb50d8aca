/*
 * Downloads a PDF from the "url" extra and shows it in a swipeable viewer under a title from the
 * "title" extra. onCreate launches loadPdf on the IO dispatcher because the OkHttp call blocks.
 * Every view change inside loadPdf is posted back to the Main dispatcher through lifecycleScope.
 * If the url extra is absent, nothing is requested.
 */
package activity

import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.PdfViewBinding
import com.prinono.eurasian.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import utils.LogUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

class PdfOpenV2Activity : BaseActivity<PdfViewBinding>() {

    private var url: String? = null

    private fun loadPdf() {
        // Local copy so the null check smart-casts for the rest of the method.
        val url = this.url
        if (url != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                bindingView.indicator.show()
            }
            // Builds a dedicated client with full body logging only when the app is debuggable,
            // the header interceptor fed with values from ApiClient, and a 30-second read timeout.
            val okHttpClient = OkHttpClient().newBuilder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
                .addNetworkInterceptor(HeaderInterceptor(ApiClient.userAgent, ApiClient.versionName, ApiClient.deviceInfo))
                .readTimeout(30000, TimeUnit.MILLISECONDS) //设置读取超时时间
                .build()

            val request = Request.Builder().url(url).build()
            try {
                // The synchronous execute blocks the calling thread, which is why onCreate starts
                // this method on Dispatchers.IO.
                val response = okHttpClient.newCall(request).execute()
                val body = response.body

                body?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        bindingView.indicator.hide()
                        // Pages are laid out horizontally, starting from the first page (index 0).
                        bindingView.pdfView
                            .fromBytes(it.bytes())
                            .enableSwipe(true)
                            .swipeHorizontal(true)
                            .defaultPage(0)
                            .load()
                    }
                }
            } catch (e: IOException) {
                // Network failures hide the indicator and are only logged, with no message shown
                // to the user.
                lifecycleScope.launch(Dispatchers.Main) {
                    bindingView.indicator.hide()
                }
                LogUtils.logError("IO异常:${e.message}")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pdf2)

        val bundle = intentExtras
        url = bundle.getString("url")
        val title = bundle.getString("title")
        bindingView.baseHead.titleText.text = title
        bindingView.baseHead.frameContainer.setOnClickListener {
            finish()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            loadPdf()
        }
    }
}
