/*
 * Keeps the engine's d object, its config and a main-thread Handler, with no methods yet.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.bytedance.bdtracker.b

class AppLogHelper(private val engine: b) {

  private val appLog: EngineAppLog = engine.d
  private val handler = Handler(Looper.getMainLooper())
  private val appLogConfig: AppLogConfig = engine.d.config
}
