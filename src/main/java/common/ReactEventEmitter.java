package common;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends device events to JavaScript. An event emitted while no React instance is active is
 * dropped, or, when queueIfNotReady is set, kept and sent with the next emit that finds an
 * active instance.
 */
public final class ReactEventEmitter {
    private static final List<Object[]> pending = new ArrayList<>();
    private static final List<String> emitted = new ArrayList<>();

    private ReactEventEmitter() {
    }

    public static synchronized boolean emit(ReactContext context, String eventName, BridgePayload payload,
                                            boolean queueIfNotReady) {
        if (context == null || !context.hasActiveReactInstance()) {
            if (queueIfNotReady) pending.add(new Object[]{eventName, payload});
            return false;
        }
        for (Object[] event : pending) {
            send(context, (String) event[0], (BridgePayload) event[1]);
        }
        pending.clear();
        send(context, eventName, payload);
        return true;
    }

    private static void send(ReactContext context, String eventName, BridgePayload payload) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, payload == null ? null : payload.toBridgeValue());
        emitted.add(eventName);
    }

    public static synchronized List<String> getPendingEventNames() {
        List<String> names = new ArrayList<>();
        for (Object[] event : pending) names.add((String) event[0]);
        return names;
    }

    public static synchronized List<String> getEmittedEventNames() {
        return new ArrayList<>(emitted);
    }

    /** Sends the event to the React context that the app's bridge holds. */
    public static boolean emit(ReactEvent event, BridgePayload payload) {
        return emit(com.app.dream11.react.Dream11ReactBridge.INSTANCE.reactContextRef().get(), event.getName(), payload, false);
    }

    /** Sends the event to the app's React context; when none is active and queueIfNotReady is set, it waits for the next emit. */
    public static boolean emit(ReactEvent event, BridgePayload payload, boolean queueIfNotReady) {
        return emit(com.app.dream11.react.Dream11ReactBridge.INSTANCE.reactContextRef().get(), event.getName(), payload, queueIfNotReady);
    }

    /** Drops the waiting (queued) events of this name. */
    public static synchronized void clear(ReactEvent event) {
        pending.removeIf(waiting -> event.getName().equals(waiting[0]));
    }

    /** Payloads that native code fills before sending. */
    public abstract static class Payload extends BridgePayload {
        /** A map payload; without a map it starts empty and is filled through params. */
        public static final class MapPayload extends Payload {
            public final com.facebook.react.bridge.WritableMap params;

            public MapPayload() {
                this(new com.facebook.react.bridge.JavaOnlyMap());
            }

            public MapPayload(com.facebook.react.bridge.WritableMap params) {
                this.params = params;
            }

            @Override
            public Object toBridgeValue() {
                return params;
            }
        }
    }
}
