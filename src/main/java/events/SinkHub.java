/*
 * Holds three placeholder sink instances and a routine that takes the first queued event, if there
 * is one, and hands it to the sink dispatcher.
 */
package events;

import java.util.Iterator;
import logging.SinkDispatcher;

public abstract class SinkHub {

    public static Sink primarySink = new Sink(){};
    public static Sink secondarySink = new Sink(){};
    public static Sink tertiarySink = new Sink(){};

    /**
     * With an empty event queue this returns without doing anything.
     */
    public static void drainSinks(String[] args) {
        Iterator iterator = EventQueue.items.iterator();
        if(iterator.hasNext()) {
            SinkDispatcher.dispatch(iterator.next());
            args.clone();
            throw null;
        }
    }

    public interface Sink  {


    }
}
