// Stand-in for the app's wrapper of the Douyin (ByteDance) attribution SDK's register event (not served; it reports to a cloud): logs the event only.
package unnamed;

import android.util.Log;

public class ChannelTracker {
    public static void track(String method, boolean success) {
        Log.i("tracker", "douyin register " + method + " " + success);
    }
}
