/*
 * Callback with a single method, onResult, which receives a finished Job.
 */
package unnamed;

public interface ResultListener {
    void onResult(Job job);
}
