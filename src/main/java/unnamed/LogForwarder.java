package unnamed;

import java.util.Map;

/**
 * The `LogForwarder` class forwards calls to the provided `Logger` object.
 */
public final class LogForwarder {

    public final Logger logger;

    /** Creates a forwarder for the given `Logger`.
     *
     * @param logger the `Logger` that receives every forwarded call
     */
    public LogForwarder(Logger logger) {
        this.logger = logger;
    }

    /**
     * Passes all arguments unchanged to the wrapped logger.
     *
     */
    public void forward(String msg,
                        int logLevel,
                        Throwable throwable,
                        byte[] logId,
                        Map tag) {
        logger.log(msg, logLevel, throwable, logId, tag);
    }
}
