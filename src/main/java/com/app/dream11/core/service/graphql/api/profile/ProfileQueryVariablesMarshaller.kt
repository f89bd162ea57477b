package com.app.dream11.core.service.graphql.api.profile

import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

class ProfileQueryVariablesMarshaller(
  private val query: ProfileQuery
) : onMediaButtonEvent {
  // Writes the query variables: ints and strings, the sites list, then the boolean flags
  @Throws(IOException::class)
  public override fun marshal(writer: onPlay) {
    writer.valueOf("userId", query.userId)
    // SitesListWriter reads query.sites when it is called, not when it is constructed here.
    writer.`$values`("sites", SitesListWriter(query))
    writer.valueOf("limit", query.limit)
    writer.valueOf("after", query.after)
    // The boolean flags go through a separate writer method from the int and string values above.
    writer.`CampaignStorageManager$storage$2`("isAwardsEnabled", query.isAwardsEnabled)
    writer.`CampaignStorageManager$storage$2`("showSkillScore", query.showSkillScore)
  }
}
