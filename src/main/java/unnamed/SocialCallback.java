package unnamed;

/** Callback that SpaceViewModel passes to SocialApi: a ResponseCallback of the reply String, whatever T callers write. */
public abstract class SocialCallback<T> extends ResponseCallback<String> {
}
