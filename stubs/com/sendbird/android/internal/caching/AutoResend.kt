// Stand-in for the Sendbird Chat SDK's cache constant (the SDK is not served): how long a pending message
// registered for auto-resend is kept pending before the cache marks it failed.
@file:JvmName("AutoResend")

package com.sendbird.android.internal.caching

/** Three days, in milliseconds. */
const val TIME_TO_KEEP_AUTO_RESEND: Long = 3L * 24 * 60 * 60 * 1000
