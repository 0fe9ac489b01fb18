/*
 * Converts dp to pixels using the screen density; dp2pxInt and dpToPx are aliases of dp2px.
 */
package unnamed;

import android.content.Context;

/**
 * dp 与像素换算
 */
public class DensityUtils {
    public static int dp2pxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds the result: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
