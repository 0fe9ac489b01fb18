package unnamed

import java.util.concurrent.ConcurrentHashMap

abstract class ControlSession(private val controlBundle: ControlBundle) {
  /**
   * Whether a call is pending or not.
   */
  @Volatile
  private var pending = false

  /**
   * Holds the most recent sign received. Initially -1.
   */
  var lastSign = -1L
    private set
  /**
   * Stores updates made while a call is pending; they run once the next sign arrives.
   */
  private val pendingActions = ConcurrentHashMap<String, () -> Unit>()
  /**
   * Whether or not this Control is enabled.
   */
  private var enabled = true
  private val listener = object : ControlListener {
    override fun onSign(sign: Long) {
      // The new sign is stored before draining, so queued actions send it rather than the old one.
      lastSign = sign
      // Each entry is removed before it runs; because actions are keyed, only the latest update
      // per key runs.
      synchronized(pendingActions) {
        for (key in pendingActions.keys) {
          pendingActions.remove(key)?.invoke()
        }
        // Cleared only after draining, under the lock the setters take, so updates arriving
        // meanwhile wait instead of overtaking queued ones.
        pending = false
      }
    }
  }

  abstract val engine: ControlEngine

  /**
   * Values of the Control that go into each snapshot.
   */
  abstract fun buildValues(): LinkedHashMap<String, Any>

  open fun createSnapshot(): ControlSnapshot {
    return ControlSnapshot(controlBundle, buildValues(), enabled)
  }

  /**
   * Marks a call as pending and hands a new snapshot to the engine.
   */
  fun activate() {
    // Set before submit, so if the engine signs back inside submit, onSign clears it.
    pending = true
    engine.submit(createSnapshot(), listener)
  }

  /**
   * Sets whether or not the Control in this session is enabled.
   */
  fun setEnabled(enabled: Boolean) {
    if (enabled == this.enabled)
      return
    this.enabled = enabled
    synchronized(pendingActions) {
      if (pending) {
        // One "enable" slot; the value is read when the action runs, so only the final state is
        // sent.
        pendingActions["enable"] = { engine.setEnabled(lastSign, this.enabled) }
      }
      else {
        engine.setEnabled(lastSign, this.enabled)
      }
    }
  }

  /**
   * Sets an option value in the Session's Control.
   */
  fun setOption(key: String, value: Any) {
    synchronized(pendingActions) {
      if (pending) {
        pendingActions[key] = { engine.setOption(lastSign, key, value) }
      }
      else {
        engine.setOption(lastSign, key, value)
      }
    }
  }
}
