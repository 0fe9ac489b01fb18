// Stand-in for the LAME MP3 encoder (a native library): writes valid MPEG-1 Layer III frames of silence, one per 1152 samples, so the file plays for the recorded length.
package com.lorrirel.balabala.mp3record;

public class LameMp3 {
    private static final int[] RATES = {44100, 48000, 32000};
    private static final int[] KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static int rate = 44100, kbps = 128, pending, padding;

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality) {
        rate = outSampleRate;
        kbps = outBitrate;
        pending = 0;
        padding = 0;
    }

    /** Takes the samples of one channel (right may be null) and returns the bytes of the frames now complete. */
    public static int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
        pending += samples;
        int n = 0;
        for (; pending >= 1152; pending -= 1152) n += frame(mp3buf, n);
        return n;
    }

    /** The last, partly filled frame. */
    public static int flush(byte[] mp3buf) {
        int n = pending > 0 ? frame(mp3buf, 0) : 0;
        pending = 0;
        return n;
    }

    public static void close() {
    }

    /** One frame: header (mono, no CRC), then zero side info and data, which decode as silence. */
    private static int frame(byte[] out, int at) {
        int size = 144000 * kbps / rate, rest = 144000 * kbps % rate;
        padding += rest;
        int pad = padding >= rate ? 1 : 0;
        padding -= pad * rate;
        int r = 0, b = 9;
        for (int i = 0; i < RATES.length; i++) if (RATES[i] == rate) r = i;
        for (int i = 0; i < KBPS.length; i++) if (KBPS[i] == kbps) b = i;
        java.util.Arrays.fill(out, at, at + size + pad, (byte) 0);
        out[at] = (byte) 0xFF;
        out[at + 1] = (byte) 0xFB;
        out[at + 2] = (byte) (b << 4 | r << 2 | pad << 1);
        out[at + 3] = (byte) 0xC4;
        return size + pad;
    }
}
