/*
 * Builds and creates directories for voice files under a base directory: the external storage root
 * if it exists, otherwise the app's internal files directory. Paths are rootPath followed by
 * type/id/"voice/" or by a given relative path. The init methods set the static rootPath to
 * "/Android/data/<package>/", so build calls made before any init use an empty rootPath. The
 * shared instance keeps the most recently created directory in currentDir.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class VoiceFileManager {
    public File currentDir = null;
    public File voiceDir = null;
    public File voicePathDir = null;
    public File voiceFile = null;
    public static VoiceFileManager instance = null;
    public static File baseDir = null;
    public static String rootPath = "";

    public static File buildVoiceFile(String audioType, String audioId, Context context) {
        // For example, with package "app.x", type null and id "42", the path is
        // "/Android/data/app.x/42/voice/". With type "chat" it becomes
        // "/Android/data/app.x/chat/42/voice/".
        String path = audioType == null ? rootPath + audioId + "/voice/" : rootPath + audioType + "/" + audioId + "/voice/";
        return new File(resolveBaseDir(context), path);
    }

    public static File buildVoiceFileByPath(String voicePath, Context context) {
        // A null path yields rootPath + "/voice/", and File collapses the doubled slash.
        String path = voicePath == null ? rootPath + "/voice/" : rootPath + voicePath;
        return new File(resolveBaseDir(context), path);
    }

    public static VoiceFileManager getInstance() {
        if (instance == null) {
            instance = new VoiceFileManager();
        }
        return instance;
    }

    public static File resolveBaseDir(Context context) {
        // Only the internal directory is cached in baseDir. When external storage exists it is
        // returned without caching, so it is checked again on every call.
        if (baseDir == null) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            if (sdcardDir.exists()) {
                return sdcardDir;
            }
            baseDir = context.getFilesDir();
        }
        return baseDir;
    }


    public void initVoiceDir(String audioType, String audioId, Context context) {
        // rootPath must be set before the build call because buildVoiceFile reads it.
        rootPath = "/Android/data/" + context.getPackageName() + "/";
        currentDir = buildVoiceFile(audioType, audioId, context);

        if (!currentDir.exists()) {
            // mkdirs also creates any missing parent directories; its result is not checked.
            currentDir.mkdirs();
        }
    }

    public File getDir() {
        return currentDir;
    }

    public void initVoiceDirByPath(String voicePath, Context context) {
        // Same ordering as initVoiceDir: rootPath is set first because buildVoiceFileByPath reads
        // it.
        rootPath = "/Android/data/" + context.getPackageName() + "/";
        currentDir = buildVoiceFileByPath(voicePath, context);

        if (!currentDir.exists()) {
            currentDir.mkdirs();
        }
    }

}
