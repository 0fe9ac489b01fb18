/*
 * TimeSource backed by the wall clock through System.currentTimeMillis.
 */
package unnamed;

public class SystemTimeSource implements TimeSource {
    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
