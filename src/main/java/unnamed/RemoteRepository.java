/*
 * Contract for a remote store of identifiable values, with asynchronous fetch and removal.
 */
package unnamed;

public interface RemoteRepository<T extends Identifiable> {
    boolean contains(T value);

    Task<T> fetchAll();

    Task<Void> remove(T value);
}
