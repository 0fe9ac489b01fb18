package unnamed;

/**
 * Stateless singleton. Each call returns LongCounter.next(), boxed as Object.
 */
public final class SecondaryLongProvider implements LongProvider {
    public static final LongProvider INSTANCE;

    static {
        INSTANCE = new SecondaryLongProvider();
    }

    @Override
    public final Object provide() {
        // Reads the option so its holder class is initialized first.
        Option<Long> option = Options.LONG;
        return LongCounter.next();
    }
}
