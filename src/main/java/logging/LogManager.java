/*
 * Base logger that provides a process-wide default instance and convenience methods that all lead
 * into emit. The default instance is a DefaultLogger created lazily on first use.
 */
package logging;

import java.util.List;

public abstract class LogManager extends AbstractLogger {

    /**
     * The default {@link Logger} hosted value.
     */
    private static final LazyValue lazyLogger = new LazyValue() {
        @Override
        protected Logger create(Object... input) {
            return new DefaultLogger();
        }
    };

    public static Logger getLogger() {
        // The first call creates the DefaultLogger; every later call returns that same object.
        return (Logger) lazyLogger.get();
    }

    @Override
    public void log(List tags, String msg, Object... args) {
        // log passes no throwable. logWithThrowable uses level 0, and every call through these
        // methods reaches emit with type 4.
        logWithThrowable(tags, msg, null, args);
    }

    public void logWithLevel(int level, List tags, String msg, Throwable t, Object... args) {
        emit(level, 4, tags, t, msg, args);
    }

    public void logWithThrowable(List tags, String msg, Throwable t, Object... args) {
        logWithLevel(0, tags, msg, t, args);
    }
}
