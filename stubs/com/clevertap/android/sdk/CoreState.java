/*
 * Stands in for CleverTap's core state (the served CleverTap SDK has another shape), as its push-impression flush
 * (o/NotificationChannels.kt, CleverTapAPI.mapFromClass()) reads it: the account's config
 * (fallback()) and its event recorder (recorder()), which keeps the events it is given (no
 * CleverTap account to send them to).
 */
package com.clevertap.android.sdk;

import android.content.Context;

import com.clevertap.android.sdk.events.EventGroup;

import java.util.ArrayList;
import java.util.List;

public final class CoreState {
    private final Config config = new Config();
    private final EventRecorder recorder = new EventRecorder();

    CoreState() {
    }

    public Config fallback() {
        return config;
    }

    public EventRecorder recorder() {
        return recorder;
    }

    /** The account's config; recorder() is its log. */
    public static final class Config {
        private final String logTag = "CleverTap";

        Config() {
        }

        public String recorder() {
            return logTag;
        }
    }

    /** Keeps each recorded event: its queue and who recorded it. */
    public static final class EventRecorder {
        private final List<String> events = new ArrayList<>();

        EventRecorder() {
        }

        public synchronized void recordEvent(Context context, EventGroup group, String caller) {
            events.add(group.name() + ":" + caller);
        }
    }
}
