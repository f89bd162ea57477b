/*
 * Returns the largest of one or more ints by a linear scan; an empty argument list fails the Guava
 * argument check.
 */
package o;

public class IntMath
{
    public static int max(final int... array) {
        com.google.common.base.Preconditions.checkArgument(array.length > 0);
        int n = array[0];
        for (int i = 1; i < array.length; ++i) {
            if (array[i] > n) {
                n = array[i];
            }
        }
        return n;
    }
}
