package unnamed;

/**
 * Base of ByteBlock: keeps the prefix it is given; subclasses return the full bytes.
 */
public abstract class AbstractBytes {
    private final byte[] prefix;

    protected AbstractBytes(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();
}
