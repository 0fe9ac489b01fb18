package unnamed;

/** An adapter that reports its data count and total count (ScrollOnInsertObserver). */
public interface ScrollAwareAdapter {
    int getDataCount();

    int getTotalCount();
}
