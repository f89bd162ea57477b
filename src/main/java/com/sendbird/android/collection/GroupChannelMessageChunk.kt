/*
 * Function object that reads a group channel's messageChunk, which may be null;
 * InitializeGroupChannelMessageChunk has the same body.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object GroupChannelMessageChunk : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel) = it.messageChunk
}
