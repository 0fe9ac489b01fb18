/*
 * Adapts JSONObject key iteration to Iterable so it can be used in a for-each loop. Each call to
 * iterator asks the object for a fresh keys() iterator.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

public class JsonKeysIterables {

    public static Iterable<String> keysOf(final JSONObject json) {
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return json.keys();
            }
        };
    }
}
