/*
 * Tests ObjectUtils.nullSafeEquals: two nulls are equal, null never equals a string, and distinct
 * equal strings match.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectUtilsTest {

    @Test
    public void nullsAreEqualOnlyToNull() {
        assertTrue(ObjectUtils.nullSafeEquals(null, null));
        assertFalse(ObjectUtils.nullSafeEquals(null, "a"));
        assertFalse(ObjectUtils.nullSafeEquals("a", null));
        assertTrue(ObjectUtils.nullSafeEquals("a", new String("a")));
    }
}
