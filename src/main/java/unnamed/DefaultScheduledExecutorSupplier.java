/*
 * Creates one single-thread scheduled executor on the first request and returns that same executor
 * on every later call.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The supplier SchedulerProvider.getInstance() creates: one lazily made single-thread scheduler. */
public class DefaultScheduledExecutorSupplier implements SchedulerProvider.ScheduledExecutorSupplier {
    private ScheduledExecutorService executor;

    @Override
    public synchronized ScheduledExecutorService getScheduledExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }
}
