package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * Accumulates the elements offered to it and retains the least {@code k} of them according to the
 * provided {@link Comparator}.
 */
public final class TopKSelector<T> {

    /** The greatest of the retained elements, or {@code null} while nothing has been offered. */
    @CheckForNull
    public T threshold;

    /**
     * The k passed in. With 0, every offer is ignored and threshold stays null.
     */
    public final int capacity;
    public final Comparator<? super T> comparator;
    /**
     * Holds up to {@code 2k} elements; only the first {@link #size} of them are valid.
     */
    public final T[] buffer;
    /**
     * The number of valid elements in the buffer.
     * Ranges from 0 to {@code 2k - 1} (inclusive).
     */
    public int size;

    /**
     * Comparator comes first here, the reverse of create. Capping k at Integer.MAX_VALUE / 2 keeps
     * the 2k-slot buffer within int range. For example, k = 5 gives a buffer of 10 slots.
     */
    public TopKSelector(Comparator<? super T> comparator, int k) {
        this.comparator = ArgumentChecks.checkNotNull(comparator, "comparator");
        this.capacity = k;
        ArgumentChecks.checkArgument(k >= 0, "k (%s) must be >= 0", k);
        ArgumentChecks.checkArgument(k <= Integer.MAX_VALUE / 2, "k (%s) must be <= Integer.MAX_VALUE / 2", k);
        this.buffer = (T[]) new Object[IntMaths.checkedMultiply(k, 2)];
        this.size = 0;
        this.threshold = null;
    }

    /**
     * Offers an element to this selector.
     */
    public void offer(T elem) {
        // With k = 0 the buffer has no slots, so nothing is stored.
        if (capacity == 0) {
            return;
        }
        // The first element seeds threshold, so the compare calls below always have a non-null
        // threshold.
        if (size == 0) {
            buffer[0] = elem;
            threshold = elem;
            size = 1;
        } else if (size < capacity) {
            // Until k elements are held, every offer is kept, and threshold rises to the greatest
            // one seen.
            buffer[size++] = elem;
            if (comparator.compare(elem, Nullables.assumeNonNull(threshold)) > 0) {
                threshold = elem;
            }
        } else if (comparator.compare(elem, Nullables.assumeNonNull(threshold)) < 0) {
            // Once k are held, only elements strictly less than threshold are kept; one equal to
            // it is dropped. An accepted element does not lower threshold until the next shrink.
            buffer[size++] = elem;
            // Filling the last of the 2k slots triggers shrink, so size never reaches 2k between
            // calls. With k = 3, the sixth stored element shrinks the buffer back to 3.
            if (size == 2 * capacity) {
                shrink();
            }
        }
    }

    /** Offers each of {@code elements} in the order given. */
    public void offerAll(Iterator<? extends T> elements) {
        while (elements.hasNext()) {
            offer(elements.next());
        }
    }

    /**
     * Partitions the buffer from {@code left} to {@code right} around the element at
     * {@code pivotIndex} and returns the pivot's new index.
     */
    public final int partition(int left, int right, int pivotIndex) {
        // Requires left <= pivotIndex <= right. The pivot is parked at right during the scan.
        // Afterwards everything in [left, result) compares less than the pivot, and nothing in
        // (result, right] does.
        T pivotValue = Nullables.assumeNonNull(buffer[pivotIndex]);
        buffer[pivotIndex] = buffer[right];

        int pivotNewIndex = left;
        for (int i = left; i < right; i++) {
            if (comparator.compare(Nullables.assumeNonNull(buffer[i]), pivotValue) < 0) {
                swap(pivotNewIndex, i);
                pivotNewIndex++;
            }
        }
        // Moves whatever sits in the pivot's final slot to right, then places the pivot in that
        // slot.
        buffer[right] = buffer[pivotNewIndex];
        buffer[pivotNewIndex] = pivotValue;
        return pivotNewIndex;
    }

    public final void swap(int i, int j) {
        T tmp = buffer[i];
        buffer[i] = buffer[j];
        buffer[j] = tmp;
    }

    /**
     * Quick-selects the top k elements from the 2k-length num array, puts them in the front half and
     * sets {@link #threshold} to the greatest of them.
     */
    public final void shrink() {
        // right is the last of the 2k slots; shrink runs only when all of them are full.
        int left = 0, right = 2 * capacity - 1;
        int minThresholdPosition = 0;
        // The leftmost position at which the greatest of the k lower elements
        // -- the new value of threshold -- might be found.

        int iterations = 0;
        // Caps the number of partition passes before the sort fallback. For example, k = 4 gives
        // right = 7, ceil(log2 7) = 3, so at most 9 passes.
        int maxIterations = IntMaths.log2(right - left, RoundingMode.CEILING) * 3;

        while (left < right) {
            // Upper middle of the range. The unsigned shift keeps the midpoint right even if left
            // + right + 1 overflows int.
            int pivotIndex = (left + right + 1) >>> 1;
            int pivotNewIndex = partition(left, right, pivotIndex);

            // The pivot landed past position k, so the split lies to its left and only [left,
            // pivotNewIndex - 1] still needs work.
            if (pivotNewIndex > capacity) {
                right = pivotNewIndex - 1;
            } else if (pivotNewIndex < capacity) {
                // Everything up to the pivot is among the k least. Math.max makes left advance
                // even when the pivot lands on left, so every pass narrows the range.
                left = Math.max(pivotNewIndex, left + 1);
                // Everything before the pivot compares less than it, so the greatest of the first
                // k sits at or after this position.
                minThresholdPosition = pivotNewIndex;
            } else {
                // The pivot sits exactly at k, so all of the first k slots compare less than the
                // rest.
                break;
            }
            iterations++;
            if (iterations >= maxIterations) {
                // Too many iterations: sort the remaining range so that the first k elements are
                // all less than the rest.
                Arrays.sort(buffer, left, right + 1, comparator);
                break;
            }
        }
        // The retained elements are now slots [0, k); slots from k on lie outside size.
        size = capacity;
        // Only positions from minThresholdPosition to k - 1 can hold the greatest retained
        // element, so the scan starts there.
        threshold = Nullables.assumeNonNull(buffer[minThresholdPosition]);
        for (int i = minThresholdPosition + 1; i < capacity; i++) {
            if (comparator.compare(Nullables.assumeNonNull(buffer[i]), Nullables.assumeNonNull(threshold)) > 0) {
                threshold = buffer[i];
            }
        }
    }

    /**
     * Returns the retained elements, sorted by the comparator.
     */
    public List<T> getSorted() {
        // Sorts only the valid prefix; when more than k are held, the first k after sorting are
        // the least.
        Arrays.sort(buffer, 0, size, comparator);
        // Nulling the tail drops references to discarded elements. Threshold becomes the last kept
        // element, the k-th least. Reached only with size > k >= 1, so size - 1 is a valid index.
        if (size > capacity) {
            Arrays.fill(buffer, capacity, buffer.length, null);
            size = capacity;
            threshold = buffer[size - 1];
        }
        // The list is a copy, so later offers and shrinks do not change it. With nothing offered
        // it is empty and threshold stays null.
        return Collections.<T>unmodifiableList(Arrays.<T>asList(Arrays.copyOf(buffer, size)));
    }

    /**
     * Same as the constructor, with the arguments in the opposite order.
     */
    public static <T> TopKSelector<T> create(int k, Comparator<? super T> comparator) {
        return new TopKSelector<>(comparator, k);
    }
}
