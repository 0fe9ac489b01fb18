package unnamed;

import java.io.IOException;

/**
 * An abstract base class for {@link Renderer} implementations.
 */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {

  /**
   * Fixed for the renderer's lifetime and returned by getTrackType.
   */
  public final int trackType;
  public final FormatHolder formatHolder;

  public RendererConfiguration configuration;
  public int index;
  public SampleStream sampleStream;
  public Format[] streamFormats;
  public long streamOffsetUs;
  /**
   * Holds the largest adjusted sample time read so far, or Long.MIN_VALUE once the current stream
   * has been read to its end.
   */
  public long readingPositionUs;
  public long startPositionUs;
  public boolean streamIsFinal;
  /**
   * Set only while createRendererExceptionDetailed calls supportsFormat, so that a nested call
   * skips the format lookup instead of recursing.
   */
  public boolean errorInProgress;

  /**
   * Moves 0 to 1 in enable, 1 to 2 in start, 2 to 1 in stop and 1 to 0 in disable; reset requires
   * 0.
   */
  public int state;
  public MediaStream stream;

  /**
   * @param trackType The type of the track.
   */
  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    formatHolder = new FormatHolder();
    // Long.MIN_VALUE marks that the stream has been read to its end.
    readingPositionUs = Long.MIN_VALUE;
  }

  /** Returns the {@link FormatHolder} after clearing it. */
  public final FormatHolder getFormatHolder() {
    formatHolder.clear();
    return formatHolder;
  }

  /** Returns the index passed to {@link #init}. */
  public final int getIndex() {
    return index;
  }

  /** Returns the value passed to {@link #init}. */
  public final SampleStream getSampleStream() {
    return Assertions.checkNotNull(sampleStream);
  }

  /** Returns the formats of the current stream. */
  public final Format[] getStreamFormats() {
    return Assertions.checkNotNull(streamFormats);
  }

  // RendererCapabilities implementation.

  @Override
  public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
    return 0;
  }

  @Override
  public final RendererCapabilities getCapabilities() {
    return this;
  }

  // Renderer implementation.

  @Override
  public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    try {
      RendererUtil.setPlaybackSpeed(this, currentPlaybackSpeed, targetPlaybackSpeed);
    } catch (Throwable e) {
      // Checked exceptions from RendererUtil pass through unchanged even though this method
      // declares none.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void init(int index, SampleStream sampleStream) {
    this.index = index;
    this.sampleStream = sampleStream;
  }

  @Override
  public final int getTrackType() {
    return trackType;
  }

  @Override
  public final MediaStream getStream() {
    return stream;
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final void replaceStream(
      Format[] formats, MediaStream stream, long startPositionUs, long offsetUs)
      throws ExoPlaybackException {
    // Rejected after setCurrentStreamFinal until resetPosition or disable clears the flag.
    Assertions.checkState(!streamIsFinal);
    this.stream = stream;
    // Only a stream that was read to its end takes the new start position; otherwise the current
    // reading position is kept.
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = startPositionUs;
    }
    streamFormats = formats;
    streamOffsetUs = offsetUs;
    onStreamChanged(formats, startPositionUs, offsetUs);
  }

  @Override
  public final void enable(
      RendererConfiguration configuration,
      Format[] formats,
      MediaStream stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long offsetUs)
      throws ExoPlaybackException {
    // States: 0 = disabled, 1 = enabled, 2 = started.
    Assertions.checkState(state == 0);
    this.configuration = configuration;
    // Set before onEnabled so the subclass already sees the enabled state. onStreamChanged then
    // runs before onPositionReset, and resetPosition overwrites the reading position that
    // replaceStream set.
    state = 1;
    onEnabled(joining, mayRenderStartOfStream);
    replaceStream(formats, stream, startPositionUs, offsetUs);
    resetPosition(positionUs, joining);
  }

  @Override
  public final void start() throws ExoPlaybackException {
    Assertions.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final void stop() {
    Assertions.checkState(state == 2);
    state = 1;
    onStopped();
  }

  @Override
  public final void disable() {
    Assertions.checkState(state == 1);
    // Configuration and index are kept; only per-stream state is cleared.
    formatHolder.clear();
    state = 0;
    stream = null;
    streamFormats = null;
    streamIsFinal = false;
    onDisabled();
  }

  @Override
  public final void reset() {
    Assertions.checkState(state == 0);
    formatHolder.clear();
    onReset();
  }

  @Override
  public final void seek(long positionJumpUs) throws ExoPlaybackException {
    // Has no state check, and it also clears streamIsFinal.
    resetPosition(positionJumpUs, false);
  }

  @Override
  public final boolean hasReadStreamToEnd() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public final long getReadingPositionUs() {
    return readingPositionUs;
  }

  @Override
  public final void setCurrentStreamFinal() {
    streamIsFinal = true;
  }

  @Override
  public final boolean isCurrentStreamFinal() {
    return streamIsFinal;
  }

  @Override
  public final void maybeThrowStreamError() throws IOException {
    Assertions.checkNotNull(stream).maybeThrowError();
  }

  @Override
  public MediaClock getMediaClock() {
    return null;
  }

  @Override
  public void handleMessage(int what, Object message)
      throws ExoPlaybackException {
    // Do nothing.
  }

  // Methods to be called by subclasses.

  /** Returns the configuration set when the renderer was most recently enabled. */
  public final RendererConfiguration getConfiguration() {
    return Assertions.checkNotNull(configuration);
  }

  /**
   * Called when the renderer is enabled.
   * <p>
   * The default implementation is a no-op.
   *
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @param mayRenderStartOfStream Whether this renderer may render the start of the stream.
   * @throws ExoPlaybackException If an error occurs.
   */
  public void onEnabled(boolean joining, boolean mayRenderStartOfStream)
      throws ExoPlaybackException {}

  /**
   * Called when the renderer's stream has been replaced.
   *
   * @param formats The enabled formats.
   * @param startPositionUs The start position of the new stream.
   * @param offsetUs The offset that is added to the timestamps of buffers read via
   *     {@link #readSource}.
   * @throws ExoPlaybackException If an error occurs.
   */
  public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs)
      throws ExoPlaybackException;

  /**
   * Called when the renderer's position has been reset.
   *
   * @param positionUs The new playback position in microseconds.
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @throws ExoPlaybackException If an error occurs.
   */
  public abstract void onPositionReset(long positionUs, boolean joining)
      throws ExoPlaybackException;

  /** Called when the renderer is started. */
  public void onStarted() throws ExoPlaybackException {}

  /** Called when the renderer is stopped. */
  public void onStopped() {}

  /** Called when the renderer is disabled. */
  public abstract void onDisabled();

  /**
   * Called when the renderer is reset.
   * <p>
   * The default implementation is a no-op.
   */
  public void onReset() {}

  /**
   * Returns whether the upstream source is ready.
   *
   * @return Whether the source is ready.
   */
  public final boolean isSourceReady() {
    // Once the end has been read, only a final stream counts as ready, because nothing more can
    // arrive from a non-final one.
    return hasReadStreamToEnd() ? streamIsFinal : Assertions.checkNotNull(stream).isReady();
  }

  /**
   * Reads from the current stream. Buffer timestamps and format subsample offsets are shifted by
   * the stream offset. Reaching the end of the stream is reported as nothing read unless the
   * current stream is final.
   *
   * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format.
   * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a sample or the
   *     end of the stream.
   * @param readFlags Flags controlling sample reading.
   * @return The read result: -4 for a buffer, -5 for a format, -3 for nothing read.
   */
  public final int readSource(
      FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int result = Assertions.checkNotNull(stream).readData(formatHolder, buffer, readFlags);
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        // The end is recorded even when the result is turned into -3 for a non-final stream.
        readingPositionUs = Long.MIN_VALUE;
        return streamIsFinal ? -4 : -3;
      }
      // Shifts stream time to renderer time: a sample at 1,000,000 with an offset of 500,000
      // becomes 1,500,000.
      buffer.timeUs += streamOffsetUs;
      // Taking the maximum keeps the position from moving back when samples arrive out of order.
      readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
    } else if (result == -5) {
      Format format = Assertions.checkNotNull(formatHolder.format);
      // Long.MAX_VALUE means the format has no subsample offset to shift.
      if (format.subsampleOffsetUs != Long.MAX_VALUE) {
        formatHolder.format =
            format.buildUpon().setSubsampleOffsetUs(format.subsampleOffsetUs + streamOffsetUs).build();
      }
    }
    return result;
  }

  /**
   * Skips data in the current stream up to the specified position.
   *
   * @param positionUs The position in microseconds.
   */
  public int skipSource(long positionUs) {
    // Converts back to stream time: 1,500,000 minus an offset of 500,000 skips to 1,000,000.
    return Assertions.checkNotNull(stream).skipData(positionUs - streamOffsetUs);
  }

  /** Clears the final flag, moves the positions to {@code startPositionUs} and notifies the subclass. */
  public final void resetPosition(long startPositionUs, boolean joining)
      throws ExoPlaybackException {
    streamIsFinal = false;
    this.startPositionUs = startPositionUs;
    readingPositionUs = startPositionUs;
    onPositionReset(startPositionUs, joining);
  }

  /**
   * Returns an exception for an error that occurred during playback.
   *
   * @param cause The error cause.
   * @param format The current format used by the renderer. May be null.
   * @param errorCode A code to identify the cause of the playback failure.
   * @return The exception.
   */
  public final ExoPlaybackException createRendererException(
      Throwable cause, Format format, int errorCode) {
    return createRendererExceptionDetailed(cause, format, /* isRecoverable= */ false, errorCode);
  }

  /**
   * Returns an exception for an error that occurred during playback, including the
   * {@code isRecoverable} flag.
   *
   * @param cause The error cause.
   * @param format The current format used by the renderer. May be null.
   * @param isRecoverable Whether the error is considered recoverable.
   * @param errorCode A code to identify the cause of the playback failure.
   * @return The exception.
   */
  public final ExoPlaybackException createRendererExceptionDetailed(
      Throwable cause,
      Format format,
      boolean isRecoverable,
      int errorCode) {
    // Used when format is null, during a nested call, or when supportsFormat throws.
    int formatSupport = 4;
    if (format != null && !errorInProgress) {
      errorInProgress = true;
      try {
        formatSupport = RendererCapabilitiesUtil.getFormatSupport(supportsFormat(format));
      } catch (ExoPlaybackException e) {
        // Ignore, we're already failing.
      } finally {
        errorInProgress = false;
      }
    }
    return ExoPlaybackException.createForRenderer(
        cause, getName(), getIndex(), format, formatSupport, isRecoverable, errorCode);
  }

  /** Rethrows {@code thrown} unchanged without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable
    // escape. This method never returns.
    throw (T) thrown;
  }
}
