/*
 * Keeps the full array for getBytes, while the superclass gets a 25-byte copy of its start,
 * zero-padded when the array is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlock extends AbstractBytes {

    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
