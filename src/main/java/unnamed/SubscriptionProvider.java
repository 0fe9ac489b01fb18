/*
 * Subscriber that also exposes the set of subscriptions it holds.
 */
package unnamed;

import java.util.Set;

public interface SubscriptionProvider extends Subscriber {
    Set<Subscription> getSubscriptions();
}
