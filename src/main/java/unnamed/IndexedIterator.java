/*
 * Walks an IndexedList with a cursor that starts at 0 and moves on after each read. hasNext checks
 * the list's current size each time, so size changes during the walk are seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public int index;
    public final IndexedList list;

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        // Past the end, it throws NoSuchElementException with the cursor value; a 3-element list
        // gives "Out of bounds index: 3".
        if (this.index >= this.list.size()) {
            StringBuilder message = (new StringBuilder()).append("Out of bounds index: ");
            int current = this.index;
            throw new NoSuchElementException(message.append(current).toString());
        } else {
            return this.list.get(this.index++);
        }
    }

    public IndexedIterator(IndexedList list) {
        super();
        this.list = list;
        this.index = 0;
    }
}
