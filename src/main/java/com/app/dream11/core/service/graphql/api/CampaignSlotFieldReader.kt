/*
 * Reads an optional campaign slot from a list-item reader by passing
 * TourPillsQueryCampaignSlotReader to its Instrument call and returning the nullable result
 * unchanged.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object CampaignSlotFieldReader : Function1<onPrepareFromMediaId.invoke, TourPillsQuery.CampaignSlot?> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): TourPillsQuery.CampaignSlot? =
      reader.Instrument(TourPillsQueryCampaignSlotReader)
}
