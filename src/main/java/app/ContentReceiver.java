/*
 * Implements Callbacks.Receiver with a constructor and onReceive that ignore all their arguments.
 */
package app;

public final class ContentReceiver implements Callbacks.Receiver {
    public ContentReceiver(Observers.Observer observer, int position, long start, long end) {
    }

    @Override
    public final void onReceive(Object data) {
    }
}
