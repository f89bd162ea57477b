/*
 * Function object returning a group channel's messageChunk or null, with the same body as
 * GroupChannelMessageChunk.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object InitializeGroupChannelMessageChunk : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? = it.messageChunk
}
