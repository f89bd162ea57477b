// Stand-in for Firebase Cloud Messaging's message (RemoteMessage; the push service can't be had
// here, and the served firebase-messaging AAR's client class would clash with the FirebaseMessaging
// stand-in beside this file): a message is built from the bundle a push delivers, and getData()
// gives its data entries, as the SDK's does.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data entries: its bundle's string values, less the keys the service adds. */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> entries = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    entries.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(entries);
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }
}
