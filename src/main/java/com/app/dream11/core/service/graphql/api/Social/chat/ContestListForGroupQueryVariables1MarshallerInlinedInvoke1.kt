/*
 * Writes the inputs held by a ContestListForGroupQuery into a writer under their field names. It
 * always writes channelUrl, roundId, limit and page through valueOf, in that order. It then writes
 * each defined optional flag through a second writer method.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

public class ContestListForGroupQueryVariables1MarshallerInlinedInvoke1(
    private val `query`: ContestListForGroupQuery,
) : onMediaButtonEvent {
  @Throws(IOException::class)
  public override fun marshal(writer: onPlay) {
    writer.valueOf("channelUrl", query.channelUrl)
    writer.valueOf("roundId", query.roundId)
    writer.valueOf("limit", query.limit)
    writer.valueOf("page", query.page)
    // optional inputs are written only when defined
    if (query.isJoined.defined) {
    writer.`CampaignStorageManager$storage$2`("isJoined", query.isJoined.value)
    }
    if (query.isLoggedIn.defined) {
    writer.`CampaignStorageManager$storage$2`("isLoggedIn", query.isLoggedIn.value)
    }
    if (query.isNetworkInContestNeeded.defined) {
    writer.`CampaignStorageManager$storage$2`("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value)
    }
    if (query.isInvitationInfoNeeded.defined) {
    writer.`CampaignStorageManager$storage$2`("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
    }
  }
}
