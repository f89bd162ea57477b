package o;

import com.facebook.react.bridge.Promise;

/**
 * One pending result of PendingResultStore: its value as JSON once delivered ("" until then) and
 * the promise waiting for it, if any.
 */
public final class PendingResult {
    private String value;
    private Promise promise;

    public PendingResult(String value, Promise promise) {
        this.value = value;
        this.promise = promise;
    }

    /**
     * With a bit of defaults set (1 for the value, 2 for the promise), that field takes its
     * default: no value yet ("") and no waiting promise.
     */
    public PendingResult(String value, Promise promise, int defaults) {
        this((defaults & 1) != 0 ? "" : value, (defaults & 2) != 0 ? null : promise);
    }

    public String getValue() {
        return value;
    }

    public Promise getPromise() {
        return promise;
    }

    public void setPromise(Promise promise) {
        this.promise = promise;
    }

    /** Keeps the delivered value for a later get. */
    public void deliver(String value) {
        this.value = value;
    }
}
