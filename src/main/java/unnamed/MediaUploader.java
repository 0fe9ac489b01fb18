/*
 * Gives the shared OssUploader instance for a context under a shorter name.
 */
package unnamed;

import android.content.Context;

/**
 * 动态图片、语音上传（对象存储）
 */
public class MediaUploader extends OssUploader {
    public static OssUploader with(Context context) {
        return getInstance(context);
    }
}
