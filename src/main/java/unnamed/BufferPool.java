package unnamed;

/** A pool of arrays, as PooledBufferedOutputStream uses it. */
public interface BufferPool {
    /** Returns an array of at least {@code size} elements of the given array class. */
    <T> T acquire(int size, Class<T> arrayClass);

    /** Hands an array back to the pool. */
    <T> void put(T array);
}
