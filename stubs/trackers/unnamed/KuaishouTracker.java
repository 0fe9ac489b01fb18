// Stand-in for the app's wrapper of the Kuaishou ad-attribution SDK (not served; it reports to a cloud): logs the event only.
package unnamed;

import android.util.Log;

public class KuaishouTracker {
    /** The registration conversion of a user who came from the "kuaishou" channel. */
    public static void report() {
        Log.i("tracker", "kuaishou register");
    }
}
