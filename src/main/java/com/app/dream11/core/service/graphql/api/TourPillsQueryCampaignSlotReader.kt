package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Function object form of CampaignSlot.invoke; CampaignSlotMapper does the same conversion.
 */
internal object TourPillsQueryCampaignSlotReader : Function1<onPrepareFromMediaId, TourPillsQuery.CampaignSlot> {
  override fun invoke(reader: onPrepareFromMediaId): TourPillsQuery.CampaignSlot =
      TourPillsQuery.CampaignSlot.invoke(reader)
}
