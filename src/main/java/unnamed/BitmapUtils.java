package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Bitmap size helper called by BitmapResource. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Bytes the bitmap uses, as Glide counts them for its pools. */
    public static int getByteCount(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
