/*
 * Maps a throwable from a request to an HttpResult with null data, so the failure can go through
 * the same code-based handling as a server answer. handleException and toErrorResult only call
 * handle.
 */
package network

import android.content.Context
import bean.HttpResult
import com.prinono.eurasian.R
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failed call into an HttpResult whose code callers branch on: the HTTP status for a server
 * answer, 4000 when the server can't be reached, 4001 on a timeout and 4002 on any other I/O error.
 */
object ApiErrorHandler {
    /**
     * Branch order matters: SocketTimeoutException, ConnectException and UnknownHostException are
     * all IOExceptions, so matching them first keeps them from getting 4002. Any throwable that is
     * not an I/O error gets 4000, with its own message or, when it has none, the network error
     * text.
     */
    @JvmStatic
    fun <T> handle(context: Context, throwable: Throwable): HttpResult<T> = when (throwable) {
        is HttpException -> HttpResult(throwable.code(), throwable.message(), null)
        is SocketTimeoutException -> HttpResult(4001, throwable.message, null)
        is ConnectException, is UnknownHostException ->
            HttpResult(4000, context.getString(R.string.s_network_error), null)
        is IOException -> HttpResult(4002, throwable.message, null)
        else -> HttpResult(4000, throwable.message ?: context.getString(R.string.s_network_error), null)
    }

    @JvmStatic
    fun <T> handleException(context: Context, throwable: Throwable): HttpResult<T> = handle(context, throwable)

    @JvmStatic
    fun <T> toErrorResult(context: Context, throwable: Throwable): HttpResult<T> = handle(context, throwable)
}
