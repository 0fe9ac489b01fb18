package unnamed;

/**
 * The `Transformer` interface defines a contract for classes that can transform an input of type `T`
 * into an output of type `U`.
 */
public interface Transformer<T, U> {
    U apply(T t);
}
