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
}
