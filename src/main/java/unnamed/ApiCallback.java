package unnamed;

/** Callback that ViewModels pass to SocialApi: a ResponseCallback of the reply String, whatever T callers write. */
public abstract class ApiCallback<T> extends ResponseCallback<String> {
}
