/*
 * Iterates over the keys that KeyHolder.keysOf returns for the owner at construction, without
 * allowing removal.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {

    public final KeyHolder owner;
    public final Iterator<String> keyIterator;

    public KeyIterator(KeyHolder owner) {
        this.owner = owner;
        this.keyIterator = KeyHolder.keysOf(owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.keyIterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so iterating cannot change the owner's keys through this iterator.
        throw new UnsupportedOperationException();
    }
}
