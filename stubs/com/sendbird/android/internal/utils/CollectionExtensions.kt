// Stand-in for the Sendbird Chat SDK's internal collection helper putIfNonNull (the SDK is not served).
package com.sendbird.android.internal.utils

internal fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}
