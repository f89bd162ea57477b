package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Swapping the inner reader changes which slot type each item produces.
 */
internal object TourPillMatchCampaignSlotFieldReader : (onPrepareFromMediaId.invoke) -> TourPillsQuery.CampaignSlot1 {
  // Reads the list item as a nested object
  override fun invoke(it: onPrepareFromMediaId.invoke) = it.Instrument(TourPillMatchCampaignSlotReader)
}
