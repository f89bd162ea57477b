/*
 * Writes the variables of a MatchListForGroupQuery to an onPlay writer. channelUrl, limit and page
 * are always written through valueOf. Then each of four boolean flags goes through a separate
 * writer method with the value from invoke_3, but only when that flag's valueOf is true.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException

import o.onMediaButtonEvent
import o.onPlay

class VariablesMarshaller(
    private val query: MatchListForGroupQuery,
) : onMediaButtonEvent {
    /**
     * An IOException from the writer reaches the caller directly, and any fields written before
     * the failure stay written.
     */
    @Throws(IOException::class)
    override fun marshal(writer: onPlay) {
        writer.valueOf("channelUrl", query.channelUrl)
        writer.valueOf("limit", query.limit)
        writer.valueOf("page", query.page)
        // Optional inputs are written only when they were set.
        if (query.isJoined.valueOf) {
            writer.`CampaignStorageManager$storage$2`("isJoined", query.isJoined.invoke_3)
        }
        if (query.isLoggedIn.valueOf) {
            writer.`CampaignStorageManager$storage$2`("isLoggedIn", query.isLoggedIn.invoke_3)
        }
        if (query.isNetworkInContestNeeded.valueOf) {
            writer.`CampaignStorageManager$storage$2`("isNetworkInContestNeeded", query.isNetworkInContestNeeded.invoke_3)
        }
        if (query.isInvitationInfoNeeded.valueOf) {
            writer.`CampaignStorageManager$storage$2`("isInvitationInfoNeeded", query.isInvitationInfoNeeded.invoke_3)
        }
    }
}
