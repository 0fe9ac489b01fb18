package unnamed;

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

  public final BitmapDecoder decoder = new BitmapDecoder();

  @Override
  public boolean handles(InputStream source, DecodeOptions options)
      throws IOException {
    // Accepts every stream; undecodable data fails in decode instead.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      InputStream source, int width, int height, DecodeOptions options)
      throws IOException {
    // The whole stream is buffered in memory first, because ImageDecoder.createSource here takes a
    // ByteBuffer. Memory use grows with the size of the encoded image.
    ByteBuffer byteBuffer = StreamUtils.readStream(source);
    ImageDecoder.Source bitmapSource = ImageDecoder.createSource(byteBuffer);
    return decoder.decode(bitmapSource, width, height, options);
  }
}
