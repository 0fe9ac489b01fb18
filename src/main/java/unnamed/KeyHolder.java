package unnamed;

import java.util.Set;

/** An owner of string keys, iterated by KeyIterator. */
public interface KeyHolder {
    Set<String> keys();

    static Set<String> keysOf(KeyHolder owner) {
        return owner.keys();
    }
}
