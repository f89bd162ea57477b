/*
 * Helpers for library names: a null default and a thrower.
 */
package common;

public class LibraryNames {
    LibraryNames() {
    }

    public static String getDefaultValue() {
        return null;
    }

    /**
     * Never returns; the exception message carries the rejected name.
     */
    public static void throwUnknownLibrary(String unknownLibrary) {
        StringBuilder sb = new StringBuilder("Unknown library: ");
        sb.append(unknownLibrary);
        throw new IllegalArgumentException(sb.toString());
    }
}
