/*
 * Empty interface with no methods, usable only to mark implementing types.
 */
package app;

public interface Callback {
}
