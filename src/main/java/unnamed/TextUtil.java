/*
 * Counts null as empty, so callers skip a separate null check.
 */
package unnamed;

public class TextUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
