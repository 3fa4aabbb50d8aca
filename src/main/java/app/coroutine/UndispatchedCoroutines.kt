/*
 * Runs a suspend block directly on the calling thread until its first suspension, without going
 * through a dispatcher. startUndispatched installs the completion's thread context around the call
 * and sends a synchronous result or throw to the completion; a suspension is left for the block to
 * finish later. runUndispatched passes the scope itself as the continuation, turns a synchronous
 * throw into CompletedExceptionally and completes the scope once. It returns COROUTINE_SUSPENDED
 * whenever the scope is not finished, otherwise the unboxed value, and it rethrows an exceptional
 * final state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object UndispatchedCoroutines {

    /**
     * 以非调度方式启动协程：在当前线程直接执行 block，直到第一个挂起点。
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> startUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // 用调试探针包装 completion
        val probedCompletion = probeCoroutineCreated(completion)

        // 统一捕获所有同步抛出 (throw) 和同步返回 (return)
        val result: Any? = try {
            // The completion's context is the one whose thread-local elements must be active while
            // the block runs.
            val context = completion.context
            // Passing null lets updateThreadContext work out the element count itself; the
            // returned value is needed to undo the change.
            val oldValue = updateThreadContext(context, null) // 更新线程上下文
            try {
                // 调用用户 Lambda 代码
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, probedCompletion)
            } finally {
                // This runs in finally, so the thread's previous context comes back even when the
                // block throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (throwable: Throwable) {
            // 同步抛异常：将异常发给 completion
            probedCompletion.resumeWith(Result.failure(throwable))
            // The early return keeps a synchronous throw from also reaching the success branch,
            // which would resume the completion twice.
            return // 提前 return
        }

        // --- 统一处理同步 return 值 ---
        if (result !== COROUTINE_SUSPENDED) {
            // 同步结果：发给 completion
            probedCompletion.resumeWith(Result.success(result as T))
        }
        // 同步挂起：不做处理，由协程恢复后自行完成
    }

    /**
     * 在 scope 中以非调度方式执行 block，返回结果或 COROUTINE_SUSPENDED。
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> runUndispatched(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {

        // 捕获同步抛出的异常
        var result: Any? = null
        try {
            // Because the scope is the continuation, a block that suspends later resumes the scope
            // itself, and that resume completes the scope.
            result = (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
        } catch (cause: Throwable) {
            // 同步异常：转化为 CompletedExceptionally 终态
            result = CompletedExceptionally(cause)
        }

        // 统一处理同步挂起 (COROUTINE_SUSPENDED)
        if (result === COROUTINE_SUSPENDED) {
            // The scope is completed later, when the block resumes it.
            return COROUTINE_SUSPENDED
        }

        // 同步结果或异常：尝试完成 scope
        val state = scope.makeCompletingOnce(result)

        // scope 尚未完成：按挂起处理
        if (state === COMPLETING_WAITING_CHILDREN) {
            // The block is done but child jobs are still running, so the scope finishes when they
            // do and the caller must treat this as a suspension.
            return COROUTINE_SUSPENDED
        }

        // 异常终态：向调用者抛出
        if (state is CompletedExceptionally) {
            // A synchronous throw, or a failure from a child, reaches the caller as an exception
            // instead of a return value.
            throw state.cause
        }

        // 返回拆箱后的结果
        return state.unboxState()
    }
}
