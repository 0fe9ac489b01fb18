/*
 * A MemoCache created with 20, whose create casts each key to String, requires it to be non-null
 * and loads its value from the store.
 */
package unnamed;

public final class StringFunction extends MemoCache {

    public final Store store;

    public StringFunction(Store store, int count) {
        super(20);
        this.store = store;
    }

    @Override
    public final Object create(Object key) {
        String value = (String) key;
        Checks.checkNotNull(value);
        return Store.loadValue(this.store, value);
    }
}
