package unnamed;

import java.util.Map;

/**
 * A clock and one ConfigValue per Priority key. AutoValue_SchedulerConfig is its implementation.
 */
public abstract class SchedulerConfig {
    public abstract Clock getClock();

    public abstract Map<Priority, ConfigValue> getValues();

    /** The value kept for one key. */
    public abstract static class ConfigValue {
    }
}
