/*
 * Starts or resumes a coroutine through its interceptor in cancellable mode. Each call runs inside
 * runSafely, so a throwable raised while starting is first delivered to the given completion as a
 * failure and then rethrown to the caller.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 以可取消的方式启动协程，启动过程中的异常交给[handleCoroutineException]处理
 */
@OptIn(InternalCoroutinesApi::class)
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runSafely(completion) { createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation) }

/**
 * 以可取消的方式恢复协程，异常交给[fatalCompletion]
 */
@OptIn(InternalCoroutinesApi::class)
public fun Continuation<Unit>.resumeCancellableOrFail(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) { intercepted().resumeCancellableWith(Result.success(Unit)) }

/**
 * 捕获block内抛出的异常并交给[handleCoroutineException]
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    // Only throwables raised synchronously by the start or resume call reach this catch.
    try {
        block()
    } catch (e: Throwable) {
        handleCoroutineException(completion, e)
    }
}

/**
 * 将异常作为失败结果交给completion，然后重新抛出
 */
internal fun handleCoroutineException(completion: Continuation<*>, e: Throwable) {
    // The completion sees the failure before the throw propagates out of startCoroutineCancellable
    // or resumeCancellableOrFail.
    completion.resumeWith(Result.failure(e))
    throw e
}
