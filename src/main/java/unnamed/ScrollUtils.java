package unnamed;

import android.os.Build;

/** Whether thumbnail loading may keep going while a list is dragged: only on Android 3.0 and older, which the app does not run on. */
public class ScrollUtils {
    public static boolean shouldSkipPause() {
        return Build.VERSION.SDK_INT < 11;
    }
}
