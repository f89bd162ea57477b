// Stand-in for the Sendbird Chat SDK's internal constants (the SDK is not served): the JSON media type of its
// request bodies.
package com.sendbird.android.internal.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

val MIME_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

/** A new id for a request the SDK sends, unique within this process (its reply names the same id). */
fun generateRequestId(): String = java.util.UUID.randomUUID().toString()
