/*
 * OkHttp interceptor that rewrites each request's URL before passing the request on.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Drops query parameters that carry no value, so an unset field of a request is not sent as "".
 */
class ParamConverterInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val builder = url.newBuilder()
        for (name in url.queryParameterNames) {
            // A name is dropped only when all its values are empty or null; a bare ?a has a null
            // value. For example, ?a=&b=1 becomes ?b=1, while ?a=&a=2 keeps both values of a.
            if (url.queryParameterValues(name).all { it.isNullOrEmpty() }) {
                builder.removeAllQueryParameters(name)
            }
        }
        // The rest of the request, including method, headers and body, is copied unchanged.
        return chain.proceed(request.newBuilder().url(builder.build()).build())
    }
}
