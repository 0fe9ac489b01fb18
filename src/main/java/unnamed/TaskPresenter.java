package unnamed;

/** A presenter of a task (ActivityBinder). */
public interface TaskPresenter {
}
