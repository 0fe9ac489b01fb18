package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A context scope which is defined by its [coroutineContext].
 */
class ContextScope(context: CoroutineContext) : CoroutineScope {
    /**
     * The context is stored as given. No Job is added here.
     */
    override val coroutineContext: CoroutineContext = context
    public override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
