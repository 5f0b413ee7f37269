/*
 * Concrete logger that builds an event from each call and passes it to the registry. The event
 * carries the level, type, current thread name, throwable, merged tags and formatted message.
 * Nothing is built while the registry has neither sinks nor entries.
 */
package logging;

import java.util.Iterator;
import java.util.List;

public final class DefaultLogger extends LogManager {

    @Override
    protected void emit(int level, int type, List tags, Throwable t, String msg, Object... args) {
        // Checking the registry first avoids formatting and tag merging when nothing is
        // registered.
        if (LogRegistry.isEmpty()) return;
        LogEvent event = LogEvent.builder()
                .withLevel(level)
                .withType(type)
                .withThread(Thread.currentThread().getName())
                .withThrowable(t)
                .withTags(prependTags(tags))
                .withMessage(format(msg, args))
                .build();
        LogRegistry.dispatch(event);
        Iterator iterator = LogRegistry.valueIterator();
        if (iterator.hasNext()) {
            SinkDispatcher.dispatch(iterator.next());
            throw null;
        }
    }

}
