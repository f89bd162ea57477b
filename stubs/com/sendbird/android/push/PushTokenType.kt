// Stand-in for the chat SDK's PushTokenType (Sendbird is not served): the push services a device
// token belongs to, each with the name the SDK files its tokens under.
package com.sendbird.android.push

enum class PushTokenType(val value: String) {
    GCM("gcm"),
    APNS("apns"),
    APNS_VOIP("apns_voip"),
    HMS("huawei")
}
