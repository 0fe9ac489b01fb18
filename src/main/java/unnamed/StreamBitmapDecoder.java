package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ResourceDecoder} that reads an {@link InputStream} into a buffer and decodes a
 * {@link Bitmap} from it with {@link ImageDecoder} through {@link BitmapDecoder}.
 */
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

  public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

  @Override
  public boolean handles(InputStream source, Options options)
      throws IOException {
    // Accepts every stream; undecodable data fails in decode instead.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      InputStream source, int width, int height, Options options)
      throws IOException {
    // The whole stream is buffered in memory first, because ImageDecoder.createSource here takes a
    // ByteBuffer. Memory use grows with the size of the encoded image.
    ByteBuffer byteBuffer = ByteBufferUtil.fromStream(source);
    ImageDecoder.Source bitmapSource = ImageDecoder.createSource(byteBuffer);
    return decoder.decode(bitmapSource, width, height, options);
  }
}
