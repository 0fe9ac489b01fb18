package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Starts a coroutine in this scope through [CoroutineBuildersImpl.launch] and returns its [Job].
 */
public fun CoroutineScope.launch(
    context: CoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineBuildersImpl.launch(this, context, start, block)

/**
 * Runs [block] with the given [context] through [CoroutineBuildersImpl.withContext] and returns its result.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T =
    CoroutineBuildersImpl.withContext(context, block)
