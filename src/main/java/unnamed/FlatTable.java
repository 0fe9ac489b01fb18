/*
 * Reads fields of a table held in a ByteBuffer. assign points the reader at bb_pos in bb, then
 * each getter looks up its own fixed slot through offset and returns 0 or false when offset gives
 * 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable extends FlatTableBase {
    public FlatTable assign(int bb_pos, ByteBuffer bb) {
        init2(bb_pos, bb);
        return this;
    }

    public void init2(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
    }

    public int getIntAt(int index) {
        int o = this.offset(16);
        // Elements are 4-byte ints, so index 3 is read 12 bytes past the vector start. The index
        // should stay below the count that getValueOffset returns.
        return o != 0 ? this.buffer.getInt(__vector(o) + index * 4) : 0;
    }

    public int getValueOffset() {
        int o = this.offset(16);
        // Returns the element count of the vector that getIntAt reads, not a byte offset.
        return o != 0 ? this.__vector_len(o) : 0;
    }

    public boolean isEnabled() {
        int o = this.offset(6);
        return o != 0 && this.buffer.get(o + this.position) != 0;
    }

    public short getPriority() {
        int o = this.offset(14);
        return o != 0 ? this.buffer.getShort(o + this.position) : 0;
    }

    public int getCount() {
        int o = this.offset(4);
        return o != 0 ? this.buffer.getInt(o + this.position) : 0;
    }

    public short getFlags() {
        int o = this.offset(8);
        return o != 0 ? this.buffer.getShort(o + this.position) : 0;
    }

    public short getKind() {
        int o = this.offset(12);
        return o != 0 ? this.buffer.getShort(o + this.position) : 0;
    }
}
