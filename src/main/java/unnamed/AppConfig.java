/*
 * Reads the userId key from the "balabala" SharedPreferences file on every call; nothing is cached
 * here.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * 当前登录用户
 */
public class AppConfig {
    public static String getUserId() {
        return SPUtils.getInstance("balabala").getString("userId");
    }
}
