package unnamed

/**
 * Callback for reporting bounds.
 */
public interface ViewBoundsListener {

    /**
     * Reports bounds for [key].
     *
     * @param key the key the bounds belong to.
     * @param x0 the x of the first corner.
     * @param y0 the y of the first corner.
     * @param x1 the x of the opposite corner.
     * @param y1 the y of the opposite corner.
     */
    fun reportBounds(
        key: String,
        x0: Int,
        y0: Int,
        x1: Int,
        y1: Int
    )
}
