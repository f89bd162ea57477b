package app;

/** Passed to NoOpRunnable, which ignores it; forwards event payloads to their targets. */
public final class MbmsHelper {
    public static void forward(EventTarget target, EventPayload payload) {
        target.onEvent(payload);
    }
}
