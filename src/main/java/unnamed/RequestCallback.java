package unnamed;

/** Callback of UserApi: same contract as HttpCallback. */
public abstract class RequestCallback<T> extends HttpCallback<T> {
}
