/*
 * Bridges list reading to object reading for CampaignSlot1 elements.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.CampaignSlot1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * CampaignSlot1 factory function used for reading lists
 */
internal object MatchCampaignSlotReader : Function1<ResponseReader.ListItemReader, CampaignSlot1> {
  /**
   * Each list element is opened as an object, and that object's reader goes to
   * MatchCampaignSlot1ObjectReader, which builds the CampaignSlot1.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): CampaignSlot1 =
      reader.readObject(MatchCampaignSlot1ObjectReader)
}
