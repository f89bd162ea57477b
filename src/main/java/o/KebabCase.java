/*
 * Hyphenates each lowercase-to-uppercase boundary, then lowercases everything, so "fooBarBAZ"
 * becomes "foo-bar-baz".
 */
package o;

import kotlin.text.Regex;

public final class KebabCase {
    public static final String toKebabCase(String str) {
        NullChecks.checkParameter(str, "<this>");
        return new Regex("([a-z])([A-Z]+)").replace(str, "$1-$2").toLowerCase();
    }
}
