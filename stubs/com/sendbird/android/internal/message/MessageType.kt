// Stand-in for the Sendbird Chat SDK's MessageType (the SDK is not served): the kinds of message the server's
// JSON and socket commands name (MESG, FILE, ADMM).
package com.sendbird.android.internal.message

enum class MessageType(val value: String) {
    USER_MESSAGE("MESG"),
    FILE_MESSAGE("FILE"),
    ADMIN_MESSAGE("ADMM");

    companion object {
        /** The kind [value] names; null for any other text. */
        fun from(value: String?): MessageType? = entries.firstOrNull { it.value == value }
    }
}
