/*
 * Starts coroutines on the calling thread without dispatching. startCoroutineUndispatched runs a
 * block under the completion's thread context until it first suspends, reporting any synchronous
 * result or exception to the completion. startUndispatchedOrReturn runs a block as a
 * ScopeCoroutine body and hands its outcome straight back as a value, COROUTINE_SUSPENDED or a
 * thrown exception. The suppressions allow use of kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState

/**
 * Starts the coroutine in the current thread without dispatching. On return it either
 * completes normally or suspends, leaving the continuation in a suspended
 * state ready for future resume.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // The probed completion is used for both the start and the result.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Thread context elements are installed only for the synchronous part and restored in
        // finally, even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception before the first suspension goes to the completion rather than to the
        // caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }

    // A non-suspended result means the block finished synchronously, so the completion is resumed
    // here; otherwise the block resumes it later.
    @Suppress("UNCHECKED_CAST")
    if (result !== COROUTINE_SUSPENDED) actualCompletion.resumeWith(Result.success(result as T))
}

public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping lets a thrown exception follow the same completion path as a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce moves the scope to completing and returns its resulting state.
    val state = makeCompletingOnce(result)
    // 仍在等待子协程完成时视为挂起
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed final state is thrown to the caller directly.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
