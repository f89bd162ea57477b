/*
 * Supplies a single String value on demand through getValue.
 */
package app;

public interface StringValueProvider {
    String getValue();
}
