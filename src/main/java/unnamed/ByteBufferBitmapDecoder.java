package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final BitmapDownsampler downsampler;

    public ByteBufferBitmapDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height,
                                   DecodeOptions options) throws IOException {
        InputStream is = ByteBufferStreams.toInputStream(source);
        return downsampler.decode(is, width, height, options);
    }

    @Override
    public boolean canDecode(ByteBuffer source, DecodeOptions options) throws IOException {
        return downsampler.canDecode(source, options);
    }
}
