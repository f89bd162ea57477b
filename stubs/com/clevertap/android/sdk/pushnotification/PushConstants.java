/*
 * Stands in for CleverTap's push constants (CleverTap is not served): the push services a token
 * can come from.
 */
package com.clevertap.android.sdk.pushnotification;

public interface PushConstants {
    enum PushType {
        FCM, XPS, HPS, BPS, ADM
    }
}
