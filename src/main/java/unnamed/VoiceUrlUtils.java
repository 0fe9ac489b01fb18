/*
 * Both methods give the same result; toPlayableUrl only calls resolve.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 语音地址：完整网址原样返回，对象存储中的路径补全为网址
 */
public class VoiceUrlUtils {
    public static String resolve(String voice) {
        // Null or empty input comes back unchanged, and any text containing :// is kept as it is.
        return TextUtils.isEmpty(voice) || voice.contains("://") ? voice : OssUploader.urlOf(voice);
    }

    public static String toPlayableUrl(String voice) {
        return resolve(voice);
    }
}
