// Stand-in for the Sendbird Chat SDK's Response (the SDK is not served): a request's answer, its value or the
// exception it failed with.
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdException

sealed class Response<out T> {
    data class Success<out T>(val value: T) : Response<T>()
    /** fromFallbackApi: the failure came from the REST call a socket command fell back to. */
    data class Failure @JvmOverloads constructor(val e: SendbirdException, val fromFallbackApi: Boolean = false) : Response<Nothing>()
}
