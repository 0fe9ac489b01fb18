package unnamed;

/**
 * The KeyProvider interface defines a method for generating a key based on the specified format.
 */
public interface KeyProvider {
    String getKey(Format format);
}
