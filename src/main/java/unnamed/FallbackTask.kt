package unnamed

/**
 * A task that is never cancelable.
 */
open class FallbackTask(): BaseTask() {
  /**
   * Always false whatever the task's state; a subclass may override it again.
   */
  override val isCancelable: Boolean
    get() = false
}
