/*
 * Buffers writes to another stream in a byte array borrowed from a BufferPool, requesting 64 *
 * 1024 bytes by default, and returns the array to the pool on close. Bytes collect in
 * buffer[0..count) and go out when the buffer fills, on flush, or on close. A write of at least a
 * full buffer's length that arrives while the buffer is empty skips the copy. buffer is null after
 * close, so the stream must not be used again.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final OutputStream out;
    public byte[] buffer;
    public int count;
    public BufferPool bufferPool;

    public PooledBufferedOutputStream(OutputStream out, BufferPool bufferPool) {
        this(out, bufferPool, 64 * 1024);
    }

    public PooledBufferedOutputStream(OutputStream out, BufferPool bufferPool, int bufferSize) {
        this.out = out;
        this.bufferPool = bufferPool;
        // Later code uses buffer.length rather than bufferSize, so whatever array the pool returns
        // sets the capacity.
        this.buffer = bufferPool.acquire(bufferSize, byte[].class);
    }

    @Override
    public void close() throws IOException {
        // The finally block closes the underlying stream even when flush throws. releaseBuffer
        // runs only when both steps succeed.
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    public final void flushIfFull() throws IOException {
        // Both write paths call this after every copy, so count stays below buffer.length between
        // calls.
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    /**
     * Writes only the filled part and resets count. An empty buffer causes no write to out.
     */
    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        int copied = 0;
        int remaining;
        do {
            // Despite its name, remaining holds the source index of the next byte to copy.
            remaining = offset + copied;
            // For example, with a 65536-byte buffer holding 10 bytes and a 100000-byte write: the
            // first run copies 65526 bytes and flushes. The next run finds count 0 but only 34474
            // bytes left, which is below 65536, so they are buffered rather than written directly.
            if (count == 0 && length - copied >= this.buffer.length) {
                out.write(buffer, remaining, length - copied);
                return;
            }
            int runLength = Math.min(length - copied, this.buffer.length - count);
            System.arraycopy(buffer, remaining, this.buffer, count, runLength);
            count += runLength;
            copied += runLength;
            flushIfFull();
        } while (copied < length);
    }

    /**
     * The null check makes a second close skip returning the array to the pool again.
     */
    public final void releaseBuffer() {
        if (buffer != null) {
            bufferPool.put(buffer);
            buffer = null;
        }
    }
}
