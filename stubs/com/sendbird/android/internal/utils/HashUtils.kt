// Stand-in for the Sendbird Chat SDK's HashUtils (the SDK is not served): one hash code of several values.
package com.sendbird.android.internal.utils

object HashUtils {
    @JvmStatic
    fun generateHashCode(vararg values: Any?): Int = values.contentHashCode()
}
