package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

public class ContestListForGroupQueryVariables1MarshallerInlinedInvoke1(
    private val `query`: ContestListForGroupQuery,
) : onMediaButtonEvent {
  @Throws(IOException::class)
  public override fun marshal(writer: onPlay) {
    // channelUrl, roundId, limit and page are written on every call, whatever their values.
    writer.valueOf("channelUrl", query.channelUrl)
    writer.valueOf("roundId", query.roundId)
    writer.valueOf("limit", query.limit)
    writer.valueOf("page", query.page)
    // optional inputs are written only when defined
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
