package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Map;

/** JSON helpers: beans through Gson; maps through fastjson, so whole numbers stay Integer. */
public class JsonUtils2 {
    private static final Gson GSON = new Gson();

    /**
     * Null when json is empty or not of that shape. A bean whose subclass repeats a field of its base (UserInfoBean's
     * charmImage) is refused by Gson, so fastjson reads it.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            try {
                return GSON.fromJson(json, type);
            } catch (IllegalArgumentException e) {
                return JSON.parseObject(json, type, Feature.SupportNonPublicField);
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static <T> T b(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static Map<String, Object> toMap(String json) {
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Map<String, Object> jsonToMap(String json) {
        return toMap(json);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseMap(String json) {
        return (T) toMap(json);
    }

    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
