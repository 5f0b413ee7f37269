/*
 * Keeps a thread-safe set of sinks and a concurrent map of entries. dispatch hands the first sink,
 * if there is one, to the sink dispatcher.
 */
package logging;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class LogRegistry {

    private static final CopyOnWriteArraySet sinks = new CopyOnWriteArraySet();

    private static final Map entries = new ConcurrentHashMap();

    public static void dispatch(LogEvent event) {
        // A null event, or an empty sink set, returns early without touching the dispatcher.
        if(event == null) return;
        if(sinks.isEmpty()) return;
        Iterator iterator = sinkIterator();
        if(iterator.hasNext()) {
            SinkDispatcher.dispatch(iterator.next());
            throw null;
        }
    }

    public static Iterator valueIterator() {
        return entries.values().iterator();
    }

    public static Iterator sinkIterator() {
        return sinks.iterator();
    }

    /**
     * Reports empty only when both the sink set and the entry map are empty; DefaultLogger checks
     * this before building an event.
     */
    public static boolean isEmpty() {
        return sinks.isEmpty() && entries.isEmpty();
    }

}
