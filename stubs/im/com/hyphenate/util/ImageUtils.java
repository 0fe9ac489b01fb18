// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/** Image sizes and scaled decoding for chat image rows. */
public class ImageUtils {
    public static BitmapFactory.Options getBitmapOptions(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o;
    }

    public static BitmapFactory.Options getBitmapOptions(Context context, Uri uri) {
        return getBitmapOptions(EMFileHelper.getInstance().getFilePath(uri));
    }

    public static Bitmap getBitmapByUri(Context context, Uri uri, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(EMFileHelper.getInstance().getFilePath(uri));
    }

    public static Bitmap decodeScaleImage(String path, int width, int height) {
        return BitmapFactory.decodeFile(path);
    }

    public static int readPictureDegree(String path) {
        return 0;
    }
}
