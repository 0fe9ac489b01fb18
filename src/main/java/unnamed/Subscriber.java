package unnamed;

/** A subscriber; SubscriptionProvider extends it. */
public interface Subscriber {
}
