/*
 * Holds the fields of one log entry as plain mutable state: builder() hands out a new
 * LogEntryBuilder, and each setter stores its value as given, with no checks.
 */
package logging;

import java.util.List;

/**
 * One log entry, filled by a {@link LogEntryBuilder}.
 */
public class LogEvent {

    private int level;
    private int type;
    private String message;
    /**
     * A raw List stored by reference, so later changes to the caller's list show up here.
     */
    private List tags;
    private String thread;
    private Throwable throwable;
    private long time;

    public static LogEntryBuilder builder() {
        return new LogEntryBuilder();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
