/*
 * Holds one page of synced group channels, its paging token and a next-page flag.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel

internal data class ChannelSyncResult(
    val list: List<GroupChannel>,
    val token: String,
    val hasNext: Boolean
)
