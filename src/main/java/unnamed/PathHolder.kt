package unnamed

import android.graphics.Path

// Shared reusable Path instance.
object PathHolder {
    /**
     * One process-wide Path, not synchronized; concurrent users overwrite each other's contents.
     */
    @JvmStatic
    val path = Path()
}
