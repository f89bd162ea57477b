/*
 * Helpers that decide whether a loaded message list needs more filling, judged by the time span
 * its first and last messages cover. shouldFillMore gets that span from tsRangeIfSorted, which
 * joins getOldestTsIfSorted and getLatestTsIfSorted into a closed range.
 */
package com.sendbird.android.collection

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.message.BaseMessage

/**
 * Fill more if [list]'s tsRange does not contain anchorTs.
 *
 * @param anchorTs timestamp to check if list tsRange contains
 * @return `true` if [anchorTs] lies outside the list's tsRange, `false` otherwise.
 */
internal fun shouldFillMore(
    list: List<BaseMessage>,
    requestLimit: Int = 100,
    anchorTs: Long
): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=${list.size}, requestLimit: $requestLimit, endTs=$anchorTs")
    // A list shorter than requestLimit never asks for more, whatever anchorTs is: 50 messages with
    // the default of 100 returns false.
    if (list.size < requestLimit) {
        return false
    }
    val tsRange = list.tsRangeIfSorted()
    // Example: 100 messages spanning createdAt 1000 to 5000 return true for anchorTs 6000 and
    // false for 3000.
    return anchorTs !in tsRange
}

internal fun getOldestTsIfSorted(collection: Collection<BaseMessage>): Long =
    collection.let {
        Logger.dev("getOldestTs(). size: ${it.size}")
        // Only the two end messages are read, so the list may be sorted either way, but middle
        // entries are ignored; an empty list yields Long.MAX_VALUE.
        if (it.isEmpty()) return Long.MAX_VALUE

        val pair = it.first() to it.last()
        Logger.dev("getOldest(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
        minOf(pair.first.createdAt, pair.second.createdAt)
    }

internal fun getLatestTsIfSorted(collection: Collection<BaseMessage>): Long =
    collection.let {
        Logger.dev("getLatestTs(). size: ${it.size}")
        // An empty list yields 0, so with the oldest value of Long.MAX_VALUE the combined range is
        // empty.
        if (it.isEmpty()) return 0L

        val pair = it.first() to it.last()
        Logger.dev("getLatestTs(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
        maxOf(pair.first.createdAt, pair.second.createdAt)
    }

private fun Collection<BaseMessage>.tsRangeIfSorted() = getOldestTsIfSorted(this)..getLatestTsIfSorted(this)
