package unnamed;

/**
 * Key type of the per-priority values of a SchedulerConfig. AutoValue_SchedulerConfig uses it only
 * as a map key type.
 */
public enum Priority {
}
