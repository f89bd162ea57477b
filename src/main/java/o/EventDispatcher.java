package o;

import com.facebook.react.bridge.ReactContext;

import common.BridgePayload;
import common.ReactEventEmitter;

/** Sends an event with its payload to the React app (queued until React is ready when asked). */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static boolean setFinalValue(ReactContext context, String eventName, BridgePayload payload, boolean queueIfNotReady) {
        return ReactEventEmitter.emit(context, eventName, payload, queueIfNotReady);
    }

    /** Hands a metric event to the SDK's event batcher (none: the event is dropped). */
    public static void dispatch(MetricEvent event) {
        EventBatcher.submitToCurrent(event);
    }
}
