package unnamed;

/** The pending result RemoteRepository returns. */
public class Task<T> {
}
