package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Same delegation for CampaignSlot1, kept apart from the CampaignSlot mapper.
 */
class TourPillsQueryCampaignSlot1Mapper : onPlayFromMediaId<TourPillsQuery.CampaignSlot1> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.CampaignSlot1 =
      TourPillsQuery.CampaignSlot1.invoke(reader)
}
