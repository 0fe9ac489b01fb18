package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

import android.graphics.Bitmap;

public class BitmapResource implements Resource<Bitmap>, Initializable {
  public final Bitmap bitmap;
  public final BitmapPool bitmapPool;

  /**
   * Returns a new {@link BitmapResource} wrapping the given {@link Bitmap} if the Bitmap is non-null
   * or null if the given Bitmap is null.
   *
   * @param bitmap A Bitmap.
   * @param bitmapPool A non-null {@link BitmapPool}.
   */
  public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  /**
   * Both arguments are required, and a null one throws here. Use obtain when the bitmap may be
   * null.
   */
  public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
    this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
  }

  @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @Override
  public Bitmap get() {
    return bitmap;
  }

  @Override
  public int getSize() {
    return BitmapUtils.getByteCount(bitmap);
  }

  @Override
  public void initialize() {
    bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    // Hands the bitmap back to the pool for reuse. Do not draw it after this call.
    bitmapPool.put(bitmap);
  }
}
