package unnamed;

import java.util.Map;

/** Receives the calls LogForwarder passes on. */
public interface Logger {
    void log(String msg, int logLevel, Throwable throwable, byte[] logId, Map tag);
}
