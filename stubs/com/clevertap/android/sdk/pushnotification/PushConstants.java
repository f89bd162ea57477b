/*
 * Stands in for CleverTap's push constants (the served CleverTap SDK has another shape): the push services a token
 * can come from (each with the type name the push router is given), and the push log's tag
 * ({@code $values}, as app.CleverTapFcmPushHandler reads it).
 */
package com.clevertap.android.sdk.pushnotification;

public interface PushConstants {
    String $values = "PushProvider";

    enum PushType {
        FCM("fcm"), XPS("xps"), HPS("hps"), BPS("bps"), ADM("adm");

        private final String type;

        PushType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
