/*
 * Callable object that reports the captured group channel's URL to the collection as deleted, with
 * changelog source and detail.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal class CheckChangesDeletedLambda(
    private val collection: BaseMessageCollection,
    private val groupChannel: GroupChannel
) : (BaseMessageCollection) -> Unit {
    /**
     * The passed collection is ignored; the captured one receives the notice.
     */
    override fun invoke(it: BaseMessageCollection) = collection.notifyChannelDeleted(
        CollectionEventSource.CHANNEL_CHANGELOG,
        EventDetail.ChannelChangelogs,
        groupChannel.url
    )
}
