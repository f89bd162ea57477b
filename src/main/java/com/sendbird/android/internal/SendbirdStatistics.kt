/*
 * Gives Java callers a static entry point that passes a stat type and its data to the main chat
 * instance and returns whether it was accepted.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import java.util.concurrent.TimeUnit

object SendbirdStatistics {

    fun setStatCollectorConfiguration(count: Int = 100, interval: Long = TimeUnit.HOURS.toMillis(3), maxCount: Int = 1000, batchSize: Int = 10) {
    }

    @JvmStatic
    fun appendStat(type: String, data: Map<String, Any>): Boolean {
        return SendbirdChat.sendbirdChatMain.appendStat(type, data)
    }
}
