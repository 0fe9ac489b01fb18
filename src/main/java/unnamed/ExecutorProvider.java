/*
 * Factory with one shared instance, held in the nested Holder, that hands out the Executor from
 * ExecutorModule. Each get call asks the module again and throws with the given message if it
 * returns null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements DependencyFactory<Executor> {

    @Override
    public Executor get() {
        return provideExecutor();
    }

    public static ExecutorProvider create() {
        return Holder.getInstance();
    }

    public static Executor provideExecutor() {
        return Checks.requireNonNull(ExecutorModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is created when Holder is first loaded, which happens on the first create call.
     */
    public static final class Holder {
        public static final ExecutorProvider INSTANCE = new ExecutorProvider();

        public static ExecutorProvider getInstance() {
            return INSTANCE;
        }
    }
}
