package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Reports an exception no [CoroutineExceptionHandler] took: the coroutine library's fallback
 * (its service-loaded handlers, then the current thread's uncaught-exception handler).
 * Written for ExceptionHandlerKt.kt. The library's fallback is internal, so this goes through its
 * public handleCoroutineException with the context's handler removed, which then calls the fallback.
 */
@OptIn(InternalCoroutinesApi::class)
fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
    kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), exception)
}
