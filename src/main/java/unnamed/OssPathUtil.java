/*
 * Reads userId from the balabala preferences on every call and appends it, followed by a slash.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * 对象存储中的目录：按用户分开，如 "avatar/100001/"
 */
public class OssPathUtil {
    public static String getDirectory(String dir) {
        return dir + SPUtils.getInstance("balabala").getString("userId") + "/";
    }
}
