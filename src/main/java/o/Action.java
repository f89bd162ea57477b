/*
 * Declares a single callback that takes no arguments and returns nothing, run through invoke.
 */
package o;

public interface Action {
    void invoke();
}
