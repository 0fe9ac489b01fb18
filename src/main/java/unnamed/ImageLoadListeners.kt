/*
 * Keeps one load listener per image URL in a synchronized map; registering replaces any earlier
 * listener for that URL and fires one progress callback at once.
 */
package unnamed

import android.text.TextUtils
import java.util.Collections
import java.util.HashMap

object ImageLoadListeners {

    private val listenersMap = Collections.synchronizedMap(HashMap<String?, LoadListener?>())

    private val LOCK = object {}

    @JvmStatic
    fun registerListener(url: String?, listener: LoadListener?) {
        // Null or empty URLs are skipped, so the url!! below cannot throw.
        if (!TextUtils.isEmpty(url)) {
            listenersMap[url] = listener
            listener?.onProgress(url!!, false, 1, 0, 0)
        }
    }
}
