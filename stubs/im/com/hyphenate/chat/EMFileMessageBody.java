// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * A body with a file. Sender and receiver share this machine, so the file's local Uri is also its remote URL:
 * it travels as {"url", "name", ...} and is always downloaded.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {DOWNLOADING, SUCCESSED, FAILED, PENDING}

    final Uri uri;

    EMFileMessageBody(Uri uri) {
        this.uri = uri;
    }

    public Uri getLocalUri() {
        return uri;
    }

    public String getLocalUrl() {
        return uri.getPath();
    }

    public String getRemoteUrl() {
        return uri.toString();
    }

    public String getFileName() {
        return new File(String.valueOf(uri.getPath())).getName();
    }

    public EMDownloadStatus downloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("url", uri.toString());
    }
}
