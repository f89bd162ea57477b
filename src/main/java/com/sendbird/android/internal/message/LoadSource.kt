/*
 * Tags where a message load came from; API and chunk-backed cache loads count as continuous.
 */
package com.sendbird.android.internal.message

internal sealed class LoadSource {
    object Api : LoadSource()

    data class Cache(val fromChunk: Boolean) : LoadSource()

    val isContinuous: Boolean get() = this is Api || (this is Cache && fromChunk)
}
