package com.app.dream11.host;

import android.content.Context;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl;
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A React instance for tests (the host runs no JavaScript): its queues run on threads of their own, and its
 * JavaScript side records each event that native views send, as "viewId:eventName".
 */
public final class RecordingReactBridge {
    public final List<String> jsEvents = new ArrayList<>();
    public final ReactQueueConfigurationImpl queues = ReactQueueConfigurationImpl.create(
            ReactQueueConfigurationSpec.createDefault(), e -> { throw new RuntimeException(e); });

    /** A React context over the given one, on this instance. */
    public ReactApplicationContext context(Context base) {
        Object jsSide = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{RCTEventEmitter.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("receiveEvent")) jsEvents.add(args[0] + ":" + args[1]);
                    return null;
                });
        CatalystInstance instance = (CatalystInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CatalystInstance.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getReactQueueConfiguration": return queues;
                        case "getJSModule": return jsSide;
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
                    }
                });
        ReactApplicationContext reactContext = new ReactApplicationContext(base);
        reactContext.initializeWithInstance(instance);
        return reactContext;
    }
}
