/*
 * Returns prefix followed by suffix, or an empty string when suffix is empty.
 */
package o;

public final class StringConcat {
    public static String concatIfSuffixNotEmpty(String prefix, String suffix) {
        return suffix.isEmpty() ? "" : prefix + suffix;
    }
}
