/*
 * Converts whole dp values to pixels through DensityUtils.dp2px; dp and dp2px give the same
 * result.
 */
package unnamed;

import android.content.Context;

/**
 * dp 转像素
 */
public class DimenUtils {
    public static int dp(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
