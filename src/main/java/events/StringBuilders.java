/*
 * Creates a new StringBuilder that already holds the given text; a null argument yields a builder
 * holding "null".
 */
package events;

public abstract class StringBuilders {

    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

}
