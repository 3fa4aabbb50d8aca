/*
 * Adds the session and client identity headers to each outgoing request. The token, language and
 * device id are read from shared stores on every call, so changes apply without rebuilding the
 * client.
 */
package network

import data.LanguageManager
import data.UserSession
import okhttp3.Interceptor
import okhttp3.Response
import storage.CacheStore

class HeaderInterceptor(
    private val userAgent: String,
    private val appVersion: String,
    private val device: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request =
            chain.request().newBuilder()
        val token = UserSession.getToken()
        if (!token.isBlank()) {
            request.header("Authorization", "Bearer $token")
        }
        request.header(
            "Accept-Language",
            LanguageManager.getLanguage()
        )
        request.header("X-Custom-Device-Version", device)
        request.header("X-Custom-App-Version", appVersion)
        val deviceToken: String = CacheStore.getString("deviceToken", "")
        if (!deviceToken.isBlank()) {
            request.header("X-Custom-Device-Id", deviceToken)
        }
        // Removing before adding leaves exactly one User-Agent header, and OkHttp's own default is
        // only added when none is present.
        request.removeHeader("User-Agent")
        request.addHeader("User-Agent", userAgent)
        return chain.proceed(request.build())
    }
}
