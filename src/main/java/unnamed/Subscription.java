package unnamed;

/** One subscription a SubscriptionProvider holds. */
public interface Subscription {
}
