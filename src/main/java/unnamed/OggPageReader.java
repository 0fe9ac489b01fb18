/*
 * Reads one packet per call from a paged stream into buffer, pulling a new page header through
 * header whenever the current page's segments run out. nextSegment, segmentCount and pageComplete
 * carry the position across calls, so readPayload calls must follow one another in sequence, with
 * reset before reading from a new position.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPageReader {

  public final OggPageHeader header;
  public final PacketBuffer buffer;

  /**
   * -1 means the next readPayload must read a page header first.
   */
  public int nextSegment = -1;
  public int segmentCount;
  public boolean pageComplete;

  public OggPageReader() {
    header = new OggPageHeader();
    buffer = new PacketBuffer(new byte[65025 /* = 255 * 255 */], 0);
  }

  public OggPageHeader getHeader() {
    return header;
  }

  public PacketBuffer getBuffer() {
    return buffer;
  }

  public boolean readPayload(MediaInput extractorInput) throws IOException {
    Checks.checkArgument(extractorInput != null);

    if (pageComplete) {
      pageComplete = false;
      buffer.reset(0);
    }

    while (!pageComplete) {
      // Read the next page header if necessary.
      if (nextSegment < 0) {
        if (!header.skipToNextPage(extractorInput)
            || !header.populate(extractorInput, /* quiet= */ true)) {
          return false;
        }
        int segmentIndex = 0;
        int bytesToSkip = header.headerSize;
        // With that header bit set and nothing buffered, the page's leading lace run is skipped
        // together with the header: laces 255, 255, 40 add 550 bytes and start reading at segment
        // 3.
        if ((header.type & 0x01) == 0x01 && buffer.limit() == 0) {
          bytesToSkip += readLength(segmentIndex);
          segmentIndex += segmentCount;
        }
        if (!InputUtils.skipFully(extractorInput, bytesToSkip)) {
          return false;
        }
        nextSegment = segmentIndex;
      }

      // Read the body lacing values, saving the new positions within the segment table and the
      // packet array.
      int length = readLength(nextSegment);
      int segmentIndex = nextSegment + segmentCount;
      if (length > 0) {
        buffer.ensureCapacity(buffer.limit() + length);
        if (!InputUtils.readFully(
            extractorInput, buffer.getData(), buffer.limit(), length)) {
          return false;
        }
        buffer.setLimit(buffer.limit() + length);
        // A last lace of 255 means the packet continues on the next page, so the loop goes on.
        pageComplete = header.laces[segmentIndex - 1] != 255;
      }

      // Advance the segment index for next time.
      if (segmentIndex == header.pageSegmentCount) {
        segmentIndex = -1;
      }
      nextSegment = segmentIndex;
    }

    return true;
  }

  public void reset() {
    header.reset();
    buffer.reset(0);
    nextSegment = -1;
    pageComplete = false;
  }

  public void trimBuffer() {
    if (buffer.getData().length == 65025) {
      return;
    }
    // Shrinks a grown array back: a 100000-byte array with limit 70000 is copied to 70000 bytes,
    // and one with limit 1000 to 65025.
    buffer.replaceData(Arrays.copyOf(buffer.getData(), Math.max(65025, buffer.limit())), buffer.limit());
  }

  /**
   * Sums laces from index until one is below 255 or the page ends, leaving the count used in
   * segmentCount for the caller to read right after; laces 255, 10 give 265 with segmentCount 2.
   */
  public final int readLength(int index) {
    segmentCount = 0;
    int length = 0;
    while (index + segmentCount < header.pageSegmentCount) {
      int segmentLength = header.laces[index + segmentCount++];
      length += segmentLength;
      if (segmentLength != 0xFF) {
        break;
      }
    }
    return length;
  }
}
