/*
 * Stateless predicate that returns the group channel's isPublic flag.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal object IsPublicChannel : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean = groupChannel.isPublic
}
