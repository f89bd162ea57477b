/*
 * Holds the include-empty flag for feed channel change-log requests; from() takes it from a
 * FeedChannelListQuery's own includeEmpty.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.query.FeedChannelListQuery

data class FeedChannelChangeLogsParams(var includeEmpty: Boolean = true) {

    fun clone(): FeedChannelChangeLogsParams = this.copy()

    companion object {
        @JvmStatic
        fun from(query: FeedChannelListQuery): FeedChannelChangeLogsParams = FeedChannelChangeLogsParams(
            query.includeEmpty
        )
    }
}
