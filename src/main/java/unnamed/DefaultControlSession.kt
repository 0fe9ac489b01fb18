/*
 * Session whose snapshots carry no values and whose engine getter always throws
 * UnsupportedOperationException.
 */
package unnamed

class DefaultControlSession protected constructor(): ControlSession(null!!) {
  override fun buildValues(): LinkedHashMap<String, Any> = LinkedHashMap()

  override val engine: ControlEngine
    get() = throw UnsupportedOperationException()
}
