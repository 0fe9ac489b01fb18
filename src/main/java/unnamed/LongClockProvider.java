/*
 * Value provider that returns the LongClockSource value unchanged, boxed as an Object.
 */
package unnamed;

public final class LongClockProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongClockProvider();

    @Override
    public final Object provide() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return LongClockSource.value();
    }
}
