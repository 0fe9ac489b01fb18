// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A video, its thumbnail file and its length in seconds. */
public class EMVideoMessageBody extends EMFileMessageBody {
    private final String thumb;
    private final int duration;

    public EMVideoMessageBody(Uri uri, String thumbPath, int duration) {
        super(uri);
        this.thumb = thumbPath;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return new File(String.valueOf(uri.getPath())).length();
    }

    public Uri getLocalThumbUri() {
        return thumb == null ? null : Uri.fromFile(new File(thumb));
    }

    public String getThumbnailUrl() {
        return thumb;
    }

    public int getThumbnailWidth() {
        return 0;
    }

    public int getThumbnailHeight() {
        return 0;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("thumb", thumb).put("length", duration);
    }
}
