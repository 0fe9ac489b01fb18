/*
 * Declares a job type that extends the coroutine library's Job interface.
 */
package unnamed

import kotlinx.coroutines.Job as CoroutineJob

interface CancellableJob: CoroutineJob {}
