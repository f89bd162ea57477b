package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates entirely to CampaignSlot.invoke, so all parsing rules live there.
 */
class TourPillsQueryCampaignSlotMapper : onPlayFromMediaId<TourPillsQuery.CampaignSlot> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.CampaignSlot =
      TourPillsQuery.CampaignSlot.invoke(reader)
}
