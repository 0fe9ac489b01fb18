package unnamed;

/** A job whose progress ResultListener receives. */
public interface Job {
    long getProgress();

    long getTotal();
}
