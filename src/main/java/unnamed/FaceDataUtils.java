/*
 * Stores the settings as JSON under key plus user id in the "balabala" preferences, replacing any
 * earlier value.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 美颜设置按用户存到本地
 */
public class FaceDataUtils {
    public static void save(FaceData data, String key, String userId) {
        SPUtils.getInstance("balabala").put(key + userId, GsonUtils.toJson(data));
    }
}
