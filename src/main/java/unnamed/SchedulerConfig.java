package unnamed;

import java.util.Map;

/**
 * A clock and one value of type b per kt2 key. AutoValue_SchedulerConfig is its implementation.
 */
public abstract class SchedulerConfig {
    public abstract Clock getClock();

    public abstract Map<kt2, b> getValues();

    /** The value kept for one key. */
    public abstract static class b {
    }
}
