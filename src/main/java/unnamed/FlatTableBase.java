package unnamed;

import java.nio.ByteBuffer;

/**
 * Base of FlatTable: reads a table of a FlatBuffers buffer, with the same layout rules as Table.
 * Offsets passed to offset() are vtable slots; the others are field offsets from the table start.
 */
public class FlatTableBase {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = i;
            // The vtable sits at the table start minus the offset stored there.
            this.vtableStart = i - byteBuffer.getInt(i);
            this.vtableSize = byteBuffer.getShort(this.vtableStart);
            return;
        }
        this.position = 0;
        this.vtableStart = 0;
        this.vtableSize = 0;
    }

    /** The field's offset from the table start, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }

    /** Absolute position of the first element of the vector whose offset is stored at the field. */
    public int __vector(int offset) {
        offset += this.position;
        // Elements start after the 4-byte length prefix.
        return offset + this.buffer.getInt(offset) + 4;
    }

    /** Element count of the vector whose offset is stored at the field. */
    public int __vector_len(int offset) {
        offset += this.position;
        offset += this.buffer.getInt(offset);
        return this.buffer.getInt(offset);
    }
}
