/*
 * Reacts to a refreshed group channel by deciding whether the collection should resync or report
 * the channel as gone. When the current user's member state is JOINED, it runs a fixed sequence of
 * sync steps on the collection. For any other state, it hands a CheckChangesDeletedLambda to
 * runOnThreadOption together with the collection.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class CheckChangesLambda(private val collection: BaseMessageCollection) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        Logger.dev(
            ">> ${collection.className}::checkChanges(), memberState: ${groupChannel.myMemberState}, " +
                "unsafe: ${collection.isDirtyHasPrevious}"
        )

        // Any member state other than JOINED takes the deleted branch.
        if (groupChannel.myMemberState == MemberState.JOINED) {
            // The order is refresh channel, request changelogs, then check and fill a huge gap.
            collection.refreshChannel(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs)
            collection.requestChangeLogs()
            collection.internalCheckHugeGapAndFillGap()
            // confirmHasPrevious runs only when isDirtyHasPrevious is set, and only after the gap
            // check.
            if (collection.isDirtyHasPrevious) {
                collection.confirmHasPrevious()
            }
        } else {
            runOnThreadOption(
                collection,
                CheckChangesDeletedLambda(
                    collection = collection,
                    groupChannel = groupChannel
                )
            )
        }
    }
}
