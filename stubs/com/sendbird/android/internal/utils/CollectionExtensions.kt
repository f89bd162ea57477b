// Stand-in for the Sendbird Chat SDK's internal collection helper putIfNonNull (the SDK is not served).
package com.sendbird.android.internal.utils

internal fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}

/** Puts the entry only when the check on its value passes. */
internal fun <K, V> MutableMap<K, V>.putIf(key: K, value: V, check: (V) -> Boolean) {
    if (check(value)) put(key, value)
}

/** Adds a message list request's payload options (what it includes with each message), each as "true" or "false". */
fun MutableMap<String, String>.put(payload: com.sendbird.android.params.common.MessagePayloadParams) {
    put("include_meta_array", payload.includeMetaArray.toString())
    put("include_reactions", payload.includeReactions.toString())
    put("include_parent_message_info", payload.includeParentMessageInfo.toString())
    put("include_thread_info", payload.includeThreadInfo.toString())
}
