package unnamed;

/** A TaskPresenter whose task is a Runnable. */
public class RunnablePresenter implements TaskPresenter {
    public final Runnable task;

    public RunnablePresenter(Runnable task) {
        this.task = task;
    }
}
