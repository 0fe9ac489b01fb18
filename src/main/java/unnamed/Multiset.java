/*
 * A counted collection guarded by one lock. Each mutation updates the per-element counts in a
 * HashMap and replaces the element list and the distinct-element set with new unmodifiable copies
 * instead of changing them in place. Readers therefore get whichever snapshot is current, and a
 * set or iterator already returned keeps its contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Multiset<E> implements Iterable<E> {
  public final Object lock = new Object();

  public final Map<E, Integer> counts = new HashMap<>();

  public Set<E> uniqueElements = Collections.emptySet();
  public List<E> elements = Collections.emptyList();

  public int count(E element) {
    synchronized (lock) {
      // Absent elements count as 0 rather than null.
      return counts.containsKey(element) ? counts.get(element) : 0;
    }
  }

  public void add(E element) {
    synchronized (lock) {
      List<E> elements = new ArrayList<>(this.elements);
      elements.add(element);
      this.elements = Collections.unmodifiableList(elements);

      Integer count = counts.get(element);
      // The distinct set changes only on a first occurrence, so it is copied only then.
      if (count == null) {
        Set<E> uniqueElements = new HashSet<>(this.uniqueElements);
        uniqueElements.add(element);
        this.uniqueElements = Collections.unmodifiableSet(uniqueElements);
      }
      counts.put(element, count != null ? count + 1 : 1);
    }
  }

  public Set<E> elementSet() {
    synchronized (lock) {
      return uniqueElements;
    }
  }

  public void remove(E element) {
    synchronized (lock) {
      Integer count = counts.get(element);
      // Removing an element that is not present changes nothing.
      if (count == null) {
        return;
      }
      List<E> elements = new ArrayList<>(this.elements);
      // Drops only the first equal entry; for example, [a, b, a] becomes [b, a] and the count of a
      // goes from 2 to 1.
      elements.remove(element);
      this.elements = Collections.unmodifiableList(elements);

      // Removing the last copy deletes the key, so count() returns 0 and elementSet() no longer
      // holds the element.
      if (count == 1) {
        counts.remove(element);
        Set<E> uniqueElements = new HashSet<>(this.uniqueElements);
        uniqueElements.remove(element);
        this.uniqueElements = Collections.unmodifiableSet(uniqueElements);
      } else {
        counts.put(element, count - 1);
      }
    }
  }

  /**
   * Under the hood this method does not make a copy of the internal elements list. If another
   * thread adds or removes an element during iteration, it will not affect iteration.
   */
  @Override
  public Iterator<E> iterator() {
    synchronized (lock) {
      return elements.iterator();
    }
  }
}
