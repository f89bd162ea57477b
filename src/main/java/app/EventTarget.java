package app;

/** Receives event payloads forwarded to it (MbmsHelper.forward). */
public interface EventTarget {
    void onEvent(EventPayload payload);
}
