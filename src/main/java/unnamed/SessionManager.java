package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorronor.api_utils.global.UserInfoCache;

/**
 * 当前会话：内存中的登录状态（SP 中保存的 token 与 userId 不在此清除）与退出
 */
public class SessionManager {
    public static void clear() {
        TokenCache.token = null;
        UserInfoCache.instance = new UserInfoCache();
    }

    /** 青少年模式下返回：关闭全部页面 */
    public static void exitTeenMode() {
        ActivityUtils.finishAllActivities();
    }
}
