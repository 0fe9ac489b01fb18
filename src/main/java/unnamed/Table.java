/*
 * Reads fields of a table held in a ByteBuffer: __init locates the table's vtable, __offset looks
 * up a field slot in it, and the vector helpers follow stored relative offsets to a vector whose
 * 4-byte length precedes its data.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer bb;
    public Cache lookupCache = Cache.getDefault();
    public int pos;
    public int vtable;
    public int vtable_size;

    public int __indirect(int offset) {
        return bb.getInt(offset) + offset;
    }

    public int __offset(int vtable_offset) {
        // Slots past vtable_size yield 0, so fields outside the vtable read as 0.
        return vtable_offset < this.vtable_size ? this.bb.getShort(this.vtable + vtable_offset) : 0;
    }

    public int __vector_len(int offset) {
        return this.bb.getInt(this.bb.getInt(offset + this.pos) + offset + this.pos);
    }

    public int __vector_start(int offset) {
        return offset + this.pos + 4 + this.bb.getInt(offset + this.pos);
    }

    public void __init(int i, ByteBuffer buffer) {
        this.bb = buffer;
        if (buffer != null) {
            this.pos = i;
            // The int stored at the table start is subtracted to find the vtable; for example, pos
            // 100 holding 20 gives vtable 80.
            this.vtable = i - this.bb.getInt(i);
            this.vtable_size = this.bb.getShort(this.vtable);
            return;
        }
        this.pos = 0;
        this.vtable = 0;
        this.vtable_size = 0;
    }
}
