/*
 * Contract for a regex engine that compiles pattern strings and reports whether it is supported.
 */
package o;

interface PatternBackend {
    CompiledPattern compile(String str);
    boolean isSupported();
}
