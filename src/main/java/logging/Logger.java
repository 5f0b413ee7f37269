/*
 * Single-method logging contract that takes tags, a message pattern and the arguments for that
 * pattern.
 */
package logging;

import java.util.List;

public interface Logger {

    void log(List tags, String msg, Object... args);

}
