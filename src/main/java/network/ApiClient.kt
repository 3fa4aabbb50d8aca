/*
 * Builds one shared Retrofit ApiService over OkHttp and exposes the base URLs and client identity
 * strings it uses. The service can only be reached through initApiService, which first records the
 * debug flag and fills userAgent, deviceInfo and versionName. The lazy apiService reads those
 * values once, on first access, to set up logging and HeaderInterceptor, so later changes never
 * reach the built client.
 */
package network

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.webkit.WebSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import utils.ApiUrls
import utils.LogUtils
import java.util.concurrent.TimeUnit

object ApiClient {
    @JvmStatic
    val baseUrl: String by lazy { ApiUrls.getApiBaseUrl() }
    @JvmStatic
    val baseH5Url: String by lazy { ApiUrls.getStaticBaseUrl() }
    @JvmStatic
    val webSocketBaseUrl: String by lazy { ApiUrls.getWebSocketUrl() }

    /**
     * Whether a link goes to the API's own origin (scheme, host and port), the only one that may
     * be sent the session token. A relative or host-less link counts as external.
     */
    @JvmStatic
    fun isApiOrigin(link: String): Boolean {
        // A link is accepted only if scheme, host and port all match the base URL; host and scheme
        // are compared without regard to case.
        val base = Uri.parse(baseUrl)
        val target = Uri.parse(link)
        // Relative links have no host, so they end the check here as external.
        val host = target.host ?: return false
        // Uri reports -1 for a port that is not written out, so an explicit default port such as
        // 443 does not match a base URL that leaves it implicit.
        return host.equals(base.host, ignoreCase = true) &&
                target.scheme.equals(base.scheme, ignoreCase = true) &&
                target.port == base.port
    }

    private fun loadVersionName(context: Context): String {
        var version = ""
        try {
            val pkgManager = context.packageManager
            val pkgInfo = pkgManager.getPackageInfo(context.packageName, 0)
            version = pkgInfo.versionName
            LogUtils.logInfoTag("versionName", "$version")
        } catch (e: Exception) {
            LogUtils.logError("VersionInfo Exception$e")
        }
        return version
    }

    @JvmStatic
    var userAgent = ""
        private set
    @JvmStatic
    var deviceInfo = ""
        private set
    @JvmStatic
    var versionName: String = ""
        private set

    private var debuggable = false

    /**
     * Built once, on first access, from whatever state initApiService has set by then.
     * HeaderInterceptor runs before ParamConverterInterceptor. The network-level logger sees the
     * final headers, which is why it must redact Authorization.
     */
    private val apiService: ApiService by lazy {
        val client = OkHttpClient().newBuilder()
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE).apply {
                redactHeader("Authorization")
            })
            .addInterceptor(HeaderInterceptor(userAgent, versionName, deviceInfo))
            .addInterceptor(ParamConverterInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        // Retrofit tries converter factories in the order they were added, so CommentDialog() gets
        // the first chance at each type and Gson handles the rest.
        Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(CommentDialog())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun initApiService(sContext: Context): ApiService {
        // Recomputed on every call, but it only takes effect on the call that first builds
        // apiService.
        debuggable = (sContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // The blank checks make repeated calls keep the values found first.
        if (userAgent.isBlank()) {
            userAgent = loadUserAgent(sContext)
        }
        if (deviceInfo.isBlank()) {
            deviceInfo =
                "${Build.BRAND}/Android-${Build.VERSION.RELEASE}/${Build.MODEL}"
        }

        if (versionName.isBlank()) {
            versionName = loadVersionName(sContext)
        }
        return apiService
    }

    private fun loadUserAgent(context: Context): String {
        val userAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: java.lang.Exception) {
            // Falls back to the JVM's http.agent property if the WebView user agent cannot be
            // read.
            System.getProperty("http.agent")
        }

        val sb = StringBuffer()
        for (element in userAgent) {
            if (element <= 0x1f.toChar() || element >= 0x7f.toChar()) {
                sb.append(String.format("\\u%04x", element.code))
            } else {
                sb.append(element)
            }
        }
        return sb.toString()
    }
}
