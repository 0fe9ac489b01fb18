/*
 * Forwards dp-to-pixel conversion to DensityUtils.dp2px, including its rounding.
 */
package unnamed;

import android.content.Context;

/**
 * dp 转像素
 */
public class DensityConverter {
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
