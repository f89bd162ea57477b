package common;

/** Result listener shapes; a Listener gets a request's result (PayloadListener, ListPayloadListener ignore it). */
public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    public interface Listener {
        void onResult(Object result);
    }
}
