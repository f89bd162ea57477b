/*
 * Callback contract with one method for running the default back-press behavior.
 */
package o;

public interface BackPressHandler {
    void invokeDefaultOnBackPressed();
}
