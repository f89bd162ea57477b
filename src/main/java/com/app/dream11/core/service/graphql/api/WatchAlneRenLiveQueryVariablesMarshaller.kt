package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

// Writes the query's variables; isVideoEnabled is only written when it was supplied.
class WatchAlneRenLiveQueryVariablesMarshaller(private val query: WatchAlneRenLiveQuery) : onMediaButtonEvent {
  @Throws(IOException::class)
  override fun marshal(writer: onPlay) {
    writer.valueOf("site", query.site)
    writer.valueOf("matchId", query.matchId)
    // site and matchId are always written; the isVideoEnabled key is left out when valueOf is
    // false.
    if (query.isVideoEnabled.valueOf) {
      writer.`CampaignStorageManager$storage$2`("isVideoEnabled", query.isVideoEnabled.invoke_3)
    }
  }
}
