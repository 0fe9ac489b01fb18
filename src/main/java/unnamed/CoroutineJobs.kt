/*
 * Top-level and extension functions that forward job activity checks, cancellation and handle
 * creation, with their receivers and arguments, to CoroutineJobsImpl.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun CoroutineContext.ensureActive() {
  CoroutineJobsImpl.ensureActive(this)
}

fun CoroutineJob.cancel() {
  CoroutineJobsImpl.cancel(this)
}

fun CoroutineContext.cancel(cause: CancellationException? = null) {
  CoroutineJobsImpl.cancel(this, cause)
}

/**
 * With no parent given, null is passed on as the parent.
 */
fun asHandle(parent: CoroutineJob? = null): CancellableJob = CoroutineJobsImpl.asHandle(parent)
