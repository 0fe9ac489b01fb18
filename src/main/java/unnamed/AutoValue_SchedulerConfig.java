/*
 * Holds a scheduler configuration of a clock and a map of values keyed by Priority. The
 * constructor rejects a null for either field, so equals and hashCode can dereference both fields
 * without null checks. The getters return the stored references as they are.
 */
package unnamed;

import java.util.Map;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {

    public final Clock clock;
    public final Map<Priority, SchedulerConfig.ConfigValue> values;

    public AutoValue_SchedulerConfig(
        Clock clock,
        Map<Priority, SchedulerConfig.ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public Map<Priority, SchedulerConfig.ConfigValue> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{"
            + "clock=" + clock + ", "
            + "values=" + values
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SchedulerConfig counts as a match, not only this class, and it is compared through
        // its getters, so another subclass with equal clock and values is equal.
        if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) o;
            return (this.clock.equals(that.getClock()))
                && (this.values.equals(that.getValues()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the clock hash, then the values hash, with a multiply by 1000003 and an XOR at
        // each step, so the result depends on field order.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= clock.hashCode();
        h$ *= 1000003;
        h$ ^= values.hashCode();
        return h$;
    }
}
