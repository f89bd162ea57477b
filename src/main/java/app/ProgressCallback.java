/*
 * Callback with separate hooks for start, progress updates and completion.
 */
package app;

public interface ProgressCallback {
    void onStart();
    void onUpdate();
    void onComplete();
}
