// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

/** Where the IM keeps image, voice and video files: folders in the app's files directory. */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    public File getVideoPath() {
        return dir("video");
    }

    private static File dir(String name) {
        File d = new File(EMClient.getInstance().getContext().getFilesDir(), "im/" + name);
        d.mkdirs();
        return d;
    }
}
