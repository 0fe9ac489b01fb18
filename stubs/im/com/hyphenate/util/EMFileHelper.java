// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.util;

import android.net.Uri;

import java.io.File;

/** Files named by file: or content-less Uris. */
public class EMFileHelper {
    private static final EMFileHelper instance = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return instance;
    }

    public boolean isFileExist(Uri uri) {
        return uri != null && new File(getFilePath(uri)).exists();
    }

    public String getFilePath(Uri uri) {
        return uri.getPath() == null ? uri.toString() : uri.getPath();
    }

    public String getFilename(Uri uri) {
        return new File(getFilePath(uri)).getName();
    }
}
