package unnamed;

/** A list read by position, as walked by IndexedIterator. */
public interface IndexedList {
    int size();

    Object get(int index);
}
