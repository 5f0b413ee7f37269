/*
 * Fluent builder that fills a single LogEvent through its setters and stamps it with the current
 * time when the builder is constructed.
 */
package logging;

import java.util.List;

public class LogEntryBuilder {

    /**
     * build returns this same instance every time, so with-calls made after build keep changing an
     * event that has already been handed out.
     */
    private final LogEvent event = new LogEvent();

    public LogEntryBuilder() {
        // withTime can still replace this timestamp later in the chain.
        withTime(System.currentTimeMillis());
    }

    public LogEvent build() {
        return event;
    }

    public LogEntryBuilder withLevel(int level) {
        event.setLevel(level);
        return this;
    }

    public LogEntryBuilder withType(int type) {
        event.setType(type);
        return this;
    }


    public LogEntryBuilder withMessage(String message) {
        event.setMessage(message);
        return this;
    }

    public LogEntryBuilder withTags(List tags) {
        event.setTags(tags);
        return this;
    }

    public LogEntryBuilder withThread(String thread) {
        event.setThread(thread);
        return this;
    }

    public LogEntryBuilder withThrowable(Throwable throwable) {
        event.setThrowable(throwable);
        return this;
    }

    public LogEntryBuilder withTime(long time) {
        event.setTime(time);
        return this;
    }
}
