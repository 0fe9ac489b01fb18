// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

/** An image; its thumbnail is the image itself. */
public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(Uri uri) {
        super(uri);
    }

    private BitmapFactory.Options size() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), o);
        return o;
    }

    public int getWidth() {
        return size().outWidth;
    }

    public int getHeight() {
        return size().outHeight;
    }

    public String getThumbnailUrl() {
        return getRemoteUrl();
    }

    public Uri thumbnailLocalUri() {
        return uri;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }
}
