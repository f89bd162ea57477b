/*
 * Abstract Contract implementation that adds no members of its own.
 */
package app;

public abstract class BaseContract implements Contract {
}
