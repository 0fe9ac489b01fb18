package unnamed

/** A task base class; subclasses say whether the task can be cancelled. */
abstract class BaseTask {
    abstract val isCancelable: Boolean
}
