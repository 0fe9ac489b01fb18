/*
 * Extracts FLAC audio as one track through a state machine that advances one step per read call.
 * The steps are, in order: the ID3 tag, the header bytes, a metadata skip, metadata blocks that
 * fill streamInfo and the track format, frame-start detection with a seek map, and then frame
 * reading. Frame reading keeps a 32768-byte buffer and scans it for the next frame header. It
 * writes the bytes in between as one sample, timed from sampleIndex. seek clears the buffer and
 * then either restarts at the stream marker or hands off to the binary-search seeker.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;

public final class FlacExtractor implements Extractor {

  /**
   * Factory that yields a single extractor with default flags.
   */
  public static final ExtractorsFactory FACTORY = FlacExtractor::createFlacExtractor;

  private static final int FLAC_FRAME_HEADER_SIZE = 16;

  private static final int STREAM_INFO_SIZE = 42;

  private static final int BUFFER_LENGTH = 32768;

  private static final int STATE_GET_STREAM_MARKER = 0;
  private static final int STATE_GET_STREAM_INFO = 1;
  private static final int STATE_GET_METADATA_BLOCKS = 2;
  private static final int STATE_FOUND_METADATA = 3;
  private static final int STATE_FIND_FRAME_START = 4;
  private static final int STATE_GET_FRAMES = 5;

  /**
   * Set from the lowest flag bit; its inverse is passed to the ID3 tag reader.
   */
  public final boolean id3MetadataDisabled;
  public final byte[] streamHeader;

  /**
   * Staging buffer for frame bytes; its limit counts the valid bytes and starts at 0.
   */
  public final ExtractorInput buffer;

  public final FlacFrameParser.FrameInfo frameHolder;

  /**
   * Created only when the stream has no seek table but does have a known length and a positive
   * sample count; it is null otherwise.
   */
  public FlacBinarySearchSeeker seeker;

  public int state;
  public Metadata metadata;
  public int frameStartMarker;
  public int minFrameSize;

  public Dispatcher output;
  public Span trackOutput;

  public FlacStreamMetadata streamInfo;

  /**
   * Sample number of the frame currently being written, or -1 when the first frame still has to be
   * located.
   */
  public long sampleIndex;
  /**
   * Bytes of the current frame already passed to the track output, counted across read calls.
   */
  public int bytesWrittenSinceFrame;

  public FlacExtractor() {
    this(0);
  }

  public FlacExtractor(int flags) {
    id3MetadataDisabled = (flags & 1) != 0;
    frameHolder = new FlacFrameParser.FrameInfo();
    streamHeader = new byte[STREAM_INFO_SIZE];
    buffer = new ExtractorInput(new byte[BUFFER_LENGTH], /*limit=*/ 0);
    state = STATE_GET_STREAM_MARKER;
  }

  @Override
  public void init(Dispatcher output) {
    this.output = output;
    // Opens one track for all samples and then calls close on the dispatcher, before any data is
    // read.
    trackOutput = output.open(0, 1);
    output.close();
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 restarts parsing from the stream marker. Any other position starts a binary
    // search, but only if a seeker exists.
    if (position == 0) {
      state = STATE_GET_STREAM_MARKER;
    } else if (seeker != null) {
      seeker.startSeek(timeUs);
    }
    // A non-zero time leaves the first frame unknown, so readFrames locates it before writing
    // again.
    sampleIndex = timeUs != 0 ? -1 : 0;
    bytesWrittenSinceFrame = 0;
    buffer.reset( 0);
  }

  public static Extractor[] createFlacExtractor() {
    return new Extractor[] {new FlacExtractor()};
  }

  @Override
  public int read(ExtractorInput2 input, PositionHolder seekPosition)
      throws IOException {
    // Every step except frame reading returns 0, so the caller keeps calling. The state advances
    // by one per step until it reaches frame reading.
    switch (state) {
      case STATE_GET_STREAM_MARKER:
        readId3Metadata(input);
        return 0;
      case STATE_GET_STREAM_INFO:
        readHeader(input);
        return 0;
      case STATE_GET_METADATA_BLOCKS:
        skipFlacMetadata(input);
        return 0;
      case STATE_FOUND_METADATA:
        readMetadataBlocks(input);
        return 0;
      case STATE_FIND_FRAME_START:
        readStreamInfo(input);
        return 0;
      case STATE_GET_FRAMES:
        return readFrames(input, seekPosition);
      default:
        throw new IllegalStateException();
    }
  }

  public final void readId3Metadata(ExtractorInput2 input) throws IOException {
    metadata = FlacFrameReader.readId3Tag(input, !id3MetadataDisabled);
    state = STATE_GET_STREAM_INFO;
  }

  public final void readHeader(ExtractorInput2 input) throws IOException {
    // The header bytes are peeked and the peek position is reset, so this copy consumes no input.
    input.peekFully(streamHeader, 0, streamHeader.length);
    input.resetPeekPosition();
    state = STATE_GET_METADATA_BLOCKS;
  }

  @Override
  public boolean sniff(ExtractorInput2 input) throws IOException {
    FlacFrameReader.skipId3(input, false);
    return FlacFrameReader.isFlacHeader(input);
  }

  public final void skipFlacMetadata(ExtractorInput2 input) throws IOException {
    FlacFrameReader.skipMetadata(input);
    state = STATE_FOUND_METADATA;
  }

  public final void readMetadataBlocks(ExtractorInput2 input) throws IOException {
    FlacFrameReader.MetadataReaderState blockState = new FlacFrameReader.MetadataReaderState(streamInfo);
    boolean isLastBlock = false;

    // Blocks are read until one is flagged as last. Each block may update streamInfo, which must
    // be non-null afterwards.
    while (!isLastBlock) {
      isLastBlock = FlacFrameReader.readMetadataBlock(input, blockState);
      streamInfo = Util.castNonNull(blockState.streamInfo);
    }
    Assertions.checkNotNull(streamInfo);

    // Frames are taken to be at least 6 bytes long, so a declared minimum of 0 becomes 6.
    minFrameSize = Math.max(streamInfo.minFrameSize, 6);
    Util.castNonNull(this.trackOutput)
        .format(streamInfo.getFormat(streamHeader, metadata));
    this.state = STATE_FIND_FRAME_START;
  }

  /**
   * Scans forward from the buffer position for a frame header. On a match it returns the header's
   * sample number with the buffer left at that header; otherwise it returns -1.
   */
  public final long synchronizeFrame(ExtractorInput buffer, boolean acceptEndOfInput) {
    Assertions.checkNotNull(streamInfo);
    int offset = buffer.position();

    // A full 16-byte header window must fit; with limit 100, offsets up to 84 are tried.
    while (offset <= buffer.limit() - FLAC_FRAME_HEADER_SIZE) {
      buffer.setPosition(offset);
      if (FlacFrameParser.matchesFrame(buffer, streamInfo, frameStartMarker, frameHolder)) {
        buffer.setPosition(offset);
        return frameHolder.position;
      }
      offset++;
    }
    // At end of input, offsets nearer the end are also tried, down to minFrameSize bytes before
    // the limit. A header that runs past the data counts as no match.
    if (acceptEndOfInput) {
      while (offset <= buffer.limit() - minFrameSize) {
        buffer.setPosition(offset);
        boolean foundFrame = false;
        try {
          foundFrame =
              FlacFrameParser.matchesFrame(buffer, streamInfo, frameStartMarker, frameHolder);
        } catch (IndexOutOfBoundsException e) {
          // Incomplete frame header at the end of the input; not a match.
        }

        if (buffer.position() <= buffer.limit() && foundFrame) {
          buffer.setPosition(offset);
          return frameHolder.position;
        }
        offset++;
      }
      // With no match, the position shows how far the scan got: the limit at end of input, or the
      // first untried offset otherwise.
      buffer.setPosition(buffer.limit());
    } else {
      buffer.setPosition(offset);
    }
    return -1;
  }

  public final void readStreamInfo(ExtractorInput2 input) throws IOException {
    // The seek map takes the input position right after frame-start detection as the first frame
    // position.
    frameStartMarker = FlacFrameReader.findFrameStart(input);
    Util.castNonNull(this.output)
        .handle(createSeekMap(input.getPosition(), input.getLength()));
    state = STATE_GET_FRAMES;
  }

  public final int readFrames(ExtractorInput2 input, PositionHolder seekPosition) throws IOException {
    Assertions.checkNotNull(trackOutput);
    Assertions.checkNotNull(streamInfo);

    BinarySearchSeeker seeker = this.seeker;
    // An active seek takes over reading until it finishes.
    if (seeker != null && seeker.isSeeking()) {
      return seeker.readSeek(input, seekPosition);
    }

    if (sampleIndex == -1) {
      // After a seek to a non-zero time, this call only finds the first frame's sample number;
      // writing resumes on the next call.
      sampleIndex = FlacFrameParser.findFirstFrame(input, streamInfo);
      return 0;
    }


    int bytesInBuffer = buffer.limit();
    boolean foundEndOfInput = false;
    // Tops the buffer up toward 32768 bytes. At end of input with no bytes left, the last frame's
    // metadata is flushed and the call returns -1.
    if (bytesInBuffer < BUFFER_LENGTH) {
      int bytesRead = input.read(
          buffer.getData(), bytesInBuffer, BUFFER_LENGTH - bytesInBuffer);
      foundEndOfInput = bytesRead == -1;
      if (!foundEndOfInput) {
        buffer.setLimit(bytesInBuffer + bytesRead);
      } else if (buffer.bytesLeft() == 0) {
        outputSample();
        return -1;
      }
    }

    int originalPosition = buffer.position();
    // Skips past the current frame's own header so the scan finds the next frame instead of this
    // one; with minFrameSize 6 and 2 bytes already written, it skips 4.
    if (bytesWrittenSinceFrame < minFrameSize) {
      buffer.skipBytes(Math.min(minFrameSize - bytesWrittenSinceFrame, buffer.bytesLeft()));
    }

    long searchPosition = synchronizeFrame(buffer, foundEndOfInput);
    // Every byte from the original position to where the scan stopped belongs to the current
    // frame. These bytes are written now, even if the frame is not finished yet.
    int frameSize = buffer.position() - originalPosition;
    buffer.setPosition(originalPosition);
    trackOutput.sample(buffer, frameSize);
    bytesWrittenSinceFrame += frameSize;

    // A found header means the current frame is complete, so its metadata is emitted and the
    // header's sample number starts the next frame.
    if (searchPosition != -1) {
      outputSample();
      bytesWrittenSinceFrame = 0;
      sampleIndex = searchPosition;
    }
    // When fewer than 16 bytes are left, they move to the front. With position 32760 and limit
    // 32768, 8 bytes move and the limit becomes 8, so the next read can refill the rest.
    if (buffer.bytesLeft() < FLAC_FRAME_HEADER_SIZE) {
      int bytesRemaining = buffer.bytesLeft();
      System.arraycopy(
          buffer.getData(),
          buffer.position(),
          buffer.getData(),
          0,
          bytesRemaining);
      buffer.setPosition(0);
      buffer.setLimit(bytesRemaining);
    }
    return 0;
  }

  public final void outputSample() {
    // Converts the sample number to microseconds; sample 88200 at 44100 Hz gives 2,000,000.
    long timeUs = sampleIndex * 1000000 / Util.castNonNull(streamInfo).sampleRate;
    // The size reported is every byte written since the frame began.
    Util.castNonNull(trackOutput)
        .sampleMetadata(
            timeUs,
            1,
            bytesWrittenSinceFrame,
            0,
            null);
  }

  public final SeekMap createSeekMap(long firstFramePosition, long streamLength) {
    Assertions.checkNotNull(streamInfo);

    FlacStreamMetadata streamInfo = this.streamInfo;
    // A seek table takes priority. Without one, binary search needs a known stream length and a
    // positive sample count; failing both, the stream is unseekable with its declared duration.
    if (streamInfo.seekTable != null) {
      return new FlacSeekTableSeekMap(streamInfo, firstFramePosition);
    } else if (streamLength != -1L && streamInfo.totalSamples > 0) {
      seeker = new FlacBinarySearchSeeker(streamInfo, frameStartMarker, firstFramePosition, streamLength);
      return seeker.getSeekMap();
    }
    return new SeekMap.Unseekable(streamInfo.getDurationUs());
  }

  @Override
  public void release() {
  }
}
