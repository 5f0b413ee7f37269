/*
 * Computes a value once, on the first get, using double-checked locking on a volatile field so
 * that concurrent callers see a single instance.
 */
package logging;

public abstract class LazyValue {

    private volatile Object value;

    protected abstract Object create(Object... input);

    public final Object get(Object... input) {
        // If create returns null, the next call runs it again; once a value exists, the arguments
        // of later calls are ignored.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(input);
                }
            }
        }
        return value;
    }
}
