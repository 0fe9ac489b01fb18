/*
 * Parses header packets for dj3: the first builds a t11 decoder and the output format, one whose
 * first byte masks to 3 adds a FlacSeekMap, and the first 0xFF-led audio packet publishes that map
 * and ends header reading. A seeking reset discards decoder and map, so parsing starts over with
 * the next packet.
 */
package unnamed;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class FlacExtractor2 extends dj3 {

    public FlacSeekMap seekMap;

    public t11 streamDecoder;

    @Override
    public long f(fl2 input) {
        if (isAudioFrame(input.d())) {
            return readFrameSize(input);
        }
        return -1L;
    }

    /**
     * Returns true to keep reading headers and false only on an audio frame, when the annotation
     * promises that output's format is non-null.
     */
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    @Override
    public boolean i(fl2 input, long position, dj3.b output) {
        byte[] data = input.d();
        if (streamDecoder == null) {
            streamDecoder = new t11(data, 17);
            // Bytes from index 9 up to input.f() are passed to t11.g as the metadata.
            byte[] metadataBytes = Arrays.copyOfRange(data, 9, input.f());
            output.a = streamDecoder.g(metadataBytes, null);
            return true;
        } else if ((data[0] & 0x7F) == 3) {
            t11.a frameIndex = q11.g(input);
            streamDecoder = streamDecoder.b(frameIndex);
            seekMap = new FlacSeekMap(streamDecoder, frameIndex);
            return true;
        } else if (isAudioFrame(data)) {
            // Without a preceding packet that matched the check above, seekMap is null and
            // output.b is left untouched.
            if (seekMap != null) {
                seekMap.setSeekPosition(position);
                output.b = seekMap;
            }
            yd.e(output.a);
            return false;
        }
        return true;
    }

    @Override
    public void l(boolean seek) {
        super.l(seek);
        if (seek) {
            streamDecoder = null;
            seekMap = null;
        }
    }

    public final int readFrameSize(fl2 input) {
        // Masking before shifting avoids sign extension: byte 0xF0 gives 240 >> 4 = 15, not a
        // negative value.
        int crc16_lead = (input.d()[2] & 0xFF) >> 4;
        if (crc16_lead == 6 || crc16_lead == 7) {
            input.Q(4);
            input.K();
        }
        int byteSize = p11.j(input, crc16_lead);
        input.P(0);
        return byteSize;
    }

    public static boolean isAudioFrame(byte[] frame) {
        return frame[0] == (byte) 0xFF;
    }

    public static boolean isFlacStream(fl2 input) {
        return input.a() >= 5
                && input.D() == 127
                && input.F() == 1179402563L;
    }


    /**
     * Serves one stored table offset per c call: a hands it out once as -(offset + 2), so offset
     * 100 gives -102, and then returns -1 until c picks a new one.
     */
    public static final class FlacSeekMap implements ng2 {

        public t11 decoder;
        public t11.a seekTable;
        public long seekPosition;
        public long lastSeekOffset;

        public FlacSeekMap(t11 decoder, t11.a seekTable) {
            this.decoder = decoder;
            this.seekTable = seekTable;
            this.seekPosition = -1;
            this.lastSeekOffset = -1;
        }

        @Override
        public long a(qs0 input) {
            long offset = lastSeekOffset;
            if (offset >= 0) {
                lastSeekOffset = -1;
                return -(offset + 2);
            }
            return -1;
        }

        @Override
        public na3 b() {
            // b needs setSeekPosition to have run first, which i does on the first audio packet.
            yd.f(seekPosition != -1L);
            return new s11(decoder, seekPosition);
        }

        @Override
        public void c(long position) {
            long[] offsets = seekTable.a;
            int index = zx3.i(offsets, position, true, true);
            lastSeekOffset = offsets[index];
        }

        public void setSeekPosition(long seekPosition) {
            this.seekPosition = seekPosition;
        }
    }
}
