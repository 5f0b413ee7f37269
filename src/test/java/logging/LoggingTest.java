/*
 * Tests the logging classes. LogManager.getLogger returns one shared DefaultLogger, and its log
 * calls and LogRegistry.dispatch(null) complete with nothing registered. DefaultLogger.format
 * fills each {} with the next argument, and LazyValue keeps the first non-null value that create
 * returns.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LoggingTest {

    @Test
    public void sharedLoggerIsOneDefaultLoggerAndQuietWithNothingRegistered() {
        Logger logger = LogManager.getLogger();
        assertSame(logger, LogManager.getLogger());
        assertTrue(logger instanceof DefaultLogger);

        DefaultLogger defaultLogger = (DefaultLogger) logger;
        // Nothing is asserted here; the test passes only if none of these four calls throws.
        defaultLogger.log(Collections.singletonList("tag"), "a{}", 1);
        defaultLogger.logWithThrowable(null, "b", new RuntimeException());
        defaultLogger.logWithLevel(3, null, "c", null);
        LogRegistry.dispatch(null);
    }

    @Test
    public void formatFillsPlaceholdersLeftToRight() {
        DefaultLogger logger = new DefaultLogger();
        assertEquals("a1b", logger.format("a{}b{}", 1));
        // Arguments beyond the placeholders are dropped, so "z" does not appear.
        assertEquals("x-y", logger.format("{}-{}", "x", "y", "z"));
        // A null argument fills its placeholder with nothing, giving "[]".
        assertEquals("[]", logger.format("[{}]", (Object) null));
        // With no arguments the placeholder stays as written.
        assertEquals("a{}", logger.format("a{}"));
        assertNull(logger.format(null, 1));
    }

    @Test
    public void lazyValueCreatesOnceButAgainAfterNull() {
        AtomicInteger calls = new AtomicInteger();
        LazyValue value = new LazyValue() {
            @Override
            protected Object create(Object... input) {
                calls.incrementAndGet();
                return input[0];
            }
        };
        assertNull(value.get((Object) null));
        assertEquals("a", value.get("a"));
        assertEquals("a", value.get("b"));
        // create ran for null and then for "a"; the third get returned the kept "a" without
        // calling create with "b".
        assertEquals(2, calls.get());
    }
}
