package unnamed;

/**
 * Represents a continuation.
 *
 */
public interface Continuation2<TTaskResult, TContinuationResult> {
    /**
     * then the method that will be called as a continuation.
     *
     * @param task the completed task.
     * @return the result of the continuation.
     * @throws Exception if the continuation fails.
     */
    TContinuationResult then(PendingTask<TTaskResult> task) throws Exception;
}
