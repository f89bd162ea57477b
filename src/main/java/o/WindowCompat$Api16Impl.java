/*
 * Extends SqlStatement with flush, reset, and next, which returns a result cursor.
 */
package o;

public interface WindowCompat$Api16Impl extends SqlStatement {
    void flush();

    WindowCompat$Api28Impl next();

    void reset();
}
