/*
 * A growable list of primitive longs: add doubles the backing array when it is full, while get and
 * toArray see only the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {

    public int size;
    public long[] elements;

    public LongList() {
        this(32);
    }

    public LongList(int initialCapacity) {
        elements = new long[initialCapacity];
    }

    public void add(long element) {
        if (size == elements.length) {
            // Math.max(1, …) lets a list created with capacity 0 grow to 1 instead of staying at
            // 0.
            elements = Arrays.copyOf(elements, Math.max(1, size * 2));
        }
        elements[size++] = element;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return elements[index];
    }

    public int getSize() {
        return size;
    }

    public long[] toArray() {
        return Arrays.copyOf(elements, size);
    }
}
