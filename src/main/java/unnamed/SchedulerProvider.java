package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * class provides a singleton instance of a ScheduledExecutorSupplier,
 * which is used to get a ScheduledExecutorService for scheduling tasks. 
 * The getInstance() method returns the singleton instance of ScheduledExecutorSupplier
 */

public class SchedulerProvider {
    public static ScheduledExecutorSupplier instance;

    /**
     * Returns the singleton instance of {@link ScheduledExecutorSupplier}.
     *
     */
    public static synchronized ScheduledExecutorSupplier getInstance() {
        if (instance == null) {
            instance = new DefaultScheduledExecutorSupplier();
        }
        return instance;
    }

    /**
     * The interface ScheduledExecutorSupplier represents an object that can provide a ScheduledExecutorService.
     */
    public interface ScheduledExecutorSupplier {
        ScheduledExecutorService getScheduledExecutor();
    }
}
