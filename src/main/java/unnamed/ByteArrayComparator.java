/*
 * Base for comparing a byte range against a reference, where a comparison result of zero means
 * equal.
 */
package unnamed;

public abstract class ByteArrayComparator {
    public final boolean matches(byte[] bytes, int offset, int length) {
        // The range matches only when compareRange returns 0 with the suffix offset fixed at 0.
        return compareRange(/*suffixOffsetFromPrefix=*/0, bytes, offset, length) == 0;
    }

    public abstract int compareRange(
            int suffixOffsetFromPrefix, byte[] message, int cmpOffset, int cmpLength);
}
