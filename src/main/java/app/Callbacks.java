package app;

/** Callback shapes; a Receiver gets the data a load delivers (ContentReceiver ignores it). */
public final class Callbacks {
    private Callbacks() {
    }

    public interface Receiver {
        void onReceive(Object data);
    }
}
