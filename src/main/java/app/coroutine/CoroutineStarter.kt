/*
 * Starts coroutines so that a synchronous failure at start-up reaches two places. The completion
 * continuation is resumed with the failure, and the same exception is then rethrown to the caller.
 * Both entry points intercept the continuation, which applies the dispatcher from its context, and
 * resume it with Unit through the cancellable path.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 协程启动器：同步启动失败时，先把异常回传给 completion，再抛出。
 */
object CoroutineStarter {

    // 统一的错误处理逻辑：确保异常通知到 completion
    @JvmStatic
    private fun handleStartFailure(completion: Continuation<*>, e: Throwable): Nothing {
        // The completion is resumed first, so it is already completed exceptionally by the time
        // the caller sees the throw.
        completion.resumeWith(Result.failure(e))
        throw e // 抛出原始异常
    }

    // 带接收者的挂起 Lambda 的启动点（可取消地恢复）
    @JvmStatic
    fun <R, T> startCoroutineSafely(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            // The coroutine is created unintercepted and then wrapped with the dispatcher from the
            // completion's context, so resuming it dispatches instead of running inline wherever
            // the dispatcher requires it.
            val continuation = block
                .createCoroutineUnintercepted(receiver, completion)
                .intercepted()
            // onCancellation is forwarded so that a cancellation detected during the resume can
            // notify the caller.
            continuation.resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            handleStartFailure(completion, e)
        }
    }

    // 已创建的协程的启动点（可取消地恢复）
    @JvmStatic
    fun resumeSafely(
        continuation: Continuation<Unit>,
        completion: Continuation<*> // 用于异常通知
    ) {
        try {
            // The completion is separate from the continuation here and is used only to report a
            // start failure.
            val intercepted = continuation.intercepted()
            intercepted.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            handleStartFailure(completion, e)
        }
    }
}
