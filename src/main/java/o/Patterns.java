/*
 * Static helpers for pattern compilation through a backend chosen once at class load, plus small
 * string and formatting utilities. The static initializer always creates the JDK-based backend.
 * That backend wraps java.util.regex and reports itself as supported.
 */
package o;


import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class Patterns {
    private static final PatternBackend backend;
    static {
        Logger.getLogger(Patterns.class.getName());
        backend = createBackend();
    }
    private Patterns() {}
    public static long nanoTime() {
        return System.nanoTime();
    }
    /**
     * Formats to four significant digits in the root locale, so the decimal mark is always '.'.
     * For example, 3.14159 becomes 3.142.
     */
    static String formatDouble(double value) {
        return String.format(Locale.ROOT, "%.4g", Double.valueOf(value));
    }
    static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
    /**
     * Maps both null and an empty string to null; nullToEmpty goes the other way.
     */
    static String emptyToNull(String str) {
        if (isNullOrEmpty(str)) {
            str = null;
        }
        return str;
    }
    /**
     * Delegates to the backend fixed at class load. With the JDK backend, an invalid pattern
     * throws PatternSyntaxException from Pattern.compile.
     */
    public static CompiledPattern compile(String str) {
        return backend.compile(str);
    }
    static boolean isSupported() {
        return backend.isSupported();
    }
    private static PatternBackend createBackend() {
        return new JdkBackend((byte) 0);
    }
    static final class JdkBackend implements PatternBackend {
        private JdkBackend() {}
        JdkBackend(byte b) {
            this();
        }
        @Override
        public CompiledPattern compile(String str) {
            return new JdkPattern(Pattern.compile(str));
        }
        @Override
        public boolean isSupported() {
            return true;
        }
    }
    static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
