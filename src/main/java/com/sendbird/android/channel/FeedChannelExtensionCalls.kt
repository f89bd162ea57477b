// eitherGroupOrFeed is a static Java method in the tree (FeedChannelKt), while the SDK's Kotlin files call it as an
// extension function (as StatExtensionCalls does for the stat readers): this hands each call to its Java half.
@file:JvmName("FeedChannelExtensionCalls")

package com.sendbird.android.channel

internal fun <T> BaseChannel.eitherGroupOrFeed(block: (GroupChannel) -> T): T? = FeedChannelKt.eitherGroupOrFeed(this, block)
