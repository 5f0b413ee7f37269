/*
 * Provides shared helpers for loggers and leaves the actual output to subclasses through emit. One
 * helper replaces "{}" placeholders in messages with arguments. The other merges each logger's own
 * tags with the tags passed at the call site. Each instance starts with a single identity tag
 * built from its hash code.
 */
package logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractLogger implements Logger {

    private static final Map cache = new ConcurrentHashMap();

    /**
     * Tags prepended to every entry of this logger.
     */
    private final List tags = new ArrayList();

    /**
     * Constructs a New instance of the AbstractLogger object with the default prefix for Logger identification.
     */
    public AbstractLogger() {
        // This tag comes first in every merged tag list this logger produces.
        tags.add("logger@" + hashCode());
    }

    private String safeToString(Object object) {
        return object != null ? object.toString() : "";
    }

    protected String format(String source, Object... input) {
        try {
            StringBuilder sb = new StringBuilder();
            // With no arguments, or with no "{}" pair in the source, the source text is copied
            // unchanged.
            if (input == null || input.length == 0 || !source.contains("{}")) {
                sb.append(source);
            } else {
                int argIndex = 0;
                int length = source.length();
                // Example: "a{}b{}" with the single argument 1 gives "a1b". Extra placeholders are
                // dropped, extra arguments are ignored, and null arguments become empty text.
                for (int i = 0; i < length; i++) {
                    char ch = source.charAt(i);
                    // At the last character, next is a space, so a trailing '{' can never match
                    // and is copied as is.
                    char next = i < length - 1 ? source.charAt(i + 1) : ' ';
                    if (ch == '{' && next == '}') {
                        if (argIndex < input.length) {
                            sb.append(safeToString(input[argIndex++]));
                        }
                        // Skips the closing brace so it is not copied into the output.
                        i++;
                    } else {
                        sb.append(ch);
                    }
                }
            }
            source = sb.toString();
        } catch (Throwable e) {
        }
        return source;
    }

    protected List prependTags(List other) {
        if (other != null && other.size() > 0) {
            List dst = new ArrayList();
            dst.addAll(tags);
            dst.addAll(other);
            return dst;
        } else {
            // With no extra tags, this logger's own list is returned itself rather than a copy, so
            // changes made by the caller would alter this logger's tags.
            return tags;
        }
    }

    protected abstract void emit(int level, int type, List tags, Throwable t, String msg, Object... args);
}
