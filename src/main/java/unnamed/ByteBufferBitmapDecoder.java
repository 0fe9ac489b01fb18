/*
 * Glide decoder that turns a ByteBuffer into a Bitmap resource by delegating to the Downsampler it
 * is given. canDecode asks the Downsampler whether it handles the buffer. decode wraps the buffer
 * as an InputStream and decodes it to the requested width and height with the given options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height,
                                   Options options) throws IOException {
        InputStream is = ByteBufferUtil.toStream(source);
        return downsampler.decode(is, width, height, options);
    }

    @Override
    public boolean canDecode(ByteBuffer source, Options options) throws IOException {
        // Only the buffer is inspected here; the options are not consulted.
        return downsampler.handles(source);
    }
}
