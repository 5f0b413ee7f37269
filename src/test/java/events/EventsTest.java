/*
 * Tests that SinkHub.drainSinks returns on an empty EventQueue but throws once an item is queued,
 * and that StringBuilders.newBuilder renders null as "null".
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EventsTest {

    @Test
    public void drainSinksReturnsOnAnEmptyQueueAndDispatchesAQueuedItem() {
        SinkHub.drainSinks(new String[0]);

        EventQueue.items.add("event");
        try {
            assertThrows(UnsupportedOperationException.class, () -> SinkHub.drainSinks(new String[0]));
        } finally {
            // EventQueue.items is static, so it is cleared even if the assertion fails, leaving
            // other tests an empty queue.
            EventQueue.items.clear();
        }
    }

    @Test
    public void newBuilderHoldsTheString() {
        assertEquals("ab", StringBuilders.newBuilder("ab").toString());
        assertEquals("null", StringBuilders.newBuilder(null).toString());
    }
}
