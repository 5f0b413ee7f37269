/*
 * Holds a shared thread-safe event list and an atomic counter as static state that other classes
 * can read and update.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class EventQueue {

    public static final List items = new CopyOnWriteArrayList();

    public static final AtomicInteger sequence = new AtomicInteger(0);

}
