/*
 * Static helpers that reset login state at two depths and close the app's screens; they act on
 * TokenCache and UserInfoCache, which other code also reads.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorronor.api_utils.global.UserInfoCache;

/**
 * 当前会话：内存中的登录状态（clear 不清除 SP 中的 token 与 userId，clearSession 一并清除）与退出
 */
public class SessionManager {
    public static void clear() {
        TokenCache.token = null;
        UserInfoCache.instance = new UserInfoCache();
    }

    /** 退出登录：清除内存与 SP 中的会话，并退出 IM */
    public static void clearSession() {
        clear();
        // Four keys are removed from the balabala preferences file, after clear has already reset
        // the in-memory state.
        for (String key : new String[]{"token", "userId", "tid", "RTM_TOKEN"}) SPUtils.getInstance("balabala").remove(key);
        EMClient.getInstance().logout(true);
    }

    /** 青少年模式下返回：关闭全部页面 */
    public static void exitTeenMode() {
        ActivityUtils.finishAllActivities();
    }
}
