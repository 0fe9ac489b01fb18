// Stand-in for the app's wrapper of the Douyin (ByteDance) attribution SDK's user id setting (not served; it reports to a cloud): logs the id only.
package unnamed;

import android.util.Log;

public class UserTracker {
    public static void track(String userId) {
        Log.i("tracker", "douyin user " + userId);
    }
}
