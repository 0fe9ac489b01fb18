package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Covariant out T: a Flow<String> can be used as Flow<Any>.
 */
public interface Flow<out T> {
    /**
     * Collects the values of this flow into the given [collector].
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
