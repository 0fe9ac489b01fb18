/*
 * Callback for a load job's outcome. Both methods receive the job and its key, and onSuccess also
 * receives the loaded resource.
 */
package unnamed;

public interface ResultCallback {

    void  onSuccess(LoadJob<?> resource, Key id, LoadedResource<?> o);

    void onFailure(LoadJob<?> resource, Key id);
}
