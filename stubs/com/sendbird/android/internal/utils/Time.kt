// Stand-in for the Sendbird Chat SDK's internal Time (the SDK is not served): an amount of time in a unit, which
// Seconds and Milliseconds implement.
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit

interface Time {
    val value: Long
    val timeUnit: TimeUnit
}
