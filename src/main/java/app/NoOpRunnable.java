/*
 * A Runnable whose constructor ignores its arguments and whose run does nothing.
 */
package app;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable(MbmsHelper mbmsHelper, LinkHandler linkHandler) {
    }

    @Override
    public final void run() {
    }
}
