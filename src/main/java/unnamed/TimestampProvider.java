/*
 * Value provider that returns the TimestampSource value unchanged, boxed as an Object.
 */
package unnamed;

public final class TimestampProvider implements ValueProvider {

    public static final ValueProvider INSTANCE = new TimestampProvider();

    @Override
    public final Object provide() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return TimestampSource.value();
    }
}
