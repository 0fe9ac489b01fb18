/*
 * Orders byte strings by comparing their bytes pairwise as unsigned values. When one string is a
 * prefix of the other, the shorter one sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteString byteString = (ByteString) obj;
        ByteString byteString2 = (ByteString) obj2;
        ByteStringIterator iterator = new ByteStringIterator(byteString);
        ByteStringIterator iterator2 = new ByteStringIterator(byteString2);
        while (iterator.hasNext() && iterator2.hasNext()) {
            // Masking with 255 reads each byte as 0 to 255, so byte 0x80 compares as 128 and sorts
            // after 0x01.
            int compare = Integer.compare(iterator.nextByte() & 255, iterator2.nextByte() & 255);
            if (compare != 0) {
                return compare;
            }
        }
        return Integer.compare(byteString.size(), byteString2.size());
    }
}
