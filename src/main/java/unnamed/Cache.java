package unnamed;

/**
 * The shared instance that Table keeps in its lookupCache field. Table only calls getDefault().
 */
public class Cache {
    private static final Cache DEFAULT = new Cache();

    public static Cache getDefault() {
        return DEFAULT;
    }
}
