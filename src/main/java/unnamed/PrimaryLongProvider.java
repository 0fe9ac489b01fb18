package unnamed;

/**
 * Stateless singleton. Each call returns LongValues.current(), boxed as Object.
 */
public final class PrimaryLongProvider implements LongProvider {
    public static final LongProvider INSTANCE;

    static {
        INSTANCE = new PrimaryLongProvider();
    }

    @Override
    public final Object provide() {
        // Reads the option so its holder class is initialized first.
        Option<Long> option = Options.LONG;
        return LongValues.current();
    }
}
