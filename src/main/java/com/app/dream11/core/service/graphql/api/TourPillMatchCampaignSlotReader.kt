/*
 * Turns a response reader into a CampaignSlot1 through the type's own invoke;
 * TourPillMatchCampaignSlotFieldReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillMatchCampaignSlotReader : (onPrepareFromMediaId) -> TourPillsQuery.CampaignSlot1 {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.CampaignSlot1.invoke(reader)
}
