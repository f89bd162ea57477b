/*
 * Reads a name, and a value whose type the caller picks by inference.
 */
package app;

public interface NamedValue {

    String readName();

    <T> T readValue();
}
