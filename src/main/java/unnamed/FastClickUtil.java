package unnamed;

import android.os.SystemClock;

/** Drops a click that comes within 500 ms of the last one let through. */
public class FastClickUtil {
    private static long last = -1;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (last >= 0 && now - last < 500) {
            return true;
        }
        last = now;
        return false;
    }
}
