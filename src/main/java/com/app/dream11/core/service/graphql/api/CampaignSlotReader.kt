package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * The cast after Instrument throws if the nested read yields null or another type.
 */
internal object CampaignSlotReader :
    Function1<onPrepareFromMediaId.invoke, PromotionalMatchesQuery.CampaignSlot> {
  // Reads one campaign slot object from a list item
  override fun invoke(reader: onPrepareFromMediaId.invoke): PromotionalMatchesQuery.CampaignSlot =
      reader.Instrument {
    PromotionalMatchesQuery.CampaignSlot.invoke(it)
  } as PromotionalMatchesQuery.CampaignSlot
}
