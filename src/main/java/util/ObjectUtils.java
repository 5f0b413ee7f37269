/*
 * Compares two objects for equality, treating two nulls as equal and a null against a non-null as
 * unequal.
 */
package util;

public abstract class ObjectUtils {

    public static boolean nullSafeEquals(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

}
