package logging;

public abstract class SinkDispatcher {

    /**
     * Hands item on to a sink. A Sink declares no members, so nothing can take it: the call never
     * returns to its caller and throws instead.
     */
    public static void dispatch(Object item) {
        throw new UnsupportedOperationException("no sink can take " + item);
    }
}
