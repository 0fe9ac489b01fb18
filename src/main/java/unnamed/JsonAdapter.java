/*
 * Contract for chaining adapters, looking up keys and parsing JSON input.
 */
package unnamed;

import org.json.JSONException;

public interface JsonAdapter {

    JsonAdapter chain(JsonAdapter other);

    Object lookup(Object source, String key);

    Object parse(JsonInput input) throws JSONException;
}
