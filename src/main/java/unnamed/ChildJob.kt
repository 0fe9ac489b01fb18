package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * A [Job] that can report a cancellation cause.
 */
@Deprecated(level = DeprecationLevel.ERROR,
    message = "This is internal API and may be removed in the future releases")
/**
 * The ERROR level makes any use outside this declaration fail to compile.
 */
interface ChildJob : Job {
    /**
     * Returns the cause of cancellation.
     */
    fun cancellationCause(): CancellationException

}
