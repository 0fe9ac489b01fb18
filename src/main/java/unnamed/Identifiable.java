package unnamed;

/** Values a RemoteRepository holds. */
public interface Identifiable {
}
