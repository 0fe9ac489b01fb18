/*
 * Turns a stored voice value into a playable URL through VoiceUrlUtils.
 */
package unnamed;

/**
 * 媒体地址工具
 */
public class MediaUtils {
    public static String getPlayUrl(String voice) {
        return VoiceUrlUtils.resolve(voice);
    }
}
