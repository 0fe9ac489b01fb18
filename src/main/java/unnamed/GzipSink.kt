package unnamed

import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * A sink that uses GZIP to compress written data to another sink.
 *
 * Closing this sink closes the underlying sink.
 */
class GzipSink(sink: Sink) : Sink {
  private val sink: RealBufferedSink = RealBufferedSink(sink)

  private val deflater: Deflater
  private val deflaterSink: DeflaterSink
  private val crc = CRC32()
  private var closed: Boolean

  init {
    // nowrap gives raw deflate with no zlib wrapper, because gzip writes its own header and
    // trailer.
    deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    deflaterSink = DeflaterSink(this.sink, deflater)
    closed = false

    // Write the Gzip header directly into the buffer for the sink.
    val buffer: Buffer = this.sink.buffer
    // The header is 10 bytes in all: 2 + 1 + 1 + 4 + 1 + 1.
    buffer.writeShort(0x1f8b) // Two-byte Gzip ID.
    buffer.writeByte(0x08) // 8 == Deflate compression method.
    buffer.writeByte(0x00) // 0 == No flags.
    buffer.writeIntLe(0x00) // 0 == No modification time.
    buffer.writeByte(0x00) // 0 == No extra flags.
    buffer.writeByte(0x00) // 0 == Unknown OS.
  }

  fun writeFooter() {
    sink.writeIntLe(crc.value.toInt() as Int)
    sink.writeIntLe(deflater.getBytesRead().toInt())
  }

  @Throws(IOException::class)
  override fun close() {
    // A repeated close does nothing.
    if (closed) {
      return
    }

    // Rethrow the first exception encountered.
    var thrown: Throwable? = null
    try {
      deflaterSink.finishDeflate()
      // The trailer must come after finishDeflate has flushed all compressed bytes.
      writeFooter()
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      // Runs even if finishing failed, so the deflater's native memory is released.
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    // Set even when a step threw, so close is not attempted again.
    closed = true

    if (thrown != null) throw thrown
  }

  @Throws(IOException::class)
  override fun flush() {
    deflaterSink.flush()
  }

  override fun timeout(): Timeout {
    return sink.timeout()
  }

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
    // Returning early also avoids reading head, which an empty buffer may not have.
    if (byteCount == 0L) return

    // The CRC is taken before deflaterSink.write, which consumes the source bytes.
    updateCrc(source, byteCount)
    deflaterSink.write(source, byteCount)
  }

  /** Updates the CRC with the given bytes.  */
  fun updateCrc(buffer: Buffer, byteCount: Long) {
    var buffer: Buffer = buffer
    var s: Segment = buffer.head!!
    var byteCount = byteCount
    while (byteCount > 0) {
      // For example, 10000 bytes over an 8192-byte segment take 8192 and then 1808. Bytes are
      // read, not consumed.
      val len: Int = Math.min(byteCount, (s.limit - s.pos).toLong()).toInt()
      crc.update(s.data, s.pos, len)
      byteCount -= len
      s = s.next!!
    }
  }
}
