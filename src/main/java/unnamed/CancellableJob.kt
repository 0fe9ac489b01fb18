package unnamed

/**
 * Adds no members to CoroutineJob; asHandle returns this type.
 */
interface CancellableJob: CoroutineJob {}
