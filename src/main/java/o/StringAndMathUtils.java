/*
 * Two static helpers: integer absolute value and non-empty string test.
 */
package o;

public class StringAndMathUtils {

    public static int absoluteValue(int intToFilter) {
        // Integer.MIN_VALUE is returned unchanged and still negative.
        return Math.abs(intToFilter);
    }

    public static boolean isNotNullOrEmpty(final String input) {
        return input != null && !input.isEmpty();
    }
}
