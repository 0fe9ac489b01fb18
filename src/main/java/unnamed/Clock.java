package unnamed;

/**
 * The time source a SchedulerConfig is built with. AutoValue_SchedulerConfig calls no member on it
 * beyond equals and hashCode.
 */
public interface Clock {
}
