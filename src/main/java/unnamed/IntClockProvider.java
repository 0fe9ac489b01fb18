/*
 * Value provider that returns the IntClockSource value cast to int and boxed as an Object.
 */
package unnamed;

public final class IntClockProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new IntClockProvider();

    @Override
    public final Object provide() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return (int) IntClockSource.value();
    }
}
