/*
 * Supplies one main-thread coroutine dispatcher, built when the object is first used, from a
 * main-looper Handler that is asynchronous where the platform allows it. Any failure during
 * construction is swallowed, so instance can be null and callers must handle that. createHandler
 * is the shared factory: the API level decides which reflective route it takes to get an async
 * Handler, and a plain Handler is the fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

internal object MainHandlerHolder {

    /**
     * runCatching turns any throwable from handler creation or the HandlerContext constructor into
     * null.
     */
    @JvmField
    val instance: HandlerDispatcher? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 创建 Handler；async 为 true 时优先创建异步 Handler，不支持时退回普通 Handler。
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // On API 28 and above, Handler.createAsync is called by reflection as a static method,
            // so it takes a null receiver; exceptions on this path are not caught here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                createAsyncMethod.invoke(null, looper) as Handler
            } else {
                try {
                    // Below API 28 this tries the hidden (Looper, Callback, Boolean) constructor
                    // and passes true for async.
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    )
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Only NoSuchMethodException falls back to a synchronous Handler; other
                    // reflection errors propagate.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
