/*
 * Treats null and zero-length sequences as empty; whitespace-only text counts as non-empty.
 */
package unnamed;

public final class StringUtils2 {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
