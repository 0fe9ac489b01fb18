// probeCoroutineCreated is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Runs the block in the current thread, without dispatching, under the completion's thread context.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    // The probed continuation, not the raw completion, receives every resume, so the debug probe
    // sees how the coroutine ends.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The context is installed only while the block runs its synchronous first part; the
        // finally restores the previous value even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            // Runs the block on the current thread until it first suspends, returning either its
            // result or COROUTINE_SUSPENDED, in which case the block resumes the completion itself
            // later.
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the block or from the context swap is delivered to the completion as a
        // failure instead of escaping to the caller, and the return skips the success path.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension the result arrives later through the continuation, so only an immediate value
    // is forwarded here.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs the block with the given receiver in the current thread, without dispatching,
 * under the completion's thread context.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // Same flow as the overload without a receiver, with the receiver handed to the block.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Starts this coroutine and runs the block in the caller's frame, returning its value or
 * COROUTINE_SUSPENDED, or throwing its failure.
 */
public fun <T, R> CoroutineBase<T>.callWithReceiver(
    receiver: R, block: suspend R.() -> T
): Any? {
    start()
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped as a completion state so it passes through the same
        // completion step as a normal value.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // This state is reported to the caller as suspension rather than as a value.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        val continuation = uCont
        // When the flag is set and the caller's continuation is a stack frame, the exception goes
        // through recoverFromStackFrame with that frame before being thrown.
        throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) {
            recoverFromStackFrame(exception, continuation)
        } else {
            exception
        }
    }
    return state.unboxState()
}
