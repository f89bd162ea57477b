// Stand-in for the Sendbird Chat SDK's NamedThreadFactory (the SDK is not served): threads named with a prefix
// and a running number.
package com.sendbird.android.utils

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, prefix + "-" + count.incrementAndGet())
}
