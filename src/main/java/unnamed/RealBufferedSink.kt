/*
 * Collects writes in an in-memory buffer and forwards them to the wrapped sink. Most write methods
 * check the closed flag, append to bufferField, then call emitCompleteSegments. That call pushes
 * only the complete-segment byte count downstream, so a partial tail stays buffered. The emit,
 * flush and close methods push everything. After close, writes fail with IllegalStateException,
 * while the stream from outputStream0 throws IOException instead.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

class RealBufferedSink(
  @JvmField val sink: Sink
) : BufferedSink {
  @JvmField val bufferField = Buffer()

  override val buffer: Buffer
    get() = bufferField

  override fun buffer() = bufferField

  /**
   * Set only by close, even when close throws; every check guard reads it.
   */
  @JvmField var closed: Boolean = false

  override fun isOpen(): Boolean = !closed

  override fun timeout() = sink.timeout()

  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
  }

  /**
   * Writes only what completeSegmentByteCount reports, so a remainder can stay in buffer until
   * emit, flush or close.
   */
  override fun emitCompleteSegments() = apply {
    check(!closed) { "closed" }
    val byteCount = buffer.completeSegmentByteCount()
    if (byteCount > 0L) sink.write(buffer, byteCount)
  }

  /**
   * Sends the whole buffer, unlike emitCompleteSegments, but does not call sink.flush.
   */
  override fun emit() = apply {
    check(!closed) { "closed" }
    val byteCount = buffer.size
    if (byteCount > 0L) sink.write(buffer, byteCount)
  }

  /**
   * Reads up to 8192 bytes per pass until source returns -1, emitting after each pass; 20000 bytes
   * needs at least three reads.
   */
  override fun writeAll(source: Source): Long {
    var totalBytesRead = 0L
    while (true) {
      val readCount = source.read(buffer, 8192L)
      if (readCount == -1L) break
      totalBytesRead += readCount
      emitCompleteSegments()
    }
    return totalBytesRead
  }

  override fun write(byteString: ByteString) = apply {
    check(!closed) { "closed" }
    buffer.write(byteString)
    emitCompleteSegments()
  }

  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    val result = buffer.write(source)
    emitCompleteSegments()
    return result
  }

  override fun write(source: ByteArray) = apply {
    check(!closed) { "closed" }
    buffer.write(source)
    emitCompleteSegments()
  }

  override fun write(source: ByteArray, offset: Int, byteCount: Int) = apply {
    check(!closed) { "closed" }
    buffer.write(source, offset, byteCount)
    emitCompleteSegments()
  }

  override fun writeUtf8(string: String) = apply {
    check(!closed) { "closed" }
    buffer.writeUtf8(string)
    emitCompleteSegments()
  }

  override fun writeByte(b: Int) = apply {
    check(!closed) { "closed" }
    buffer.writeByte(b)
    emitCompleteSegments()
  }

  override fun writeShort(s: Int) = apply {
    check(!closed) { "closed" }
    buffer.writeShort(s)
    emitCompleteSegments()
  }

  override fun writeInt(i: Int) = apply {
    check(!closed) { "closed" }
    buffer.writeInt(i)
    emitCompleteSegments()
  }

  override fun writeIntLe(i: Int) = apply {
    check(!closed) { "closed" }
    buffer.writeIntLe(i)
    emitCompleteSegments()
  }

  override fun writeLong(v: Long) = apply {
    check(!closed) { "closed" }
    buffer.writeLong(v)
    emitCompleteSegments()
  }

  override fun writeLongLe(v: Long) = apply {
    check(!closed) { "closed" }
    buffer.writeLongLe(v)
    emitCompleteSegments()
  }

  override fun writeDecimalLong(v: Long) = apply {
    check(!closed) { "closed" }
    buffer.writeDecimalLong(v)
    emitCompleteSegments()
  }

  override fun flush() {
    check(!closed) { "closed" }
    // An empty buffer skips the write, but sink.flush still runs.
    if (buffer.size > 0) {
      sink.write(buffer, buffer.size)
    }
    sink.flush()
  }

  override fun close() {
    // Repeated close calls return without touching the sink.
    if (closed) return

    // Prefer to throw the exception from emitting later instead of the exception from closing.
    var thrown: Throwable? = try {
      // A write failure is captured rather than thrown so that sink.close below still runs.
      if (buffer.size > 0) {
        sink.write(buffer, buffer.size)
      }
      null
    } catch (e: Throwable) {
      e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    // Marked closed before rethrowing, so a failed close is not attempted again.
    closed = true

    if (thrown != null) {
      throw thrown
    }
  }

  override fun outputStream0(): OutputStream {
    return object : OutputStream() {
      override fun write(data: Int) {
        // Signals a closed sink with IOException, unlike the check calls elsewhere, which throw
        // IllegalStateException.
        if (closed) throw IOException("closed")
        // toByte keeps only the low 8 bits, so 300 is written as 44.
        buffer.writeByte(data.toByte().toInt())
        emitCompleteSegments()
      }

      override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        if (closed) throw IOException("closed")
        buffer.write(data, offset, byteCount)
        emitCompleteSegments()
      }

      override fun flush() {
        // Flushing after close is ignored instead of failing the check in flush.
        if (!closed) {
          this@RealBufferedSink.flush()
        }
      }

      override fun close() {
        // Closing the stream closes this sink and the wrapped sink.
        this@RealBufferedSink.close()
      }

      override fun toString() = "${this@RealBufferedSink}.outputStream()"
    }
  }

  override fun toString() = "buffer($sink)"
}
