package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Handle an exception in an appropriate way for given context.
 *
 * If context contains a [CoroutineExceptionHandler], it is invoked with the receiver as a context and the [exception].
 * Otherwise, [handleUncaughtCoroutineException] is used.
 */
public fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    try {
        get(CoroutineExceptionHandler)?.let {
            it.handleException(this, exception)
            // Return so a handler that succeeded does not also trigger the fallback.
            return
        }
    } catch (t: Throwable) {
        // If the handler fails, the original exception is kept as suppressed
        handleUncaughtCoroutineException(this, handlerException(exception, t))
        return
    }
    handleUncaughtCoroutineException(this, exception)
}

fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    // A handler that rethrows the original is reported as it is, not wrapped around itself.
    if (originalException === thrownException) return originalException
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        addSuppressed(originalException)
    }
}
