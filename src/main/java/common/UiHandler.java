package common;

/**
 * Posts work to the UI thread.
 */
public interface UiHandler {
    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);
}
