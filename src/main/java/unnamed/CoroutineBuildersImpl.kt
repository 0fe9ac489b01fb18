package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine library's launch and withContext in a form CoroutineBuildersKt2.kt calls
 * (the library's own holder of these functions cannot be named from Kotlin).
 * The explicit import of kotlinx.coroutines.launch keeps unnamed.launch from being picked here.
 */
object CoroutineBuildersImpl {
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)

    suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): T = kotlinx.coroutines.withContext(context, block)
}
