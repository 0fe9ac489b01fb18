/*
 * Forwards dp-to-pixel conversion to ChatLauncher.dp2px with the caller's context.
 */
package unnamed;

import android.content.Context;

/**
 * 尺寸换算
 */
public class UserUtils {
    public static int dpToPx(Context context, float dp) {
        return ChatLauncher.dp2px(context, dp);
    }
}
